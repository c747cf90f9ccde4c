/*
 * Dagger-Android injector for LoginStoreFragment; Factory takes the fragment instance and returns
 * an injector for it.
 */
package com.zenberel.delivery.client.login_ui;

import com.zenberel.delivery.client.login_ui.store.LoginStoreFragment;

import dagger.android.AndroidInjector;

public interface LoginStoreComponent extends AndroidInjector<LoginStoreFragment> {
  interface Factory extends AndroidInjector.Factory<LoginStoreFragment> {}
}
