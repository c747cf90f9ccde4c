/*
 * RelativeLayout that caps its measured width at 260 dp converted to pixels; it keeps the parent's
 * width mode and leaves height untouched.
 */
package com.zenberel.delivery.client.ui.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import ru.mibetec.base.utils.DisplayDensity;

/**
 * RelativeLayout with width bound to some
 * known maximum
 */
public class BoundedRelativeLayout extends RelativeLayout{
    private final int maxWidth;
    private final int unusedWidth;

    public BoundedRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxWidth = DisplayDensity.dpToPx(260);
        unusedWidth = 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Example: with a cap of 780 px and an EXACTLY spec of 1080 px, the spec becomes 780 px
        // EXACTLY. A spec of 780 px or less passes through unchanged, including UNSPECIFIED with
        // size 0.
        if (maxWidth > 0 && maxWidth < width) {
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth,widthMode);
        }

        super.onMeasure(widthMeasureSpec,heightMeasureSpec);
    }
}
