/*
 * Sets the @Inject members of an SmsCodePromptFragment; the nested Factory builds this injector
 * for each fragment instance.
 */
package com.zenberel.delivery.client.login_ui;

import com.zenberel.delivery.client.login_ui.restore.person.sms_code.SmsCodePromptFragment;

import dagger.android.AndroidInjector;

public interface SmsCodePromptComponent extends AndroidInjector<SmsCodePromptFragment> {
  interface Factory extends AndroidInjector.Factory<SmsCodePromptFragment> {}
}
