package com.talledor.base.ui.compose.components

/**
 * Side of the target rect a tooltip is shown on; the arrow points at the target from it.
 */
enum class TooltipPosition {
    ABOVE_TARGET_RECT, BELOW_TARGET_RECT
}
