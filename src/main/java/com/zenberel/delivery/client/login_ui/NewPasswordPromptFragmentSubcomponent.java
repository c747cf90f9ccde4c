/*
 * Declares a Dagger Android injector for NewPasswordPromptFragment, with a nested Builder acting
 * as its AndroidInjector.Factory.
 */
package com.zenberel.delivery.client.login_ui;

import com.zenberel.delivery.client.login_ui.restore.person.password.NewPasswordPromptFragment;

import dagger.android.AndroidInjector;

public interface NewPasswordPromptFragmentSubcomponent extends AndroidInjector<NewPasswordPromptFragment> {

    interface Builder extends AndroidInjector.Factory<NewPasswordPromptFragment> {
    }

}
