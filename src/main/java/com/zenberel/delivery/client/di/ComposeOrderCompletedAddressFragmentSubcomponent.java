/*
 * Declares how a ComposeOrderCompletedAddressFragment gets its dependencies injected, and the
 * factory type that creates that injector for each fragment.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.orders.compose.blocks.completed_address.ComposeOrderCompletedAddressFragment;
import dagger.android.AndroidInjector;

public interface ComposeOrderCompletedAddressFragmentSubcomponent extends AndroidInjector<ComposeOrderCompletedAddressFragment> {
  interface Builder extends AndroidInjector.Factory<ComposeOrderCompletedAddressFragment> {
  }
}
