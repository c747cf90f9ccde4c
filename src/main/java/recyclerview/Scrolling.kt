package recyclerview

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Keeps a list that scrolls across its parent's [parentOrientation] (RecyclerView.HORIZONTAL or
 * VERTICAL) in charge of its own drags: once a drag runs more along the list than along the
 * parent, the parent is asked not to take the gesture over.
 */
fun setUpScrolling(recyclerView: RecyclerView, parentOrientation: Int) {
    recyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
        private var downX = 0f
        private var downY = 0f

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = e.x
                    downY = e.y
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = abs(e.x - downX)
                    val dy = abs(e.y - downY)
                    val isAlongList = if (parentOrientation == RecyclerView.VERTICAL) dx > dy else dy > dx
                    if (isAlongList) rv.parent?.requestDisallowInterceptTouchEvent(true)
                }
            }
            return false
        }
    })
}
