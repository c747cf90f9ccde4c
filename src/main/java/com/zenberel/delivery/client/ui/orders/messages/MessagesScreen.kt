/*
 * Cicerone navigation screen that builds the order messages fragment for one order id. Its key is
 * fixed, so every order's messages screen shares the same key.
 */
package com.zenberel.delivery.client.ui.orders.messages

import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

class MessagesScreen(
    private val orderId: Long
): FragmentScreen {
    override val screenKey: String
        get() = "messages"

    override fun createFragment(factory: FragmentFactory): OrderMessagesFragment {
        return OrderMessagesFragment.newInstance(orderId)
    }

}
