/*
 * Lists the button appearance variants a caller can choose between.
 */
package com.talledor.base.ui.compose.components

enum class ButtonStyle {
    PRIMARY,
    PRIMARY_SMALL,
    SECONDARY,
    FLAT,
    OUTLINED,
}
