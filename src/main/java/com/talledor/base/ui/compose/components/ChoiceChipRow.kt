/*
 * Builds a horizontally scrollable row of selectable chips and a text chip to fill it.
 * ChoiceChipRow measures its chip content in a SubcomposeLayout and places the chips left to
 * right, with edge padding at both ends and a fixed gap between chips. After each placement pass
 * it hands the chip offsets and the selected index to a ChoiceChipRowData, which is remembered per
 * scroll state and coroutine scope. ChoiceTextChip picks its colors from its selected flag and
 * reports clicks through a selectable modifier. Both composables turn off minimum touch target
 * enforcement, and a preview shows three chips with the first one selected.
 */
package com.talledor.base.ui.compose.components

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumTouchTargetEnforcement
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.talledor.base.ui.compose.theme.AppTheme
import com.talledor.base.ui.compose.theme.DesignTheme

import kotlin.math.max

/**
 * Used both as the minimum height of the row and each chip, and as the minimum width of every chip
 * in the row.
 */
internal val chipHeight = 44.dp

internal val chipAnimationSpec: TweenSpec<Float> =
    tween(
        durationMillis = 250,
        easing = FastOutSlowInEasing
    )

/**
 * The caller supplies the selected index and each chip's selected flag separately, so the two must
 * be kept in step by the caller.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AppTheme.ChoiceChipRow(
    selectedChipIndex: Int,
    modifier: Modifier = Modifier,
    edgePadding: Dp = 16.dp,
    spaceBetweenChips: Dp = 4.dp,
    chips: @Composable () -> Unit
) = CompositionLocalProvider(
    LocalMinimumTouchTargetEnforcement provides false
) {
    val scrollObject: ScrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    // Keyed on the scroll state and scope, so the same ChoiceChipRowData survives recomposition
    // and is only rebuilt if either key changes.
    val choiceChipRowData = remember(
        scrollObject,
        scope
    ) { ChoiceChipRowData(scrollObject, scope) }

    Surface(
        modifier = modifier
    ) {
        // Because horizontalScroll sits before the layout, the content is measured without a width
        // limit, so the row can grow past the screen and scroll. When it is narrower than the
        // screen, fillMaxWidth followed by wrapContentWidth centers it.
        SubcomposeLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentWidth(Alignment.CenterHorizontally)
                .heightIn(min = chipHeight)
                .horizontalScroll(scrollObject)
                .selectableGroup()
                .clipToBounds()
        ) { constraints ->
            val chipHeightPx = chipHeight.roundToPx()
            val edgePaddingPx = edgePadding.roundToPx()
            val spaceBetweenChipsPx = spaceBetweenChips.roundToPx()

            // Every chip is at least as wide as the chip height
            val chipConstraints = constraints.copy(
                minWidth = chipHeightPx
            )

            // Every top-level composable emitted by the chips lambda becomes one measured chip, in
            // emission order.
            val maxLevelChips = subcompose("chips", chips)
                .map { it.measure(chipConstraints) }

            // Worked example at density 1 with defaults: chips 60, 80 and 70 px wide give 2*16 +
            // 210 + 4*(3-1) = 250 px in total.
            var totalWidth = 2 * edgePaddingPx

            var totalHeight = 0

            maxLevelChips.forEach {
                totalWidth += it.measuredWidth
                // The row is as tall as its tallest chip.
                totalHeight = max(totalHeight, it.measuredHeight)
            }

            totalWidth += spaceBetweenChipsPx * (maxLevelChips.size - 1)

            layout(width = totalWidth, height = totalHeight) {
                // Continuing the example, the chips are placed at x = 16, 80 and 164: each step
                // adds the chip's width plus the 4 px gap.
                var left = edgePaddingPx

                val chipPositions = mutableListOf<ChipPosition>()

                maxLevelChips.forEach {
                    it.place(left, 0)
                    // Positions are converted to dp, while the edge offset passed below stays in
                    // pixels.
                    chipPositions += ChipPosition(
                        left = left.toDp(),
                        width = it.measuredWidth.toDp()
                    )
                    left += it.measuredWidth + spaceBetweenChipsPx
                }

                // This runs inside the placement block, so ChoiceChipRowData is given fresh
                // positions and the current selected index on every layout pass, not only on
                // composition.
                choiceChipRowData.onLaidOut(
                    this@SubcomposeLayout,
                    edgeOffset = edgePaddingPx,
                    chipPositions = chipPositions,
                    index = selectedChipIndex
                )
            }
        }
    }
}


@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AppTheme.ChoiceTextChip(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    selectedTextColor: Color = AppTheme.colors.selectedChipText,
    unselectedTextColor: Color = AppTheme.colors.unselectedChipText,
    selectedBackgroundColor: Color = AppTheme.colors.selectedChipBackground,
    unselectedBackgroundColor: Color = AppTheme.colors.unselectedChipBackground,
    rippleColor: Color = AppTheme.colors.chipRipple
) = CompositionLocalProvider(
    LocalMinimumTouchTargetEnforcement provides false
) {
    val rippleIndication = ripple(
        bounded = true,
        color = rippleColor
    )

    // takeIf returns null when not selected, which makes the elvis operator fall back to the
    // unselected color; the background follows the same rule.
    val textColor = selectedTextColor.takeIf { selected } ?: unselectedTextColor

    val backgroundColor = selectedBackgroundColor.takeIf { selected }
        ?: unselectedBackgroundColor

    Surface(
        modifier = modifier
            .heightIn(
                min = chipHeight
            ),
        shape = RoundedCornerShape(16.dp),
        color = backgroundColor,
    ) {
        // The padding comes after selectable, so the whole padded area takes clicks and shows the
        // bounded ripple, which the Surface shape clips.
        Box(
            Modifier
                .selectable(
                    selected = selected,
                    interactionSource = interactionSource,
                    indication = rippleIndication,
                    enabled = true,
                    role = Role.Button,
                    onClick = onClick
                )
                .padding(12.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = text,
                color = textColor,

                style = AppTheme.typography
                    .body
                    .regularStyle
            )
        }
    }
}

/**
 * Renders three chips inside DesignTheme with only the first selected, and with selectedChipIndex
 * matching it.
 */
@ThemePreview
@Composable
fun PreviewChoiceChipRow() = AppTheme.DesignTheme {
    AppTheme.ChoiceChipRow(
        selectedChipIndex = 0
    ) {
        AppTheme.ChoiceTextChip(
            selected = true,
            onClick = { },
            text = "1"
        )

        AppTheme.ChoiceTextChip(
            selected = false,
            onClick = { },
            text = "2"
        )

        AppTheme.ChoiceTextChip(
            selected = false,
            onClick = { },
            text = "3"
        )
    }
}
