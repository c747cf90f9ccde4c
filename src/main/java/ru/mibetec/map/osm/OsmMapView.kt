/*
 * Extends the osmdroid map view with two listener lists: one is told of every size change and the
 * other is told when a touch gesture ends. Touch handling keeps a touching flag that is true from
 * the first finger down until the gesture ends. While the flag is set, parent views are kept from
 * intercepting touches. Each override does its own work and still passes the call to the base
 * view.
 */
package ru.mibetec.map.osm

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

internal class OsmMapView(context: Context?, attrs: AttributeSet?) : org.osmdroid.views.MapView(context, attrs) {

    fun interface SizeChangedListener {
        fun onSizeChanged(width: Int, height: Int)
    }

    fun interface CameraIdleListener {
        fun onCameraIdle()
    }

    /**
     * Listeners run in the order they were added, and one added twice runs twice; neither list has
     * a removal method.
     */
    private val cameraIdleListeners = mutableListOf<CameraIdleListener>()
    private val sizeChangedListeners = mutableListOf<SizeChangedListener>()

    private var touching = false
    fun isTouching() = touching

    fun addCameraIdleListener(listener: CameraIdleListener) {
        cameraIdleListeners.add(listener)
    }

    fun addSizeChangedListener(listener: SizeChangedListener) {
        sizeChangedListeners.add(listener)
    }

    /**
     * The base view handles the new size first, then each listener gets only the new width and
     * height.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        sizeChangedListeners.forEach {
            it.onSizeChanged(w, h)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Keeps parent views from intercepting the gesture
                requestDisallowInterceptTouchEvent(true)
                touching = true
            }
            // ACTION_UP comes only when the last finger lifts, and ACTION_POINTER_UP is not
            // matched, so touching stays true through multi-finger gestures. An idle signal here
            // means the touch ended; this class does not track any map animation that continues
            // afterwards.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                requestDisallowInterceptTouchEvent(false)
                touching = false
                cameraIdleListeners.forEach { it.onCameraIdle() }
            }
        }

        // Every event reaches the base view, including a null event and actions not handled above.
        return super.onTouchEvent(event)
    }
}
