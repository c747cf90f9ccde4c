@file:JvmName("ComparisonUtilsKt")
@file:JvmMultifileClass

package app.util.comparison

/**
 * Returns the largest of two or more float values.
 */
fun max(a: Float, vararg other: Float): Float {
    var max = a
    // If any value is NaN, the result is NaN.
    for (e in other) max = maxOf(max, e)
    return max
}

/**
 * Returns the smallest of two or more float values.
 */
fun min(a: Float, vararg other: Float): Float {
    var min = a
    // NaN also wins here; with no extra values, a is returned.
    for (e in other) min = minOf(min, e)
    return min
}
