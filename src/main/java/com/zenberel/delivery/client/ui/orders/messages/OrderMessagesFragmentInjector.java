package com.zenberel.delivery.client.ui.orders.messages;

import ru.mibetec.model.order.OrderRepository;

/**
 * Static setter that writes the fragment's field directly, so the field must stay visible to
 * this package.
 */
public final class OrderMessagesFragmentInjector {
    public static void injectOrderRepository(OrderMessagesFragment fragment, OrderRepository orderRepository) {
        fragment.orderRepository = orderRepository;
    }
}
