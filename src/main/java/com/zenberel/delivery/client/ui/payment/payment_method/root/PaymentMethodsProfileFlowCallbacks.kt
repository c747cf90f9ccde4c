/*
 * Declares the four feedback requests a payment-methods flow host can handle: error, loading with
 * text, hiding progress, and success.
 */
package com.zenberel.delivery.client.ui.payment.payment_method.root

interface PaymentMethodsProfileFlowCallbacks {
    fun showError(text: String)
    fun showLoading(loadingText: String)
    fun hideProgress()
    fun showSuccess(text: String)
}
