/*
 * RelativeLayout that finds a title TextView and left and right arrow ImageViews among its
 * inflated children, and exposes setters for the title text and each arrow's visibility.
 */
package com.zenberel.delivery.client.ui.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ph.speedy.express.delivery.client.R;

public class NavigationButton extends RelativeLayout {

    private TextView titleView;
    private ImageView leftArrow, rightArrow;

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Views are looked up once inflation finishes. The setters below dereference these fields,
        // so calling them before onFinishInflate throws NullPointerException.
        titleView = (TextView) this.findViewById(R.id.button);
        leftArrow = (ImageView) this.findViewById(R.id.arrow_left);
        rightArrow = (ImageView) this.findViewById(R.id.arrow_right);
    }

    public void setText(String text) {
        titleView.setText(text);
    }

    public void setText(int ResourceId) {
        titleView.setText(ResourceId);
    }

    public NavigationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLeftArrowVisibility(boolean isVisible) {
        // A hidden arrow uses GONE, so it takes no layout space.
        leftArrow.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void setRightArrowVisibility(boolean isVisible) {
        rightArrow.setVisibility(isVisible ? VISIBLE : GONE);
    }
}
