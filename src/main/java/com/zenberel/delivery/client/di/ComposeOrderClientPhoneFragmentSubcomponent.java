/*
 * Member injector for ComposeOrderClientPhoneFragment, together with a factory type that builds
 * one for a given fragment instance.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.orders.compose.blocks.client_phone.ComposeOrderClientPhoneFragment;
import dagger.android.AndroidInjector;

public interface ComposeOrderClientPhoneFragmentSubcomponent extends AndroidInjector<ComposeOrderClientPhoneFragment> {
  interface Builder extends AndroidInjector.Factory<ComposeOrderClientPhoneFragment> {
  }
}
