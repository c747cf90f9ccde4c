/*
 * Dagger Android injector for ExternalTarget, with a Builder that creates one per instance.
 */
package com.zenberel.delivery.client.di;

import external.ExternalTarget;

import dagger.android.AndroidInjector;

public interface ExternalTargetSubcomponent extends AndroidInjector<ExternalTarget> {
  interface Builder extends AndroidInjector.Factory<ExternalTarget> {}
}
