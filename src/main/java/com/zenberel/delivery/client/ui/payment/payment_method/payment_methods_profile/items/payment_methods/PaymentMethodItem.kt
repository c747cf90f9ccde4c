package com.zenberel.delivery.client.ui.payment.payment_method.payment_methods_profile.items.payment_methods

import ru.mibetec.base.ui.adapter.AdapterItem

/**
 * A row of the profile's payment methods list.
 */
interface PaymentMethodItem : AdapterItem {

    data class Other(
        val title: String,
        val icon: Int
    ) : PaymentMethodItem

    /**
     * A null actionButtonTitle hides the top-up button; subtitle holds the formatted balance.
     */
    data class LegalEntity(
        val title: String,
        val icon: Int,
        val actionButtonTitle: String?,
        val subtitle: String?
    ) : PaymentMethodItem

    /**
     * A null removeIcon means the card cannot be removed from this row; subtitle holds the expiry.
     */
    data class BankCard(
        val id: Int,
        val title: String,
        val subtitle: String?,
        val icon: Int,
        val removeIcon: Int?
    ) : PaymentMethodItem
}
