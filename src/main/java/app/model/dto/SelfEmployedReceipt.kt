/*
 * Wraps a single receipt URL read from JSON under self_employed_receipt_url.
 */
package app.model.dto

import com.google.gson.annotations.SerializedName

class SelfEmployedReceipt(
    @SerializedName("self_employed_receipt_url") val selfEmployedReceiptUrl: String
)
