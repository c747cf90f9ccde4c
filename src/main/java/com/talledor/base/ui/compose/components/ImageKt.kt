/*
 * Two AppTheme.Image overloads draw through the foundation Image with contentDescription null, so
 * accessibility services treat them as decorative. One overload loads a drawable resource, and the
 * other takes a ready Painter.
 */
package com.talledor.base.ui.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.talledor.base.ui.compose.theme.AppTheme

@Composable
fun AppTheme.Image(
    @DrawableRes resourceId: Int,
    modifier: Modifier = Modifier,
) {
    // painterResource resolves the id during composition.
    androidx.compose.foundation.Image(
        painter = painterResource(resourceId),
        modifier = modifier,
        contentDescription = null,
    )
}

@Composable
fun AppTheme.Image(
    painter: Painter,
    modifier: Modifier = Modifier,
) {
    androidx.compose.foundation.Image(
        painter = painter,
        modifier = modifier,
        contentDescription = null,
    )
}
