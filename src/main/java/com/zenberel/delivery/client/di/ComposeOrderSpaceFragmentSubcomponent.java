/*
 * Dagger Android injector for ComposeOrderSpaceFragment; its Builder creates an injector bound to
 * the fragment instance passed to it.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.orders.compose.blocks.space.ComposeOrderSpaceFragment;

import dagger.android.AndroidInjector;

public interface ComposeOrderSpaceFragmentSubcomponent extends AndroidInjector<ComposeOrderSpaceFragment> {
  interface Builder extends AndroidInjector.Factory<ComposeOrderSpaceFragment> {}
}
