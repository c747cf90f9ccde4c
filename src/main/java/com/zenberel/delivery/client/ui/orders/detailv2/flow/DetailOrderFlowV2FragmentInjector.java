package com.zenberel.delivery.client.ui.orders.detailv2.flow;

public final class DetailOrderFlowV2FragmentInjector {

  /**
   * Assigns the field directly, so actionMapper must stay accessible from this package.
   */
  public static void injectActionMapper(DetailOrderFlowV2Fragment instance, AdditionalActionMapping actionMapper) {
    instance.actionMapper = actionMapper;
  }
}
