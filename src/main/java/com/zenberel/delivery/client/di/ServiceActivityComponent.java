/*
 * Injects the @Inject members of a ServiceActivity through Dagger-Android.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.service.ServiceActivity;

import dagger.android.AndroidInjector;

public interface ServiceActivityComponent extends AndroidInjector<ServiceActivity> {
}
