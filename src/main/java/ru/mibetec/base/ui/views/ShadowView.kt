package ru.mibetec.base.ui.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.ColorRes
import app.ui.util.StyleableRes
import kotlin.math.abs
import kotlin.math.min
import ru.mibetec.base.ui.views.ShadowView.Appearance.BACKGROUND_GRADIENT
import ru.mibetec.base.ui.views.ShadowView.Appearance.SHADOW
import ru.mibetec.base.ui.views.ShadowView.Appearance.WHITE_GRADIENT
import ru.mibetec.base.ui.views.ShadowView.ShadowPosition.BOTTOM
import ru.mibetec.base.ui.views.ShadowView.ShadowPosition.TOP
import ru.mibetec.base.utils.dpToPx

/**
 * Shadow for the top or the bottom of the screen.
 * The shadow appears when a content underneath the shadow is beyond the visible area (requires scrolling).
 * You can attach the shadow to [RecyclerView] or [NestedScrollView] (SupportScrollView)
 * or simply use [ShadowFrameLayout]
 */
class ShadowView : View {
    private var attachedView: View? = null

    /**
     * Changing the position or appearance rebuilds the background gradient.
     */
    var position: ShadowPosition = TOP
        set(value) {
            field = value
            updateBackground()
        }

    var appearance: Appearance = SHADOW
        set(value) {
            field = value
            updateBackground()
        }

    /**
     * The value set to alpha when the content is not beyond the visible area (no scrolling)
     */
    private val nonAttachedAlpha = 0f

    /**
     * If the content is beyond the visible area and the scrolling can be made (scroll <= fadeDistance),
     * the shadow alpha is changed depending on how far the user scrolled the content.
     * For example, if the scroll is 0 then the shadow alpha is 0.
     * If the scroll is equal to or more than fadeDistance then the shadow alpha is 1.
     * Otherwise, if the scroll is between 0 and fadeDistance then the shadow alpha is between 0 and 1.
     */
    private val fadeDistance: Int

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, StyleableRes.ShadowView, 0, 0)
            // The attribute value is used as an index into values(), so the constant order must
            // match the attribute's values. A missing attribute gives TOP and SHADOW.
            position = ShadowPosition.values()[typedArray.getInt(StyleableRes.ShadowView_position, 0)]
            appearance = Appearance.values()[typedArray.getInt(StyleableRes.ShadowView_appearance, 0)]
            typedArray.recycle()
        }
        // Full opacity is reached after 16dp of scroll. Halfway, at 8dp, alpha is 0.5.
        fadeDistance = dpToPx(context, 16)
    }

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        attachedView = recyclerView
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                updateAlpha()
            }
        })
        // Posted to the next frame. If no adapter is set by then, no data observer is registered.
        post {
            recyclerView.adapter?.registerAdapterDataObserver(ShadowViewObserver(this@ShadowView))
        }
    }

    fun attachToScrollView(scrollView: SupportScrollView) {
        attachedView = scrollView
        // Scroll, size and layout changes can each change whether the content overflows.
        scrollView.addScrollListener { _, _, _, _, _ -> updateAlpha() }
        scrollView.addSizeChangeListener { _, _, _, _, _ -> updateAlpha() }
        scrollView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> updateAlpha() }
    }

    fun attachToWebView(webView: SupportWebView) {
        attachedView = webView
        webView.addScrollListener { _, _, _, _, _ -> updateAlpha() }
        webView.addSizeChangeListener { _, _, _, _, _ -> updateAlpha() }
        // Rendering changes the content height, so alpha is recomputed.
        webView.addRenderingListener { updateAlpha() }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateAlpha()
    }

    private fun updateAlpha() {
        // With nothing attached, alpha keeps its current value.
        val attached = attachedView ?: return
        when (attached) {
            is RecyclerView -> {
                val itemCount = attached.adapter?.itemCount ?: 0
                // An empty list never shows a shadow.
                if (itemCount == 0) {
                    alpha = nonAttachedAlpha
                    return
                }
                // The cast throws for any layout manager that is not a LinearLayoutManager.
                val layoutManager = attached.layoutManager as LinearLayoutManager
                val isTopItem = layoutManager.findFirstVisibleItemPosition() == 0
                val topView = layoutManager.getChildAt(0)
                val isBottomItem = layoutManager.findLastVisibleItemPosition() == itemCount - 1
                val bottomView = layoutManager.getChildAt(layoutManager.childCount - 1)
                val reverse = layoutManager.reverseLayout
                // TOP uses the fraction of the first item scrolled past the edge: top at -40 with
                // height 100 gives 0.4. BOTTOM uses 1 minus the visible fraction of the last item:
                // list height 500, top 450, height 100 gives 0.5. A reversed layout swaps which
                // end item is used. If the end item is not visible, alpha is 1.
                alpha = when {
                    position === TOP && !reverse && isTopItem -> abs(topView!!.top) / topView.height.toFloat()
                    position === BOTTOM && !reverse && isBottomItem -> 1f - min(
                        1f,
                        (attached.height - bottomView!!.top).toFloat() / bottomView.height
                    )

                    position === TOP && reverse && isBottomItem -> abs(bottomView!!.top) / bottomView.height.toFloat()
                    position === BOTTOM && reverse && isTopItem -> 1f - min(
                        1f, (attached.height - topView!!.top).toFloat() / topView.height
                    )

                    else -> 1f // show shadow
                }
            }

            is SupportScrollView -> {
                val height = attached.height
                val scrollViewChildHeight = attached.getChildAt(0)?.height ?: 0
                // Shown only when the child is taller than the viewport.
                val scrollableEnabled = scrollViewChildHeight > height
                val scrollY = attached.scrollY
                alpha = when {
                    !scrollableEnabled -> nonAttachedAlpha
                    position === TOP -> (scrollY.toFloat() / fadeDistance).coerceIn(0f..1f)
                    // invert calculation for BOTTOM
                    else -> ((scrollViewChildHeight - height - scrollY) / fadeDistance.toFloat()).coerceIn(
                        0f..1f
                    )
                }
            }

            is SupportWebView -> {
                val webViewHeight = attached.height
                // maxScrollY is the largest scroll offset. A zero view height hides the shadow.
                val webViewContentHeight = attached.maxScrollY
                val scrollableEnabled =
                    webViewHeight != 0 && webViewContentHeight > 0
                alpha = when {
                    !scrollableEnabled -> nonAttachedAlpha
                    position === TOP -> (attached.scrollY.toFloat() / fadeDistance).coerceIn(0f..1f)
                    // invert calculation for BOTTOM
                    else -> ((webViewContentHeight - attached.scrollY).toFloat() / fadeDistance).coerceIn(
                        0f..1f
                    )
                }
            }

            else -> error("Unknown attached view class: " + attached.javaClass.simpleName)
        }
    }

    /**
     * getColor without a theme is deprecated but still used here.
     */
    @Suppress("DEPRECATION")
    private fun updateBackground() {
        // The opaque end sits at the shadow's own edge and fades towards the content.
        val gradientDirection = when (position) {
            TOP -> GradientDrawable.Orientation.TOP_BOTTOM
            BOTTOM -> GradientDrawable.Orientation.BOTTOM_TOP
        }
        val drawable = when (appearance) {
            SHADOW -> GradientDrawable(
                gradientDirection,
                intArrayOf(Color.argb(25, 125, 125, 125), Color.argb(0, 125, 125, 125))
            )

            WHITE_GRADIENT -> GradientDrawable(
                gradientDirection,
                intArrayOf(Color.argb(255, 255, 255, 255), Color.argb(0, 255, 255, 255))
            )

            BACKGROUND_GRADIENT -> GradientDrawable(
                gradientDirection,
                intArrayOf(resources.getColor(ColorRes.backgroundGradientStart), Color.argb(0, 255, 255, 255))
            )
        }
        background = drawable
    }

    /**
     * Only onChanged is handled. Item insert, remove and move notifications do not update alpha.
     */
    private class ShadowViewObserver(private val shadowView: ShadowView) : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            shadowView.updateAlpha()
        }
    }

    /**
     * The order must match the XML attribute values, because they are read by ordinal.
     */
    enum class ShadowPosition {
        TOP,
        BOTTOM
    }

    enum class Appearance {
        /**
         * Grey gradient
         */
        SHADOW,

        /**
         * Solid white to transparent color gradient
         */
        WHITE_GRADIENT,

        /**
         * Solid BACKGROUND color to transparent color gradient
         */
        BACKGROUND_GRADIENT
    }
}
