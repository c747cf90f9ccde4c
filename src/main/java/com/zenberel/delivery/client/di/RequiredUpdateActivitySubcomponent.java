/*
 * Dagger Android injector for RequiredUpdateActivity; its Builder creates an injector for a given
 * activity instance.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.auto_update.RequiredUpdateActivity;

import dagger.android.AndroidInjector;

public interface RequiredUpdateActivitySubcomponent extends AndroidInjector<RequiredUpdateActivity> {
  interface Builder extends AndroidInjector.Factory<RequiredUpdateActivity> {}
}
