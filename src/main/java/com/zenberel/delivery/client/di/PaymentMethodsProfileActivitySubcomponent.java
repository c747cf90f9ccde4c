/*
 * Injector type for PaymentMethodsProfileActivity. Its nested Builder serves as the
 * AndroidInjector.Factory that creates it per activity.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.payment.payment_method.PaymentMethodsProfileActivity;

import dagger.android.AndroidInjector;

public interface PaymentMethodsProfileActivitySubcomponent extends AndroidInjector<PaymentMethodsProfileActivity> {
    interface Builder extends AndroidInjector.Factory<PaymentMethodsProfileActivity> { }
}
