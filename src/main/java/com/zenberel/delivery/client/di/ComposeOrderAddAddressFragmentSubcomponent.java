/*
 * Injector type for ComposeOrderAddAddressFragment. The nested Builder is the
 * AndroidInjector.Factory that creates the injector for each fragment instance.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.orders.compose.blocks.add_address.ComposeOrderAddAddressFragment;

import dagger.android.AndroidInjector;

public interface ComposeOrderAddAddressFragmentSubcomponent extends AndroidInjector<ComposeOrderAddAddressFragment> {
    interface Builder extends AndroidInjector.Factory<ComposeOrderAddAddressFragment> { }
}
