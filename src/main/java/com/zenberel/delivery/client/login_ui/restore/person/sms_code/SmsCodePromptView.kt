/*
 * Screen commands for the SMS code step, replayed by Moxy's view state. By default each command
 * keeps only its latest call. Paired commands share a tag, such as enableSubmit and disableSubmit,
 * so each replaces the other and only the most recent of the pair is applied again. The
 * OneExecution commands run once and are not replayed.
 */
package com.zenberel.delivery.client.login_ui.restore.person.sms_code

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface SmsCodePromptView : MvpView {

    fun setTitle(title: String)
    fun setSubtitle(subtitle: String)

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "submitActive")
    fun enableSubmit()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "submitActive")
    fun disableSubmit()

    fun showPhoneNumber(phone: String)
    fun showResendTimer(secondsLeft: Int)

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "resendActive")
    fun enableResend()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "resendActive")
    fun disableResend()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "inputError")
    fun showInputError(error: String)

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "inputError")
    fun hideInputError()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "loading")
    fun showLoading()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "loading")
    fun hideLoading()

    @OneExecution
    fun showCodeSentMessage()

    @OneExecution
    fun showToast(message: String)
}
