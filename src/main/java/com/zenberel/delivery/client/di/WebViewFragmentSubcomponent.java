package com.zenberel.delivery.client.di;

import fragments.WebViewFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-Android injector for WebViewFragment; Builder creates it per instance.
 */
public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {
  interface Builder extends AndroidInjector.Factory<WebViewFragment> {}
}
