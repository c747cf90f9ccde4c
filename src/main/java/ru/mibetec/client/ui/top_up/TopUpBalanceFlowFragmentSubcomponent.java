/*
 * Declares the injector for TopUpBalanceFlowFragment and the factory that creates one per fragment
 * instance.
 */
package ru.mibetec.client.ui.top_up;

import dagger.android.AndroidInjector;

public interface TopUpBalanceFlowFragmentSubcomponent extends AndroidInjector<TopUpBalanceFlowFragment> {

    interface Factory extends AndroidInjector.Factory<TopUpBalanceFlowFragment> {
    }

}
