package com.zenberel.delivery.client.login_ui.restore.person.sms_code

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each presenter a new SmsCodePromptViewState that holds commands to replay to a
 * reattached view.
 */
class `SmsCodePromptPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = SmsCodePromptViewState()
}
