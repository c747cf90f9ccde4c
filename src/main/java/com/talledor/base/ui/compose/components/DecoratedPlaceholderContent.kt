/*
 * Returns a modifier-taking composable that draws the placeholder string in a Box whose alpha is
 * placeholderAlphaProgress.
 */
package com.talledor.base.ui.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

// Placeholder slot: faded in by [placeholderAlphaProgress].
internal fun DecoratedPlaceholderContent(
    placeholderAlphaProgress: Float,
    colors: TextFieldColors,
    enabled: Boolean,
    placeholder: String
): @Composable (Modifier) -> Unit = { modifier ->
    Box(modifier = modifier.alpha(placeholderAlphaProgress)) {
        // The caller's modifier goes on the Box, not on the text. The color comes from
        // placeholderColor for the enabled state, and contentAlpha is left to its default.
        decorationPublic(
            contentColor = colors.placeholderColor(enabled).value,
            typography = MaterialTheme.typography.subtitle1,
            content = PlaceholderText(placeholder)
        )
    }
}
