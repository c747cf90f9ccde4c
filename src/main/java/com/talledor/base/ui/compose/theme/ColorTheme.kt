/*
 * Lists the three modes the theme uses to pick light or dark colors.
 */
package com.talledor.base.ui.compose.theme

enum class ColorTheme {
    FORCE_LIGHT, FORCE_DARK, AUTO
}
