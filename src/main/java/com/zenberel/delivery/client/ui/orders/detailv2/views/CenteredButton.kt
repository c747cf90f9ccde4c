package com.zenberel.delivery.client.ui.orders.detailv2.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/**
 * A clickable frame that keeps its content (an icon with its label) in its centre.
 */
class CenteredButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val label = TextView(context)

    /**
     * The button's label.
     */
    var text: CharSequence?
        get() = label.text
        set(value) {
            label.text = value
        }

    init {
        isClickable = true
        isFocusable = true
        addView(label, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        // A label given in the layout (android:text) shows until the code sets its own.
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text)).apply { text = getText(0) }.recycle()
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams =
        super.generateLayoutParams(attrs).apply {
            if (gravity == LayoutParams.UNSPECIFIED_GRAVITY) gravity = Gravity.CENTER
        }
}
