/*
 * Injector for RateServiceFragment members, with a factory type that makes one per fragment.
 */
package com.zenberel.delivery.client.di;

import dagger.android.AndroidInjector;
import rate.RateServiceFragment;

public interface BaseFragmentSubcomponent extends AndroidInjector<RateServiceFragment> {
  interface Builder extends AndroidInjector.Factory<RateServiceFragment> {
  }
}
