/*
 * Frame layout that overlays fading shadows on a scrolling child. The constructor reads from XML
 * which sides are enabled and adds a ShadowView pinned to each enabled edge. Every later child is
 * checked in onViewAdded. A RecyclerView, SupportScrollView or SupportWebView is attached to both
 * shadows, which then set their own alpha from its scroll position. The shadows are then brought
 * back to the front.
 */
package ru.mibetec.base.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.StyleableRes
import ru.mibetec.base.ui.views.ShadowView.ShadowPosition
import ru.mibetec.base.ui.views.ShadowView.ShadowPosition.BOTTOM
import ru.mibetec.base.ui.views.ShadowView.ShadowPosition.TOP
import ru.mibetec.base.utils.dpToPx

class ShadowFrameLayout : FrameLayout {
    private val topShadow: ShadowView?
    private val bottomShadow: ShadowView?

    private var topEnabled = true
    private var bottomEnabled = true

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Without XML attributes both shadows stay enabled.
        if (attrs != null) {
            val styled = context.obtainStyledAttributes(
                attrs, StyleableRes.ShadowFrameLayout, 0, 0
            )
            topEnabled = styled.getBoolean(StyleableRes.ShadowFrameLayout_topEnabled, true)
            bottomEnabled = styled.getBoolean(StyleableRes.ShadowFrameLayout_bottomEnabled, true)
            styled.recycle()
        }
        // A disabled side stays null, so every later shadow call for it is skipped by the safe
        // calls.
        topShadow = if (topEnabled) addShadow(TOP) else null
        bottomShadow = if (bottomEnabled) addShadow(BOTTOM) else null
    }

    private fun addShadow(position: ShadowPosition): ShadowView {
        val shadow = ShadowView(context, null)
        shadow.position = position
        // Starts invisible. The shadow only becomes visible once the attached view reports
        // scrollable content.
        shadow.alpha = 0f
        val shadowHeightPx = dpToPx(context, 28)
        val params = LayoutParams(LayoutParams.MATCH_PARENT, shadowHeightPx)
        // The height is fixed at 28dp, full width, with gravity pinning it to its own edge.
        if (position === TOP) params.gravity = Gravity.TOP else params.gravity = Gravity.BOTTOM
        addView(shadow, params)
        return shadow
    }

    /**
     * Children of any other type are ignored. Each matching child attaches the shadows again, so
     * with several scroll children they follow the last one added.
     */
    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        when (child) {
            is RecyclerView -> {
                topShadow?.attachToRecyclerView(child)
                bottomShadow?.attachToRecyclerView(child)
            }

            is SupportScrollView -> {
                topShadow?.attachToScrollView(child)
                bottomShadow?.attachToScrollView(child)
            }

            is SupportWebView -> {
                topShadow?.attachToWebView(child)
                bottomShadow?.attachToWebView(child)
            }
        }
        // Runs after every added child, so views added later never draw over the shadows.
        topShadow?.bringToFront()
        bottomShadow?.bringToFront()
    }
}
