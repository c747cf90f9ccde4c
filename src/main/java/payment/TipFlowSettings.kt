/*
 * Holds the invoice and the payment and redirect URLs for a tip payment, built directly or from a
 * TipFlowDto. Equality is by value over its four constructor properties.
 */
package payment

import android.net.Uri
import dto.TipFlowDto

class TipFlowSettings(
    val invoiceId: Long,
    val paymentUrl: String,
    val paymentRedirectSuccessUrl: String,
    val paymentRedirectFailUrl: String
) {
    constructor(dto: TipFlowDto) : this(
        dto.invoiceId,
        dto.paymentUrl,
        dto.paymentRedirectSuccessUrl,
        dto.paymentRedirectFailUrl
    )

    private val paymentId: String

    init {
        val paymentUri = Uri.parse(paymentUrl)
        paymentId = paymentUri.pathSegments[1]
    }

    /**
     * paymentId is left out of equality and hashing; it is derived from paymentUrl, which is
     * compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TipFlowSettings) return false

        if (invoiceId != other.invoiceId) return false
        if (paymentUrl != other.paymentUrl) return false
        if (paymentRedirectSuccessUrl != other.paymentRedirectSuccessUrl) return false
        return paymentRedirectFailUrl == other.paymentRedirectFailUrl
    }

    override fun hashCode(): Int {
        var result = invoiceId.hashCode()
        result = 31 * result + paymentUrl.hashCode()
        result = 31 * result + paymentRedirectSuccessUrl.hashCode()
        result = 31 * result + paymentRedirectFailUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "TipFlowSettings(invoiceId=$invoiceId, paymentUrl=$paymentUrl, paymentRedirectSuccessUrl=$paymentRedirectSuccessUrl, paymentRedirectFailUrl=$paymentRedirectFailUrl)"
    }
}
