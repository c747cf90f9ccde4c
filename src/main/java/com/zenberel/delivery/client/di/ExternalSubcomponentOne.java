/*
 * Dagger-Android injector for RateServiceFragment; its nested Builder is the factory that creates
 * one per fragment.
 */
package com.zenberel.delivery.client.di;

import rate.RateServiceFragment;

import dagger.android.AndroidInjector;

public interface ExternalSubcomponentOne extends AndroidInjector<RateServiceFragment> {
  interface Builder extends AndroidInjector.Factory<RateServiceFragment> {}
}
