package com.zenberel.delivery.client.ui.permission_dialog.notification

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the NotificationPermissionViewState that Moxy uses to queue and replay view commands.
 */
open class `NotificationPermissionPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return NotificationPermissionViewState()
    }
}
