package ru.mibetec.client.ui.white_label.promotion

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the WhiteLabelPromotionViewState that Moxy uses to queue and replay view commands.
 */
open class `WhiteLabelPromotionPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return WhiteLabelPromotionViewState()
    }
}
