package com.talledor.base.ui.compose.theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

/**
 * Colour set passed in whole; the private entries are held but only some feed materialColors.
 */
data class DesignColors(
    private val isLight: Boolean,
    val primary: Color,
    private val primaryLight: Color,
    private val primaryDark: Color,
    val info: Color,
    private val warning: Color,
    private val warningLight: Color,
    private val error: Color,
    val positive: Color,
    val negative: Color,
    private val activity: Color,
    private val danger: Color,
    val background: Color,
    val selectedBackground: Color,
    val inverseBackground: Color,
    private val divider: Color,
    val iconPrimary: Color,
    val iconSecondary: Color,
    val iconInverse: Color,
    val textPrimary: Color,
    val textSecondary: Color,
    private val textUnimportant: Color,
    val textInverse: Color,
) {
    /**
     * Built from the constructor values whenever an instance is created, copy() included, so it
     * always matches the fields. onPrimary and onError use textInverse in light mode and
     * textPrimary in dark, while onSecondary does the reverse.
     */
    val materialColors = Colors(
        primary = primary,
        primaryVariant = primaryLight,
        secondary = primary,
        secondaryVariant = primaryLight,
        background = background,
        surface = background,
        error = error,
        onPrimary = if (isLight) textInverse else textPrimary,
        onSecondary = if (isLight) textPrimary else textInverse,
        onBackground = textPrimary,
        onSurface = textPrimary,
        onError = if (isLight) textInverse else textPrimary,
        isLight = isLight,
    )
}
