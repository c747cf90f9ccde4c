/*
 * Turns Brazilian phone input into digits led by the "55" prefix and renders it through an input
 * mask built once from maskFormat. Both normalize and formatNumber run through normalizeNumber, so
 * the mask only ever sees the capped digit string.
 */
package ru.mibetec.base.formatter.phone.local

import com.redmadrobot.inputmask.helper.Mask

class BrazilFormatter : PhoneFormatter(11, "55") {

    override val maskFormat: String get() = "+{$rawPhoneNumberPrefix} ([00]) [00000]-[0000]"

    private val mask = Mask.Factory.createMask(maskFormat)

    override fun normalize(phoneNumber: String?): String? =
        normalizeNumber(phoneNumber)

    override fun normalizeNumber(phoneNumber: String?): String? =
        phoneNumber?.normalizeDigits()
            ?.let {
                val lengthLimit = rawPhoneNumberPrefix.length + maxBodyLength

                when {
                    it.isNullOrBlank() -> it
                    // Digits already starting with "55" are kept as they are; otherwise "(11)
                    // 91234-5678" becomes "5511912345678". Either way the result is cut to 13
                    // digits, and input with no digits at all comes back as an empty string that
                    // formatWithMask returns unmasked.
                    it.startsWith(rawPhoneNumberPrefix) -> it.take(lengthLimit)
                    else -> (rawPhoneNumberPrefix + it).take(lengthLimit)
                }
            }

    override fun formatNumber(phoneNumber: String?): String? =
        formatWithMask(phoneNumber)

    fun formatWithMask(phoneNumber: String?): String? =
        normalizeNumber(phoneNumber)
            ?.let {

                if (it.isNullOrBlank()) {
                    it
                } else {
                    mask.applyMaskAndGetFormatted(it)
                }
            }

    override fun toString() = "BR"
}
