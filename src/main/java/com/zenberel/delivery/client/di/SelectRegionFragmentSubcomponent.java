/*
 * Injector type for SelectRegionFragment, created per fragment instance by the nested Builder, an
 * AndroidInjector.Factory.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.select_region.SelectRegionFragment;

import dagger.android.AndroidInjector;

public interface SelectRegionFragmentSubcomponent extends AndroidInjector<SelectRegionFragment> {
    interface Builder extends AndroidInjector.Factory<SelectRegionFragment> { }
}
