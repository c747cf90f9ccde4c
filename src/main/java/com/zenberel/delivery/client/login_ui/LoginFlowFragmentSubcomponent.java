/*
 * Dagger Android injector for LoginFlowFragment, whose nested Builder is its
 * AndroidInjector.Factory.
 */
package com.zenberel.delivery.client.login_ui;

import dagger.android.AndroidInjector;

public interface LoginFlowFragmentSubcomponent extends AndroidInjector<LoginFlowFragment> {

    interface Builder extends AndroidInjector.Factory<LoginFlowFragment> {
    }

}
