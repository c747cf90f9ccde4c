/*
 * Holds Compose preview content for the profile edit screen as static composable lambdas. One
 * renders the toolbar with a fixed state, and the other renders a text field above a flat button.
 * Every callback is a no-op, so these lambdas only show layout and never change state.
 */
package com.zenberel.delivery.client.profile_ui.personal_data.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talledor.base.ui.compose.components.ButtonStyle
import com.talledor.base.ui.compose.components.ButtonWithText
import com.talledor.base.ui.compose.components.stringTextField
import com.zenberel.delivery.client.profile_ui.personal_data.viewmodel.ProfileEditViewState
import com.talledor.base.ui.compose.theme.AppTheme

internal object ComposableSingletons {

    // Toolbar
    @JvmField
    val toolbarPreview: @Composable () -> Unit = {
        Toolbar(
            toolbarState = ProfileEditViewState.ToolbarState("Профиль", "Готово",
                isSaveButtonVisible = false,
                isProgressbarVisible = true
            ),
            submitClick = {},
            backClick = {}
        )
    }

    /**
     * The outer column pads only the start edge, and the inner column adds end padding around the
     * button only.
     */
    @JvmField
    val textFieldWithButtonPreview: @Composable () -> Unit = {
        val theme = AppTheme
        Column(
            Modifier
                .fillMaxWidth()
                .padding(start = theme.dimens.horizontalPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Empty text and a no-op onValueChange mean the field shows just its "Hint" label and
            // never updates.
            theme.stringTextField(
                text = "",
                onValueChange = {},
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                label = "Hint"
            )
            // The end padding sits on this inner column, so the text field above runs to the right
            // edge while the button stops short of it.
            Column(Modifier
                .fillMaxWidth()
                .padding(end = theme.dimens.horizontalPadding), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                theme.ButtonWithText({}, Modifier.fillMaxWidth(), ButtonStyle.FLAT, text = "123")
            }
        }
    }
}
