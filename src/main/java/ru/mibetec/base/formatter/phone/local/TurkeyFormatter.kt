/*
 * Normalizes Turkish numbers to digits led by "90" and formats them with a mask that shows "+90 "
 * and a body whose first digit is fixed to 5.
 */
package ru.mibetec.base.formatter.phone.local

import com.redmadrobot.inputmask.helper.Mask

class TurkeyFormatter : PhoneFormatter(10, "90") {

    override val maskFormat: String get() = "+{$rawPhoneNumberPrefix} {5}[00] [000] [00] [00]"

    private val mask = Mask.Factory.createMask(maskFormat)

    override fun normalize(phoneNumber: String?): String? =
        normalizeNumber(phoneNumber)

    override fun formatNumber(phoneNumber: String?): String? =
        normalizeNumber(phoneNumber)
            ?.let {
                if (it.isNullOrEmpty()) it else mask.applyMaskAndGetFormatted(it)
            }

    /**
     * Empty input stays empty; the checks run in order, so a number already starting with "90" is
     * only cut to 12 digits.
     */
    override fun normalizeNumber(phoneNumber: String?): String? =
        phoneNumber?.let { _phoneNumber ->
            when {
                _phoneNumber.isEmpty() -> _phoneNumber
                else ->
                    _phoneNumber.normalizeDigits().let {
                        when {
                            it.startsWith(rawPhoneNumberPrefix) -> it.take(maxBodyLength + rawPhoneNumberPrefix.length)

                            // A domestic leading zero is replaced by the prefix: "0532 123 45 67"
                            // becomes "905321234567".
                            it.startsWith("0") -> rawPhoneNumberPrefix + it.drop(1).take(maxBodyLength)

                            else -> rawPhoneNumberPrefix + it.take(maxBodyLength)
                        }
                    }
            }
        }

    override fun toString() = "TR"
}
