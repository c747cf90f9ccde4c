/*
 * Hosts a nested navigation flow: each instance keeps a Cicerone router in a static map keyed by
 * its uniqueId, so a recreated fragment that kept the same id in its arguments gets the same
 * router. The navigator is built in onAttach over childFragmentManager and containerId, attached
 * to the router's NavigatorHolder in onResume and detached in onPause, so navigation commands
 * reach it only while the fragment is resumed. A back press goes first to the child shown in the
 * container, then to the router, whose back command lands in MoxyFlowNavigator.back. The map entry
 * is dropped only in destroyFragment.
 */
package ru.mibetec.base.ui.base

import android.content.Context
import android.os.Bundle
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

/**
 * Base fragment for using Cicerone in some fragments.
 * Must be used only for a container(inside) of other fragments.
 */
abstract class BaseMoxyFlowFragment<P : BaseMoxyFlowPresenter<*>> : BaseMoxyFragment<P>(),
    FlowProvider {

    /**
     * Looked up or created on first read; getOrPut stores the new Cicerone, so every later read
     * with the same uniqueId, including from a recreated instance, returns that stored instance.
     */
    @Suppress("DEPRECATION")
    override val cicerone: Cicerone<Router> by lazy {
        routers.getOrPut(uniqueId) {
            Cicerone.create(Router())
        }
    }

    /**
     * View id inside this fragment that holds the child screens; also used to find the current
     * child on back press.
     */
    protected abstract val containerId: Int
    /**
     * Set in onAttach and read in onResume, which always comes later in the lifecycle, so it is
     * initialized before use.
     */
    private lateinit var navigator: AppNavigator

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Built here because requireActivity and childFragmentManager are both usable once the
        // fragment is attached.
        navigator = MoxyFlowNavigator(requireActivity(), containerId, childFragmentManager)
    }

    override fun onBackPressed(): Boolean {
        val fragment = childFragmentManager.findFragmentById(containerId)
        // A child counts as consuming back only if it is a BackPressHandler that returns true; a
        // missing child or one without the interface counts as not consumed.
        val isConsumed = (fragment as? BackPressHandler)?.onBackPressed() == true
        if (isConsumed.not()) {
            cicerone.router.exit()
        }
        // Always true, so the caller never treats back as unhandled by this flow; leaving the flow
        // happens through router.exit instead.
        return true
    }

    /**
     * After a process restart the static map is empty, so this uniqueId has no router while
     * savedInstanceState still describes restored children; passing null starts the fragment fresh
     * to match the new empty router. The check must run before cicerone is first read, because
     * that read inserts the key.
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
        // Detached before super.onPause so the router cannot drive fragment transactions on a
        // paused fragment.
        cicerone.getNavigatorHolder().removeNavigator()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Attached after super.onResume, once the fragment is fully resumed.
        cicerone.getNavigatorHolder().setNavigator(navigator)
    }

    @Suppress("DEPRECATION")
    override fun destroyFragment() {
        super.destroyFragment()
        // Removing the entry ends this flow's router; BaseMoxyFragment.onDestroy calls
        // destroyFragment only when the activity is finishing or this fragment or an ancestor is
        // being removed.
        routers.remove(uniqueId)
    }

    /**
     * No current fragment means the container's first screen, shown with NONE; every later
     * transition uses SLIDE. Subclasses may override to choose per screen pair.
     */
    open fun chooseAnimation(currentFragment: Fragment?, nextFragment: Fragment) =
        if (currentFragment == null) {
            ScreenAnimation.NONE
        } else {
            ScreenAnimation.SLIDE
        }

    /**
     * Inner so back can reach this fragment's parentFragment and parentFragmentManager.
     */
    inner class MoxyFlowNavigator(
        activity: FragmentActivity,
        containerId: Int,
        fragmentManager: FragmentManager
    ) : AppNavigator(activity, containerId, fragmentManager) {

        /**
         * Handles `back` for this container:
         * - [localStackCopy] is not empty: remove one fragment from this container.
         * - [localStackCopy] is empty and the parent fragment supports [FlowProvider]: close this flow
         * through the parent's router.
         * - Otherwise: pop the parent fragment manager's back stack if it has entries,
         * else go back from the activity.
         */
        override fun back() {
            // Popping the manager and removing the last entry of localStackCopy together keeps the
            // navigator's copy in step with the real back stack.
            if (localStackCopy.isNotEmpty()) {
                fragmentManager.popBackStack()
                localStackCopy.removeAt(localStackCopy.lastIndex)
                return
            }

            // An empty local stack means the flow's root screen is showing, so the whole flow is
            // closed by the enclosing flow's router rather than here.
            val parentFlowProvider = parentFragment as? FlowProvider
            if (parentFlowProvider != null) {
                parentFlowProvider.cicerone.router.exit()
            } else {
                // Without a parent flow, a parent back stack entry is popped first; only when it
                // has none does the activity go back.
                if (parentFragmentManager.backStackEntryCount > 0) {
                    parentFragmentManager.popBackStack()
                } else {
                    activityBack()
                }
            }
        }

        override fun forward(command: Forward) {
            val screen = command.screen
            // FragmentHost screens open as dialogs over the container, so the container's stack
            // and localStackCopy stay unchanged.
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
            // A dialog cannot take the place of the current screen, so this throws before any
            // transaction is built.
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

            // Example: the first screen of the container has currentFragment null and gets NONE;
            // forwarding to a second screen gets SLIDE for enter, exit and both pop directions.
            val screenAnimation = chooseAnimation(currentFragment, nextFragment)
            fragmentTransaction.setCustomAnimations(
                screenAnimation.enter,
                screenAnimation.exit,
                screenAnimation.popEnter,
                screenAnimation.popExit
            )
        }

        fun showDialog(dialogScreen: FragmentHost) {
            // The dialog is created with the navigator's fragmentFactory and shown in the
            // childFragmentManager passed in onAttach, under the tag "dialog".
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
         * Process-wide map from uniqueId to router; it lives only as long as the process, which is
         * what onCreate relies on to detect a restart.
         */
        val routers = HashMap<String, Cicerone<Router>>()
    }
}
