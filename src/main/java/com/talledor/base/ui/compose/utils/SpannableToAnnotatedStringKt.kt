/*
 * Converts an Android Spannable into a Compose AnnotatedString: the plain text seeds a builder,
 * and each SpanCopier entry copies spans of its span class, with their ranges, through one shared
 * CopierContext.
 */
package com.talledor.base.ui.compose.utils

import android.text.Spannable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString

fun Spannable.toAnnotatedString(linkColor: Color): AnnotatedString {
    val builder = AnnotatedString.Builder(toString())
    val copyContext = CopierContext(linkColor = linkColor)
    // Spans are added grouped by copier order, not by text position.
    SpanCopier.values().forEach { copier ->
        val spans = getSpans(0, length, copier.spanClass)
        spans.forEach { span ->
            copier.copySpan(span, getSpanStart(span), getSpanEnd(span), builder, copyContext)
        }
    }
    return builder.toAnnotatedString()
}
