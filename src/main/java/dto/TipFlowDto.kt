package dto

import com.google.gson.annotations.SerializedName

/**
 * The answer of the tips payment request: the invoice and the payment page with its redirect URLs.
 */
data class TipFlowDto(
    @SerializedName("invoice_id")
    val invoiceId: Long,
    @SerializedName("payment_url")
    val paymentUrl: String,
    @SerializedName("payment_redirect_success_url")
    val paymentRedirectSuccessUrl: String,
    @SerializedName("payment_redirect_fail_url")
    val paymentRedirectFailUrl: String
)
