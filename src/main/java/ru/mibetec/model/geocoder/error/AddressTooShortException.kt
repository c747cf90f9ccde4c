package ru.mibetec.model.geocoder.error

/**
 * The geocoder refused the address as shorter than its minimum length.
 */
class AddressTooShortException : Exception()
