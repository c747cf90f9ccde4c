/*
 * Declares a Dagger Android injector for SmsCodePromptFragment, with a nested Builder acting as
 * its AndroidInjector.Factory.
 */
package com.zenberel.delivery.client.login_ui;

import com.zenberel.delivery.client.login_ui.restore.person.sms_code.SmsCodePromptFragment;

import dagger.android.AndroidInjector;

public interface SmsCodePromptFragmentSubcomponent extends AndroidInjector<SmsCodePromptFragment> {

    interface Builder extends AndroidInjector.Factory<SmsCodePromptFragment> {
    }

}
