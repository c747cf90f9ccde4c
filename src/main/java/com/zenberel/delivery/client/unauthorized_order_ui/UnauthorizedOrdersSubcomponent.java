/*
 * Declares a Dagger Android injector for UnauthorizedOrdersFragment whose nested Builder acts as
 * its AndroidInjector.Factory.
 */
package com.zenberel.delivery.client.unauthorized_order_ui;

import dagger.android.AndroidInjector;

public interface UnauthorizedOrdersSubcomponent extends
    AndroidInjector<UnauthorizedOrdersFragment> {

  interface Builder extends
      AndroidInjector.Factory<UnauthorizedOrdersFragment> {

  }
}
