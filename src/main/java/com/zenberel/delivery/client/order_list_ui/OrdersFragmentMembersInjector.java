package com.zenberel.delivery.client.order_list_ui;

public final class OrdersFragmentMembersInjector {
    /**
     * Stores the provider itself, so the fragment gets a presenter only when it calls get().
     */
    public static void injectPresenter(final OrdersFragment ordersFragment, final ye.a_2<OrdersPresenter> presenterProvider) {
        ordersFragment.presenterProvider = presenterProvider;
    }
}
