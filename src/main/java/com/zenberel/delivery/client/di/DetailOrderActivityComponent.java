/*
 * Dagger-Android injector that sets the @Inject members of a DetailOrderActivity.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.orders.detail.DetailOrderActivity;

import dagger.android.AndroidInjector;

public interface DetailOrderActivityComponent extends AndroidInjector<DetailOrderActivity> {
}
