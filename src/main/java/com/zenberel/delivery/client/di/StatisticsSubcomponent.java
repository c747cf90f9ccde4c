/*
 * Dagger Android injector for StatisticsFragment; its Builder creates an injector for a given
 * fragment.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.statistics.StatisticsFragment;

import dagger.android.AndroidInjector;

public interface StatisticsSubcomponent extends AndroidInjector<StatisticsFragment> {
  interface Builder extends AndroidInjector.Factory<StatisticsFragment> {}
}
