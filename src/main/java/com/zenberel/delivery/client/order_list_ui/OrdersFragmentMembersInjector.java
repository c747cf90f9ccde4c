/*
 * Hands OrdersFragment a Provider rather than a presenter, so the fragment chooses when to obtain
 * one.
 */
package com.zenberel.delivery.client.order_list_ui;

public final class OrdersFragmentMembersInjector {
    public static void injectPresenter(final OrdersFragment ordersFragment, final javax.inject.Provider<OrdersPresenter> presenterProvider) {
        ordersFragment.presenterProvider = presenterProvider;
    }
}
