package ru.mibetec.client.ui.notification_center.details

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the NotificationDetailsViewState that Moxy uses to queue and replay view commands.
 */
open class `NotificationDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return NotificationDetailsViewState()
    }
}
