package app.model.dto

import da.c_2

/**
 * amount and type may be null, so check for null before parsing amount.
 */
data class PaymentDetailsDto(
    @c_2("slug") val slug: String,
    @c_2("title") val title: String,
    @c_2("amount") val amount: String?,
    @c_2("pay_type") val type: String?
)
