/*
 * Injector for ComposeOrderInsuranceFragmentV2, a type separate from
 * ComposeOrderInsuranceFragment, with its own factory type for each instance.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.orders.compose.blocks.insurance_v2.ComposeOrderInsuranceFragmentV2;
import dagger.android.AndroidInjector;

public interface ComposeOrderInsuranceFragmentV2Subcomponent extends AndroidInjector<ComposeOrderInsuranceFragmentV2> {
  interface Builder extends AndroidInjector.Factory<ComposeOrderInsuranceFragmentV2> {
  }
}
