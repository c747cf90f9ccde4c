/*
 * Declares the injector that fills the dependencies of a ComposeOrderBuyoutSummaryFragment, with a
 * factory type that creates one for each fragment.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.orders.compose.blocks.buyout_summary.ComposeOrderBuyoutSummaryFragment;
import dagger.android.AndroidInjector;

public interface ComposeOrderBuyoutSummaryFragmentSubcomponent extends AndroidInjector<ComposeOrderBuyoutSummaryFragment> {
  interface Builder extends AndroidInjector.Factory<ComposeOrderBuyoutSummaryFragment> {
  }
}
