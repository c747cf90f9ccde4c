/*
 * Shows a tooltip popup next to a rectangle given in window coordinates, and a box that shows such
 * a tooltip while it is held down. Tooltip builds a PopupPositionProvider that picks the side
 * above or below the target, keeps the popup inside horizontal margins and aims the arrow at the
 * target centre. The provider writes the chosen side and arrow offset into a remembered shape
 * state, which the popup's background reads. BoxWithTooltip tracks its own window rectangle from
 * layout callbacks and sets a pressed flag from pointer input; while the flag is true it composes
 * Tooltip with that rectangle.
 */
package com.talledor.base.ui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import kotlin.math.roundToInt
import com.talledor.base.ui.compose.theme.AppTheme

internal val arrowSize = 12.dp
internal val contentPadding = 6.dp
/**
 * Vertical space between the target's edge and the tooltip.
 */
private val targetGap = 8.dp
/**
 * Least distance kept from the window's left and right edges; it also caps the tooltip's width.
 */
private val horizontalMargin = 12.dp

@Composable
fun AppTheme.Tooltip(
    targetRectInWindow: Rect,
    preferredPosition: TooltipPosition = TooltipPosition.ABOVE_TARGET_RECT,
    backgroundColor: Color = Color.Unspecified,
    onDismissRequest: (() -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit,
) {
    // A rectangle with zero width or height composes nothing, for example the Rect.Zero that
    // BoxWithTooltip holds before its first layout.
    if (targetRectInWindow.isEmpty) return
    // The shape is state so that calculatePosition, which runs after the popup is measured, can
    // change the side and arrow offset and have the background redraw. The arrow offset stays 0
    // until the first positioning.
    val backgroundShape = remember {
        mutableStateOf(
            TooltipShape(
                position = preferredPosition,
                triangleOffsetPixels = 0,
                cornerRadius = 8.dp
            )
        )
    }

    val horizontalMarginPx = with(LocalDensity.current) { horizontalMargin.toPx() }
    val arrowSizePx = with(LocalDensity.current) { arrowSize.toPx() }
    val targetGapPx = with(LocalDensity.current) { targetGap.toPx() }

    // A new provider is made only when the target or preferred side changes. It reads
    // targetRectInWindow, not anchorBounds.
    val positionProvider = remember(targetRectInWindow, preferredPosition) {
        object : PopupPositionProvider {
            override fun calculatePosition(
                anchorBounds: IntRect,
                windowSize: IntSize,
                layoutDirection: LayoutDirection,
                popupContentSize: IntSize
            ): IntOffset {
                // The gap is not counted here: with top 100 and popup height 120, ABOVE does not
                // fit and the popup flips below.
                val fitsPreferredPosition = when (preferredPosition) {
                    TooltipPosition.ABOVE_TARGET_RECT ->
                        targetRectInWindow.top - popupContentSize.height > 0
                    TooltipPosition.BELOW_TARGET_RECT ->
                        targetRectInWindow.bottom + popupContentSize.height < windowSize.height
                }

                // Flip to the opposite side when the preferred side has no room
                val positionInternal = if (fitsPreferredPosition) {
                    preferredPosition
                } else {
                    when (preferredPosition) {
                        TooltipPosition.ABOVE_TARGET_RECT -> TooltipPosition.BELOW_TARGET_RECT
                        TooltipPosition.BELOW_TARGET_RECT -> TooltipPosition.ABOVE_TARGET_RECT
                    }
                }

                val positionRelativeToTarget = when (positionInternal) {
                    TooltipPosition.ABOVE_TARGET_RECT -> Alignment.TopCenter
                    TooltipPosition.BELOW_TARGET_RECT -> Alignment.BottomCenter
                }

                // Align the popup _horizontally_ according to regular Compose rules
                val popupLeftTop = positionRelativeToTarget.align(
                    popupContentSize,
                    IntSize(
                        targetRectInWindow.width.roundToInt(),
                        targetRectInWindow.height.roundToInt()
                    ),
                    layoutDirection
                )
                var x = targetRectInWindow.left + popupLeftTop.x
                val y: Float = when (positionInternal) {
                    // Above: the popup's bottom sits targetGapPx over the target's top. Below: its
                    // top sits targetGapPx under the target's bottom.
                    TooltipPosition.ABOVE_TARGET_RECT -> targetRectInWindow.top - popupContentSize.height - targetGapPx
                    TooltipPosition.BELOW_TARGET_RECT -> targetRectInWindow.bottom + targetGapPx
                }
                var tipPositionRect = Rect(Offset(x, y), popupContentSize.toSize())
                // The left clamp runs first and the right clamp second, so a popup wider than the
                // window minus both margins ends up aligned to the right margin.
                if (tipPositionRect.left < horizontalMarginPx) {
                    tipPositionRect = tipPositionRect.translate(
                        horizontalMarginPx - tipPositionRect.left,
                        0f
                    )
                }
                if (tipPositionRect.right > windowSize.width - horizontalMarginPx) {
                    tipPositionRect = tipPositionRect.translate(
                        windowSize.width - horizontalMarginPx - tipPositionRect.right,
                        0f
                    )
                }
                val targetCentreX = targetRectInWindow.center.x
                val tooltipCentreX = tipPositionRect.center.x
                // Arrow points at the target centre, kept within the tooltip's width
                val arrowXPos = (tipPositionRect.width / 2 + (targetCentreX - tooltipCentreX) + arrowSizePx / 2)
                    .coerceIn(arrowSizePx, (tipPositionRect.width - arrowSizePx).coerceAtLeast(arrowSizePx))

                // Writing the state here triggers a recomposition of the background with the final
                // side and arrow offset.
                backgroundShape.value = backgroundShape.value.copy(
                    position = positionInternal,
                    triangleOffsetPixels = arrowXPos.roundToInt()
                )

                return IntOffset(
                    tipPositionRect.topLeft.x.roundToInt(),
                    tipPositionRect.topLeft.y.roundToInt()
                )
            }
        }
    }
    // The back button does not dismiss the popup, while a touch outside it calls onDismissRequest.
    // Clipping is off, so the position computed above is used even if it falls outside the window.
    Popup(
        popupPositionProvider = positionProvider,
        onDismissRequest = onDismissRequest,
        properties = PopupProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = true,
            clippingEnabled = false
        ),
    ) {
        Box(
            modifier = Modifier
                .background(
                    color = if (backgroundColor == Color.Unspecified) AppTheme.colors.tooltipBackground else backgroundColor,
                    shape = backgroundShape.value
                )
                .padding(vertical = contentPadding)
                .widthIn(max = LocalConfiguration.current.screenWidthDp.dp - (horizontalMargin * 2))
        ) {
            content()
        }
    }
}

@Composable
fun AppTheme.BoxWithTooltip(
    modifier: Modifier = Modifier,
    preferredPosition: TooltipPosition = TooltipPosition.ABOVE_TARGET_RECT,
    tooltipContent: @Composable BoxScope.() -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    // Starts as Rect.Zero, so Tooltip draws nothing until layout has set a size.
    val tooltipTargetRect = remember { mutableStateOf(Rect.Zero) }
    val isPressed = remember { mutableStateOf(false) }

    // The tooltip exists only while pressed. No onDismissRequest is passed, so a touch outside
    // does not hide it; releasing the press does.
    if (isPressed.value) {
        AppTheme.Tooltip(
            targetRectInWindow = tooltipTargetRect.value,
            preferredPosition = preferredPosition,
            content = { tooltipContent() }
        )
    }

    Box(
        modifier = modifier
            .onGloballyPositioned {
                val targetPositionInRoot = it.positionInWindow()
                // Moves the rect so its top-left equals the box's window position, keeping the
                // current width and height.
                tooltipTargetRect.value = tooltipTargetRect.value.translate(
                    -tooltipTargetRect.value.left + targetPositionInRoot.x,
                    -tooltipTargetRect.value.top + targetPositionInRoot.y
                )
            }
            .onSizeChanged {
                // Extends right and bottom from the current origin by the measured pixel size.
                tooltipTargetRect.value = tooltipTargetRect.value.copy(
                    right = tooltipTargetRect.value.left + it.width,
                    bottom = tooltipTargetRect.value.top + it.height
                )
            }
            .pointerInput(Unit) {
                // Each gesture sets pressed on the first down. It then waits until no pointer is
                // still pressed, for example until both fingers of a two-finger touch lift, and
                // clears the flag. Events are not consumed, so content still receives them.
                forEachGesture {
                    awaitPointerEventScope {
                        awaitFirstDown()
                        isPressed.value = true
                        var event: PointerEvent
                        do {
                            event = awaitPointerEvent()
                        } while (event.changes.any { it.pressed })
                        isPressed.value = false
                    }
                }
            }
    ) {
        content()
    }
}
