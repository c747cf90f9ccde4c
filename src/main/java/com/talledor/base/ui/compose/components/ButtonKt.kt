/*
 * Wraps the Material button composables in five design-system variants, chosen by a ButtonStyle
 * value, taking sizes, padding, shapes, colors and typography from AppTheme. ButtonWithText
 * forwards its arguments to Button and then picks a text style for the label using the same style
 * value, so the two when blocks must stay in step. A preview renders one primary text button
 * inside AppTheme.Theme.
 */
package com.talledor.base.ui.compose.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumTouchTargetEnforcement
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.talledor.base.ui.compose.theme.Theme

import com.talledor.base.ui.compose.theme.AppTheme

/**
 * Design-system button; [style] selects the Material button variant, its shape, colors and sizing.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AppTheme.Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: ButtonStyle = ButtonStyle.PRIMARY,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit
) {
    // All five branches use the same horizontal and vertical padding from buttonDimensions. They
    // differ in the Material component, the minimum size, the shape and the colors.
    when (style) {
        ButtonStyle.PRIMARY -> {
            // The minimum width is added after the caller's modifier, and defaultMinSize only
            // applies when nothing else constrains the size. A caller's own width therefore takes
            // precedence, while an unconstrained button grows to at least minSize. Height is left
            // to Material's defaults, and elevation = null removes the shadow in every state.
            androidx.compose.material.Button(
                onClick = onClick,
                modifier = modifier.defaultMinSize(
                    minWidth = AppTheme.buttonDimensions.minSize
                ),
                enabled = enabled,
                elevation = null,
                shape = AppTheme.shapes.shapeButton,
                colors = ButtonDefaults.buttonColors(),
                contentPadding = PaddingValues(
                    horizontal = AppTheme.buttonDimensions.horizontalPadding,
                    vertical = AppTheme.buttonDimensions.verticalPadding
                )
            ) {
                content()
            }
        }
        ButtonStyle.PRIMARY_SMALL -> {
            // Small buttons are not enlarged to the minimum touch target size
            CompositionLocalProvider(LocalMinimumTouchTargetEnforcement provides false) {
                // No colors are passed here, so Material's default buttonColors apply, as in
                // PRIMARY. Only the width floor shrinks, to smallMinSize. Because content() runs
                // inside the provider, composables placed in the content also see touch-target
                // enforcement switched off.
                androidx.compose.material.Button(
                    onClick = onClick,
                    modifier = modifier.defaultMinSize(
                        minWidth = AppTheme.buttonDimensions.smallMinSize
                    ),
                    enabled = enabled,
                    elevation = null,
                    shape = AppTheme.shapes.shapeButton,
                    contentPadding = PaddingValues(
                        horizontal = AppTheme.buttonDimensions.horizontalPadding,
                        vertical = AppTheme.buttonDimensions.verticalPadding
                    )
                ) {
                    content()
                }
            }
        }
        ButtonStyle.SECONDARY -> {
            // These colors come from AppTheme.colors instead of the MaterialTheme palette that
            // buttonColors() uses. secondaryBackground is passed twice, and DefaultButtonColors'
            // parameter order decides which state each argument serves.
            androidx.compose.material.Button(
                onClick = onClick,
                modifier = modifier.defaultMinSize(
                    minWidth = AppTheme.buttonDimensions.minSize
                ),
                enabled = enabled,
                elevation = null,
                shape = AppTheme.shapes.shapeButton,
                colors = DefaultButtonColors(
                    AppTheme.colors.secondaryBackground,
                    AppTheme.colors.secondaryContent,
                    AppTheme.colors.secondaryBackground,
                    AppTheme.colors.secondaryDisabledContent
                ),
                contentPadding = PaddingValues(
                    horizontal = AppTheme.buttonDimensions.horizontalPadding,
                    vertical = AppTheme.buttonDimensions.verticalPadding
                )
            ) {
                content()
            }
        }
        ButtonStyle.FLAT -> {
            // The corners are square and both minimum width and minimum height are minSize. A
            // one-letter label therefore still takes at least minSize by minSize, unless the
            // caller's modifier sets the size.
            androidx.compose.material.TextButton(
                onClick = onClick,
                modifier = modifier.defaultMinSize(
                    minWidth = AppTheme.buttonDimensions.minSize,
                    minHeight = AppTheme.buttonDimensions.minSize
                ),
                enabled = enabled,
                elevation = null,
                shape = RoundedCornerShape(0.dp),
                contentPadding = PaddingValues(
                    horizontal = AppTheme.buttonDimensions.horizontalPadding,
                    vertical = AppTheme.buttonDimensions.verticalPadding
                )
            ) {
                content()
            }
        }
        // OUTLINED omits elevation = null, so it keeps Material's default elevation. Its corners
        // come from buttonDimensions.cornerRadius rather than shapes.shapeButton, so changing the
        // shared button shape does not reach it.
        ButtonStyle.OUTLINED -> {
            // The border width is Material's OutlinedBorderSize and its color is the theme's
            // outlineBorder. Because the BorderStroke is fixed here, the border color stays the
            // same when enabled is false.
            androidx.compose.material.OutlinedButton(
                onClick = onClick,
                modifier = modifier.defaultMinSize(
                    minWidth = AppTheme.buttonDimensions.minSize,
                    minHeight = AppTheme.buttonDimensions.minSize
                ),
                enabled = enabled,
                shape = RoundedCornerShape(AppTheme.buttonDimensions.cornerRadius),
                border = BorderStroke(
                    ButtonDefaults.OutlinedBorderSize,
                    AppTheme.colors.outlineBorder
                ),
                colors = ButtonDefaults.outlinedButtonColors(),
                contentPadding = PaddingValues(
                    horizontal = AppTheme.buttonDimensions.horizontalPadding,
                    vertical = AppTheme.buttonDimensions.verticalPadding
                )
            ) {
                content()
            }
        }
    }
}

/**
 * Convenience wrapper that shows a single Text label. The same style value sizes the button and
 * picks the typography: PRIMARY, SECONDARY and OUTLINED use the regular style, PRIMARY_SMALL the
 * small one and FLAT the flat one. A new ButtonStyle needs a branch in both when blocks.
 */
@Composable
fun AppTheme.ButtonWithText(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: ButtonStyle = ButtonStyle.PRIMARY,
    enabled: Boolean = true,
    text: String
) {
    AppTheme.Button(
        onClick = onClick,
        modifier = modifier,
        style = style,
        enabled = enabled
    ) {
        // Runs inside the button's RowScope content slot. Text gets no explicit color, so its
        // color comes from the typography style if that style sets one, otherwise from the content
        // color the button provides.
        when (style) {
            ButtonStyle.PRIMARY -> {
                Text(
                    text = text,
                    style = AppTheme.typography.button.regular
                )
            }
            ButtonStyle.PRIMARY_SMALL -> {
                Text(
                    text = text,
                    style = AppTheme.typography.button.small
                )
            }
            ButtonStyle.SECONDARY -> {
                Text(
                    text = text,
                    style = AppTheme.typography.button.regular
                )
            }
            ButtonStyle.FLAT -> {
                Text(
                    text = text,
                    style = AppTheme.typography.button.flat
                )
            }
            ButtonStyle.OUTLINED -> {
                Text(
                    text = text,
                    style = AppTheme.typography.button.regular
                )
            }
        }
    }
}

/**
 * Preview only. The click handler is empty and the component is wrapped in AppTheme.Theme,
 * since the button reads its shapes, colors and typography from AppTheme.
 */
@Preview
@Composable
fun PreviewPrimaryButton() {
    AppTheme.Theme {
        // Only the PRIMARY path and its regular typography appear in this preview. The other
        // styles have no preview.
        AppTheme.ButtonWithText(
            onClick = { },
            modifier = Modifier,
            style = ButtonStyle.PRIMARY,
            enabled = true,
            text = "Text button"
        )
    }
}
