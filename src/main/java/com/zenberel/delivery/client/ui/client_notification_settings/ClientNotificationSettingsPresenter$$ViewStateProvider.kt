/*
 * Supplies Moxy with a new ClientNotificationSettingsViewState each time a view state is requested
 * for this presenter.
 */
package com.zenberel.delivery.client.ui.client_notification_settings

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ClientNotificationSettingsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = ClientNotificationSettingsViewState()
}
