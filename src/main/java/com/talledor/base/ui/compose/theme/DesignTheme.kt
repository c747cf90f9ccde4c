/*
 * Wraps composable content in the design theme. It decides between light and dark from the
 * requested mode, the system dark setting and the view's force-dark flag, then builds the color
 * set for the chosen palette. Those colors, a density without font scaling and a default content
 * color are provided first. Material colors, typography and shapes are applied inside those
 * providers, and a background is painted behind the content.
 */
package com.talledor.base.ui.compose.theme

import android.os.Build
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Density

@Composable
fun AppTheme.Theme(
    palette: Palette = AppTheme.defaultPalette,
    colorTheme: ColorTheme = AppTheme.defaultColorTheme,
    backgroundColor: Color = Color.Unspecified,
    content: @Composable () -> Unit
) {
    val isLightTheme = when (colorTheme) {
        // FORCE_LIGHT gives light colors unless the system is dark on API 29 or above and the root
        // view allows force dark; in that case dark colors are used.
        ColorTheme.FORCE_LIGHT -> !isForceDarkEnabled(LocalView.current, isSystemInDarkTheme())
        ColorTheme.FORCE_DARK -> false
        ColorTheme.AUTO -> !isSystemInDarkTheme()
    }
    val colors = designColors(isLightTheme, palette)
    val density = LocalDensity.current
    CompositionLocalProvider(
        LocalDesignColors provides colors,
        // keeps the screen density but ignores the system font scale
        LocalDensity provides Density(density.density, 1f),
        LocalContentColor provides colors.textPrimary
    ) {
        MaterialTheme(
            colors = colors.materialColors,
            typography = AppTheme.typography.typography,
            shapes = AppTheme.shapes.materialShapes
        ) {
            // Color.Unspecified means no override was passed, so the theme background is used
            // instead.
            Box(modifier = Modifier.background(
                color = if (backgroundColor == Color.Unspecified) {
                    AppTheme.colors.background
                } else {
                    backgroundColor
                }
            )) {
                content()
            }
        }
    }
}

/**
 * The SDK check comes first, so isForceDarkAllowed, which was added in API 29, is never read on
 * older versions.
 */
private fun isForceDarkEnabled(view: View, isInDarkMode: Boolean): Boolean =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && isInDarkMode && view.rootView.isForceDarkAllowed
