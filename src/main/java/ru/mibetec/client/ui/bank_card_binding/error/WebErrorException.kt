package ru.mibetec.client.ui.bank_card_binding.error

/** Logged when the card binding page fails to load. */
class WebErrorException : Exception()
