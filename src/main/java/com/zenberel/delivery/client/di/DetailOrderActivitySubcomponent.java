/*
 * Injector type for DetailOrderActivity, created per activity instance through the nested Builder,
 * an AndroidInjector.Factory.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.orders.detail.DetailOrderActivity;

import dagger.android.AndroidInjector;

public interface DetailOrderActivitySubcomponent extends AndroidInjector<DetailOrderActivity> {
    interface Builder extends AndroidInjector.Factory<DetailOrderActivity> { }
}
