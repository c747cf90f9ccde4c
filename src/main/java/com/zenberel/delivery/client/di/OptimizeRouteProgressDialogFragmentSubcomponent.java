/*
 * Dagger Android injector for OptimizeRouteProgressDialogFragment; the nested Builder is the
 * AndroidInjector.Factory that creates an injector for each dialog fragment instance.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.orders.compose.blocks.route_optimization.OptimizeRouteProgressDialogFragment;

import dagger.android.AndroidInjector;

public interface OptimizeRouteProgressDialogFragmentSubcomponent extends AndroidInjector<OptimizeRouteProgressDialogFragment> {
  interface Builder extends AndroidInjector.Factory<OptimizeRouteProgressDialogFragment> {}
}
