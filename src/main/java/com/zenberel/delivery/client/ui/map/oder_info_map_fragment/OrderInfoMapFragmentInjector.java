/*
 * Static helpers that give an OrderInfoMapFragment its order repository and region provider by
 * writing its fields directly, one field per call.
 */
package com.zenberel.delivery.client.ui.map.oder_info_map_fragment;

import ru.mibetec.model.order.OrderRepository;
import ru.mibetec.model.region.RegionProvider;

public final class OrderInfoMapFragmentInjector {
    public static void injectOrderProvider(OrderInfoMapFragment fragment, OrderRepository orderProvider) {
        fragment.orderProvider = orderProvider;
    }

    public static void injectRegionsProvider(OrderInfoMapFragment fragment, RegionProvider regionsProvider) {
        fragment.regionsProvider = regionsProvider;
    }
}
