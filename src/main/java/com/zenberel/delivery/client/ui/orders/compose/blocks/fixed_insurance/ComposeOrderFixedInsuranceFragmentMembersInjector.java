/*
 * Static setter that writes the injected presenter provider into the fixed insurance fragment's
 * field.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.fixed_insurance;

import javax.inject.Provider;

public final class ComposeOrderFixedInsuranceFragmentMembersInjector {
  public static void injectPresenterProvider(ComposeOrderFixedInsuranceFragment instance,
      Provider<ComposeOrderFixedInsurancePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
