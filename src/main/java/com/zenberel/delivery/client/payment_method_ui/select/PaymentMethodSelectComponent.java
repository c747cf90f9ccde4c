/*
 * Dagger Android subcomponent that injects a PaymentMethodSelectFragment; its Factory builds one
 * per fragment instance.
 */
package com.zenberel.delivery.client.payment_method_ui.select;

import dagger.android.AndroidInjector;

public interface PaymentMethodSelectComponent extends AndroidInjector<PaymentMethodSelectFragment> {
  interface Factory extends AndroidInjector.Factory<PaymentMethodSelectFragment> {}
}
