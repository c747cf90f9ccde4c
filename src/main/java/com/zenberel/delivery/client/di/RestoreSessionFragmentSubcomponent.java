/*
 * Dagger Android injector for RestoreSessionFragment; its Builder creates an injector for the
 * fragment instance passed to it.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.restore_session.RestoreSessionFragment;

import dagger.android.AndroidInjector;

public interface RestoreSessionFragmentSubcomponent extends AndroidInjector<RestoreSessionFragment> {
  interface Builder extends AndroidInjector.Factory<RestoreSessionFragment> {}
}
