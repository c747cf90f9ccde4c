/*
 * Exposes the attribute arrays of ShadowFrameLayout and ShadowView for reading styled attributes,
 * plus the index of each attribute in the resulting TypedArray; an index is valid only against its
 * own array.
 */
package app.ui.util

import ph.speedy.express.delivery.client.R

/**
 * Attribute arrays and indices read by the shadow views.
 */
object StyleableRes {
    val ShadowFrameLayout: IntArray = R.styleable.ShadowFrameLayout
    val ShadowFrameLayout_topEnabled = R.styleable.ShadowFrameLayout_topEnabled
    val ShadowFrameLayout_bottomEnabled = R.styleable.ShadowFrameLayout_bottomEnabled
    val ShadowView: IntArray = R.styleable.ShadowView
    val ShadowView_position = R.styleable.ShadowView_position
    val ShadowView_appearance = R.styleable.ShadowView_appearance
}
