/*
 * Declares an AndroidInjector for PaymentMethodsFragment; the nested Builder is the factory that
 * creates it.
 */
package com.zenberel.delivery.client.payment_method_ui.shared;

import dagger.android.AndroidInjector;

public interface PaymentMethodsFragmentSubcomponent extends AndroidInjector<PaymentMethodsFragment> {
    interface Builder extends AndroidInjector.Factory<PaymentMethodsFragment> {}
}
