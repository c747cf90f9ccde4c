package com.zenberel.delivery.client.ui.orders.detailv2.flow;

public final class DetailOrderFlowV2FragmentInjector {

  /**
   * Assigns the field directly, so router must stay accessible from this package.
   */
  public static void injectRouter(DetailOrderFlowV2Fragment instance, AdditionalActionMapping router) {
    instance.router = router;
  }
}
