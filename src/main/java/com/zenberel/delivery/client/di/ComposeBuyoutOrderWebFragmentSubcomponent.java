/*
 * Injector type for ComposeBuyoutOrderWebFragment. Its Builder is the AndroidInjector.Factory
 * whose create call yields the injector for a given fragment.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.orders.compose_buyout_web.ComposeBuyoutOrderWebFragment;

import dagger.android.AndroidInjector;

public interface ComposeBuyoutOrderWebFragmentSubcomponent extends AndroidInjector<ComposeBuyoutOrderWebFragment> {
    interface Builder extends AndroidInjector.Factory<ComposeBuyoutOrderWebFragment> { }
}
