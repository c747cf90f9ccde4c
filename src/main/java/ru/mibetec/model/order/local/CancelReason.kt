/*
 * Holds one cancellation reason as a code and a name.
 */
package ru.mibetec.model.order.local

data class CancelReason(
    val code: String,
    val name: String
)
