/*
 * Dagger Android injector for OneDeliveryAddressMessageFragment; the nested Builder is the
 * AndroidInjector.Factory that creates an injector for each fragment instance given.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.orders.compose.blocks.form_type.dialog.OneDeliveryAddressMessageFragment;

import dagger.android.AndroidInjector;

public interface OneDeliveryAddressMessageFragmentSubcomponent extends AndroidInjector<OneDeliveryAddressMessageFragment> {
  interface Builder extends AndroidInjector.Factory<OneDeliveryAddressMessageFragment> {}
}
