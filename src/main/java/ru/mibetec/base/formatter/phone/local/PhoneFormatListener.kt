package ru.mibetec.base.formatter.phone.local

/**
 * Hears a phone field bound with bindFormatter: whether the mask is filled, the normalized number
 * and the text as shown.
 */
abstract class PhoneFormatListener {

    abstract fun onPhoneChanged(isValid: Boolean, normalized: String, formatted: String)
}
