package app.model.dto

import da.c_2

/**
 * This is a plain class, so equality and hashCode are by reference, not by URL.
 */
class SelfEmployedReceipt(
    @c_2("self_employed_receipt_url") val selfEmployedReceiptUrl: String
)
