/*
 * Sets the fragment's downloadDocumentsMapper field directly, so that field must stay visible to
 * this package and be assigned before the fragment uses it.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.details;

import com.zenberel.delivery.client.ui.orders.detailv2.flow.DetailOrderFlowItemMapping;

public final class DetailOrderV2FragmentInjector {
   public static void injectDownloadDocumentsMapper(DetailOrderV2Fragment fragment, DetailOrderFlowItemMapping downloadDocumentsMapper) {
      fragment.downloadDocumentsMapper = downloadDocumentsMapper;
   }
}
