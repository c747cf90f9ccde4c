/*
 * Declares the injector for ComposeOrderFixedInsuranceFragment members and the factory type that
 * creates one such injector for each fragment instance.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.orders.compose.blocks.fixed_insurance.ComposeOrderFixedInsuranceFragment;
import dagger.android.AndroidInjector;

public interface ComposeOrderFixedInsuranceFragmentSubcomponent extends AndroidInjector<ComposeOrderFixedInsuranceFragment> {
  interface Builder extends AndroidInjector.Factory<ComposeOrderFixedInsuranceFragment> {
  }
}
