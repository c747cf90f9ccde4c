/*
 * Each constant pairs a span class with code that turns one such span into Compose styles over the
 * same range; callers can pick the constant whose spanClass matches a span and pass its start and
 * end to copySpan.
 */
package com.talledor.base.ui.compose.utils

import android.graphics.Typeface
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * Copies one kind of android.text span onto an AnnotatedString as a style range. Links also get a
 * "URL" string annotation holding the link's URL.
 */
internal enum class SpanCopier(val spanClass: Class<out Any>) {
    URL(URLSpan::class.java) {
        // span must be a URLSpan, or the cast below throws ClassCastException.
        override fun copySpan(span: Any, start: Int, end: Int, builder: AnnotatedString.Builder, context: CopierContext) {
            builder.addStyle(SpanStyle(color = context.linkColor), start, end)
            builder.addStringAnnotation("URL", (span as URLSpan).url, start, end)
        }
    },
    STYLE(StyleSpan::class.java) {
        override fun copySpan(span: Any, start: Int, end: Int, builder: AnnotatedString.Builder, context: CopierContext) {
            // style is a Typeface bit mask: BOLD_ITALIC (3) sets both bits and gives bold italic,
            // while NORMAL (0) adds a style with both fields null, changing nothing.
            val style = (span as StyleSpan).style
            builder.addStyle(
                SpanStyle(
                    fontWeight = if (style and Typeface.BOLD != 0) FontWeight.Bold else null,
                    fontStyle = if (style and Typeface.ITALIC != 0) FontStyle.Italic else null
                ),
                start,
                end
            )
        }
    },
    UNDERLINE(UnderlineSpan::class.java) {
        override fun copySpan(span: Any, start: Int, end: Int, builder: AnnotatedString.Builder, context: CopierContext) {
            builder.addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
        }
    };

    /**
     * start and end index the builder's text; each override casts span to its own spanClass.
     */
    abstract fun copySpan(span: Any, start: Int, end: Int, builder: AnnotatedString.Builder, context: CopierContext)
}
