/*
 * Dagger Android injector for ComposeOrderSwitchFragment; its Builder creates an injector bound to
 * the fragment instance passed to it.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.orders.compose.blocks.switch_option.ComposeOrderSwitchFragment;

import dagger.android.AndroidInjector;

public interface ComposeOrderSwitchFragmentSubcomponent extends AndroidInjector<ComposeOrderSwitchFragment> {
  interface Builder extends AndroidInjector.Factory<ComposeOrderSwitchFragment> {}
}
