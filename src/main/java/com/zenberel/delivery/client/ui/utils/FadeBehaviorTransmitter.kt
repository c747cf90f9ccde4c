/*
 * A view that copies every alpha set on it to a sibling view named by an XML attribute, so
 * anything that fades this view also fades the target.
 */
package com.zenberel.delivery.client.ui.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import app.resources2.AttributeIds

class FadeBehaviorTransmitter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var targetId: Int = 0
    /**
     * Looked up in the parent on the first setAlpha, so the target must already be in that parent
     * by then.
     */
    private val transmitTarget: View by lazy {
        (parent as ViewGroup).findViewById<View>(targetId)
    }

    init {
        attrs?.let {
            context.obtainStyledAttributes(
                attrs,
                AttributeIds.FadeBehaviorTransmitter
            ).apply {
                targetId = getResourceId(0, 0)
                recycle()
            }
        }
    }

    override fun setAlpha(alpha: Float) {
        super.setAlpha(alpha)
        transmitTarget.alpha = alpha
    }
}
