/*
 * Injector for MainActivity members, with a factory type that creates one per activity instance.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.MainActivity;
import dagger.android.AndroidInjector;

public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
  interface Builder extends AndroidInjector.Factory<MainActivity> {
  }
}
