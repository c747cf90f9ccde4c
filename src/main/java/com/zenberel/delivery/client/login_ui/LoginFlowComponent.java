/*
 * Dagger-Android injector for LoginFlowFragment, built for each instance through Factory.
 */
package com.zenberel.delivery.client.login_ui;

import dagger.android.AndroidInjector;

public interface LoginFlowComponent extends AndroidInjector<LoginFlowFragment> {
  interface Factory extends AndroidInjector.Factory<LoginFlowFragment> {}
}
