/*
 * Declares a Dagger Android injector for EmailPromptFragment, with a nested Builder acting as its
 * AndroidInjector.Factory.
 */
package com.zenberel.delivery.client.login_ui;

import com.zenberel.delivery.client.login_ui.restore.store.email.EmailPromptFragment;

import dagger.android.AndroidInjector;

public interface EmailPromptFragmentSubcomponent extends AndroidInjector<EmailPromptFragment> {

    interface Builder extends AndroidInjector.Factory<EmailPromptFragment> {
    }

}
