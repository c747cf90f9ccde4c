/*
 * Injector type for PaymentMethodsProfileFragment. The nested Builder is the
 * AndroidInjector.Factory that creates an injector per fragment instance.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.payment.payment_method.payment_methods_profile.PaymentMethodsProfileFragment;

import dagger.android.AndroidInjector;

public interface PaymentMethodsProfileFragmentSubcomponent extends AndroidInjector<PaymentMethodsProfileFragment> {
    interface Builder extends AndroidInjector.Factory<PaymentMethodsProfileFragment> { }
}
