package ru.mibetec.base.utils

import android.content.Context
import android.content.res.Resources
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.Fragment
import kotlin.math.roundToInt

/**
 * Returns the passed direct pixel calculation value.
 *
 * @param dp The DIP value which to be converted to pixel value.
 * @return The passed direct pixel calculation value.
 */
fun Context.dpToPx(dp: Int): Int =
    resources.dpToPx(dp)

/**
 * Returns the passed direct pixel calculation value.
 *
 * @param dp The DIP value which to be converted to pixel value.
 * @return The passed direct pixel calculation value.
 */
fun Resources.dpToPx(dp: Int): Int =
    (dp * displayMetrics.density).roundToInt()

/**
 * Returns the passed direct pixel calculation value.
 *
 * @param dp The DIP value which to be converted to pixel value.
 * @return The passed direct pixel calculation value.
 */
fun View.dpToPx(dp: Int): Int =
    resources.dpToPx(dp)

/**
 * Returns the passed direct pixel calculation value.
 *
 * @param dp The DIP value which to be converted to pixel value.
 * @return The passed direct pixel calculation value.
 */
fun AppCompatDialog.dpToPx(dp: Int): Int =
    context.dpToPx(dp)

/**
 * Returns the passed direct pixel calculation value.
 *
 * @param dp The DIP value which to be converted to pixel value.
 * @return The passed direct pixel calculation value.
 */
fun Fragment.dpToPx(dp: Int): Int =
    resources.dpToPx(dp)
