/*
 * Normalizes Mexican numbers to digits led by "52", but formats only the ten-digit body, with no
 * prefix or separators, since the mask is just ten digit slots.
 */
package ru.mibetec.base.formatter.phone.local

import com.redmadrobot.inputmask.helper.Mask

class MexicoFormatter : PhoneFormatter(10, "52") {

    override val maskFormat: String get() = "[0000000000]"

    private val mask = Mask.Factory.createMask(maskFormat)

    override fun normalize(phoneNumber: String?): String? =
        normalizeNumber(phoneNumber)

    override fun formatNumber(phoneNumber: String?): String? =
        normalizeNumber(phoneNumber)
            ?.let {

                if (it.isNullOrBlank()) {
                    it
                } else {
                    // The prefix is dropped before masking so the ten slots hold the body; for
                    // example "521234567890" is shown as "1234567890".
                    if (it.startsWith(rawPhoneNumberPrefix)) {
                        mask.applyMaskAndGetFormatted(it.drop(rawPhoneNumberPrefix.length))
                    } else {
                        mask.applyMaskAndGetFormatted(it)
                    }
                }
            }

    override fun normalizeNumber(phoneNumber: String?): String? =
        phoneNumber?.let { original ->
            if (original.isEmpty()) original else original.normalizeDigits().let {

                when {
                    // Past 12 digits, the arithmetic reduces to drop(length - 10), keeping the
                    // last ten digits: "0015512345678" (13 digits) keeps "5512345678" and becomes
                    // "525512345678".
                    it.length > (rawPhoneNumberPrefix.length + maxBodyLength) ->
                        rawPhoneNumberPrefix + it.drop(rawPhoneNumberPrefix.length + it.length - rawPhoneNumberPrefix.length - maxBodyLength)

                    it.startsWith(rawPhoneNumberPrefix) ->
                        it.take(maxBodyLength + rawPhoneNumberPrefix.length)

                    else -> rawPhoneNumberPrefix + it.take(maxBodyLength)
                }
            }
        }

    override fun toString() = "MX"
}
