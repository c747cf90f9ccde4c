/*
 * A ConstraintLayout that can clip itself and its children to a rounded rectangle, can keep
 * touches from its children, and reports each size change to registered listeners. onSizeChanged
 * builds the rounded path, and both draw and dispatchDraw clip to it. Setting cornerRadius after
 * layout runs onSizeChanged again with the current size, which also notifies the listeners.
 */
package ru.mibetec.base.ui.base

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import ru.mibetec.base.R
import kotlin.properties.Delegates

open class BaseConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Before the first layout, width and height are 0, so the path is built later by the real
     * onSizeChanged call. A radius of 0 or less turns clipping off.
     */
    var cornerRadius by Delegates.observable(0f) { _, _, _ ->
        if (width > 0 && height > 0) {
            onSizeChanged(width, height, width, height)
            invalidate()
        }
    }

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseConstraintLayout, 0, 0)
            // getDimensionPixelSize reads the XML dimension as whole pixels, so a fractional value
            // is rounded.
            cornerRadius = typedArray.getDimensionPixelSize(R.styleable.BaseConstraintLayout_cornerRadius, 0).toFloat()
            typedArray.recycle()
        }
    }

    var blockTouches = false

    private val sizeChangeListeners = ArrayList<OnSizeChangedListener>()

    fun addSizeChangeListener(listener: OnSizeChangedListener) {
        sizeChangeListeners.add(listener)
    }

    private val clipPath = Path()

    /**
     * Clips only the children. Each save is paired with a restore under the same check, so the
     * canvas state stays balanced.
     */
    override fun dispatchDraw(canvas: Canvas) {
        if (cornerRadius > 0) {
            canvas.save()
            canvas.clipPath(clipPath)
        }

        super.dispatchDraw(canvas)

        if (cornerRadius > 0) {
            canvas.restore()
        }
    }

    /**
     * Clips the layout's own background and foreground as well, which dispatchDraw alone would
     * leave square.
     */
    override fun draw(canvas: Canvas) {
        if (cornerRadius > 0) {
            canvas.save()
            canvas.clipPath(clipPath)
        }

        super.draw(canvas)

        if (cornerRadius > 0) {
            canvas.restore()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        clipPath.reset()
        if (cornerRadius > 0) {
            clipPath.addRoundRect(
                RectF(0f, 0f, w.toFloat(), h.toFloat()),
                cornerRadius,
                cornerRadius,
                Path.Direction.CCW
            )
        }

        sizeChangeListeners.forEach {
            it.onSizeChanged(w, h)
        }
    }

    /**
     * Returning true takes the gesture away from the children, which then get ACTION_CANCEL, and
     * sends the remaining events to this layout's onTouchEvent.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return blockTouches || super.onInterceptTouchEvent(ev)
    }

    fun interface OnSizeChangedListener {
        fun onSizeChanged(w: Int, h: Int)
    }
}
