/*
 * Records a URL span with its start, end and span flags.
 */
package com.talledor.base.ui.compose.components

import android.text.style.URLSpan

internal data class SpannableSpec(
    val span: URLSpan,
    val start: Int,
    val end: Int,
    val flags: Int
)
