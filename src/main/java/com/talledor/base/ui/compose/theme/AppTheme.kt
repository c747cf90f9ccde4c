package com.talledor.base.ui.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * The design system: its typography and shapes, the palette and color theme a screen gets unless
 * it asks for others, and the colors of the nearest enclosing Theme.
 */
object AppTheme {
    val typography = AppTypography()
    val shapes = AppShapes()
    val buttonDimensions = ButtonDimensions()
    val dimens = Dimens()
    val defaultPalette = Palette.BLUE
    val defaultColorTheme = ColorTheme.FORCE_LIGHT

    val colors: DesignColors
        @Composable
        @ReadOnlyComposable
        get() = LocalDesignColors.current
}

/**
 * The theme the design system's previews are shown in: Theme with its defaults.
 */
@Composable
fun AppTheme.DesignTheme(content: @Composable () -> Unit) = Theme(content = content)
