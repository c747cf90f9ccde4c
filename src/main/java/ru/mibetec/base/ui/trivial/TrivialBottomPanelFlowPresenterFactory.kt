/*
 * Builds the presenter from the fragment's router, a fresh root screen from its stored factory,
 * and the dismiss callback set by create.
 */
package ru.mibetec.base.ui.trivial

import factory.PresenterFactory

class TrivialBottomPanelFlowPresenterFactory :
    PresenterFactory<TrivialBottomPanelFlowFragment>() {
    fun createPresenter(fragment: TrivialBottomPanelFlowFragment): TrivialBottomPanelFlowPresenter {
        return TrivialBottomPanelFlowPresenter(
            fragment.cicerone.router,
            fragment.initialScreenFactory.invoke(),
            fragment.onDismissed
        )
    }
}
