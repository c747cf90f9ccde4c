package ru.mibetec.client.ui.notification_center.page

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the NotificationCenterPageViewState that Moxy uses to queue and replay view commands.
 */
open class `NotificationCenterPagePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return NotificationCenterPageViewState()
    }
}
