/*
 * Dagger Android injector for OverrideValueFragment; its Builder creates an injector for the
 * fragment instance passed to it.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.test_utils.override_configs.OverrideValueFragment;

import dagger.android.AndroidInjector;

public interface OverrideValueFragmentSubcomponent extends AndroidInjector<OverrideValueFragment> {
  interface Builder extends AndroidInjector.Factory<OverrideValueFragment> {}
}
