/*
 * Request body carrying the invoice id, which Gson serializes as invoice_id.
 */
package tips

import com.google.gson.annotations.SerializedName

data class MarkTipAsPendingRequest(
    @field:SerializedName("invoice_id") val invoiceId: Long
)
