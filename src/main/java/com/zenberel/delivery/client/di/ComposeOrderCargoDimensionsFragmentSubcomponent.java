/*
 * Declares the member injector for ComposeOrderCargoDimensionsFragment and the factory type that
 * creates such an injector for each fragment instance.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.orders.compose.blocks.cargo_dimensions.ComposeOrderCargoDimensionsFragment;
import dagger.android.AndroidInjector;

public interface ComposeOrderCargoDimensionsFragmentSubcomponent extends AndroidInjector<ComposeOrderCargoDimensionsFragment> {
  interface Builder extends AndroidInjector.Factory<ComposeOrderCargoDimensionsFragment> {
  }
}
