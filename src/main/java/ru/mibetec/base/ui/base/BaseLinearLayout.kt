/*
 * A LinearLayout that, while blockTouches is true, intercepts every touch event before its
 * children get it. After the base size handling, it forwards each size change to the listeners
 * held in sizeChangeListeners.
 */
package ru.mibetec.base.ui.base

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

class BaseLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var blockTouches = false

    private val sizeChangeListeners = ArrayList<OnSizeChangedListener>()

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return blockTouches || super.onInterceptTouchEvent(ev)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        sizeChangeListeners.forEach {
            it.onSizeChanged(w, h)
        }
    }

    fun interface OnSizeChangedListener {
        fun onSizeChanged(w: Int, h: Int)
    }
}
