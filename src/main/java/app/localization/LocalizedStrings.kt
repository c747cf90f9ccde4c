package app.localization

import java.util.Locale

/**
 * Интерфейс для получения локализованной строки
 */
interface LocalizedStrings {
    val locale: Locale

    fun getString(id: Int): String

    fun formatHtml(id: Int, namedArguments: Map<String, CharSequence>): CharSequence

    fun formatNamed(id: Int, namedArguments: Map<String, String>): String

    fun errorMessage(errorCode: String): String

    /**
     * formatArgs are positional format arguments, unlike the {name} placeholders of formatNamed.
     */
    fun format2(id: Int, vararg formatArgs: String): String

    fun parameterErrorMessage(parameterErrorCode: String): String

    /**
     * Returns null when neither a translation nor a string resource matches.
     */
    fun translate(translationName: String): String?
}
