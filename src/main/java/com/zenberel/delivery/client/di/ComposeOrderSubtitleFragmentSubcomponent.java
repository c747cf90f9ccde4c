/*
 * Dagger Android injector for ComposeOrderSubtitleFragment; its Builder creates an injector bound
 * to the fragment instance passed to it.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.orders.compose.blocks.subtitle.ComposeOrderSubtitleFragment;

import dagger.android.AndroidInjector;

public interface ComposeOrderSubtitleFragmentSubcomponent extends AndroidInjector<ComposeOrderSubtitleFragment> {
  interface Builder extends AndroidInjector.Factory<ComposeOrderSubtitleFragment> {}
}
