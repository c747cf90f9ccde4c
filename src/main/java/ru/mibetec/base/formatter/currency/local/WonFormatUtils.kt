/*
 * Won format that puts the symbol and a space before comma-grouped, dot-decimal digits: 1234.5
 * prints as the symbol then 1,234.50.
 */
package ru.mibetec.base.formatter.currency.local

import java.util.Locale

class WonFormatUtils(locale: Locale) : CurrencyFormatUtils(locale) {
    override val currencySymbol = "\u20a9"
    override val groupingSeparator = ','
    override val decimalSeparator = '.'
    override val decimalPattern = "#,###.##"
    override val currencyPattern = "$currencySymbol $decimalPattern"
}
