/*
 * Injector for StatisticsActivity members, with a factory type that creates one per activity
 * instance.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.statistics.StatisticsActivity;
import dagger.android.AndroidInjector;

public interface StatisticsActivitySubcomponent extends AndroidInjector<StatisticsActivity> {
  interface Builder extends AndroidInjector.Factory<StatisticsActivity> {
  }
}
