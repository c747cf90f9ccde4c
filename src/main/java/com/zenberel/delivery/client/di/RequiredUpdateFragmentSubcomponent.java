/*
 * Dagger Android injector for RequiredUpdateFragment; its Builder creates an injector for a given
 * fragment instance.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.auto_update.RequiredUpdateFragment;

import dagger.android.AndroidInjector;

public interface RequiredUpdateFragmentSubcomponent extends AndroidInjector<RequiredUpdateFragment> {
  interface Builder extends AndroidInjector.Factory<RequiredUpdateFragment> {}
}
