/*
 * Dagger-Android injector for WebViewActivity, filling its @Inject members.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.service.WebViewActivity;

import dagger.android.AndroidInjector;

public interface WebViewActivityComponent extends AndroidInjector<WebViewActivity> {
}
