/*
 * Injector for WebProfileActivity members, with a factory type that creates one for each activity
 * instance.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.orders.edit.WebProfileActivity;
import dagger.android.AndroidInjector;

public interface WebProfileActivitySubcomponent extends AndroidInjector<WebProfileActivity> {
  interface Builder extends AndroidInjector.Factory<WebProfileActivity> {
  }
}
