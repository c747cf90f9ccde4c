/*
 * Dagger-Android injector for PhonePromptFragment; its Factory creates one from each fragment
 * instance.
 */
package com.zenberel.delivery.client.login_ui;

import com.zenberel.delivery.client.login_ui.restore.person.phone.PhonePromptFragment;

import dagger.android.AndroidInjector;

public interface PhonePromptComponent extends AndroidInjector<PhonePromptFragment> {
  interface Factory extends AndroidInjector.Factory<PhonePromptFragment> {}
}
