/*
 * Member injector for ComposeOrderMatterFragment, with a factory type that creates one for each
 * fragment instance.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.orders.compose.blocks.matter.ComposeOrderMatterFragment;
import dagger.android.AndroidInjector;

public interface ComposeOrderMatterFragmentSubcomponent extends AndroidInjector<ComposeOrderMatterFragment> {
  interface Builder extends AndroidInjector.Factory<ComposeOrderMatterFragment> {
  }
}
