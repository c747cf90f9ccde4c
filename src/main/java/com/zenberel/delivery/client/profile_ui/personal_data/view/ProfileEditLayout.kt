/*
 * Renders a profile editing screen in Compose from a view state that is collected from the view
 * model's state flow, and sends each field edit and click back to that view model.
 * ProfileEditLayout stacks the toolbar above a scrolling column of name, phone and email fields
 * and the account buttons. Toolbar draws the app bar with an optional save button and an optional
 * progress indicator. Every field shows text read from the current state, so typed input appears
 * only after the view model emits an updated state.
 */
package com.zenberel.delivery.client.profile_ui.personal_data.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.talledor.base.ui.compose.components.ButtonStyle
import com.talledor.base.ui.compose.components.ButtonWithText
import com.talledor.base.ui.compose.components.TopAppBar
import com.talledor.base.ui.compose.components.stringTextField
import com.talledor.base.ui.compose.theme.Theme
import com.zenberel.delivery.client.profile_ui.personal_data.viewmodel.ProfileEditViewModel
import com.zenberel.delivery.client.profile_ui.personal_data.viewmodel.ProfileEditViewState
import com.talledor.base.ui.compose.theme.AppTheme as DesignTheme

@Composable
fun ProfileEditLayout(
    viewModel: ProfileEditViewModel,
    phoneVisualTransformation: PhoneNumberVisualTransformation
) {
    // collectAsState recomposes this layout on each emission, and reading .value here means any
    // change to the state redraws the whole screen.
    val state = viewModel.stateFlow.collectAsState().value
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Toolbar(
            toolbarState = state.toolbarState,
            submitClick = viewModel::onSubmitClick,
            backClick = viewModel::onBackClick
        )

        // Only start padding is applied here, so the full-width text fields run to the end edge;
        // the end inset is added only to the button column below.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(start = DesignTheme.dimens.horizontalPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DesignTheme.stringTextField(
                text = state.firstnameFieldState.text,
                onValueChange = viewModel::onNameChanged,
                modifier = Modifier.fillMaxWidth(),
                label = state.firstnameFieldState.hint
            )

            // When hidden, the middle name field is not composed at all, so onPatronymicChanged
            // cannot be called from this screen.
            if (state.middleNameFieldState.isVisible) {
                DesignTheme.stringTextField(
                    text = state.middleNameFieldState.text,
                    onValueChange = viewModel::onPatronymicChanged,
                    modifier = Modifier.fillMaxWidth(),
                    label = state.middleNameFieldState.hint
                )
            }
            DesignTheme.stringTextField(
                text = state.lastNameFieldState.text,
                onValueChange = viewModel::onSurnameChanged,
                modifier = Modifier.fillMaxWidth(),
                label = state.lastNameFieldState.hint
            )
            // Unlike the other fields, the phone field takes no label from the state. Its callback
            // is a lambda forwarding to onPhoneChanged rather than a method reference.
            DesignTheme.PhoneTextFieldFromString(
                phoneNumberVisualTransformation = phoneVisualTransformation,
                text = state.phoneFieldState.text,
                onValueChange = { viewModel.onPhoneChanged(it) },
                modifier = Modifier.fillMaxWidth()
            )
            // The same hint serves as both label and placeholder. The keyboard type asks the
            // system for an email-oriented keyboard.
            DesignTheme.stringTextField(
                text = state.emailFieldState.text,
                onValueChange = viewModel::onEmailChanged,
                modifier = Modifier.fillMaxWidth(),
                label = state.emailFieldState.hint,
                placeholder = state.emailFieldState.hint,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email
                )
            )

            // Reading the same padding as the outer start padding gives the buttons matching
            // insets on both sides.
            val paddingEnd = DesignTheme.dimens.horizontalPadding
            Column(
                modifier = Modifier.padding(
                    top = 8.dp,
                    end = paddingEnd
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            )
            {
                // The change password button depends on the state flag, while the delete account
                // button below is always shown.
                if (state.changePasswordButtonState.isVisible) {
                    DesignTheme.ButtonWithText(
                        onClick = viewModel::onChangePasswordClick,
                        modifier = Modifier.fillMaxWidth(),
                        style = ButtonStyle.FLAT,
                        text = state.changePasswordButtonState.text
                    )
                }
                DesignTheme.ButtonWithText(
                    onClick = viewModel::onDeleteAccountClick,
                    modifier = Modifier.fillMaxWidth(),
                    style = ButtonStyle.FLAT,
                    text = state.deleteAccountButtonText
                )
            }
        }
    }
}

/**
 * Draws the top bar with a back button that is always visible. The save button and the progress
 * indicator are controlled by separate flags, so both can appear at once, as the preview shows.
 */
@Composable
internal fun Toolbar(
    modifier: Modifier = Modifier,
    toolbarState: ProfileEditViewState.ToolbarState,
    submitClick: () -> Unit,
    backClick: () -> Unit
) {
    DesignTheme.TopAppBar(
        modifier = modifier,
        isBackButtonVisible = true,
        onBackButtonPressed = backClick,
        title = toolbarState.screenTitle
    ) {
        if (toolbarState.isSaveButtonVisible) {
            DesignTheme.ButtonWithText(
                onClick = submitClick,
                modifier = Modifier.fillMaxHeight()
                    .wrapContentWidth(),
                style = ButtonStyle.FLAT,
                text = toolbarState.saveButtonText,
            )
        }
        if (toolbarState.isProgressbarVisible) {
            // Size is set before padding, so the 12dp padding falls inside the 48dp box and leaves
            // a 24dp spinner (48 - 2 × 12).
            CircularProgressIndicator(modifier = Modifier.width(48.dp).height(48.dp).padding(12.dp))
        }
    }
}

/**
 * Renders the toolbar inside the theme with both the save button and the progress indicator on,
 * and with no-op click handlers.
 */
@Composable
@Preview
private fun PreviewToolbar() {
    DesignTheme.Theme {
        Toolbar(toolbarState = ProfileEditViewState.ToolbarState(
            screenTitle = "Change Profile",
            isSaveButtonVisible = true,
            isProgressbarVisible = true,
            saveButtonText = "Save"
        ), modifier = Modifier, backClick = {}, submitClick = {})
    }
}
