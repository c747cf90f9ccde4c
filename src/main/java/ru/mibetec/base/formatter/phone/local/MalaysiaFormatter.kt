/*
 * Normalizes Malaysian numbers to digits led by "60"; formatNumber just puts "+" before that
 * string and does not use maskFormat, which reaches the editor only through maskFormats.
 */
package ru.mibetec.base.formatter.phone.local

class MalaysiaFormatter : PhoneFormatter(10, "60") {

    override val maskFormat: String get() = "+{$rawPhoneNumberPrefix} [0000000009]"

    override fun normalize(phoneNumber: String?): String? =
        normalizeNumber(phoneNumber)

    override fun formatNumber(phoneNumber: String?): String? =
        normalizeNumber(phoneNumber)
            ?.let {
                if (it.isNullOrEmpty()) {
                    it
                } else {
                    "+$it"
                }
            }

    /**
     * Branches are tried in order; with no prefix, one leading zero is removed, so "012-345 6789"
     * gives "60123456789".
     */
    override fun normalizeNumber(phoneNumber: String?): String? =
        phoneNumber?.let { _phoneNumber ->
            if (_phoneNumber.isEmpty()) _phoneNumber else _phoneNumber.normalizeDigits().let {

                when {
                    // DEFAULT_VALUE is 0, so this matches "600": "6001234567" loses its first
                    // three characters and becomes "601234567".
                    it.startsWith("$rawPhoneNumberPrefix$DEFAULT_VALUE") ->
                        rawPhoneNumberPrefix + it.drop(1).drop(rawPhoneNumberPrefix.length)

                    it.startsWith(rawPhoneNumberPrefix) ->
                        it.take(maxBodyLength + rawPhoneNumberPrefix.length)

                    else -> rawPhoneNumberPrefix + it.removePrefix("$DEFAULT_VALUE").take(maxBodyLength)
                }
            }
        }

    override fun toString() = "MY"
}
