/*
 * Carries the link color that each span copier receives during conversion.
 */
package com.talledor.base.ui.compose.utils

import androidx.compose.ui.graphics.Color

internal data class CopierContext(val linkColor: Color)
