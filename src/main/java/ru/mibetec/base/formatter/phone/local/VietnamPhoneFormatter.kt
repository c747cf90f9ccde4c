/*
 * Normalizes a phone number into its raw form with the country prefix, and formats it for display
 * with the mask after swapping that prefix for a leading 0. formatPhone calls normalizeNumber
 * first, so both paths trim and prefix digits the same way.
 */
package ru.mibetec.base.formatter.phone.local

import com.redmadrobot.inputmask.helper.Mask

class VietnamPhoneFormatter : PhoneFormatter(9, "84") {

    override val maskFormat: String
        get() = "{0} [000000000]"

    /**
     * The mask is built once from maskFormat and reused by every formatPhone call.
     */
    private val mask = Mask.createMask(maskFormat)

    // Приводит номер к виду "код страны + номер", национальный префикс 0 заменяется кодом страны
    override fun normalizeNumber(phoneNumber: String?): String? {
        // A null or empty input is returned unchanged, so formatPhone also returns null or "" for
        // such input.
        if (phoneNumber.isNullOrEmpty()) return phoneNumber
        val result = phoneNumber.normalizeDigits().let {
            when {
                it.startsWith(rawPhoneNumberPrefix) -> {
                    it
                }
                it.startsWith("0") -> {
                    "$rawPhoneNumberPrefix".plus(it.drop(1))
                }
                else -> {
                    "$rawPhoneNumberPrefix".plus(it.takeLast(maxBodyLength))
                }
            }
        }
        // Keeps only the last prefix-plus-body digits, dropping extra leading digits from an
        // overlong input.
        return result.takeLast(rawPhoneNumberPrefix.length.plus(maxBodyLength))
    }

    // Для отображения код страны заменяется национальным префиксом 0
    fun formatPhone(phoneNumber: String?): String? {
        var result = normalizeNumber(phoneNumber)
        if (!result.isNullOrBlank()) {
            result = if (result.startsWith(rawPhoneNumberPrefix)) {
                // The raw prefix is replaced by a 0, so the mask sees the national form.
                mask.applyMaskAndGetFormatted("0${result.drop(rawPhoneNumberPrefix.length)}")
            } else {
                mask.applyMaskAndGetFormatted(result)
            }
        }
        return result
    }

    override fun normalize(phoneNumber: String?) = normalizeNumber(phoneNumber)
    override fun formatNumber(phoneNumber: String?) = formatPhone(phoneNumber)

    override fun toString(): String = "VN"
}
