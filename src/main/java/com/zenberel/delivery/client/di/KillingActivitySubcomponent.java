/*
 * Injector for KillingActivity members, plus a factory type that builds one per activity.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.utils.KillingActivity;
import dagger.android.AndroidInjector;

public interface KillingActivitySubcomponent extends AndroidInjector<KillingActivity> {
  interface Builder extends AndroidInjector.Factory<KillingActivity> {
  }
}
