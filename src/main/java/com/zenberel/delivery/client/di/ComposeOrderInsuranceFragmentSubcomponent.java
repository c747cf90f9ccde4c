/*
 * Declares the member injector for ComposeOrderInsuranceFragment and a factory type that creates
 * one injector per fragment.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.orders.compose.blocks.insurance.ComposeOrderInsuranceFragment;
import dagger.android.AndroidInjector;

public interface ComposeOrderInsuranceFragmentSubcomponent extends AndroidInjector<ComposeOrderInsuranceFragment> {
  interface Builder extends AndroidInjector.Factory<ComposeOrderInsuranceFragment> {
  }
}
