package ru.mibetec.client.ui.notification_center

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the NotificationCenterViewState that Moxy uses to queue and replay view commands.
 */
open class `NotificationCenterPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return NotificationCenterViewState()
    }
}
