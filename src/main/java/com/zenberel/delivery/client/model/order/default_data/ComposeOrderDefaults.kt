package com.zenberel.delivery.client.model.order.default_data

import com.zenberel.delivery.client.ui.orders.utils.payment_type_provider.PaymentType
import ru.mibetec.base.model.order.OrderFormType

/**
 * In ComposeOrderDefaultsProvider, assigning null to a preferred type deletes its stored value
 * instead of storing null.
 */
interface ComposeOrderDefaults {
    /**
     * Preferred order form type; <code>null</code> if none is stored.
     */
    var preferredOrderFormType: OrderFormType?

    /**
     * Preferred payment type; <code>null</code> if none is stored.
     */
    var preferredPaymentType: PaymentType?

    /**
     * Id of default bank card (*last used* flag is set).
     */
    val defaultBankCardId: Int?
}
