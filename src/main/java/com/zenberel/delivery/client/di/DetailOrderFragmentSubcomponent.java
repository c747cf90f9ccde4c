/*
 * Injector type for DetailOrderFragment, created per fragment instance through the nested Builder,
 * an AndroidInjector.Factory.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.orders.detail.DetailOrderFragment;

import dagger.android.AndroidInjector;

public interface DetailOrderFragmentSubcomponent extends AndroidInjector<DetailOrderFragment> {
    interface Builder extends AndroidInjector.Factory<DetailOrderFragment> { }
}
