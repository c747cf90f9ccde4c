package com.zenberel.delivery.client.ui.orders.detailv2.details;

import com.zenberel.delivery.client.ui.orders.detailv2.flow.DetailOrderFlowItemMapping;

public final class DetailOrderV2FragmentInjector {
   /**
    * Plain field injection; downloadDocumentsMapper stays unset until this runs.
    */
   public static void injectFlow(DetailOrderV2Fragment fragment, DetailOrderFlowItemMapping flowItemMapping) {
      fragment.downloadDocumentsMapper = flowItemMapping;
   }
}
