/*
 * Builds an OrderCancelPresenter from the dialog's order id and the given dependencies. Reading
 * fragment.orderId triggers the fragment's lazy argument lookup, so the fragment must already have
 * its arguments.
 */
package com.zenberel.delivery.client.ui.orders.order_cancel

import app.localization.LocalizedStrings
import currency.CurrencyFormatProvider
import ru.mibetec.model.order.OrderRepository

class OrderCancelPresenterFactory {
    fun createPresenter(
        fragment: OrderCancelDialogFragment,
        strings: LocalizedStrings,
        orderProvider: OrderRepository,
        currencyFormatProvider: CurrencyFormatProvider
    ): OrderCancelPresenter {
        return OrderCancelPresenter(
            fragment.orderId.value,
            strings,
            orderProvider,
            currencyFormatProvider
        )
    }
}
