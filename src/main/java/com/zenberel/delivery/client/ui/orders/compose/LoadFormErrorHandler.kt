/*
 * On a failed order load, logs the error at debug level with the LoadFormErrorMessage text, then
 * records the form type with a null order status in the form's analytics.
 */
package com.zenberel.delivery.client.ui.orders.compose

import app.logging.Logger2

internal class LoadFormErrorHandler(private val presenter: ComposeOrderRootPresenter) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        Logger2.d(error) { LoadFormErrorMessage() }
        presenter.composeOrderForm.analytics.updateStatus(presenter.composeOrderForm.data.formType, null)
    }
}
