/*
 * Defines named palettes, each giving the primary, light and dark primary colors that a theme's
 * color set is built from. It can also look a palette up from a string.
 */
package com.talledor.base.ui.compose.theme

import androidx.compose.ui.graphics.Color

enum class Palette(
    internal val primaryColor: Color,
    internal val primaryLightColor: Color,
    internal val primaryDarkColor: Color
) {
    BLUE(
        primaryColor = ColorPalette.link,
        primaryLightColor = ColorPalette.disabled,
        primaryDarkColor = ColorPalette.pressed
    ),
    GREEN(
        primaryColor = ColorPalette.border,
        primaryLightColor = ColorPalette.hover,
        primaryDarkColor = ColorPalette.active
    ),
    PINK(
        primaryColor = ColorPalette.highlight,
        primaryLightColor = ColorPalette.muted,
        primaryDarkColor = ColorPalette.subtle
    ),
    ORANGE(
        primaryColor = ColorPalette.warningLight,
        primaryLightColor = ColorPalette.danger,
        primaryDarkColor = ColorPalette.background
    ),
    RED(
        primaryColor = ColorPalette.overlay,
        primaryLightColor = ColorPalette.shadow,
        primaryDarkColor = ColorPalette.accent
    );

    companion object {
        /**
         * Names match without regard to case, so "blue" and "Blue" both give BLUE. Any other
         * string, the empty one included, throws IllegalStateException through error().
         */
        fun fromString(stringValue: String): Palette = values()
            .firstOrNull { entry -> entry.name.equals(stringValue, ignoreCase = true) }
            ?: error("Unknown palette name: $stringValue")
    }
}
