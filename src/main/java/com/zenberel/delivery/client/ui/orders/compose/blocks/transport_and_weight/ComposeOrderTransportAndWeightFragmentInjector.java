/*
 * Copies a supplied presenter provider into the transport-and-weight fragment's presenterProvider
 * field, so the fragment can ask it for presenter instances later.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.transport_and_weight;

import javax.inject.Provider;

public final class ComposeOrderTransportAndWeightFragmentInjector {
  public static void injectPresenter(ComposeOrderTransportAndWeightFragment instance,
      Provider<ComposeOrderTransportAndWeightPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
