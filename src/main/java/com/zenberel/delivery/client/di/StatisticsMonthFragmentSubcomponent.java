/*
 * Member injector for StatisticsMonthFragment, with a factory type that builds one for each
 * fragment instance.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.statistics.StatisticsMonthFragment;
import dagger.android.AndroidInjector;

public interface StatisticsMonthFragmentSubcomponent extends AndroidInjector<StatisticsMonthFragment> {
  interface Builder extends AndroidInjector.Factory<StatisticsMonthFragment> {
  }
}
