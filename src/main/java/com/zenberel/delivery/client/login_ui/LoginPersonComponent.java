/*
 * Fills the @Inject members of a LoginPersonFragment; the nested Factory creates this injector
 * from the fragment instance.
 */
package com.zenberel.delivery.client.login_ui;

import com.zenberel.delivery.client.login_ui.person.LoginPersonFragment;

import dagger.android.AndroidInjector;

public interface LoginPersonComponent extends AndroidInjector<LoginPersonFragment> {
  interface Factory extends AndroidInjector.Factory<LoginPersonFragment> {}
}
