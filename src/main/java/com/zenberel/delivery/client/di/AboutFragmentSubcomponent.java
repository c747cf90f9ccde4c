/*
 * Dagger Android injector for AboutFragment, with a Builder that makes one for each fragment
 * instance passed to it.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.about.AboutFragment;

import dagger.android.AndroidInjector;

public interface AboutFragmentSubcomponent extends AndroidInjector<AboutFragment> {
  interface Builder extends AndroidInjector.Factory<AboutFragment> {}
}
