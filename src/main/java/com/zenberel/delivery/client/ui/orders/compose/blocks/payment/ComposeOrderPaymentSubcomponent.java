/*
 * Declares a dagger.android injector for ComposeOrderPaymentFragment, with a nested Builder
 * serving as its AndroidInjector.Factory.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.payment;

import dagger.android.AndroidInjector;

public interface ComposeOrderPaymentSubcomponent extends AndroidInjector<ComposeOrderPaymentFragment> {

    public interface Builder extends AndroidInjector.Factory<ComposeOrderPaymentFragment> {
    }

}
