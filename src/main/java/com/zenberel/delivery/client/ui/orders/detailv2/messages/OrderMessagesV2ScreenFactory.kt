package com.zenberel.delivery.client.ui.orders.detailv2.messages

import com.github.terrakok.cicerone.Screen

interface OrderMessagesV2ScreenFactory {
    /**
     * The messages of the order with this id.
     */
    fun createScreen(orderId: Long): Screen
}
