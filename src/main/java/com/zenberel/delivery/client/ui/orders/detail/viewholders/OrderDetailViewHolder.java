/*
 * Base for the rows of the order detail list. It keeps the context, the row's ViewType and the
 * bound Order, and redraws through updateViews whenever bind sets a new order. The show, hide and
 * recycle hooks do nothing unless a subclass overrides them.
 */
package com.zenberel.delivery.client.ui.orders.detail.viewholders;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.mibetec.model.order.local.Order;

public abstract class OrderDetailViewHolder extends RecyclerView.ViewHolder {
    protected Context context;
    protected Order order;
    protected ViewType viewType;

    public OrderDetailViewHolder(Context context, ViewType viewType, View itemView) {
        super(itemView);
        this.context = context;
        this.viewType = viewType;
    }

    /**
     * The order is stored before updateViews runs, so subclasses can read the field in
     * updateViews.
     */
    public void bind(Order order) {
        this.order = order;
        updateViews();
    }

    public abstract void updateViews();

    public void onShow() {
        // default empty implementation
    }

    public void onRecycled() {
        // default empty implementation
    }

    public void onHidden() {
        // default empty implementation
    }
}
