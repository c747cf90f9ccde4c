/*
 * Dagger Android subcomponent that injects a PaymentMethodsFragment; its Factory creates one per
 * fragment.
 */
package com.zenberel.delivery.client.payment_method_ui.shared;

import dagger.android.AndroidInjector;

public interface PaymentMethodsComponent extends AndroidInjector<PaymentMethodsFragment> {
  interface Factory extends AndroidInjector.Factory<PaymentMethodsFragment> {}
}
