package ru.mibetec.model.tariff_details.error

/**
 * No tariff details entry exists for the requested order form type.
 */
class FormTypeNotFoundException : Exception()
