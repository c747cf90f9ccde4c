/*
 * Row that hands the bound order to a status indicator view on each bind; all drawing happens in
 * that view.
 */
package com.zenberel.delivery.client.ui.orders.detail.viewholders;

import android.content.Context;
import android.view.View;

import com.zenberel.delivery.client.ui.orders.detail.OrderStatusIndicator;

import ph.speedy.express.delivery.client.R;

public class OrderStatusViewHolder extends OrderDetailViewHolder {

    private final OrderStatusIndicator statusIndicator;

    public OrderStatusViewHolder(Context context, ViewType viewType, View itemView) {
        super(context, viewType, itemView);
        statusIndicator = (OrderStatusIndicator) itemView.findViewById(R.id.orderStatus);
    }

    /**
     * Called from bind, so the indicator gets each newly bound order.
     */
    @Override
    public void updateViews() {
        statusIndicator.setOrder(order);
    }
}
