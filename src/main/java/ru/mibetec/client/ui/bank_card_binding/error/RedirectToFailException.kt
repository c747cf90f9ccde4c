package ru.mibetec.client.ui.bank_card_binding.error

/** Logged when the card binding page redirects to the fail URL. */
class RedirectToFailException : Exception()
