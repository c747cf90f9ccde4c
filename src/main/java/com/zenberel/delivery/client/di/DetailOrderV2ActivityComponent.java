/*
 * Dagger-Android injector filling the @Inject members of each DetailOrderV2Activity it receives.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.orders.detailv2.DetailOrderV2Activity;

import dagger.android.AndroidInjector;

public interface DetailOrderV2ActivityComponent extends AndroidInjector<DetailOrderV2Activity> {
}
