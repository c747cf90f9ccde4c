/*
 * Renders an HTML string as Compose text in which HTML anchors, email addresses, phone numbers and
 * bare web-address-like text all become tappable links. The string is turned into a Spannable
 * carrying URLSpans, then into an AnnotatedString coloured with the link colour. A tap is mapped
 * to a character offset through the last text layout, and the URL of the annotation there goes to
 * the caller's callback. The layout is shared through a state holder that the Text fills after
 * each layout pass.
 */
package com.talledor.base.ui.compose.components

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.URLSpan
import android.text.util.Linkify

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import androidx.core.text.util.LinkifyCompat

import com.talledor.base.ui.compose.theme.Theme
import com.talledor.base.ui.compose.utils.toAnnotatedString

import com.talledor.base.ui.compose.theme.AppTheme

import java.util.regex.Pattern

/**
 * The callback receives the raw span URL, so for "google.com" in plain text it gets "google.com"
 * with no scheme added.
 */
@Composable
fun AppTheme.LinkableText(
        modifier: Modifier,
        html: String,
        color: Color = AppTheme.colors.textPrimary,
        linkColor: Color = AppTheme.colors.info,
        textAlign: TextAlign? = null,
        style: TextStyle = AppTheme.typography.body.regularStyle,
        onLinkClicked: (String) -> Unit,
) {
    // The HTML is parsed and linkified again only when html or linkColor changes, not on every
    // recomposition.
    val linkifiedText = remember(html, linkColor) {
        val parsed = html.linkifyHtml()
        parsed.toAnnotatedString(linkColor)
    }
    // Stays null until the first layout pass, so taps arriving before then are ignored.
    val layoutResult: MutableState<TextLayoutResult?> = remember { mutableStateOf(null) }
    Text(
            modifier = modifier.pointerInput(onLinkClicked, linkifiedText) {
                detectTapGestures { pos ->
                    layoutResult.value?.let {
                        val position = it.getOffsetForPosition(pos)
                        // Searching one character on each side of the offset still finds a link
                        // when the tap lands just past either edge; it only finds annotations
                        // tagged "URL".
                        val annotation =
                                linkifiedText.getStringAnnotations("URL", position - 1, position + 1)
                                        .firstOrNull()
                        if (annotation != null) {
                            onLinkClicked(annotation.item)
                        }
                    }
                }
            },
            text = linkifiedText,
            color = color,
            style = style,
            textAlign = textAlign,
            onTextLayout = { layoutResult.value = it },
    )
}

@Preview
@Composable
private fun PreviewLinkableText() {
    // Holds the last URL tapped in any of the samples below.
    var lastClickedLink by remember { mutableStateOf("") }
    val onLinkClicked: (String) -> Unit = { lastClickedLink = it }

    AppTheme.Theme {
        Column(modifier = Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState())) {
            Text("Last clicked link: $lastClickedLink")

            Spacer(Modifier.height(16.dp))
            AppTheme.LinkableText(
                    modifier = Modifier.fillMaxWidth(),
                    html = "Some text with google.com random link",
                    onLinkClicked = onLinkClicked,
            )

            Spacer(Modifier.height(16.dp))
            AppTheme.LinkableText(
                    modifier = Modifier.fillMaxWidth(),
                    html = "Some text with <a href=\"http://google.com/\">random link</a>",
                    onLinkClicked = onLinkClicked,
            )

            Spacer(Modifier.height(16.dp))
            AppTheme.LinkableText(
                    modifier = Modifier.fillMaxWidth(),
                    html = "<b>Some text</b> with <a href=\"mailto:test@text.com\">google.com</a> random link",
                    onLinkClicked = onLinkClicked,
            )
            Spacer(Modifier.height(16.dp))
        }
    }
}

/**
 * Spans come from three sources: HTML anchors, Linkify emails and phone numbers, and the regex
 * scan for domain-like text.
 */
private fun String.linkifyHtml(): Spannable {
    // Raw line separators are turned into <br/> because HTML parsing would otherwise collapse them
    // into spaces.
    val spanned = HtmlCompat.fromHtml(this.replace(System.lineSeparator(), "<br/>"),
            HtmlCompat.FROM_HTML_MODE_LEGACY)
    val builder = SpannableStringBuilder(spanned)
    val urlSpans: Array<URLSpan> = builder.getSpans<URLSpan>(0, builder.length, URLSpan::class.java)
    val spanSpecs = urlSpans.map {
        SpannableSpec(
                span = it,
                start = builder.getSpanStart(it),
                end = builder.getSpanEnd(it),
                flags = builder.getSpanFlags(it)
        )
    }
    // addLinks drops existing URLSpans, so the ones from the HTML are saved and restored around it
    LinkifyCompat.addLinks(builder, Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS)
    // Each saved anchor span is put back as a new URLSpan at its saved start, end and flags.
    spanSpecs.forEach {
        builder.removeSpan(it.span)
        val span = URLSpan(it.span.url)
        builder.setSpan(span, it.start, it.end, it.flags)
    }

    val pattern = Pattern.compile("(http(s)?://.)?(www\\.)?[-a-zA-Zа-яА-Я0-9@:%._\\+~#=]{2,256}\\.(?!http(s)?://)[a-zа-я]{2,6}\\b([-a-zA-Zа-яА-Я0-9@:%_\\+.~#?&//=]*)")
    val matcher = pattern.matcher(builder)
    while (matcher.find()) {
        val url = matcher.group(0)!!

        val matchStart = matcher.start(0)
        val matchEnd = matcher.end(0)
        val urlSpan = URLSpan(url)
        // These spans are added on top of existing ones, so text inside an HTML anchor that also
        // looks like a domain carries two URLSpans.
        builder.setSpan(urlSpan, matchStart, matchEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    }
    return builder
}
