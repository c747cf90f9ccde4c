/*
 * Dagger Android injector for ComposeOrderRootFragment; its Builder creates an injector for each
 * fragment instance it receives.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.orders.compose.ComposeOrderRootFragment;

import dagger.android.AndroidInjector;

public interface ComposeOrderRootFragmentSubcomponent extends AndroidInjector<ComposeOrderRootFragment> {
  interface Builder extends AndroidInjector.Factory<ComposeOrderRootFragment> {}
}
