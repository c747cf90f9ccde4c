/*
 * Converts between dp and pixels with the display density. The density is read from the
 * application context on first use, or set directly through loadDensity.
 */
package ru.mibetec.base.utils

import android.content.Context
import app.core.BaseApplication

object DisplayDensity {

    /**
     * Zero means the density is not loaded yet, and every accessor loads it before use.
     */
    private var density: Float = 0f

    /**
     * Convert Dp's into Pixels
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int {
        if (density == 0f) ensureDensity()
        // With density 2.75, 10 dp gives 27.5, which rounds to 28 px.
        return Math.round(dp * density)
    }

    private fun ensureDensity() {
        // use try-catch because BaseApplication.context can throw an UninitializedPropertyAccessException
        try {
            loadDensity(BaseApplication.context)
        } catch (throwable: UninitializedPropertyAccessException) {
            // With no application context the factor is 1, so dp and px convert one to one.
            density = 1f
        }
    }

    /**
     * Convert Pixels into Dp's
     */
    @JvmStatic
    fun pxToDp(px: Int): Int {
        if (density == 0f) ensureDensity()
        return Math.round(px / density)
    }

    @JvmStatic
    fun getDensity(): Float {
        if (density == 0f) ensureDensity()
        return density
    }

    fun loadDensity(context: Context) {
        density = context.resources.displayMetrics.density
    }
}
