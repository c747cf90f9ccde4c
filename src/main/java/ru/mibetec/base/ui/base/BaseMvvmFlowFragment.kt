/*
 * Same nested-flow host as the Moxy variant, for the MVVM base: a Cicerone router per uniqueId
 * kept in a static map, a navigator attached in onResume and detached in onPause, and back presses
 * going to the child in the container, then to the router. The router entry is dropped in
 * releaseViewModel instead of destroyFragment. The navigator comes from createNavigator, which
 * subclasses can override. The navigator's back goes straight to the activity when there is no
 * parent flow.
 */
package ru.mibetec.base.ui.base

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.talledor.base.mvvm.ViewModel
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * Base fragment for using Cicerone in some fragments.
 * Must be used only for a container(inside) of other fragments.
 */
abstract class BaseMvvmFlowFragment<VM : ViewModel<*, E>, E> : BaseMvvmFragment<VM, E>(),
    FlowProvider {

    @Suppress("DEPRECATION")
    override val cicerone: Cicerone<Router> by lazy {
        // getOrPut returns the stored router for a known uniqueId, so a recreated instance keeps
        // its navigation state while the process lives.
        routers.getOrPut(uniqueId) {
            Cicerone.create(Router())
        }
    }

    /**
     * Set in onAttach via createNavigator; onResume reads it later in the lifecycle.
     */
    private lateinit var navigator: AppNavigator

    protected abstract val containerId: Int

    @Suppress("DEPRECATION")
    override fun releaseViewModel() {
        super.releaseViewModel()
        // The router lives exactly as long as the view model; after this, an instance with the
        // same id would get a new router.
        routers.remove(uniqueId)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Built here because requireActivity and childFragmentManager are usable only after
        // attach.
        navigator = createNavigator()
    }

    override fun onBackPressed(): Boolean {
        val fragment = childFragmentManager.findFragmentById(containerId)
        // Only a BackPressHandler child returning true consumes back; a missing child counts as
        // not consumed.
        val isConsumed = (fragment as? BackPressHandler)?.onBackPressed() == true
        if (isConsumed.not()) {
            cicerone.router.exit()
        }
        // Always true, so back never passes beyond this flow; exit through the router handles
        // leaving it.
        return true
    }

    /**
     * An empty map after a process restart means no router for this uniqueId, so stale saved state
     * is dropped to match the new router. The check runs before cicerone is read, since that read
     * adds the key.
     */
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Чистим сохраненное состояние после перезапуска приложения, когда кэш роутеров уже пуст
        super.onCreate(
            if (routers.containsKey(uniqueId).not() && savedInstanceState != null) {
                null
            } else {
                savedInstanceState
            }
        )
    }

    override fun onPause() {
        // Detached before super.onPause so no transactions run on a paused fragment.
        cicerone.getNavigatorHolder().removeNavigator()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        cicerone.getNavigatorHolder().setNavigator(navigator)
    }

    /**
     * Override to supply a different navigator; the default places screens in containerId through
     * childFragmentManager.
     */
    protected open fun createNavigator(): AppNavigator = MvvmFlowNavigator(
        requireActivity(),
        containerId,
        childFragmentManager
    )

    /**
     * First screen (no current fragment) appears with NONE; later transitions use SLIDE.
     */
    open fun chooseAnimation(currentFragment: Fragment?, nextFragment: Fragment) =
        if (currentFragment == null) {
            ScreenAnimation.NONE
        } else {
            ScreenAnimation.SLIDE
        }

    inner class MvvmFlowNavigator(
        activity: FragmentActivity,
        containerId: Int,
        fragmentManager: FragmentManager
    ) : AppNavigator(activity, containerId, fragmentManager) {

        /**
         * Handles `back` for this container:
         * - [localStackCopy] is not empty: remove one fragment from this container.
         * - [localStackCopy] is empty and the parent fragment supports [FlowProvider]: close this flow
         * through the parent's router.
         * - Otherwise: go back from the activity.
         */
        override fun back() {
            // Pops the child back stack and localStackCopy together to keep them in step.
            if (localStackCopy.isNotEmpty()) {
                fragmentManager.popBackStack()
                localStackCopy.removeAt(localStackCopy.lastIndex)
                return
            }

            // An empty local stack means the root screen is showing; a parent flow then closes
            // this whole flow.
            val parentFlowProvider = parentFragment as? FlowProvider
            if (parentFlowProvider != null) {
                parentFlowProvider.cicerone.router.exit()
            } else {
                activityBack()
            }
        }

        override fun forward(command: Forward) {
            val screen = command.screen
            // FragmentHost screens are shown as dialogs, leaving the container's stack unchanged.
            if (screen is FragmentHost) {
                showDialog(screen)
            } else {
                super.forward(command)
            }
        }

        /**
         * Replacing with a dialog screen is prohibited
         */
        override fun replace(command: Replace) {
            // A dialog cannot stand in for the current screen, so this throws before any
            // transaction.
            if (command.screen is FragmentHost) {
                throw IllegalArgumentException("Cannot replace with ${FragmentHost::class.simpleName}")
            }
            super.replace(command)
        }

        override fun setupFragmentTransaction(
            screen: FragmentScreen,
            fragmentTransaction: FragmentTransaction,
            currentFragment: Fragment?,
            nextFragment: Fragment
        ) {
            super.setupFragmentTransaction(
                screen,
                fragmentTransaction,
                currentFragment,
                nextFragment
            )

            // Example: currentFragment null gives NONE for all four animations; a non-null one
            // gives SLIDE.
            val screenAnimation = chooseAnimation(currentFragment, nextFragment)
            fragmentTransaction.setCustomAnimations(
                screenAnimation.enter,
                screenAnimation.exit,
                screenAnimation.popEnter,
                screenAnimation.popExit
            )
        }

        fun showDialog(dialogScreen: FragmentHost) {
            // Shown in the child fragment manager under the tag "dialog", created by the
            // navigator's fragmentFactory.
            val dialogFragment = dialogScreen.createFragment(fragmentFactory)
            dialogFragment.show(fragmentManager, "dialog")
        }
    }

    @Suppress("DEPRECATION")
    private companion object {
        @Deprecated(
            message = "Do not use this, it will be removed",
            replaceWith = ReplaceWith("custom code to temporary static holder")
        )
        /**
         * Process-wide map from uniqueId to router; it empties on process death, which onCreate
         * detects.
         */
        val routers = HashMap<String, Cicerone<Router>>()
    }
}
