/*
 * Maps ComposeOrderOrigin to a string with toString and back with valueOf, passing null through
 * unchanged both ways.
 */
package com.zenberel.delivery.client.model.order.compose.local

class ComposeOrderOriginConverter {
    fun originToString(type: ComposeOrderOrigin?): String? {
        return type?.toString()
    }

    fun originFromString(value: String?): ComposeOrderOrigin? {
        return value?.let {
            ComposeOrderOrigin.valueOf(it)
        }
    }
}
