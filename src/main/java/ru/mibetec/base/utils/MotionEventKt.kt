/*
 * Hit-tests a touch event against a view by comparing the event's raw screen position with the
 * view's on-screen bounds.
 */
@file:JvmName("MotionEventKt")

package ru.mibetec.base.utils

import android.view.MotionEvent
import android.view.View
import kotlin.math.roundToInt

/**
 * Checks if the MotionEvent is inside the view's coordinates
 */
fun MotionEvent.isEventInsideView(view: View): Boolean {
    val visibleX = this.rawX.roundToInt()
    val visibleY = this.rawY.roundToInt()

    val location = IntArray(2)

    view.getLocationOnScreen(location)
    val x = location[0]
    val y = location[1]
    val w = view.width
    val h = view.height
    // Edges are inclusive: a view at x 100 with width 50 accepts rawX values from 100 through 150.
    return visibleX >= x && visibleX <= x + w && visibleY >= y && visibleY <= y + h
}
