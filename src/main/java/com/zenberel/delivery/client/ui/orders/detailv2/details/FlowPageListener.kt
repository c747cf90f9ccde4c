package com.zenberel.delivery.client.ui.orders.detailv2.details

/**
 * Must be the presenter of a parent fragment; it hears the unread message count of the order.
 */
interface FlowPageListener {
    fun onUnreadCountChanged(unreadCount: Int)
}
