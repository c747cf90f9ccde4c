package app.localization

/**
 * Reader for plain text resources.
 */
interface RawTextReader {
    /**
     * Read a plain text resource by [id] and return it in a String.
     */
    fun readRawText(id: Int): String
}
