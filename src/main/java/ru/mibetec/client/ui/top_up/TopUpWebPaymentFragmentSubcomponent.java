/*
 * Declares the injector for TopUpWebPaymentFragment and a factory that creates one for a given
 * fragment instance.
 */
package ru.mibetec.client.ui.top_up;

import dagger.android.AndroidInjector;

import ru.mibetec.client.ui.top_up.payment.TopUpWebPaymentFragment;

public interface TopUpWebPaymentFragmentSubcomponent extends AndroidInjector<TopUpWebPaymentFragment> {

    interface Factory extends AndroidInjector.Factory<TopUpWebPaymentFragment> {
    }
}
