package com.zenberel.delivery.client.login_ui

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy finds this class by the exact name Presenter$$ViewStateProvider, so the name must stay as
 * written.
 */
class `LoginFlowPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Создает экземпляр стейта, который будет использоваться по умолчанию для View.
     */
    override fun getViewState(): MvpViewState<out MvpView> = EmptyLoginViewState()
}
