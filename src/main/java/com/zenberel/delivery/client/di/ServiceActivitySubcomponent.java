/*
 * Injector type for ServiceActivity, created per activity instance by its nested
 * AndroidInjector.Factory Builder.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.service.ServiceActivity;

import dagger.android.AndroidInjector;

public interface ServiceActivitySubcomponent extends AndroidInjector<ServiceActivity> {
    interface Builder extends AndroidInjector.Factory<ServiceActivity> { }
}
