/*
 * Declares an injector for ComposeOrderRearrangeAddressFragment and a Builder that acts as its
 * factory.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.rearrange_address;

import dagger.android.AndroidInjector;

public interface ComposeOrderRearrangeAddressSubcomponent extends AndroidInjector<ComposeOrderRearrangeAddressFragment> {

    interface Builder extends AndroidInjector.Factory<ComposeOrderRearrangeAddressFragment> {
    }
}
