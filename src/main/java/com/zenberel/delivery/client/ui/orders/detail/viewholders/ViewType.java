/*
 * Maps each row kind of the order detail list to its holder class and layout, and resolves the
 * holder constructor once, by reflection, when the enum loads. Every holder class needs a public
 * constructor taking Context, ViewType and View; otherwise initialising the enum fails with a
 * RuntimeException.
 */
package com.zenberel.delivery.client.ui.orders.detail.viewholders;

import android.content.Context;
import android.view.View;

import java.lang.reflect.Constructor;

import ph.speedy.express.delivery.client.R;

public enum ViewType {
    ORDER_DESCRIPTION(DetailsViewHolder.class, R.layout.detail_view_holder),
    DOCS(DocumentsViewHolder.class, R.layout.order_docs_view_holder),
    EMPTY(NoDocumentsViewHolder.class, R.layout.empty_view_holder),
    MAP(MapViewHolder.class, R.layout.map_view_holder),
    ORDER_STATUS(OrderStatusViewHolder.class, R.layout.order_status_view_holder),
    ADDRESS(AddressViewHolder.class, R.layout.order_details_address_view_holder),
    TRACKING_URL(TrackingUrlViewHolder.class, R.layout.order_tracking_url_view_holder);

    private final Constructor<? extends OrderDetailViewHolder> constructor;
    private final int layout;

    ViewType(Class<? extends OrderDetailViewHolder> constructor, int layout) {
        this.layout = layout;
        try {
            // getConstructor finds public constructors only, so a non-public constructor with
            // these parameters also fails here.
            this.constructor = constructor.getConstructor(Context.class, ViewType.class, View.class);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Failed to find one arg view holder constructor", e);
        }
    }

    public Constructor<? extends OrderDetailViewHolder> getConstructor() {
        return constructor;
    }

    public int getLayout() {
        return layout;
    }
}
