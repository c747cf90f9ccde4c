/*
 * Declares the commands LoginStorePresenter sends to the store login screen and how Moxy replays
 * them to a re-attached view. By default only the last call of each method is kept. Error and
 * success messages and setEmail run once and are not replayed. showLoading/hideLoading share the
 * "loading" tag and enableSubmit/disableSubmit share "submitActive", so only the latest call of
 * each pair is kept.
 */
package com.zenberel.delivery.client.login_ui.store

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface LoginStoreView : MvpView {

    fun setPasswordVisible(visible: Boolean)

    @OneExecution
    fun showError(error: String)

    // Loading
    @StateStrategyType(tag = "loading", value = AddToEndSingleTagStrategy::class)
    fun showLoading()

    @StateStrategyType(tag = "loading", value = AddToEndSingleTagStrategy::class)
    fun hideLoading()

    @OneExecution
    fun showSuccess(text: String)

    fun setEmailHint(hint: String)

    fun setPasswordHint(hint: String)

    fun setRestorePasswordText(text: String)

    @OneExecution
    fun setEmail(email: String)

    // Submit button state
    @StateStrategyType(tag = "submitActive", value = AddToEndSingleTagStrategy::class)
    fun disableSubmit()

    @StateStrategyType(tag = "submitActive", value = AddToEndSingleTagStrategy::class)
    fun enableSubmit()
}
