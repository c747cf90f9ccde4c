/*
 * Drives the bottom-panel flow: on first attach it sets the inner router's root screen, and on
 * collapse it runs the dismiss callback before telling the view to dismiss. Back press and the
 * expand request both call viewState.expand.
 */
package ru.mibetec.base.ui.trivial

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import ru.mibetec.base.ui.base.BaseMoxyFlowPresenter

class TrivialBottomPanelFlowPresenter(
    innerRouter: Router,
    private val initialScreen: Screen,
    private val onDismissed: () -> Unit
) : BaseMoxyFlowPresenter<TrivialBottomPanelFlowView>(innerRouter) {
    /**
     * router.newRootScreen runs only on first attach, so reattaching a view does not repeat it.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        
        router.newRootScreen(initialScreen)
    }

    fun dismissOnCollapsed() {
        onDismissed()
        viewState.dismiss()
    }

    fun expandPanel() {
        viewState.expand()
    }

    fun onBackPressed() {
        viewState.expand()
    }
}
