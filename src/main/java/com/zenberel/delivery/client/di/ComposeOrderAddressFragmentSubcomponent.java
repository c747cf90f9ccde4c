/*
 * Injector type for ComposeOrderAddressFragment. Its nested Builder is the AndroidInjector.Factory
 * that produces an injector per fragment instance.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.orders.compose.blocks.address.ComposeOrderAddressFragment;

import dagger.android.AndroidInjector;

public interface ComposeOrderAddressFragmentSubcomponent extends AndroidInjector<ComposeOrderAddressFragment> {
    interface Builder extends AndroidInjector.Factory<ComposeOrderAddressFragment> { }
}
