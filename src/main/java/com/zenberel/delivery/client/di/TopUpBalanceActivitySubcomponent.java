/*
 * Injector for TopUpBalanceActivity members, with a factory type that builds one for each activity
 * instance.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.top_up.TopUpBalanceActivity;
import dagger.android.AndroidInjector;

public interface TopUpBalanceActivitySubcomponent extends AndroidInjector<TopUpBalanceActivity> {
  interface Builder extends AndroidInjector.Factory<TopUpBalanceActivity> {
  }
}
