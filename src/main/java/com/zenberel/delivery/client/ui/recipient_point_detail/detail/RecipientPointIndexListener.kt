package com.zenberel.delivery.client.ui.recipient_point_detail.detail

/**
 * Hears which recipient point of the order is the current one.
 */
interface RecipientPointIndexListener {
    fun onCurrentIndexChanged(currentIndex: Int)
}
