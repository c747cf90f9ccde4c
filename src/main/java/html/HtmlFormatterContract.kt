package html

/**
 * Turns a piece of template text with HTML markup into styled text.
 */
interface HtmlFormatterContract {
    fun format(text: String): CharSequence
}
