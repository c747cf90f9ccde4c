/*
 * Declares the injector that fills in a TopUpAmountFragment's dependencies, and the factory that
 * builds one for a given fragment instance.
 */
package ru.mibetec.client.ui.top_up;

import dagger.android.AndroidInjector;

import ru.mibetec.client.ui.top_up.amount.TopUpAmountFragment;

public interface TopUpAmountFragmentSubcomponent extends AndroidInjector<TopUpAmountFragment> {

    interface Factory extends AndroidInjector.Factory<TopUpAmountFragment> {
    }

}
