/*
 * Base for the country formatters: subclasses supply the maximum body length, the digit prefix and
 * the masks, while this class shares digit cleanup and body extraction.
 */
package ru.mibetec.base.formatter.phone.local

import phone.PhoneNormalizer
import ru.mibetec.base.model.phone.PhoneNumber

abstract class PhoneFormatter(
    protected val maxBodyLength: Int,
    protected val rawPhoneNumberPrefix: String,
    val autoComplete: Boolean = true
) : PhoneNormalizer {

    abstract val maskFormat: String

    open val maskFormats: List<String> get() = listOf(maskFormat)

    /**
     * Brings the number to digits starting with the country prefix.
     */
    abstract fun normalizeNumber(phoneNumber: String?): String?

    fun formatPhoneNumber(number: PhoneNumber?): String? =
        (number as? PhoneNumber.Direct)?.let { formatNumber(it.raw) }

    abstract fun formatNumber(phoneNumber: String?): String?

    fun extractBody(phoneNumber: String?): String? =
        normalizeNumber(phoneNumber)?.drop(rawPhoneNumberPrefix.length)

    /**
     * Trims, then deletes every non-digit, so "+7 (916) 123" becomes "7916123".
     */
    protected fun String.normalizeDigits(): String =
        trim().replace("[^0-9]".toRegex(), "")

    companion object {

        // Used through string templates as the digit "0".
        const val DEFAULT_VALUE = 0
    }
}
