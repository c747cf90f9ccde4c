/*
 * Injector for PhotoActivity members, with a factory type that creates one per activity.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.orders.detail.PhotoActivity;
import dagger.android.AndroidInjector;

public interface PhotoActivitySubcomponent extends AndroidInjector<PhotoActivity> {
  interface Builder extends AndroidInjector.Factory<PhotoActivity> {
  }
}
