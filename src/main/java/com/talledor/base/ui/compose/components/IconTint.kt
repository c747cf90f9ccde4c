/*
 * Maps each icon tint option to a color taken from the current theme, so resolving it needs a
 * composable context.
 */
package com.talledor.base.ui.compose.components

import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talledor.base.ui.compose.theme.AppTheme

enum class IconTint {
    PRIMARY,
    SECONDARY,
    INVERSE,
    ON_PRIMARY;

    /**
     * Read during composition on each access, so it reflects whichever theme colors are current.
     */
    val iconColor: Color
        @Composable
        get() = when (this) {
            PRIMARY -> AppTheme.colors.iconPrimary
            SECONDARY -> AppTheme.colors.iconSecondary
            INVERSE -> AppTheme.colors.iconInverse
            // Resolved by Material's contentColorFor, not an AppTheme icon color.
            ON_PRIMARY -> contentColorFor(AppTheme.colors.primary)
        }
}
