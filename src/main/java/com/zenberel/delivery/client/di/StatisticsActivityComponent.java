/*
 * Dagger-Android injector that sets the @Inject members of a StatisticsActivity.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.statistics.StatisticsActivity;

import dagger.android.AndroidInjector;

public interface StatisticsActivityComponent extends AndroidInjector<StatisticsActivity> {
}
