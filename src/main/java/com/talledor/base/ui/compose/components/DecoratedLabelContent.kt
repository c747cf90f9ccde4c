/*
 * Builds the label slot of a decorated text field: it blends the theme's subtitle1 and caption
 * styles by labelProgress, optionally forces the blended style's color, and hands the result with
 * LabelText to decorationPublic.
 */
package com.talledor.base.ui.compose.components

import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.lerp

/**
 * A labelProgress of 0 gives subtitle1 and 1 gives caption. labelTextStyleColor is used only when
 * shouldOverrideTextStyleColor is true, and contentAlpha is passed as null.
 */
internal fun DecoratedLabelContent(
    typography: Typography,
    labelProgress: Float,
    labelContentColor: Color,
    shouldOverrideTextStyleColor: Boolean,
    labelTextStyleColor: Color,
    text: String
): @Composable () -> Unit = {
    // Interpolates between the two label styles as the label animates.
    val scaleFontSize = lerp(
        typography.subtitle1,
        typography.caption,
        labelProgress
    )
    val labelTextStyle =
        if (shouldOverrideTextStyleColor)
            scaleFontSize.copy(color = labelTextStyleColor)
        else
            scaleFontSize
    decorationPublic(
        contentColor = labelContentColor,
        typography = labelTextStyle,
        contentAlpha = null,
        content = LabelText(text)
    )
}
