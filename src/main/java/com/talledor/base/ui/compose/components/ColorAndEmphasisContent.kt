package com.talledor.base.ui.compose.components

import androidx.compose.material.LocalContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color

// Provides the content alpha: the explicit one if given, otherwise one taken from the content color.
internal fun ColorAndEmphasisContent(
    contentAlpha: Float?,
    content: @Composable () -> Unit,
    contentColor: Color
): @Composable () -> Unit = {
    if (contentAlpha != null) {
        // An explicit alpha always wins. Only a null alpha falls back to the value taken from
        // contentColor.
        CompositionLocalProvider(
            LocalContentAlpha.provides(contentAlpha),
            content = content
        )
    } else {
        CompositionLocalProvider(
            LocalContentAlpha.provides(contentColor.alpha),
            content = content
        )
    }
}
