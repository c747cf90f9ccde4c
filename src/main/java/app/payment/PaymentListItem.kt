package app.payment

/**
 * A row of the payment method list: a payment method or the add-card button.
 */
interface PaymentListItem
