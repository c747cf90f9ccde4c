package com.talledor.base.ui.compose.components

import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview of a design-system component.
 */
@Preview
annotation class ThemePreview
