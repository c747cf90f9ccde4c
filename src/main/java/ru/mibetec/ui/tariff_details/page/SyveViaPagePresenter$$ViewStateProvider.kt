package ru.mibetec.ui.tariff_details.page

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the SyveViaPageViewState that Moxy uses to queue and replay view commands.
 */
open class `SyveViaPagePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return SyveViaPageViewState()
    }
}
