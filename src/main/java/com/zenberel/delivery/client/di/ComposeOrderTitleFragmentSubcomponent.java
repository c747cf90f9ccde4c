/*
 * Dagger Android injector for ComposeOrderTitleFragment; its Builder creates an injector bound to
 * the fragment instance passed to it.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.orders.compose.blocks.title.ComposeOrderTitleFragment;

import dagger.android.AndroidInjector;

public interface ComposeOrderTitleFragmentSubcomponent extends AndroidInjector<ComposeOrderTitleFragment> {
  interface Builder extends AndroidInjector.Factory<ComposeOrderTitleFragment> {}
}
