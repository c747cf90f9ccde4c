/*
 * Text view that turns its text into clickable links. setText parses plain strings as HTML and
 * keeps text that already has spans as it is. It then swaps existing URL spans for LinkClickSpan
 * and adds spans over web-address-like matches. On click, LinkClickSpan builds an https URI.
 * Relative paths become addresses on the app's own domain. Links under /app-links/ are sent only
 * to this app's package.
 */
package ru.mibetec.base.ui.views

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import app.device.AppBuildConfig
import androidx.core.text.util.LinkifyCompat
import java.util.regex.Pattern

class LinkableTextView : AppCompatTextView {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.textViewStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleRes
    )

    /**
     * Null bypasses link processing. Any other text is rebuilt on every call, and
     * LinkMovementMethod is set so that the click spans get touch events.
     */
    override fun setText(sequence: CharSequence?, type: TextView.BufferType) {
        if (sequence == null) {
            super.setText(null, type)
        } else {
            super.setText(linkify(sequence), type)
            movementMethod = LinkMovementMethod.getInstance()
            // A color of 0 is fully transparent, so no highlight is drawn behind a pressed link.
            highlightColor = 0
        }
    }

    fun setUriClickHandler(uriClickHandler: UriClickHandler?) {
    }

    /**
     * Links under /app-links/ are opened by this app instead of the system
     */
    private fun isAppLinkUrl(url: String) = "/app-links/" in url

    /**
     * HTML parsing collapses raw line breaks, so each line separator becomes <br/> first to keep
     * the lines.
     */
    private fun parseHtml(text: String): Spanned =
        HtmlCompat.fromHtml(
            text.replace(System.lineSeparator(), "<br/>"),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

    /**
     * Returns a new builder, so the input sequence itself is never changed.
     */
    private fun linkify(sequence: CharSequence): Spannable {
        val linkifiedCharSequence =
            when (sequence) {
                is Spanned -> sequence
                is String -> parseHtml(sequence)
                else -> parseHtml(sequence.toString())
            }

        // Range and flags of every URLSpan already in the text are recorded before
        // LinkifyCompat.addLinks runs. The loop below then puts a LinkClickSpan over the same
        // range with the same flags.
        val spannableStringBuilder = SpannableStringBuilder(linkifiedCharSequence)
        val urlSpans =
            spannableStringBuilder.getSpans(0, spannableStringBuilder.length, URLSpan::class.java)

        val specs = ArrayList<SpannableSpec>(urlSpans.size)

        for (urlSpan in urlSpans) {
            specs.add(
                SpannableSpec(
                    urlSpan,
                    spannableStringBuilder.getSpanStart(urlSpan),
                    spannableStringBuilder.getSpanEnd(urlSpan),
                    spannableStringBuilder.getSpanFlags(urlSpan)
                )
            )
        }

        LinkifyCompat.addLinks(spannableStringBuilder, 6)
        for (spec in specs) {
            // The plain URLSpan is removed so that only LinkClickSpan, with its own onClick,
            // handles a click on that range.
            spannableStringBuilder.removeSpan(spec.span)
            spannableStringBuilder.setSpan(
                LinkClickSpan(spec.span.url),
                spec.start,
                spec.end,
                spec.flags
            )
        }

        val matcher = Pattern.compile(
            "(http(s)?://.)?(www\\.)?[-a-zA-Z\u0430-\u044f\u0410-\u042f0-9@:%._\\+~#=]{2,256}\\.(?!http(s)?://)[a-z\u0430-\u044f]{2,6}\\b([-a-zA-Z\u0430-\u044f\u0410-\u042f0-9@:%_\\+.~#?&//=]*)"
        ).matcher(spannableStringBuilder)
        // Each match gets a span whose URL is exactly the matched text. The span is inclusive at
        // both ends, so text typed at its edges joins the link.
        while (matcher.find()) {
            val link: String = matcher.group(0)!!
            spannableStringBuilder.setSpan(
                LinkClickSpan(link),
                matcher.start(0),
                matcher.end(0),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        return spannableStringBuilder
    }

    /**
     * Inner class, so it can reach isAppLinkUrl on the enclosing view.
     */
    private inner class LinkClickSpan(url: String) : URLSpan(url) {
        override fun onClick(widget: View) {
            var uri = url
            if (url.startsWith("/")) {
                // для внутренних ссылок формируем полный путь
                uri = "https://${AppBuildConfig.domainPrefix}${AppBuildConfig.domain}" +
                    if (isAppLinkUrl(url)) {
                        url
                    } else {
                        "/app-links$url"
                    }
            }

            // Any scheme, http included, is replaced with https before the intent is built.
            val urlUri = Uri.parse(uri).buildUpon().scheme("https").build()

            val context = widget.context
            // The browser application-id extra carries this app's package name.
            val intent = Intent(Intent.ACTION_VIEW, urlUri)
                .putExtra(
                    "com.android.browser.application_id",
                    context.packageName
                )

            // App links are limited to this app's package, so no other handler is offered for
            // them.
            if (isAppLinkUrl(uri)) {
                intent.`package` = context.packageName
            }

            // With no activity to handle the intent, the click only writes a warning log and the
            // app keeps running.
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Log.w("LinkableTextView", "Activity was not found for intent, $intent")
            }
        }
    }

    /**
     * Snapshot of one URLSpan with its position and flags, taken while the original span is still
     * attached.
     */
    private data class SpannableSpec(
        val span: URLSpan,
        val start: Int,
        val end: Int,
        val flags: Int
    )

    interface UriClickHandler
}
