package com.zenberel.delivery.client.ui.orders.detailv2.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout

/**
 * A clickable frame that keeps its content (an icon with its label) in its centre.
 */
class CenteredButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        isClickable = true
        isFocusable = true
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams =
        super.generateLayoutParams(attrs).apply {
            if (gravity == LayoutParams.UNSPECIFIED_GRAVITY) gravity = Gravity.CENTER
        }
}
