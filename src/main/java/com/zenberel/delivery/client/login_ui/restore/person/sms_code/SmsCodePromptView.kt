package com.zenberel.delivery.client.login_ui.restore.person.sms_code

import moxy.MvpView

interface SmsCodePromptView : MvpView {
    fun setTitle(text: String)
    fun setSubtitle(text: String)
    fun showInputError(text: String)
    fun hideInputError()
    fun enableResend()
    /**
     * codeLength is the expected digit count; no time is passed.
     */
    fun showResendTimer(codeLength: Int)
    /**
     * Used for the resend label and countdown, not the phone.
     */
    fun showPhoneNumber(text: String)
    fun showCodeSentMessage()
    fun disableResend()
    fun enableSubmit()
    fun disableSubmit()
    fun showLoading()
    fun hideLoading()
    fun showToast(text: String)
}
