/*
 * Provides themed top app bars as extensions on AppTheme. The list-based overload turns each
 * Action into a 48 dp icon button and passes them as the slot content of the slot-based overload.
 * In that handoff, a null back callback hides the back button. The slot-based overload builds a
 * Material TopAppBar with the theme background and no elevation. It lays out an optional back
 * button, the title, a weighted spacer and the trailing row of buttons, in that order. A preview
 * renders the bar with a back button inside the design theme.
 */
package com.talledor.base.ui.compose.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.talledor.base.ui.compose.theme.DesignTheme
import com.talledor.base.ui.compose.theme.AppTheme
import design.R

/**
 * Built on top of [TopAppBar][androidx.compose.material.TopAppBar],
 * but provides additional API for providing action buttons and different look with theming.
 */
@Composable
fun AppTheme.TopAppBar(
    modifier: Modifier = Modifier,
    title: String,
    actions: List<Action> = emptyList(),
    onBackClicked: (() -> Unit)? = null
) {
    // The empty lambda is only a placeholder: when onBackClicked is null, isBackButtonVisible is
    // false and the slot overload never reaches the button that would call it.
    AppTheme.TopAppBar(
        modifier = modifier,
        isBackButtonVisible = onBackClicked != null,
        onBackButtonPressed = onBackClicked ?: {},
        title = title,
        buttons = {
            actions.forEach { action ->
                AppTheme.IconButton(
                    onClick = action.callback,
                    modifier = Modifier
                        .fillMaxHeight()
                        .size(48.dp),
                    iconRes = action.drawableResId,
                    tint = action.tint
                )
            }
        }
    )
}

/**
 * Built on top of [TopAppBar][androidx.compose.material.TopAppBar],
 * but provides slot [buttons] and different look with theming.
 */
@Composable
fun AppTheme.TopAppBar(
    modifier: Modifier = Modifier,
    isBackButtonVisible: Boolean,
    onBackButtonPressed: () -> Unit = {},
    title: String,
    buttons: @Composable RowScope.() -> Unit = {}
) {
    // heightIn keeps the bar at least 56 dp tall while still letting taller content make it grow,
    // and zero elevation draws it without a shadow.
    TopAppBar(
        modifier = modifier.heightIn(min = 56.dp),
        backgroundColor = AppTheme.colors.background,
        elevation = 0.dp
    ) {
        // The leading gap depends on whether the back button is shown. It is 4 dp after the 48 dp
        // back button, or 16 dp from the edge when there is no button.
        if (isBackButtonVisible) {
            AppTheme.IconButton(
                onClick = { onBackButtonPressed() },
                modifier = Modifier
                    .size(48.dp)
                    .fillMaxHeight(),
                iconRes = R.drawable.ic_back_button,
                tint = IconTint.PRIMARY
            )
            Spacer(modifier = Modifier.size(4.dp))
        } else {
            Spacer(modifier = Modifier.size(16.dp))
        }
        Text(
            text = title,
            style = AppTheme.typography.title.regularStyle,
            color = AppTheme.colors.textPrimary
        )
        // The weighted spacer takes all the leftover width, pushing the buttons Row to the
        // trailing edge. A long title therefore leaves the buttons less room.
        Spacer(modifier = Modifier.weight(1f))
        // The buttons slot runs in this Row's RowScope, so actions sit side by side and are
        // centred vertically.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            content = buttons
        )
    }
}

/**
 * showBackground is false, so the preview shows only what the bar itself draws.
 */
@Preview(showBackground = false)
@Composable
fun PreviewTopAppBar() {
    AppTheme.DesignTheme {
        AppTheme.TopAppBar(
            title = "Toolbar with back button",
            onBackClicked = {}
        )
    }
}
