/*
 * Injector type for PaymentMethodsProfileFlowFragment. Its nested Builder is the
 * AndroidInjector.Factory that creates an injector per fragment instance.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.payment.payment_method.root.PaymentMethodsProfileFlowFragment;

import dagger.android.AndroidInjector;

public interface PaymentMethodsProfileFlowFragmentSubcomponent extends AndroidInjector<PaymentMethodsProfileFlowFragment> {
    interface Builder extends AndroidInjector.Factory<PaymentMethodsProfileFlowFragment> { }
}
