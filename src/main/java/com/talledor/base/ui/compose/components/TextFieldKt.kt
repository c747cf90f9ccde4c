package com.talledor.base.ui.compose.components

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import com.talledor.base.ui.compose.theme.AppTheme

/**
 * Design-system single-line text field holding a plain String. The label floats above the text
 * once there is any; the placeholder shows only while the field is focused and empty.
 */
@Composable
fun AppTheme.stringTextField(
    text: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    placeholder: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None
) {
    TextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifier,
        label = label?.let { LabelText(it) },
        placeholder = placeholder?.let { PlaceholderText(it) },
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        singleLine = true
    )
}
