/*
 * Injects a LoginFragment's members; Factory builds the injector for each fragment.
 */
package com.zenberel.delivery.client.login_ui;

import dagger.android.AndroidInjector;

public interface LoginComponent extends AndroidInjector<LoginFragment> {
  interface Factory extends AndroidInjector.Factory<LoginFragment> {}
}
