package ru.mibetec.client.ui.white_label

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the WhiteLabelSignatureViewState that Moxy uses to queue and replay view commands.
 */
open class `WhiteLabelSignaturePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return WhiteLabelSignatureViewState()
    }
}
