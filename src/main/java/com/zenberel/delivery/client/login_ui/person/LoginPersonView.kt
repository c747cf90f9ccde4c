/*
 * Lists the commands the presenter sends to the login fragment and how Moxy replays them. By
 * default each method's latest call is kept and replayed to a re-attached view. The submit pair
 * and the loading pair each share a tag, so only the newest call of each pair is kept, while
 * errors, phone text and success messages run once and are not replayed.
 */
package com.zenberel.delivery.client.login_ui.person

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface LoginPersonView : MvpView {

    fun setPasswordVisible(visible: Boolean)

    fun setPhoneHint(text: String)

    fun setPasswordHint(text: String)

    fun setForgotPasswordText(text: String)

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "submitActive")
    fun setSubmitActive()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "submitActive")
    fun setSubmitInactive()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "loading")
    fun showLoading()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "loading")
    fun hideLoading()

    @OneExecution
    fun showError(text: String)

    @OneExecution
    fun setPhone(phone: String)

    @OneExecution
    fun showSuccess(text: String)
}
