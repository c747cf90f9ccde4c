/*
 * Wraps Material's IconButton as an AppTheme extension whose content is the themed resource icon,
 * so click handling, enabled state and interaction source pass straight through while the icon's
 * look comes from IconTint.
 */
package com.talledor.base.ui.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.IconButton as MaterialIconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.talledor.base.R
import com.talledor.base.ui.compose.theme.Theme
import com.talledor.base.ui.compose.theme.AppTheme

/**
 * The default interaction source is remembered so it survives recomposition; iconRes has no
 * default and follows defaulted parameters, so callers usually pass it by name, as the preview
 * does.
 */
@Composable
fun AppTheme.IconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    @DrawableRes iconRes: Int,
    tint: IconTint = IconTint.PRIMARY,
) {
    MaterialIconButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource,
        content = { AppTheme.Icon(iconRes, tint = tint) }
    )
}

@Preview
@Composable
fun PreviewIconButton() {
    AppTheme.Theme {
        // Needed because IconButton is an extension on AppTheme.
        with(AppTheme) {
            IconButton(
                onClick = {},
                iconRes = R.drawable.ic_arrow
            )
        }
    }
}
