/*
 * Declares the Dagger Android injector and its factory that fill in an OrderCancelDialogFragment.
 */
package com.zenberel.delivery.client.ui.orders.order_cancel;

import dagger.android.AndroidInjector;

public interface OrderCancelComponent extends AndroidInjector<OrderCancelDialogFragment> {
  interface OrderCancelComponentBuilder extends AndroidInjector.Factory<OrderCancelDialogFragment> {}
}
