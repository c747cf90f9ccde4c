/*
 * A FrameLayout that can clip itself and its children to a rounded rectangle, can intercept
 * touches, and reports size changes to listeners. onSizeChanged rebuilds the clip path, and draw
 * and dispatchDraw apply it while cornerRadius is positive. Interception can be forced with
 * blockTouches or decided per event by touchInterceptor. Changing cornerRadius once the view has a
 * size runs onSizeChanged again, so the path and the listeners see the new radius.
 */
package ru.mibetec.base.ui.base

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import ru.mibetec.base.R
import kotlin.properties.Delegates

open class BaseFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * While the view is still 0 by 0, only the value is stored, and the first layout builds the
     * path.
     */
    var cornerRadius by Delegates.observable(0f) { _, _, _ ->
        if (width > 0 && height > 0) {
            onSizeChanged(width, height, width, height)
            invalidate()
        }
    }

    /**
     * A hook that can claim a gesture from the children. Returning true from onTouch makes this
     * layout intercept that event.
     */
    var touchInterceptor: View.OnTouchListener? = null

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseFrameLayout, 0, 0)
            // The dimension is rounded to whole pixels.
            cornerRadius = typedArray.getDimensionPixelSize(R.styleable.BaseFrameLayout_cornerRadius, 0).toFloat()
            typedArray.recycle()
        }
    }

    var blockTouches = false

    private val sizeChangeListeners = ArrayList<OnSizeChangedListener>()

    fun addSizeChangeListener(listener: OnSizeChangedListener) {
        sizeChangeListeners.add(listener)
    }

    private val clipPath = Path()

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
     * draw covers the layout's own background, and dispatchDraw covers the children. Both calls
     * keep save and restore under the same condition.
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

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // The checks run in order and stop at the first true result. While blockTouches is set,
        // the interceptor is not called at all; otherwise the interceptor is asked before the
        // default FrameLayout logic.
        return blockTouches || touchInterceptor?.onTouch(this, ev) == true || super.onInterceptTouchEvent(ev)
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

    fun interface OnSizeChangedListener {
        fun onSizeChanged(w: Int, h: Int)
    }
}
