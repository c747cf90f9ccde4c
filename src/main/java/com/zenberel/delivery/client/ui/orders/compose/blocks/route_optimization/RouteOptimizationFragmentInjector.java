package com.zenberel.delivery.client.ui.orders.compose.blocks.route_optimization;

import ye.a_2;

public final class RouteOptimizationFragmentInjector {
    /**
     * Sets the fragment's presenterProvider field directly, so that field must be visible in this
     * package.
     */
    public static void injectPresenterProvider(ComposeOrderRouteOptimizationFragment instance,
        a_2<ComposeOrderRouteOptimizationPresenter> presenterProvider) {
        instance.presenterProvider = presenterProvider;
    }
}
