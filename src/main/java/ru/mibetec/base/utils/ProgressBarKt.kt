/*
 * Tints the indeterminate drawable by resolving color as a color resource id and applying it with
 * MULTIPLY.
 */
package ru.mibetec.base.utils

import android.graphics.PorterDuff
import android.widget.ProgressBar
import androidx.core.content.ContextCompat

fun ProgressBar.setIndeterminateTint(color: Int) {
    indeterminateDrawable.setColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.MULTIPLY)
}
