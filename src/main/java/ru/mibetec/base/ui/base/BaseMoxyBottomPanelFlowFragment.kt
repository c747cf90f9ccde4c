/*
 * A full-screen dialog fragment that hosts its own stack of child screens, driven by a Cicerone
 * router. Each instance keeps a random id in its arguments, which survive recreation, and that id
 * selects its router from a shared in-memory cache, so a recreated panel keeps the same router.
 * The navigator is built over the child fragment manager in onAttach, attached in onResume and
 * detached in onPause. Back presses from the dialog key listener and from the navigator both go to
 * onBackPressed. onDestroy drops the cached router only when the activity finishes or this panel
 * or one of its parent fragments is being removed.
 */
package ru.mibetec.base.ui.base

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import moxy.MvpAppCompatDialogFragment
import ru.mibetec.base.R
import java.util.UUID
import javax.inject.Inject
import javax.inject.Provider

/**
 * Bottom panel - a modal fragment that is anchored to the bottom of a screen.
 */
abstract class BaseMoxyBottomPanelFlowFragment<P : BaseMoxyFlowPresenter<*>> : MvpAppCompatDialogFragment(),
    HasAndroidInjector, BackPressHandler, FlowProvider {

    companion object {
        /**
         * A static map, so entries outlive fragment instances. An entry stays until
         * releaseCicerone removes it.
         */
        private val ciceroneCache = HashMap<String, Cicerone<Router>>()
    }

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Returns the injected dispatcher, which lets child fragments inject themselves through this
     * panel.
     */
    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    @Inject
    lateinit var presenterProvider: Provider<P>
    abstract val presenter: P
    open fun createPresenter(): P = presenter

    override fun getTheme(): Int {
        return R.style.BottomPanelTheme
    }

    /**
     * Main container. Here we add child screens.
     * @return - the container id.
     */
    protected abstract fun getContainerId(): Int

    /**
     * @param currentFragment - current screen.
     * @param nextFragment - the screen on which we will go.
     *
     * @return - a transition animation between screens.
     */
    open fun getTransitionAnimation(currentFragment: Fragment?, nextFragment: Fragment): ScreenAnimation {
        return if (currentFragment == null) {
            //          For the initial screen
            ScreenAnimation.NONE
        } else {
            ScreenAnimation.FADE
        }
    }

    /**
     * Clears the instance store, if any, and removes this flow's Cicerone from the cache.
     */
    protected open fun releaseCicerone() {
        (this as? InstanceStore<Router>)?.onCleared()
        // Later lookups under this id create a fresh Cicerone. This instance keeps the one already
        // held by its lazy property.
        ciceroneCache.remove(uniqueId)
    }

    /**
     * Reads the id from the arguments, or generates a UUID and writes it back. Because it is
     * stored in the arguments, the id is saved with the fragment and found again after recreation.
     */
    val uniqueId: String by lazy {
        val key = "UNIQUE_FRAGMENT_ID"
        val uniqueId = arguments?.getString(key)
        if (uniqueId != null) {
            uniqueId
        } else {
            val uniqueId = UUID.randomUUID().toString()
            arguments = (arguments ?: Bundle()).apply {
                putString(key, uniqueId)
            }
            uniqueId
        }
    }

    override val cicerone: Cicerone<Router> by lazy {
        // Instances that share the same id get the same Cicerone, and with it the same router.
        ciceroneCache.getOrPut(uniqueId) {
            Cicerone.create(Router())
        }
    }

    /**
     * Set in onAttach, which runs before onResume needs it.
     */
    private lateinit var navigator: AppNavigator

    private inner class BottomPanelNavigator(
        activity: FragmentActivity,
        containerId: Int,
        fragmentManager: FragmentManager
    ) : AppNavigator(activity, containerId, fragmentManager) {

        /**
         * localStackCopy is the navigator's record of the child screens. When it is empty there is
         * nothing to pop, so the fragment's onBackPressed decides.
         */
        override fun back() {
            if (localStackCopy.isNotEmpty()) {
                fragmentManager.popBackStack()
                localStackCopy.remove(localStackCopy.last())
            } else {
                onBackPressed()
            }
        }

        override fun forward(command: Forward) {
            // Any screen that is a FragmentHost is refused with IllegalArgumentException, both
            // here and in replace.
            if (command.screen is FragmentHost) {
                throw IllegalArgumentException("Please don't show bottom panel from another bottom panel- it doesn't look good")
            }
            super.forward(command)
        }

        override fun replace(command: Replace) {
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
            super.setupFragmentTransaction(screen, fragmentTransaction, currentFragment, nextFragment)
            // The base setup runs first, then the custom animations are applied. With the default
            // implementation, the first screen, which has no current fragment, gets NONE, and
            // later screens get FADE.
            val animation = getTransitionAnimation(currentFragment, nextFragment)
            fragmentTransaction.setCustomAnimations(
                animation.enter,
                animation.exit,
                animation.popEnter,
                animation.popExit
            )
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the @Inject fields are filled before any
        // base-class code runs.
        AndroidSupportInjection.inject(this)

        super.onAttach(context)

        navigator = BottomPanelNavigator(requireActivity(), getContainerId(), childFragmentManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        //The saved state is not restored when no Cicerone is cached
        if (ciceroneCache.isEmpty() && savedInstanceState != null) {
            // The companion cache lives only in memory, so an empty cache alongside saved state
            // means the router stack is gone. Passing null keeps child screens from being restored
            // without a router that knows them.
            super.onCreate(null)
        } else {
            super.onCreate(savedInstanceState)
        }
    }

    override fun onPause() {
        // Cicerone keeps commands sent while no navigator is set and runs them once onResume sets
        // it again.
        cicerone.getNavigatorHolder().removeNavigator()

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        cicerone.getNavigatorHolder().setNavigator(navigator)
    }

    override fun onDestroy() {
        super.onDestroy()

        // The checks run in order. A finishing activity always releases the router; saved state
        // means the panel will be recreated, so the cached router is kept for the new instance.
        when {
            requireActivity().isFinishing -> releaseCicerone()
            isStateSaved -> {
                //Do nothing
            }
            else -> {
                var isParentRemoving = false
                var parent = parentFragment
                // Walks up the parents and stops at the first one being removed.
                while (!isParentRemoving && parent != null) {
                    isParentRemoving = parent.isRemoving
                    parent = parent.parentFragment
                }

                if (isRemoving || isParentRemoving) {
                    releaseCicerone()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Makes the dialog window fill the screen. The dialog exists by onStart, and the window's
        // own theme, set in getTheme, handles the placement.
        dialog!!.window!!.setLayout(MATCH_PARENT, MATCH_PARENT)
        dialog!!.setOnKeyListener { di, keyCode, event ->
            this.handleBackKey(di, keyCode, event)
        }
    }


    private fun handleBackKey(dialogInterface: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // Only ACTION_UP of Back is handled. Since onBackPressed returns true, the dialog's
        // default cancel on Back does not run; ACTION_DOWN is passed through with false.
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            this.onBackPressed()
        } else {
            false
        }
    }

    override fun setArguments(args: Bundle?) {
        val key = "UNIQUE_FRAGMENT_ID"
        // A new bundle that already has its own id keeps it. Otherwise the current id is copied
        // in, so the panel keeps finding the same cached Cicerone.
        if (args != null && !args.containsKey(key)) {
            //Keeps the existing id when the arguments are replaced
            arguments?.getString(key)?.let {
                args.putString(key, it)
            }
        }
        super.setArguments(args)
    }

    override fun onBackPressed(): Boolean {
        //make sure nested fragment will receive onBackPressed callback
        val childFragment = childFragmentManager.findFragmentById(getContainerId())
        // The child screen gets the first chance; otherwise the panel router exits, or, with no
        // child entry left to pop, the panel is dismissed (the navigator's back() comes back here,
        // so an exit then would repeat without end). Always returning true keeps Back from
        // reaching the host.
        val childBackPressHandled = (childFragment as? BackPressHandler)?.onBackPressed() == true
        if (!childBackPressHandled) {
            if (childFragmentManager.backStackEntryCount > 0) cicerone.router.exit() else dismiss()
        }
        return true
    }
}
