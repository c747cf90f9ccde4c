/*
 * Dagger Android subcomponent that injects a PaymentSystemFragment; its Factory creates one per
 * fragment.
 */
package com.zenberel.delivery.client.payment_system_ui;

import dagger.android.AndroidInjector;

public interface PaymentSystemComponent extends AndroidInjector<PaymentSystemFragment> {
  interface Factory extends AndroidInjector.Factory<PaymentSystemFragment> {}
}
