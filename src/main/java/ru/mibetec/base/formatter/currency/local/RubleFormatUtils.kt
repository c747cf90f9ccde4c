/*
 * Ruble format that groups with a space, uses a comma decimal and appends the symbol: 1234.5
 * prints as 1 234,50 plus the symbol.
 */
package ru.mibetec.base.formatter.currency.local

import java.util.Locale

class RubleFormatUtils(locale: Locale) : CurrencyFormatUtils(locale) {
    override val currencySymbol = "\u20bd"
    override val groupingSeparator = ' '
    override val decimalSeparator = ','
    override val decimalPattern = "#,###.##"
    override val currencyPattern = "$decimalPattern $currencySymbol"
}
