/*
 * Injector type for ComposeBuyoutOrderWebActivity. Its nested Builder acts as the
 * AndroidInjector.Factory that creates an injector for each instance.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.orders.compose_buyout_web.ComposeBuyoutOrderWebActivity;

import dagger.android.AndroidInjector;

public interface ComposeBuyoutOrderWebActivitySubcomponent extends AndroidInjector<ComposeBuyoutOrderWebActivity> {
    interface Builder extends AndroidInjector.Factory<ComposeBuyoutOrderWebActivity> { }
}
