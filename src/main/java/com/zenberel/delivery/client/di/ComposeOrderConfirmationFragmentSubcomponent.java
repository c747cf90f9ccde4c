/*
 * Member injector for ComposeOrderConfirmationFragment, with a factory type that creates an
 * injector bound to one fragment instance.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.orders.compose.confirmation.ComposeOrderConfirmationFragment;
import dagger.android.AndroidInjector;

public interface ComposeOrderConfirmationFragmentSubcomponent extends AndroidInjector<ComposeOrderConfirmationFragment> {
  interface Builder extends AndroidInjector.Factory<ComposeOrderConfirmationFragment> {
  }
}
