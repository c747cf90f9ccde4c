/*
 * Injector type for SelectCountryFragment, created per fragment instance by the nested Builder, an
 * AndroidInjector.Factory.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.select_country.SelectCountryFragment;

import dagger.android.AndroidInjector;

public interface SelectCountryFragmentSubcomponent extends AndroidInjector<SelectCountryFragment> {
    interface Builder extends AndroidInjector.Factory<SelectCountryFragment> { }
}
