/*
 * Renders a clickable image button as an AppTheme extension. The caller's modifier is applied
 * first, then a minimum size, then click handling with an unbounded ripple, and the drawable is
 * centred inside. The content alpha provided to the image depends on enabled. A preview shows the
 * button inside DesignTheme.
 */
package com.talledor.base.ui.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.ContentAlpha
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalMinimumTouchTargetEnforcement
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.talledor.base.ui.compose.theme.DesignTheme
import com.talledor.base.ui.compose.theme.AppTheme

/**
 * Icon-only button: the image is centred in a box at least one touch target in size. resourceId
 * has no default, so callers pass it by name after the defaulted parameters.
 */
// rememberRipple is deprecated at level ERROR from compose material 1.7 on, the oldest one served
// with LocalMinimumTouchTargetEnforcement; it still gives the same ripple.
@Suppress("DEPRECATION_ERROR")
@Composable
fun AppTheme.ImageButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    @DrawableRes resourceId: Int,
) {
    // Because sizeIn comes before clickable, the click and ripple area covers the enlarged box and
    // not just the drawable. For example, a 24 dp icon still gets a 48 by 48 dp hit area.
    Box(
        modifier = modifier
            .minimumTouchTargetSize()
            .clickable(
                interactionSource = interactionSource,
                indication = rememberRipple(
                    bounded = false,
                    radius = 24.dp
                ),
                enabled = enabled,
                role = Role.Button,
                onClick = onClick,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // When enabled, the inherited alpha is kept. When disabled, it is replaced with the
        // disabled alpha, and clickable also ignores taps.
        val alpha = when {
            enabled -> LocalContentAlpha.current
            else -> ContentAlpha.disabled
        }
        // The alpha override reaches only the composables inside this block, so siblings of the
        // button keep their own alpha.
        CompositionLocalProvider(
            LocalContentAlpha provides alpha
        ) {
            AppTheme.Image(
                resourceId = resourceId,
            )
        }
    }
}

/**
 * The preview uses a platform drawable, so it renders without any app resource.
 */
@Preview
@Composable
fun PreviewImageButton() {
    AppTheme.DesignTheme {
        AppTheme.ImageButton(
            onClick = {},
            resourceId = android.R.drawable.ic_menu_close_clear_cancel,
        )
    }
}

/**
 * The opt-in is needed because LocalMinimumTouchTargetEnforcement is experimental. sizeIn sets
 * only minimums, so content larger than the target is not clipped.
 */
@OptIn(ExperimentalMaterialApi::class)
@Stable
@Composable
private fun Modifier.minimumTouchTargetSize(): Modifier =
    if (LocalMinimumTouchTargetEnforcement.current) {
        // When enforcement is on, the minimum comes from the device's view configuration.
        val size = LocalViewConfiguration.current.minimumTouchTargetSize
        sizeIn(
            minWidth = size.width,
            minHeight = size.height
        )
    } else {
        // When enforcement is off, a fixed 48 dp floor still keeps the button from shrinking to
        // the drawable's size.
        sizeIn(
            minWidth = 48.dp,
            minHeight = 48.dp
        )
    }
