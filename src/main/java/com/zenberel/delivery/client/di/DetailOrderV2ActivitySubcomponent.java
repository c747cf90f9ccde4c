/*
 * Injector type for DetailOrderV2Activity. Each activity instance gets one through the nested
 * Builder, an AndroidInjector.Factory.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.orders.detailv2.DetailOrderV2Activity;

import dagger.android.AndroidInjector;

public interface DetailOrderV2ActivitySubcomponent extends AndroidInjector<DetailOrderV2Activity> {
    interface Builder extends AndroidInjector.Factory<DetailOrderV2Activity> { }
}
