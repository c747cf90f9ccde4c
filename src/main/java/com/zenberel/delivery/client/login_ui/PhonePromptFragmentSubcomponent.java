/*
 * Declares a Dagger Android injector for PhonePromptFragment, with a nested Builder acting as its
 * AndroidInjector.Factory.
 */
package com.zenberel.delivery.client.login_ui;

import com.zenberel.delivery.client.login_ui.restore.person.phone.PhonePromptFragment;

import dagger.android.AndroidInjector;

public interface PhonePromptFragmentSubcomponent extends AndroidInjector<PhonePromptFragment> {

    interface Builder extends AndroidInjector.Factory<PhonePromptFragment> {
    }

}
