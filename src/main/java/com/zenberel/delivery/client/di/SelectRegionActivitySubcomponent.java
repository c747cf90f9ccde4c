/*
 * Injector type for SelectRegionActivity, created per activity instance by the nested Builder, an
 * AndroidInjector.Factory.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.select_region.SelectRegionActivity;

import dagger.android.AndroidInjector;

public interface SelectRegionActivitySubcomponent extends AndroidInjector<SelectRegionActivity> {
    interface Builder extends AndroidInjector.Factory<SelectRegionActivity> { }
}
