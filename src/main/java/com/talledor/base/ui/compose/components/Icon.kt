/*
 * Wraps Material's Icon in two AppTheme extension composables, one taking a drawable resource id
 * and one a Painter, both drawing without a content description and tinted through
 * IconTint.iconColor; a preview renders the resource variant inside the theme.
 */
package com.talledor.base.ui.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.material.Icon as MaterialIcon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.talledor.base.R
import com.talledor.base.ui.compose.theme.Theme
import com.talledor.base.ui.compose.theme.AppTheme

/**
 * Loads the drawable with painterResource during composition, then hands it to the same Material
 * icon that the Painter overload uses.
 */
@Composable
fun AppTheme.Icon(
    @DrawableRes resourceId: Int,
    modifier: Modifier = Modifier,
    tint: IconTint = IconTint.PRIMARY,
) = MaterialIcon(
    painter = painterResource(resourceId),
    contentDescription = null,
    modifier = modifier,
    tint = tint.iconColor
)

@Composable
fun AppTheme.Icon(
    painter: Painter,
    modifier: Modifier = Modifier,
    tint: IconTint = IconTint.PRIMARY
) = MaterialIcon(
    painter = painter,
    contentDescription = null,
    modifier = modifier,
    tint = tint.iconColor
)

@Preview
@Composable
fun PreviewIcon() {
    // Icon tints read AppTheme.colors, so the preview needs the theme around it.
    AppTheme.Theme {
        with(AppTheme) {
            Icon(R.drawable.ic_arrow)
        }
    }
}
