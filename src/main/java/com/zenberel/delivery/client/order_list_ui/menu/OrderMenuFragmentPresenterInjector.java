/*
 * Stores the presenter Provider itself in the fragment's field, so no presenter is created during
 * injection; the field must stay visible within this package.
 */
package com.zenberel.delivery.client.order_list_ui.menu;

import javax.inject.Provider;

public final class OrderMenuFragmentPresenterInjector {
  public static void injectPresenter(OrderMenuFragmentV2 instance, Provider<OrderMenuPresenterV2> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
