/*
 * Stores a Provider rather than a presenter in the fragment's presenterProvider field, so no
 * presenter is obtained here.
 */
package com.zenberel.delivery.client.unauthorized_order_ui;

import javax.inject.Provider;

public final class UnauthorizedOrdersFragmentInjector {

  public static void injectPresenter(UnauthorizedOrdersFragment instance,
      Provider<UnauthorizedOrdersPresenterNew> presenter) {
    instance.presenterProvider = presenter;
  }
}
