/*
 * Dagger AndroidInjector that injects members into a TopUpBalanceFlowFragment.
 */
package ru.mibetec.client.ui.top_up;

import dagger.android.AndroidInjector;

public interface TopUpBalanceFlowComponent extends AndroidInjector<TopUpBalanceFlowFragment> {
}
