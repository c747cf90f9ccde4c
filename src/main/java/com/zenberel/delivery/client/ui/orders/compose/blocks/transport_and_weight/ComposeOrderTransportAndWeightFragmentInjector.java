package com.zenberel.delivery.client.ui.orders.compose.blocks.transport_and_weight;

import ye.a_2;

public final class ComposeOrderTransportAndWeightFragmentInjector {
  public static void injectPresenter(ComposeOrderTransportAndWeightFragment instance,
      a_2<ComposeOrderTransportAndWeightPresenter> presenterProvider) {
    // Stores the provider itself; no presenter is built at injection time.
    instance.presenterProvider = presenterProvider;
  }
}
