/*
 * Injector for BaseActivity2 members, plus a factory type that creates one per activity instance.
 */
package com.zenberel.delivery.client.di;

import base.BaseActivity2;
import dagger.android.AndroidInjector;

public interface BaseActivitySubcomponent extends AndroidInjector<BaseActivity2> {
  interface Builder extends AndroidInjector.Factory<BaseActivity2> {
  }
}
