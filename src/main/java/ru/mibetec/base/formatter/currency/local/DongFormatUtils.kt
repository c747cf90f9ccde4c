/*
 * Dong format with dot grouping, a comma decimal and the symbol after a space: 1234.5 prints as
 * 1.234,50 plus the symbol.
 */
package ru.mibetec.base.formatter.currency.local

import java.util.Locale

class DongFormatUtils(locale: Locale) : CurrencyFormatUtils(locale) {
    override val currencySymbol = "\u0111"
    override val groupingSeparator = '.'
    override val decimalSeparator = ','
    override val decimalPattern = "#,###.##"
    override val currencyPattern = "$decimalPattern $currencySymbol"
}
