/*
 * Shows an arrowed bubble in a PopupWindow beside an anchor view. Builder gathers colors, sizes,
 * placement and behavior; show then creates a TooltipView, measures it against the screen width,
 * centers it on the anchor clamped to the side margins, and aims the arrow at the anchor's center.
 * TooltipView paints the rounded box and arrow itself and pads its content clear of the arrow
 * strip; close and hide act on the window that show hands it.
 */
package ru.mibetec.base.ui.views

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.fragment.app.Fragment

/**
 * A bubble with an arrow, shown in a popup window above or below an anchor view. The bubble holds
 * the caller's content view.
 */
object PopUpViewTooltip {

    enum class Position { TOP, BOTTOM }

    interface Tooltip {
        fun setArrowHeight(px: Int)
        fun setArrowWidth(px: Int)
        fun close()
        fun hide()
    }

    /** Told when a tap on the bubble closes it. */
    fun interface Listener {
        fun onHidden()
    }

    /**
     * The fragment and activity overloads do not use their first argument; each overload builds
     * from the anchor alone.
     */
    @JvmStatic
    fun on(fragment: Fragment, anchor: View) = Builder(anchor)

    @JvmStatic
    fun on(activity: Activity, anchor: View) = Builder(anchor)

    @JvmStatic
    fun on(anchor: View) = Builder(anchor)

    class Builder(private val anchor: View) {
        private var content: View? = null
        private var contentWidth = ViewGroup.LayoutParams.WRAP_CONTENT
        private var contentHeight = ViewGroup.LayoutParams.WRAP_CONTENT
        private var color = Color.BLACK
        private var shadowColor = Color.TRANSPARENT
        private var corner = 0
        private var arrowWidth = 0
        private var arrowHeight = 0
        private var position = Position.TOP
        private var distance = 0
        // Margin applies horizontally only: it narrows the measure width and bounds the x position
        // on both sides.
        private var margin = 0
        // A positive width is measured exactly and takes precedence over maxWidth.
        private var width = 0
        private var maxWidth = 0
        private var paddingH = 0
        private var paddingV = 0
        private var hideOnTouch = false
        private var hideOnOutsideTouch = false
        private var animated = false
        private var listener: Listener? = null

        fun customView(view: View) = apply { content = view }
        fun customView(view: View, width: Int, height: Int) = apply {
            content = view; contentWidth = width; contentHeight = height
        }

        fun color(color: Int) = apply { this.color = color }
        fun shadowColor(color: Int) = apply { shadowColor = color }

        fun corner(px: Int) = apply { corner = px }

        fun arrowWidth(px: Int) = apply { arrowWidth = px }
        fun arrowHeight(px: Int) = apply { arrowHeight = px }

        fun position(position: Position) = apply { this.position = position }

        fun distanceWithView(px: Int) = apply { distance = px }
        fun setMargin(px: Int) = apply { margin = px }

        fun setWidth(px: Int) = apply { width = px }
        fun maxWidth(px: Int) = apply { maxWidth = px }

        fun padding(px: Int) = apply { paddingH = px; paddingV = px }
        fun horizontalPadding(px: Int) = apply { paddingH = px }
        fun verticalPadding(px: Int) = apply { paddingV = px }

        fun clickToHide(hide: Boolean) = apply { hideOnTouch = hide }
        fun dismissOnOutsideTouch(dismiss: Boolean) = apply { hideOnOutsideTouch = dismiss }
        fun animated(animated: Boolean) = apply { this.animated = animated }
        fun listener(listener: Listener) = apply { this.listener = listener }

        fun show(): TooltipView {
            val view = TooltipView(anchor.context, position, color, shadowColor, corner)
            view.setArrowWidth(arrowWidth)
            view.setArrowHeight(arrowHeight)
            view.setContentPadding(paddingH, paddingV)
            content?.let { view.addView(it, FrameLayout.LayoutParams(contentWidth, contentHeight)) }
            // Only a tap closed this way calls the listener; close, hide and outside touches do
            // not.
            if (hideOnTouch) view.setOnClickListener { view.close(); listener?.onHidden() }

            // Uses the root view's width once it is laid out, otherwise the display width.
            val screenWidth = anchor.rootView.width.takeIf { it > 0 } ?: anchor.resources.displayMetrics.widthPixels
            val widthSpec = when {
                width > 0 -> View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                // Example: maxWidth 300, screen 1080, margin 16 gives AT_MOST 300; on a 320 screen
                // the limit becomes 288.
                maxWidth > 0 -> View.MeasureSpec.makeMeasureSpec(minOf(maxWidth, screenWidth - 2 * margin), View.MeasureSpec.AT_MOST)
                else -> View.MeasureSpec.makeMeasureSpec(screenWidth - 2 * margin, View.MeasureSpec.AT_MOST)
            }
            // Height is left unspecified so the bubble takes whatever height its content needs at
            // that width.
            view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))

            val location = IntArray(2)
            anchor.getLocationOnScreen(location)
            val anchorCenterX = location[0] + anchor.width / 2
            // Centered on the anchor, then clamped; coerceAtLeast runs last, so the left margin
            // wins when the bubble is wider than the space. Example: screen 1080, margin 16, width
            // 400, anchor center 1000 gives 800, lowered to 664.
            val x = (anchorCenterX - view.measuredWidth / 2)
                .coerceAtMost(screenWidth - margin - view.measuredWidth)
                .coerceAtLeast(margin)
            val y = when (position) {
                // y is not clamped; TOP puts the bubble's bottom distance pixels above the
                // anchor's top.
                Position.TOP -> location[1] - view.measuredHeight - distance
                Position.BOTTOM -> location[1] + anchor.height + distance
            }
            // Kept relative to the bubble's left edge; in the example above, 1000 minus 664 gives
            // 336.
            view.arrowCenterX = (anchorCenterX - x).toFloat()

            val window = PopupWindow(view, view.measuredWidth, view.measuredHeight, false)
            window.isOutsideTouchable = hideOnOutsideTouch
            if (animated) window.animationStyle = android.R.style.Animation_Dialog
            // Handing the window to the view is what lets close and hide dismiss it later.
            view.window = window
            window.showAtLocation(anchor.rootView, Gravity.NO_GRAVITY, x, y)
            return view
        }
    }

    /**
     * The bubble: a rounded box in [color] with an arrow on the side of the anchor.
     */
    class TooltipView internal constructor(
        context: Context,
        private val position: Position,
        color: Int,
        shadowColor: Int,
        private val corner: Int
    ) : FrameLayout(context), Tooltip {

        internal var window: PopupWindow? = null
        internal var arrowCenterX = 0f
        private var arrowWidth = 0
        private var arrowHeight = 0
        private var paddingH = 0
        private var paddingV = 0
        private val path = Path()
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = color
            // Shadow blur grows with the corner radius: corner 12 gives 4.
            if (shadowColor != Color.TRANSPARENT) setShadowLayer(corner / 4f + 1f, 0f, 0f, shadowColor)
        }

        init {
            // Lets onDraw run on this FrameLayout so the bubble shape is painted.
            setWillNotDraw(false)
            setLayerType(LAYER_TYPE_SOFTWARE, paint)
        }

        internal fun setContentPadding(horizontal: Int, vertical: Int) {
            paddingH = horizontal
            paddingV = vertical
            applyPadding()
        }

        override fun setArrowWidth(px: Int) {
            arrowWidth = px
            invalidate()
        }

        override fun setArrowHeight(px: Int) {
            arrowHeight = px
            applyPadding()
        }

        private fun applyPadding() {
            // The arrow side faces the anchor, so BOTTOM reserves arrowHeight at the top and TOP
            // at the bottom. Example: paddingV 8, arrowHeight 10 and TOP give top 8, bottom 18.
            val top = paddingV + if (position == Position.BOTTOM) arrowHeight else 0
            val bottom = paddingV + if (position == Position.TOP) arrowHeight else 0
            setPadding(paddingH, top, paddingH, bottom)
        }

        override fun onDraw(canvas: Canvas) {
            val top = if (position == Position.BOTTOM) arrowHeight.toFloat() else 0f
            val bottom = height - if (position == Position.TOP) arrowHeight.toFloat() else 0f
            path.reset()
            path.addRoundRect(RectF(0f, top, width.toFloat(), bottom), corner.toFloat(), corner.toFloat(), Path.Direction.CW)
            if (arrowHeight > 0 && arrowWidth > 0) {
                val half = arrowWidth / 2f
                // The arrow base stays clear of the rounded corners, or is centered when the
                // bubble is too narrow for that. Example: width 200, corner 12, arrowWidth 20
                // limits the center to 22 through 178.
                val center = if (width - corner - half >= corner + half) arrowCenterX.coerceIn(corner + half, width - corner - half) else width / 2f
                if (position == Position.TOP) {
                    path.moveTo(center - half, bottom)
                    path.lineTo(center, height.toFloat())
                    path.lineTo(center + half, bottom)
                } else {
                    path.moveTo(center - half, top)
                    path.lineTo(center, 0f)
                    path.lineTo(center + half, top)
                }
                path.close()
            }
            canvas.drawPath(path, paint)
            // The shape is drawn before the children, so the content appears over it.
            super.onDraw(canvas)
        }

        override fun close() {
            window?.dismiss()
            // Clearing the reference makes later close calls do nothing.
            window = null
        }

        /** Fades the bubble out, then closes it. */
        override fun hide() {
            // The window stays up during the 200 ms fade and is dismissed by the end action.
            animate().alpha(0f).setDuration(200).withEndAction { close() }.start()
        }
    }
}
