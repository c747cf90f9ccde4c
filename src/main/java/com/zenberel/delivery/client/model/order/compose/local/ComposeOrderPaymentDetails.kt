/*
 * Holds the amounts and pricing flags of an order being composed, built either from a stored Order
 * or from a same-day total payment DTO. Each secondary constructor maps one source onto the same
 * primary fields.
 */
package com.zenberel.delivery.client.model.order.compose.local

import app.order.ComposeSameDayTotalPaymentDetailsDto
import java.math.BigDecimal
import money.Money
import ru.mibetec.model.order.local.Order
import ru.mibetec.model.order.local.PaymentDetails

data class ComposeOrderPaymentDetails(
    val payment: Money,
    val undiscountedPayment: Money?,
    val details: List<PaymentDetails>,
    val taking: Money?,
    val buyout: Money?,
    val backpayment: Money?,
    val isFinalPrice: Boolean,
    val isSurgePricingEnabled: Boolean,
    val clientSurgeCorrectionPart: Float,
) {
    /**
     * Copies Order fields one for one, though several names differ: undiscountedPaymentAmount,
     * paymentDetails and backpaymentAmount become undiscountedPayment, details and backpayment.
     */
    constructor(order: Order): this(
        payment = order.payment,
        undiscountedPayment = order.undiscountedPaymentAmount,
        details = order.paymentDetails,
        taking = order.taking,
        buyout = order.buyout,
        backpayment = order.backpaymentAmount,
        isFinalPrice = order.isFinalPrice,
        isSurgePricingEnabled = order.isSurgePricingEnabled,
        clientSurgeCorrectionPart = order.clientSurgeCorrectionPart,
    )

    /**
     * Each DTO amount is wrapped in Money. A missing payment becomes Money of zero, while other
     * missing amounts stay null. Details are always empty, and the flags are fixed: the price is
     * final, surge is off and the correction part is 1.0f.
     */
    constructor(dto: ComposeSameDayTotalPaymentDetailsDto): this(
        payment = dto.paymentAmount?.let { Money(it) } ?: Money(BigDecimal.ZERO),
        undiscountedPayment = dto.undiscountedPaymentAmount?.let { Money(it) },
        details = emptyList(),
        taking = dto.takingAmount?.let { Money(it) },
        buyout = dto.buyoutAmount?.let { Money(it) },
        backpayment = dto.backpaymentAmount?.let { Money(it) },
        isFinalPrice = true,
        isSurgePricingEnabled = false,
        clientSurgeCorrectionPart = 1.0f,
    )

}
