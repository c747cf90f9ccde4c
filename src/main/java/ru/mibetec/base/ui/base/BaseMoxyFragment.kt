/*
 * Base for Moxy fragments that are injected by Dagger on attach, answer back presses with false by
 * default and carry a uniqueId stored in their arguments bundle. onDestroy decides whether the
 * fragment is gone for good and only then calls destroyFragment, which subclasses extend to free
 * per-instance resources. setArguments carries the stored id over when the arguments bundle is
 * replaced.
 */
package ru.mibetec.base.ui.base

import android.content.Context
import android.os.Bundle
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import moxy.MvpAppCompatFragment
import java.util.UUID
import javax.inject.Inject

/**
 * Base fragment class.
 * - Implements 'onBackPressed' behavior.
 * - Injects dependencies.
 */
abstract class BaseMoxyFragment<P : BaseMoxyPresenter<*>> : MvpAppCompatFragment(),
    HasAndroidInjector,
    BackPressHandler {

    @Inject
    @JvmField
    var androidInjector: DispatchingAndroidInjector<Any>? = null

    @Inject
    lateinit var presenterProvider: javax.inject.Provider<P>

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so presenterProvider and androidInjector are set
        // for everything that follows.
        dagger.android.support.AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun setArguments(args: Bundle?) {
        var fragmentId: String? = null
        args?.let {
            if (!it.containsKey(UNIQUE_FRAGMENT_ID)) {
                // Reads the current bundle before super replaces it. Example: the old arguments
                // hold id "a1" and the new bundle has no id, so "a1" is copied in. A null new
                // bundle drops the id.
                fragmentId = arguments?.getString(UNIQUE_FRAGMENT_ID)
                if (fragmentId != null) {
                    it.putString(UNIQUE_FRAGMENT_ID, fragmentId)
                }
            }
        }
        super.setArguments(args)
    }

    override fun onDestroy() {
        super.onDestroy()
        // When the activity is finishing, every fragment is released regardless of saved state.
        if (requireActivity().isFinishing) {
            destroyFragment()
            return
        }

        // Saved state means the fragment will be recreated, so its resources are kept.
        if (isStateSaved)
            return

        // Destroy only when this fragment or one of its parents is really being removed
        var isAnyParentBeingRemoving = false
        var parent = parentFragment
        // Walks up the ancestors and stops at the first one being removed; removing any ancestor
        // also removes this fragment for good.
        while (!isAnyParentBeingRemoving && parent != null) {
            isAnyParentBeingRemoving = parent.isRemoving
            parent = parent.parentFragment
        }

        if (isRemoving || isAnyParentBeingRemoving) {
            destroyFragment()
        }
    }

    override fun onBackPressed() = false

    protected open fun destroyFragment() {
        // Fragments that are InstanceStore are cleared here; subclasses add their own cleanup and
        // call super.
        if (this is InstanceStore<*>) {
            this.onCleared()
        }
    }

    abstract val presenter: P

    open fun createPresenter(): P = presenter

    override fun androidInjector(): AndroidInjector<Any>? = androidInjector

    internal val uniqueId: String by lazy {
        // The first read creates a random UUID and stores it in the arguments, so the same id
        // comes back after recreation from the saved arguments.
        arguments?.getString(UNIQUE_FRAGMENT_ID) ?: run {
            val id = UUID.randomUUID().toString()
            val args = arguments ?: Bundle()
            args.putString(UNIQUE_FRAGMENT_ID, id)
            // Goes through setArguments above, which keeps the id that was just put into the
            // bundle.
            arguments = args
            id
        }
    }

    private companion object {
        private const val UNIQUE_FRAGMENT_ID = "UNIQUE_FRAGMENT_ID"
    }
}
