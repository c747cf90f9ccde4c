/*
 * Normalizes Indian numbers to digits led by "91" and formats them with a mask that puts "+91 "
 * before a ten-digit body.
 */
package ru.mibetec.base.formatter.phone.local

import com.redmadrobot.inputmask.helper.Mask

class IndiaFormatter : PhoneFormatter(10, "91") {

    override val maskFormat: String get() = "+{$rawPhoneNumberPrefix} [0000000000]"

    private val mask = Mask.Factory.createMask(maskFormat)

    override fun normalize(phoneNumber: String?): String? =
        normalizeNumber(phoneNumber)

    override fun formatNumber(phoneNumber: String?): String? =
        normalizeNumber(phoneNumber)
            ?.let {
                if (it.isNullOrEmpty()) it else mask.applyMaskAndGetFormatted(it)
            }

    /**
     * An empty input stays empty, but a non-empty one without digits becomes just "91". "98765
     * 43210" gives "919876543210", and an already prefixed number is cut to 12 digits.
     */
    override fun normalizeNumber(phoneNumber: String?): String? =
        phoneNumber?.let { _phoneNumber ->

            if (_phoneNumber.isEmpty()) _phoneNumber else
                _phoneNumber.normalizeDigits().let {

                    when {
                        it.startsWith(rawPhoneNumberPrefix) -> it.take(rawPhoneNumberPrefix.length + maxBodyLength)
                        else -> rawPhoneNumberPrefix + it.take(maxBodyLength)
                    }
                }
        }

    override fun toString() = "IN"
}
