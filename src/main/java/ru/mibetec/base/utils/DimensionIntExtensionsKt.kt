package ru.mibetec.base.utils

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

/** The receiver in dp, converted to pixels with [DisplayDensity]. */
fun Int.dpToPx(): Int = DisplayDensity.dpToPx(this)

/** The receiver in pixels, converted to dp with [DisplayDensity]. */
fun Int.pxToDp(): Int = DisplayDensity.pxToDp(this)

val Int.dp: Int
    get() = dpToPx()

/** Converts [dp] to pixels with the system display metrics. */
fun floatToPx(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)

/** [dp] converted to pixels with the metrics of [context]. */
fun dpToPx(context: Context, dp: Int): Int = context.dpToPx(dp)
