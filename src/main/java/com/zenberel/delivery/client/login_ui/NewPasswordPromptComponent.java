/*
 * Dagger-Android injector for NewPasswordPromptFragment; the nested Factory receives the fragment
 * instance and creates the injector that sets its @Inject members.
 */
package com.zenberel.delivery.client.login_ui;

import com.zenberel.delivery.client.login_ui.restore.person.password.NewPasswordPromptFragment;

import dagger.android.AndroidInjector;

public interface NewPasswordPromptComponent extends AndroidInjector<NewPasswordPromptFragment> {
  interface Factory extends AndroidInjector.Factory<NewPasswordPromptFragment> {}
}
