/*
 * Finds the straight-line distance between two points, with the squares summed and the root taken
 * in double precision.
 */
package ru.mibetec.base.utils

import kotlin.math.sqrt

object GeometryUtils {
    fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
        val xDiff = x1 - x2
        val yDiff = (y1 - y2).toDouble()
        return sqrt(xDiff * xDiff + (yDiff * yDiff)).toFloat()
    }
}
