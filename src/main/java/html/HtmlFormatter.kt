package html

import androidx.core.text.HtmlCompat

/**
 * Turns template text with HTML markup into styled text.
 */
class HtmlFormatter : HtmlFormatterContract {
    override fun format(text: String): CharSequence =
        HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
