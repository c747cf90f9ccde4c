/*
 * Declares a Dagger Android injector for RestorePersonPasswordFlowFragment, with a nested Builder
 * acting as its AndroidInjector.Factory.
 */
package com.zenberel.delivery.client.login_ui;

import com.zenberel.delivery.client.login_ui.restore.person.RestorePersonPasswordFlowFragment;

import dagger.android.AndroidInjector;

public interface RestorePersonPasswordFlowFragmentSubcomponent extends AndroidInjector<RestorePersonPasswordFlowFragment> {

    interface Builder extends AndroidInjector.Factory<RestorePersonPasswordFlowFragment> {
    }

}
