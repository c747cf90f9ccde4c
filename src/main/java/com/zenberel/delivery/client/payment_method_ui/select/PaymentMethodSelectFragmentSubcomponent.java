/*
 * Declares an AndroidInjector for PaymentMethodSelectFragment, with a nested Builder serving as
 * the factory for that injector.
 */
package com.zenberel.delivery.client.payment_method_ui.select;

import dagger.android.AndroidInjector;

public interface PaymentMethodSelectFragmentSubcomponent extends AndroidInjector<PaymentMethodSelectFragment> {
    interface Builder extends AndroidInjector.Factory<PaymentMethodSelectFragment> {}
}
