/*
 * Dagger Android injector for WebViewActivity; its Builder creates an injector for a given
 * activity.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.service.WebViewActivity;

import dagger.android.AndroidInjector;

public interface WebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {
  interface Builder extends AndroidInjector.Factory<WebViewActivity> {}
}
