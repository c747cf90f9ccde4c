/*
 * Supplies Material button colors from four fixed values, choosing the enabled or disabled pair
 * from the flag that Compose passes in. Each lookup wraps the chosen color in
 * rememberUpdatedState, so the returned State holds the color from the latest composition.
 * Equality and hashing both cover all four colors, so two instances built from the same colors
 * compare equal.
 */
package com.talledor.base.ui.compose.components

import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

internal class DefaultButtonColors(
    private val enabledBackgroundColor: Color,
    private val enabledContentColor: Color,
    private val disabledBackgroundColor: Color,
    private val disabledContentColor: Color
) : ButtonColors {

    @Composable
    override fun backgroundColor(enabled: Boolean): State<Color> {
        // A single State object is kept per call site, and its value is updated when the enabled
        // flag or the colors change.
        return rememberUpdatedState(
            if (enabled) enabledBackgroundColor else disabledBackgroundColor
        )
    }

    @Composable
    override fun contentColor(enabled: Boolean): State<Color> {
        return rememberUpdatedState(
            if (enabled) enabledContentColor else disabledContentColor
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultButtonColors) return false

        if (enabledBackgroundColor != other.enabledBackgroundColor) return false
        if (enabledContentColor != other.enabledContentColor) return false
        if (disabledBackgroundColor != other.disabledBackgroundColor) return false
        if (disabledContentColor != other.disabledContentColor) return false

        return true
    }

    /**
     * Combines the four colors in the same order equals checks them, multiplying by 31 at each
     * step, so equal instances produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = enabledBackgroundColor.hashCode()
        result = 31 * result + enabledContentColor.hashCode()
        result = 31 * result + disabledBackgroundColor.hashCode()
        result = 31 * result + disabledContentColor.hashCode()
        return result
    }

    override fun toString(): String {
        // The enabled pair is printed under the plain names backgroundColor and contentColor.
        return "DefaultButtonColors(backgroundColor=$enabledBackgroundColor, contentColor=$enabledContentColor" +
            ", disabledBackgroundColor=$disabledBackgroundColor, disabledContentColor=$disabledContentColor)"
    }
}
