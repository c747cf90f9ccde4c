package ru.mibetec.client.ui.top_up.payment.error

/** Logged when the top up payment page fails to load. */
class WebErrorException : Exception()
