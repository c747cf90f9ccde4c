/*
 * Android injector interface for PaymentSystemFragment, whose Factory builds an injector for a
 * given fragment instance.
 */
package com.zenberel.delivery.client.payment_system_ui;

import dagger.android.AndroidInjector;

public interface PaymentSystemFragmentSubcomponent extends AndroidInjector<PaymentSystemFragment> {

    interface Factory extends AndroidInjector.Factory<PaymentSystemFragment> {
    }
}
