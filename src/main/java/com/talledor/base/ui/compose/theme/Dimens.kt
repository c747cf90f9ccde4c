package com.talledor.base.ui.compose.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import designsystem.DesignTokens

/**
 * Every size is a fixed dp literal, so the magic number check is silenced for the whole class.
 */
@Suppress("MagicNumber")
class Dimens {
    /** Padding standard, horizontal margin of screen etc (16.dp) */
    val horizontalPadding: Dp = 16.dp

    /** Height of the buttons (48.dp) */
    private val buttonHeight: Dp = 48.dp

    /** Size of icon (24.dp) */
    val iconSize: Dp = 24.dp

    /** Size of icon (24.dp) */
    val iconSizeLarge: Dp = 24.dp

    /** Spacing between two views (8.dp) */
    val spacing: Dp = 8.dp

    /**
     * Height of inputs (48.dp), the same as buttonHeight and 4.dp more than fieldHeight.
     */
    val inputHeight: Dp = 48.dp

    /** Common height of fields (44.dp) */
    private val fieldHeight: Dp = 44.dp

    /** Common height of a list item (40.dp) */
    val listItemHeight: Dp = 40.dp

    /** Common height of a toolbar (50.dp) */
    private val toolbarHeight: Dp = 50.dp

    /** Common height of a tab (48.dp) */
    private val tabHeight: Dp = 48.dp

    /** Common stroke pane size (2.dp) */
    private val stroke: Dp = 2.dp
}

/**
 * Sizes of the design-system buttons. minSize is the button height of Dimens, cornerRadius the
 * button corner of DesignTokens; the paddings follow Dimens.horizontalPadding and Dimens.spacing,
 * and smallMinSize is a choice.
 */
@Suppress("MagicNumber")
class ButtonDimensions {
    val minSize: Dp = 48.dp
    val smallMinSize: Dp = 32.dp
    val horizontalPadding: Dp = 16.dp
    val verticalPadding: Dp = 8.dp
    val cornerRadius: Dp = DesignTokens.corners.button
}
