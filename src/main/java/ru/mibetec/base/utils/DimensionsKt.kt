/*
 * Converts between dp and pixels. The Resources and View helpers multiply display density by dp
 * and round, so density 2.5 and dp 3 give 7.5, rounded to 8. The Int and Float variants delegate
 * to dpToPx or pxToDp.
 */
package ru.mibetec.base.utils

import android.content.res.Resources
import android.view.View
import kotlin.math.roundToInt

/** Converts dp to pixels using [Resources.getDisplayMetrics]. */
fun Resources.resourcesDpToPx(dp: Int): Int =
    (this.displayMetrics.density * dp).roundToInt()

/** Converts dp to pixels using [View.getResources]/[Resources.getDisplayMetrics]. */
fun View.viewDpToPx(dp: Int): Int =
    this.resources.resourcesDpToPx(dp)

/**
 * Rounds to a whole number before converting, so any fraction is lost.
 */
fun Float.roundDpFloat(): Float {
    return this.roundToInt().pxToDp().toFloat()
}

fun Float.roundPxFloat(): Float {
    return this.roundToInt().dpToPx().toFloat()
}

fun Int.intToPx(): Int = this.dpToPx()

@JvmName("dpIntToPx")
fun intToPx(dp: Int): Int = dp.intToPx()

val Int.intToPx: Int get() = this.intToPx()

@JvmName("dpRoundPxFloat")
fun roundPxFloat(px: Float): Float = px.roundPxFloat()

val Float.roundPxFloat: Float get() = this.roundPxFloat()
