/*
 * Contract for building screen list items from payment methods and bank cards; the presenter
 * builds its list only through these two calls.
 */
package com.zenberel.delivery.client.ui.payment.payment_method.payment_methods_profile

import com.zenberel.delivery.client.ui.payment.payment_method.payment_methods_profile.items.payment_methods.PaymentMethodItem
import ru.mibetec.client.model.shared.PaymentMethod
import ru.mibetec.model.bank_card.local.BankCard

interface PaymentMethodItemMapper {
    fun mapPaymentMethods(items: List<PaymentMethod>): List<PaymentMethodItem>
    fun mapBankCards(items: List<BankCard>, editMode: Boolean): List<PaymentMethodItem>
}
