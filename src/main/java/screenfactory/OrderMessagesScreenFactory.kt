/*
 * Builds the messages screen for an order, passing the id through with no check on its value.
 */
package screenfactory

import com.zenberel.delivery.client.ui.orders.detailv2.messages.OrderMessagesV2ScreenFactory
import com.zenberel.delivery.client.ui.orders.messages.MessagesScreen

class OrderMessagesScreenFactory : OrderMessagesV2ScreenFactory {
    override fun createScreen(orderId: Long) = MessagesScreen(orderId)
}
