/*
 * Gives a ComposeOrderRouteOptimizationFragment its presenter Provider by writing the
 * presenterProvider field directly, with no validation.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.route_optimization;

import javax.inject.Provider;

public final class RouteOptimizationFragmentInjector {
    public static void injectPresenterProvider(ComposeOrderRouteOptimizationFragment instance,
        Provider<ComposeOrderRouteOptimizationPresenter> presenterProvider) {
        instance.presenterProvider = presenterProvider;
    }
}
