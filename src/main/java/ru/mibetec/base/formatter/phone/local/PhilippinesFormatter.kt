/*
 * Normalizes Philippine numbers to digits led by "63" and formats them as "+63 " plus a ten-digit
 * body. formatNumber uses its own mask string, while maskFormat, which fixes the first body digit
 * to 9, is what bindFormatter hands to the text watcher.
 */
package ru.mibetec.base.formatter.phone.local

import com.redmadrobot.inputmask.helper.Mask

class PhilippinesFormatter : PhoneFormatter(10, "63") {

    private val mask = Mask.Factory.createMask("+{$rawPhoneNumberPrefix} [0000000000]")

    override fun normalize(phoneNumber: String?): String? = normalizeNumber(phoneNumber)

    override fun formatNumber(phoneNumber: String?): String? {
        return normalizeNumber(phoneNumber)?.let { _phoneNumber ->
            if (_phoneNumber.isEmpty()) _phoneNumber else
                mask.applyMaskAndGetFormatted(_phoneNumber)
        }
    }

    /**
     * Example of a correct number after normalization is "639999999999"
     */
    override fun normalizeNumber(phoneNumber: String?): String? {
        // Empty input stays empty, while non-empty input without digits falls through to the last
        // branch and becomes "63".
        return phoneNumber?.let { _phoneNumber ->
            if (_phoneNumber.isEmpty()) _phoneNumber else {
                _phoneNumber.normalizeDigits().let {
                    when {
                        // The zero check runs first, so a domestic "09171234567" becomes "63" plus
                        // "9171234567", matching the "639999999999" shape documented above.
                        it.startsWith("0") -> {
                            rawPhoneNumberPrefix + it.drop(1).take(maxBodyLength)
                        }
                        it.startsWith(rawPhoneNumberPrefix) -> {
                            it.take(maxBodyLength + rawPhoneNumberPrefix.length)
                        }
                        else -> {
                            rawPhoneNumberPrefix + it.take(maxBodyLength)
                        }
                    }
                }
            }
        }
    }

    override val maskFormat: String get() = "+{$rawPhoneNumberPrefix} {9}[000000000]"

    override fun toString() = "PH"
}
