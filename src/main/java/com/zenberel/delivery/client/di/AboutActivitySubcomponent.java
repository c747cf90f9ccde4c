/*
 * Dagger Android injector for AboutActivity; its Builder creates the injector for a given activity
 * instance.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.about.AboutActivity;

import dagger.android.AndroidInjector;

public interface AboutActivitySubcomponent extends AndroidInjector<AboutActivity> {
  interface Builder extends AndroidInjector.Factory<AboutActivity> {}
}
