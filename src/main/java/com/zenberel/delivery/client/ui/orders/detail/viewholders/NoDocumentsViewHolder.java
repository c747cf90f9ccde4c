/*
 * Placeholder holder for the order detail list; updateViews has no work, so binding an order never
 * changes its views.
 */
package com.zenberel.delivery.client.ui.orders.detail.viewholders;

import android.content.Context;
import android.view.View;

public class NoDocumentsViewHolder extends OrderDetailViewHolder {

    public NoDocumentsViewHolder(Context context, ViewType viewType, View itemView) {
        super(context, viewType, itemView);
    }

    @Override
    public void updateViews() {
        //Do nothing
    }
}
