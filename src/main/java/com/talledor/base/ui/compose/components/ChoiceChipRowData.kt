package com.talledor.base.ui.compose.components

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Contains the data necessary to compute the scrolling offset for a given chip (used in
 * horizontally scrollable rows with chips).
 * [onLaidOut] will be called in every composition and actual scroll will be done only when [index] changes,
 * so we can do a scroll when selection changes.
 */
internal class ChoiceChipRowData(private val scrollState: ScrollState, private val coroutineScope: CoroutineScope) {
    // This variable saves us the animation from occurring on every composition. It will be only
    // triggered if the index changes.
    private var lastLaidOutIndex: Int? = null

    /**
     * Calculates the offset based on a chip position. It tries to center the chip within the
     * visible part of the row, clamped to the scrollable range.
     */
    private fun calculateOffset(
        chip: ChipPosition,
        density: Density,
        edgeOffset: Int,
        chipPositions: List<ChipPosition>
    ): Int {
        // Full content width in px: right edge of the last chip plus edgeOffset. Safe to call
        // last() here because onLaidOut only reaches this with a valid index, so the list is
        // non-empty.
        val maxOffset = with(density) { chipPositions.last().right.roundToPx() } + edgeOffset
        // Visible width: content width minus the scroll range. E.g. 500px + 20 = 520 content,
        // maxValue 220, giving 300 visible.
        val containerSize = maxOffset - scrollState.maxValue
        // With a 100px chip: 300/2 - 100/2 = 100, so a chip at left 250 scrolls to 150, clamped to
        // 0..220.
        val centringOffset = containerSize / 2 - with(density) { chip.width.roundToPx() } / 2
        return (with(density) { chip.left.roundToPx() } - centringOffset)
            .coerceIn(0, (maxOffset - containerSize).coerceAtLeast(0))
    }

    fun onLaidOut(
        density: Density,
        edgeOffset: Int,
        chipPositions: List<ChipPosition>,
        index: Int
    ) {
        // Runs only when the index changes, so recompositions with the same selection do not
        // restart the animation.
        if (lastLaidOutIndex == null || lastLaidOutIndex != index) {
            // Save the last laid out position, so not every recomposition does an animation,
            // only if the index changes
            lastLaidOutIndex = index
            // An out-of-range index (or an empty list) is still recorded, so no scroll happens
            // until the index changes again.
            chipPositions.getOrNull(index)?.let { chip ->
                val offset = calculateOffset(chip, density, edgeOffset, chipPositions)
                if (scrollState.value != offset) {
                    // animateScrollTo suspends, so it is launched in the caller's scope rather
                    // than run inline.
                    coroutineScope.launch {
                        scrollState.animateScrollTo(offset, chipAnimationSpec)
                    }
                }
            }
        }
    }
}
