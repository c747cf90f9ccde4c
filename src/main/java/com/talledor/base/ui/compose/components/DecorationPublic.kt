/*
 * Wraps a composable slot in the content-color local and, only when typography is given, a text
 * style provider.
 */
package com.talledor.base.ui.compose.components

import androidx.compose.material.LocalContentColor
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Gives a text field's slot its content color, alpha and, when given, text style.
 */
@Composable
internal fun decorationPublic(
    contentColor: Color,
    typography: TextStyle? = null,
    contentAlpha: Float? = null,
    content: @Composable () -> Unit
) {
    // Built once and used in both branches, so the slot is wrapped the same way with or without a
    // style.
    val colorAndEmphasis = ColorAndEmphasisContent(contentAlpha, content, contentColor)
    // Provided outermost, so the color applies whether or not a text style is set.
    CompositionLocalProvider(LocalContentColor provides contentColor) {
        // Without typography the slot keeps the text style already in effect.
        if (typography != null) ProvideTextStyle(typography, colorAndEmphasis) else colorAndEmphasis()
    }
}
