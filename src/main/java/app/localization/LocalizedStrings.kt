/*
 * Declares a locale-bound string lookup contract. It covers plain strings by resource id, named
 * and positional formatting, HTML formatting into styled text, API and parameter error text by
 * code, and nullable lookup by name. The default methods at the end add no logic and only forward
 * to the abstract ones.
 */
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

    fun formatPositional(id: Int, vararg formatArgs: String): String

    fun parameterErrorMessage(parameterErrorCode: String): String

    fun translate(translationName: String): String?

    fun format(id: Int, namedArguments: Map<String, String>): String = formatNamed(id, namedArguments)

    fun format(id: Int, vararg formatArgs: String): String = formatPositional(id, *formatArgs)

    fun formatSpanned(id: Int, namedArguments: Map<String, CharSequence>): CharSequence =
        formatHtml(id, namedArguments)

    fun getFormattedString(id: Int, namedArguments: Map<String, String>): String = formatNamed(id, namedArguments)

    fun getStringByKey(key: String): String? = translate(key)

    fun getApiErrorText(errorCode: String): String = errorMessage(errorCode)
}
