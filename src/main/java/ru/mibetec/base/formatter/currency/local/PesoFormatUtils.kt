/*
 * Peso format with comma grouping, a dot decimal and the symbol prefixed without a space: 1234.5
 * prints as the symbol then 1,234.50.
 */
package ru.mibetec.base.formatter.currency.local

import java.util.Locale

class PesoFormatUtils(locale: Locale) : CurrencyFormatUtils(locale) {
    override val currencySymbol = "\u20b1"
    override val groupingSeparator = ','
    override val decimalSeparator = '.'
    override val decimalPattern = "#,###.##"
    override val currencyPattern = "${currencySymbol}${decimalPattern}"
}
