/*
 * Builds the outline of a tooltip bubble, which is a rounded rectangle inset from the top and
 * bottom by a padding. When the tooltip sits below its target, a triangular arrow pokes out of the
 * top edge; when it sits above, the arrow pokes out of the bottom edge. The path is traced
 * clockwise from the top-start corner. In both cases the arrow spans from triangleOffsetPixels
 * minus its width up to triangleOffsetPixels, clamped to the straight part of the edge.
 */
package com.talledor.base.ui.compose.components

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * triangleOffsetPixels is already in pixels, while cornerRadius is in Dp and converted on each
 * call with the density passed in.
 */
internal data class TooltipShape(
    val position: TooltipPosition,
    val triangleOffsetPixels: Int,
    val cornerRadius: Dp
) : Shape {

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // All sizes are turned into pixels here, so the path uses the same units as size.
        val offset = with(density) { cornerRadius.toPx() }
        val triangleSize = with(density) { arrowSize.toPx() }
        // The padding lowers the top edge and raises the bottom edge, so an arrow tip can reach y
        // = 0 or y = size.height inside the shape's bounds.
        val padding = with(density) { contentPadding.toPx() }

        val path = Path().apply {
            // top-start corner, triangle begins
            moveTo(offset, padding)
            if (position == TooltipPosition.BELOW_TARGET_RECT) {
                // Keeps the arrow on the straight top edge. Example: width 200, offset 8,
                // triangleSize 12 allow at most 172. A width below 2 * offset + triangleSize
                // pins the arrow at 0.
                val triangleHorizontalStart =
                    triangleOffsetPixels.toFloat().coerceIn(0f, (size.width - (offset * 2) - triangleSize).coerceAtLeast(0f))

                // triangle left side
                lineTo(triangleHorizontalStart - triangleSize, padding)
                // triangle point
                lineTo(triangleHorizontalStart - triangleSize / 2, 0f)
                // triangle right side
                lineTo(triangleHorizontalStart, padding)
            }
            // Whether or not an arrow was drawn, the top edge runs to one radius short of the
            // right edge, where the top-end arc starts.
            lineTo(size.width - offset, padding)
            // top-end corner
            arcTo(
                rect = Rect(
                    left = size.width - offset * 2,
                    top = padding,
                    right = size.width,
                    bottom = padding + offset * 2
                ),
                startAngleDegrees = -90f, sweepAngleDegrees = 90f, forceMoveTo = false
            )
            // right
            lineTo(size.width, size.height - padding)
            // bottom-end corner
            arcTo(
                rect = Rect(
                    left = size.width - offset * 2,
                    top = size.height - padding - offset * 2,
                    right = size.width,
                    bottom = size.height - padding
                ),
                startAngleDegrees = 0f, sweepAngleDegrees = 90f, forceMoveTo = false
            )
            // bottom, triangle begins
            if (position == TooltipPosition.ABOVE_TARGET_RECT) {
                // The bottom edge runs right to left, so the start is measured from the right and
                // mirrored back. Example: width 200, offset 8, triangleSize 12 and
                // triangleOffsetPixels 150 give 50, which is within 0..172, so the arrow points
                // are at x 150, 144 and 138. Any offset below 28 is pulled up to 28.
                val triangleHorizontalStart = (size.width - triangleOffsetPixels)
                    .coerceIn(0f, (size.width - (offset * 2) - triangleSize).coerceAtLeast(0f))
                // triangle left side
                lineTo(size.width - triangleHorizontalStart, size.height - padding)
                // triangle point
                lineTo(size.width - triangleHorizontalStart - triangleSize / 2, size.height)
                // triangle right side
                lineTo(size.width - triangleHorizontalStart - triangleSize, size.height - padding)
            }
            // The bottom edge ends one radius short of the left edge, where the bottom-start arc
            // begins.
            lineTo(offset, size.height - padding)
            // bottom-start corner
            arcTo(
                rect = Rect(
                    left = 0f,
                    top = size.height - padding - offset * 2,
                    right = offset * 2,
                    bottom = size.height - padding
                ),
                startAngleDegrees = 90f, sweepAngleDegrees = 90f, forceMoveTo = false
            )
            // left
            lineTo(x = 0f, y = offset + padding)
            // back to start
            arcTo(
                rect = Rect(
                    left = 0f,
                    top = padding,
                    right = offset * 2,
                    bottom = padding + offset * 2
                ),
                startAngleDegrees = 180f, sweepAngleDegrees = 90f, forceMoveTo = false
            )
            // The last arc already ends at the starting point (offset, padding), so close() only
            // seals the contour.
            close()
        }
        // Generic is needed because the arrow makes the outline neither a plain nor a rounded
        // rectangle.
        return Outline.Generic(path = path)
    }
}
