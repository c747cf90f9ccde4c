/*
 * Shows an order's documents as a collapsible list of tappable rows under a header bar.
 * updateViews rebuilds the rows from the bound order each time and hides the whole section when
 * the order has no documents. Tapping the bar animates the arrow and toggles the ExpandableLayout.
 * Tapping a row either hands its link to documentClickListener or opens it in PhotoActivity,
 * depending on the kind of document.
 */
package com.zenberel.delivery.client.ui.orders.detail.viewholders;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenberel.delivery.client.ui.orders.detail.PhotoActivity;
import com.zenberel.delivery.client.ui.utils.expandable.ExpandableLayout;

import ph.speedy.express.delivery.client.R;

public class DocumentsViewHolder extends OrderDetailViewHolder {

    private final LinearLayout mainLayout;
    private final LinearLayout barLayout;
    private final ImageView arrowImage;
    private final ExpandableLayout expandableLayout;
    /**
     * These four flags are read only inside updateViews, which overwrites them before each use.
     */
    private boolean hasRouteSheet;
    private boolean hasWaybill;
    private boolean hasBackPayment;
    private boolean hasSelfEmployedReceipts;
    private DocumentClickListener documentClickListener;

    public void setDocumentClickListener(DocumentClickListener documentClickListener) {
        this.documentClickListener = documentClickListener;
    }

    public DocumentsViewHolder(Context context, ViewType viewType, View itemView) {
        super(context, viewType, itemView);

        mainLayout = (LinearLayout) itemView.findViewById(R.id.docsMainLl);
        barLayout = (LinearLayout) itemView.findViewById(R.id.docsBarLl);
        expandableLayout = (ExpandableLayout) itemView.findViewById(R.id.docsContainerEl);
        arrowImage = (ImageView) itemView.findViewById(R.id.expandArrow);

        barLayout.setOnClickListener((View view) -> onBarClicked(view));
    }

    /**
     * Reads the expanded state before onBarClicked flips it, so an expanded panel turns the arrow
     * from 180 to 0 degrees and a collapsed one from 0 to 180; calling it after the toggle would
     * spin the arrow the wrong way.
     */
    private void rotateArrow() {
        float fromDegree = expandableLayout.isExpanded() ? 180.f : 0.f;
        float toDegree = expandableLayout.isExpanded() ? 0.f : 180.f;

        int animTime = arrowImage.getContext().getResources().getInteger(R.integer.anim_time);

        ObjectAnimator rotate = ObjectAnimator.ofFloat(arrowImage, "rotation", fromDegree, toDegree);
        rotate.setDuration(animTime);
        rotate.setInterpolator(animation.PhoneNumberValidationPresenter.getInterpolator(0));
        rotate.start();
    }

    private View createDocumentView(String name, String documentLink, boolean isURI) {
        // Inflated against expandableLayout so it gets that parent's layout params, but not
        // attached; the caller adds it.
        LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.document_item_view, expandableLayout, false);

        // isURI and documentLink are captured per row, so each row opens its own link.
        view.setOnClickListener((v) -> this.onDocumentClicked(isURI, view, documentLink, v));

        TextView tv = (TextView) view.findViewById(R.id.nameTextView);
        tv.setText(name);

        return view;
    }

    private void onDocumentClicked(boolean isURI, LinearLayout view, String documentLink, View v) {
        // URI rows go to documentClickListener, so it must be set before such a row is tapped;
        // other rows open the link in PhotoActivity.
        if (isURI) {
            documentClickListener.onDocumentClick(view, documentLink);
        } else {
            PhotoActivity.launch(context, documentLink);
        }
    }

    private void onBarClicked(View v) {
        rotateArrow();
        expandableLayout.setExpanded(!expandableLayout.isExpanded());
    }

    @Override
    public void updateViews() {
        // Flags are recomputed on every bind. getSelfEmployedReceiptList must return a non-null
        // list.
        hasRouteSheet = !TextUtils.isEmpty(order.getItineraryDocumentUrl());
        hasWaybill = !TextUtils.isEmpty(order.getWaybillDocumentUrl());
        hasSelfEmployedReceipts = !order.getSelfEmployedReceiptList().isEmpty();
        hasBackPayment = !TextUtils.isEmpty(order.getBackpaymentPhotoUrl());

        // Old rows are cleared only when there is something to show; otherwise they stay in place
        // but the section is hidden.
        if (hasRouteSheet || hasWaybill || hasSelfEmployedReceipts || hasBackPayment) {
            expandableLayout.removeAllViews();

            if (hasRouteSheet) {
                expandableLayout.addView(createDocumentView(context.getResources().getString(R.string.route_sheet_doc), order.getItineraryDocumentUrl(), true));
            }

            if (hasWaybill) {
                expandableLayout.addView(createDocumentView(context.getResources().getString(R.string.waybill_doc), order.getWaybillDocumentUrl(), true));
            }

            // Adds one row per receipt link, all with the same title. For example, two receipts
            // plus a waybill give three rows, with the waybill first.
            if (hasSelfEmployedReceipts) {
                for (String link : order.getSelfEmployedReceiptList()) {
                    expandableLayout.addView(createDocumentView(context.getResources().getString(R.string.self_employed_receipt_doc), link, true));
                }
            }

            if (hasBackPayment) {
                // The back payment photo is the only document passed with isURI false, so it opens
                // in PhotoActivity.
                expandableLayout.addView(createDocumentView(context.getResources().getString(R.string.back_payment_doc), order.getBackpaymentPhotoUrl(), false));
            }

            mainLayout.setVisibility(View.VISIBLE);

        } else {
            mainLayout.setVisibility(View.GONE);
        }
    }

    public interface DocumentClickListener {
        void onDocumentClick(View view, String path);
    }
}
