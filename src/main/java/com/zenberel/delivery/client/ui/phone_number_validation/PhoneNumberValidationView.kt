/*
 * Lists the calls the presenter makes to update the code screen: texts, the code field and its
 * errors, the fab state, snackbars, keyboard, card binding and leaving with a phone number.
 */
package com.zenberel.delivery.client.ui.phone_number_validation

import com.zenberel.delivery.client.ui.registration.presentation.registration_step.FabButtonState

interface PhoneNumberValidationView {
    fun requestCardBinding()
    fun setBodyText(bodyText: String)
    fun navigateToPhoneNumber(phoneNumber: String, isOrderMethodCash: Boolean)
    fun showLoading(loading: Boolean)
    fun showErrorSnackbar(text: String)
    fun showSuccessSnackbar(text: String)
    fun showCodeError(errorText: String)
    fun hideKeyboard()
    fun setCode(text: String)
    fun setCodeLength(length: Int)
    fun clearCodeError()
    /**
     * The fragment passes color to resources.getColor, so callers give a color resource id.
     */
    fun setButtonText(text: String, color: Int)
    fun setFabButtonState(buttonState: FabButtonState)
}
