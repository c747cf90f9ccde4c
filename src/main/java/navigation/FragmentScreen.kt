/*
 * Describes a navigation screen that builds a Fragment and says whether showing it clears the
 * container. The create function wraps a Converter in a private screen. That screen forwards
 * fragment creation to the converter and reports the clearContainer flag it was given.
 */
package navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.Screen

/**
 * A screen which represents a Fragment.
 */
interface FragmentScreen : Screen {
    /**
     * Defines fragment creation logic.
     * @param fragmentFactory factory handed to the fragment creator.
     */
    fun createFragment(fragmentFactory: FragmentFactory): Fragment

    /**
     * Whether this screen clears the fragment container.
     */
    fun shouldClearContainer(): Boolean = true

    companion object {
        fun create(
            key: String? = null,
            clearContainer: Boolean = true,
            fragmentCreator: Converter<FragmentFactory, Fragment>
        ): FragmentScreen = KeyedFragmentScreen(key, fragmentCreator, clearContainer)

        private class KeyedFragmentScreen(
            private val givenKey: String?,
            private val fragmentCreator: Converter<FragmentFactory, Fragment>,
            private val clearContainer: Boolean
        ) : FragmentScreen {
            // With no key given, the creator's runtime class name is used. Screens whose creators
            // have the same class therefore share a key.
            override val screenKey: String = givenKey ?: fragmentCreator::class.java.name

            // The converter runs on each call, so whether a new Fragment is returned depends on
            // the converter.
            override fun createFragment(fragmentFactory: FragmentFactory): Fragment =
                fragmentCreator.transform(fragmentFactory)

            override fun shouldClearContainer(): Boolean = clearContainer
        }
    }
}
