/*
 * Dagger Android injector for ApiUrlFragment; its Builder creates an injector for a given
 * fragment.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.test_utils.api_url.ApiUrlFragment;

import dagger.android.AndroidInjector;

public interface ApiUrlFragmentSubcomponent extends AndroidInjector<ApiUrlFragment> {
  interface Builder extends AndroidInjector.Factory<ApiUrlFragment> {}
}
