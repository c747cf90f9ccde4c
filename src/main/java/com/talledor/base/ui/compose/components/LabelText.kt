/*
 * Defers a plain Material Text of the label string, for DecoratedLabelContent.
 */
package com.talledor.base.ui.compose.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal fun LabelText(
    text: String
): @Composable () -> Unit = {
    Text(text)
}
