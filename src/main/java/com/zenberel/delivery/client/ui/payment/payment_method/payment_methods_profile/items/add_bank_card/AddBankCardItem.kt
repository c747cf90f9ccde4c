package com.zenberel.delivery.client.ui.payment.payment_method.payment_methods_profile.items.add_bank_card

import com.zenberel.delivery.client.ui.payment.payment_method.payment_methods_profile.items.payment_methods.PaymentMethodItem

/**
 * The "add a card" row at the end of the payment methods list.
 */
class AddBankCardItem(private val title: String) : PaymentMethodItem {
    fun text(): String = title
}
