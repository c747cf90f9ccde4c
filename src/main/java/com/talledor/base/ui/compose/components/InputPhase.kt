/*
 * Three states: focused, unfocused and empty, or unfocused with content.
 */
package com.talledor.base.ui.compose.components

enum class InputPhase {
    Focused, UnfocusedEmpty, UnfocusedNotEmpty
}
