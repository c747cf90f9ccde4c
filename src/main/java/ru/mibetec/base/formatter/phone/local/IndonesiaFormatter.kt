/*
 * Normalizes Indonesian numbers to digits led by "62" and formats them through a mask with nine
 * required and three optional body digits.
 */
package ru.mibetec.base.formatter.phone.local

import com.redmadrobot.inputmask.helper.Mask

class IndonesiaFormatter : PhoneFormatter(12, "62") {

    override val maskFormat: String get() = "+$rawPhoneNumberPrefix [000000000999]"

    private val mask = Mask.Factory.createMask(maskFormat)

    override fun normalize(phoneNumber: String?): String? =
        normalizeNumber(phoneNumber)

    override fun formatNumber(phoneNumber: String?): String? =
        normalizeNumber(phoneNumber)
            ?.let {
                if (it.isNullOrBlank()) it else mask.applyMaskAndGetFormatted(it)
            }

    /**
     * Empty input is returned unchanged; the prefix check runs before the zero check, so a number
     * starting with "62" keeps its digits.
     */
    override fun normalizeNumber(phoneNumber: String?): String? =
        phoneNumber?.let { _phoneNumber ->
            if (_phoneNumber.isEmpty()) _phoneNumber else
                _phoneNumber.normalizeDigits().let {
                    when {

                        it.startsWith(rawPhoneNumberPrefix) ->
                            it.take(rawPhoneNumberPrefix.length + maxBodyLength)
                        // A domestic leading zero is replaced by the prefix: "0812-3456-7890"
                        // becomes "62" plus "81234567890", giving "6281234567890"; the body is
                        // capped at 12 digits.
                        it.startsWith("0") ->
                            rawPhoneNumberPrefix + it.drop(1).take(maxBodyLength)
                        else -> rawPhoneNumberPrefix + it.take(maxBodyLength)
                    }
                }
        }

    override fun toString() = "ID"
}
