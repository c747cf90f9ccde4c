/*
 * TextView helpers. HTML is parsed into spans. Each URLSpan is replaced by a UrlClickableSpan
 * carrying a caller's callback. Link underlines can be switched off. Text appearance is applied
 * across API levels, and blank text hides the view.
 */
package ru.mibetec.base.utils

import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.StyleRes

fun TextView.removeUnderlines() {
    val s = SpannableString(this.text)
    val spans = s.getSpans(0, s.length, URLSpan::class.java)
    spans.forEach { span ->
        val u = object : URLSpan(span.url) {
            override fun updateDrawState(tp: TextPaint) {
                super.updateDrawState(tp)
                tp.isUnderlineText = false
            }
        }
        // The original span is left in place. A non-underlining copy is added over the same range.
        s.setSpan(u, s.getSpanStart(span), s.getSpanEnd(span), 0)
    }
    this.text = s
}

fun TextView.setHtmlText(htmlText: String, onLinkClicked: (url: String) -> Unit) {
    // FROM_HTML_MODE_LEGACY exists only from API 24. Older devices use the deprecated one-argument
    // parser.
    val html = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        SpannableString(
            Html.fromHtml(
                htmlText.replace(System.lineSeparator(), "<br/>"),
                Html.FROM_HTML_MODE_LEGACY
            )
        )
    } else { SpannableString(Html.fromHtml(htmlText.replace(System.lineSeparator(), "<br/>"))) }
    text = html
    // This must run after text is set, because it rewrites the spans of the current text.
    setLinkClickListener(onLinkClicked)
}

fun TextView.setLinkClickListener(onClicked: (url: String) -> Unit) {
    val oldText = this.text
    val strBuilder = SpannableStringBuilder.valueOf(oldText)
    val urls = strBuilder.getSpans(0, strBuilder.length, URLSpan::class.java)
    urls.forEach { span ->
        val clickableSpan = UrlClickableSpan(onClicked, span.url)
        strBuilder.setSpan(
            clickableSpan,
            strBuilder.getSpanStart(span),
            strBuilder.getSpanEnd(span),
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Removing the URLSpan leaves UrlClickableSpan as the only span over that range.
        strBuilder.removeSpan(span)
    }
    text = strBuilder
    // ClickableSpans receive taps only when LinkMovementMethod is installed.
    movementMethod = LinkMovementMethod.getInstance()
}

@Suppress("DEPRECATION")
fun TextView.setTextAppearanceCompat(@StyleRes textAppearanceRes: Int) {
    // The resource-only overload exists from API 23. Earlier versions need the Context form.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        setTextAppearance(textAppearanceRes)
    } else {
        setTextAppearance(context, textAppearanceRes)
    }
}

fun TextView.setTextOrHide(text: CharSequence?) {
    // Text that is null, empty or only whitespace hides the view with GONE, which also frees its
    // layout space.
    if (text.isNullOrBlank()) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        setText(text)
    }
}
