/*
 * Declares the single showItems command; AddToEndSingle keeps only its latest call for re-attached
 * views.
 */
package com.zenberel.delivery.client.payment_method_ui.shared

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import app.payment.PaymentListItem

@AddToEndSingle
interface PaymentMethodsView : MvpView {

    enum class Mode {
        SELECT
    }

    fun showItems(items: List<PaymentListItem>)
}
