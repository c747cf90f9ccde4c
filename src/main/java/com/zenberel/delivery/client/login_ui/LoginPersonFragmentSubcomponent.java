/*
 * Declares a Dagger Android injector for LoginPersonFragment, with a nested Builder acting as its
 * AndroidInjector.Factory.
 */
package com.zenberel.delivery.client.login_ui;

import com.zenberel.delivery.client.login_ui.person.LoginPersonFragment;

import dagger.android.AndroidInjector;

public interface LoginPersonFragmentSubcomponent extends AndroidInjector<LoginPersonFragment> {

    interface Builder extends AndroidInjector.Factory<LoginPersonFragment> {
    }

}
