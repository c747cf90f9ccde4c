package com.zenberel.delivery.client.ui.orders.detailv2.messages

import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * A null key falls back to the class name, as FragmentScreen's own key does.
 */
class OrderMessagesV2FlowScreen(
    private val orderId: Long,
    private val key: String?
) : FragmentScreen {
    override val screenKey: String
        get() = key ?: javaClass.name

    override fun createFragment(factory: FragmentFactory): OrderMessagesV2FlowFragment =
        OrderMessagesV2FlowFragment.newInstance(orderId)
}
