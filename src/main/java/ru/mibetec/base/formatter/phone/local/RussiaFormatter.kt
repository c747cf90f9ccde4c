/*
 * Normalizes Russian numbers to digits led by "7" and formats them with a mask of the form "+7 XXX
 * XXX-XX-XX" built once from maskFormat.
 */
package ru.mibetec.base.formatter.phone.local

import com.redmadrobot.inputmask.helper.Mask

class RussiaFormatter : PhoneFormatter(
    maxBodyLength = 10,
    rawPhoneNumberPrefix = "7"
) {

    override val maskFormat: String get() = "+{$rawPhoneNumberPrefix} [000] [000]-[00]-[00]"

    private val mask = Mask.Factory.createMask(maskFormat)

    override fun normalize(phoneNumber: String?): String? =
        normalizeNumber(phoneNumber)

    override fun formatNumber(phoneNumber: String?): String? =
        normalizeNumber(phoneNumber)
            ?.let {

                if (it.isNullOrEmpty()) {
                    it
                } else {
                    mask.applyMaskAndGetFormatted(it)
                }
            }

    /**
     * Empty input stays empty; anything else that leads with neither 7 nor 8 gets "7" prepended to
     * its first ten digits.
     */
    override fun normalizeNumber(phoneNumber: String?): String? =
        phoneNumber?.let { _phoneNumber ->
            if (_phoneNumber.isEmpty()) _phoneNumber else _phoneNumber.normalizeDigits()
                .let {
                    when {
                        // The "7" check comes first, so a number starting with 7 keeps its digits
                        // and is cut to 11.
                        it.startsWith(rawPhoneNumberPrefix) -> it.take(maxBodyLength + rawPhoneNumberPrefix.length)
                        // A leading "8" is replaced by the prefix: "8 (916) 123-45-67" becomes
                        // "79161234567".
                        it.startsWith("8") -> rawPhoneNumberPrefix + it.drop(1).take(maxBodyLength)
                        else -> rawPhoneNumberPrefix + it.take(maxBodyLength)
                    }
                }
        }

    override fun toString() = "RU"
}
