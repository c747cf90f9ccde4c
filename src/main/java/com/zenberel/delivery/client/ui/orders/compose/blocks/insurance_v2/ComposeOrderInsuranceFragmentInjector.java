/*
 * Writes the given Provider straight into the fragment's presenterProvider field; a second call
 * replaces the provider set by the first.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.insurance_v2;

import javax.inject.Provider;

public final class ComposeOrderInsuranceFragmentInjector {
  public static void injectPresenter(
      ComposeOrderInsuranceFragmentV2 instance,
      Provider<ComposeOrderInsurancePresenterV2> presenter) {
    instance.presenterProvider = presenter;
  }
}
