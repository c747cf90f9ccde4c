/*
 * Dagger Android injector for ComposeOrderPromoCodeFragment; the nested Builder creates an
 * injector for the fragment instance passed to it.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.orders.compose.blocks.promo_code.ComposeOrderPromoCodeFragment;

import dagger.android.AndroidInjector;

public interface ComposeOrderPromoCodeFragmentSubcomponent extends AndroidInjector<ComposeOrderPromoCodeFragment> {
  interface Builder extends AndroidInjector.Factory<ComposeOrderPromoCodeFragment> {}
}
