/*
 * Row with a share button that is shown only when at least one address of the bound order has a
 * non-null tracking URL, and is hidden with GONE otherwise. The button forwards taps to an
 * optional ShareListener; with none set, taps do nothing.
 */
package com.zenberel.delivery.client.ui.orders.detail.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.model.order.local.Address;

public class TrackingUrlViewHolder extends OrderDetailViewHolder {

    public interface ShareListener {
        void onShare();
    }

    private final Button shareButton;
    private ShareListener shareListener;

    public TrackingUrlViewHolder(Context context, ViewType viewType, View itemView) {
        super(context, viewType, itemView);
        shareButton = (Button)itemView.findViewById(R.id.shareButton);
        shareButton.setOnClickListener(this::onShareClicked);
    }

    private void onShareClicked(View view) {
        if (shareListener != null) {
            shareListener.onShare();
        }
    }

    @Override
    public void updateViews() {
        // The scan stops at the first address with a URL; an order with no addresses hides the
        // row.
        Boolean isTrackingUrlAvailable = false;
        for (Address address : order.getAddresses()) {
            if (address.getTrackingUrl() != null) {
                isTrackingUrlAvailable = true;
                break;
            }
        }

        if (isTrackingUrlAvailable) {
            itemView.setVisibility(View.VISIBLE);
        } else {
            itemView.setVisibility(View.GONE);
        }
    }

    /**
     * Can be set or replaced at any time, because the click handler reads the field when the tap
     * happens.
     */
    public void setShareListener(ShareListener listener) {
        shareListener = listener;
    }
}
