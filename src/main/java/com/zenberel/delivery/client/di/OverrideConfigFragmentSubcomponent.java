/*
 * Dagger Android injector for OverrideConfigFragment; its Builder creates an injector for the
 * fragment instance passed to it.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.test_utils.override_configs.OverrideConfigFragment;

import dagger.android.AndroidInjector;

public interface OverrideConfigFragmentSubcomponent extends AndroidInjector<OverrideConfigFragment> {
  interface Builder extends AndroidInjector.Factory<OverrideConfigFragment> {}
}
