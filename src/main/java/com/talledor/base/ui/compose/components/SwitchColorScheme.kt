/*
 * Selects the colour scheme for a switch: default or positive/negative.
 */
package com.talledor.base.ui.compose.components

enum class SwitchColorScheme {
    DEFAULT, POSITIVE_NEGATIVE
}
