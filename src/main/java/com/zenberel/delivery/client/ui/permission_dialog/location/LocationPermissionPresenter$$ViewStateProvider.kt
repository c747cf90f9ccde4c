package com.zenberel.delivery.client.ui.permission_dialog.location

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the LocationPermissionViewState that Moxy uses to queue and replay view commands.
 */
open class `LocationPermissionPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return LocationPermissionViewState()
    }
}
