/*
 * Dagger-Android injector for EmailPromptFragment; its Factory creates one injector for the
 * fragment instance it is given.
 */
package com.zenberel.delivery.client.login_ui;

import com.zenberel.delivery.client.login_ui.restore.store.email.EmailPromptFragment;

import dagger.android.AndroidInjector;

public interface EmailPromptComponent extends AndroidInjector<EmailPromptFragment> {
  interface Factory extends AndroidInjector.Factory<EmailPromptFragment> {}
}
