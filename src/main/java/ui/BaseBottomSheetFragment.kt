/*
 * Bottom sheets that extend this class have their fields injected when attached. They then serve
 * as the injector source for their own child fragments through androidInjector.
 */
package ui

import android.content.Context
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import moxy.MvpAppCompatDialogFragment
import javax.inject.Inject

/**
 * Moxy dialog fragment for the bottom sheets, injected on attach.
 */
abstract class BaseBottomSheetFragment : MvpAppCompatDialogFragment(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun onAttach(context: Context) {
        // Runs before super.onAttach, as in BaseFragment, so injected fields are set before the
        // superclass attach code runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector
}
