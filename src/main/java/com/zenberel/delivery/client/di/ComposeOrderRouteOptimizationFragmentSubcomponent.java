/*
 * Dagger Android injector for ComposeOrderRouteOptimizationFragment; the nested Builder is the
 * AndroidInjector.Factory that creates an injector for a given fragment.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.orders.compose.blocks.route_optimization.ComposeOrderRouteOptimizationFragment;

import dagger.android.AndroidInjector;

public interface ComposeOrderRouteOptimizationFragmentSubcomponent extends AndroidInjector<ComposeOrderRouteOptimizationFragment> {
  interface Builder extends AndroidInjector.Factory<ComposeOrderRouteOptimizationFragment> {}
}
