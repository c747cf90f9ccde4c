/*
 * Normalizes South Korean numbers to digits led by "82" and formats only the body, picking
 * whichever of two masks fits it best; autoComplete is off for this formatter.
 */
package ru.mibetec.base.formatter.phone.local

import com.redmadrobot.inputmask.helper.Mask

class SouthKoreaFormatter : PhoneFormatter(11, "82", false) {

    /**
     * Both entries go to the text watcher, the first as primary and the second as affine, so
     * maskFormat is not used there.
     */
    override val maskFormats: List<String> get() = listOf("{1}[000]-[0000]", "{0}[00000000999]")

    override val maskFormat: String get() = "{$rawPhoneNumberPrefix}[00000000999]"

    override fun normalize(phoneNumber: String?): String? =
        normalizeNumber(phoneNumber)

    override fun formatNumber(phoneNumber: String?): String? =
        formatWithBestMask(phoneNumber)

    override fun normalizeNumber(phoneNumber: String?): String? =
        if (phoneNumber.isNullOrEmpty()) phoneNumber else phoneNumber.let {
            val normalized = it.normalizeDigits()
            when {
                normalized.startsWith(rawPhoneNumberPrefix) -> normalized
                normalized.startsWith("0") -> rawPhoneNumberPrefix + normalized.substring(1)
                else -> rawPhoneNumberPrefix + normalized
            }
        }.take(rawPhoneNumberPrefix.length + maxBodyLength)

    // Picks the mask with the highest affinity for the number body
    fun formatWithBestMask(phoneNumber: String?): String? =
        extractBody(phoneNumber)
            .let { body ->
                if (body.isNullOrEmpty()) body else
                    maskFormats
                        .map { Mask.Factory.createMask(it) }
                        .map { it to it.applyMask(body) }
                        .maxByOrNull { it.second.affinity }!!
                        .second.formattedText.string
            }

    override fun toString() = "KR"
}
