/*
 * Declares the injector for ComposeOrderTransportAndWeightFragment. The empty nested Builder
 * inherits its create method from AndroidInjector.Factory and adds nothing of its own.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.orders.compose.blocks.transport_and_weight.ComposeOrderTransportAndWeightFragment;

import dagger.android.AndroidInjector;

public interface ComposeOrderTransportAndWeightFragmentSubcomponent extends AndroidInjector<ComposeOrderTransportAndWeightFragment> {

    interface Builder extends AndroidInjector.Factory<ComposeOrderTransportAndWeightFragment> {

    }

}
