/*
 * Dagger-Android injector for RestorePersonPasswordFlowFragment; the nested Factory turns a
 * fragment instance into the injector that fills its @Inject members.
 */
package com.zenberel.delivery.client.login_ui;

import com.zenberel.delivery.client.login_ui.restore.person.RestorePersonPasswordFlowFragment;

import dagger.android.AndroidInjector;

public interface RestorePersonPasswordFlowComponent extends AndroidInjector<RestorePersonPasswordFlowFragment> {
  interface Factory extends AndroidInjector.Factory<RestorePersonPasswordFlowFragment> {}
}
