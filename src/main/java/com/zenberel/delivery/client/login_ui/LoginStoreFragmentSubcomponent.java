/*
 * Dagger Android injector for LoginStoreFragment, whose nested Builder serves as its
 * AndroidInjector.Factory.
 */
package com.zenberel.delivery.client.login_ui;

import com.zenberel.delivery.client.login_ui.store.LoginStoreFragment;

import dagger.android.AndroidInjector;

public interface LoginStoreFragmentSubcomponent extends AndroidInjector<LoginStoreFragment> {

    interface Builder extends AndroidInjector.Factory<LoginStoreFragment> {
    }

}
