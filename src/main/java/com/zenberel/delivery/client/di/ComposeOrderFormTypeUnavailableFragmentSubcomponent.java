/*
 * Dagger Android injector for ComposeOrderFormTypeUnavailableFragment; the nested Builder is the
 * AndroidInjector.Factory that creates an injector for each fragment instance given.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.orders.compose.blocks.form_type_unavailable.ComposeOrderFormTypeUnavailableFragment;

import dagger.android.AndroidInjector;

public interface ComposeOrderFormTypeUnavailableFragmentSubcomponent extends AndroidInjector<ComposeOrderFormTypeUnavailableFragment> {
  interface Builder extends AndroidInjector.Factory<ComposeOrderFormTypeUnavailableFragment> {}
}
