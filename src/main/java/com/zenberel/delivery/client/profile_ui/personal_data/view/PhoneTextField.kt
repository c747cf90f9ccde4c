package com.zenberel.delivery.client.profile_ui.personal_data.view

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import com.talledor.base.ui.compose.components.stringTextField
import com.talledor.base.ui.compose.theme.AppTheme

/**
 * Phone field over the raw number string: the text and its changes stay unformatted, and
 * [phoneNumberVisualTransformation] formats only what is shown.
 */
@Composable
fun AppTheme.PhoneTextFieldFromString(
    phoneNumberVisualTransformation: PhoneNumberVisualTransformation,
    text: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    stringTextField(
        text = text,
        onValueChange = onValueChange,
        modifier = modifier,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        visualTransformation = phoneNumberVisualTransformation
    )
}
