/*
 * Ringgit format that puts RM and a space before comma-grouped, dot-decimal digits, so 1234.5
 * prints as RM 1,234.50.
 */
package ru.mibetec.base.formatter.currency.local

import java.util.Locale

class RinggitFormatUtils(locale: Locale) : CurrencyFormatUtils(locale) {
    override val currencySymbol = "RM"
    override val groupingSeparator = ','
    override val decimalSeparator = '.'
    override val decimalPattern = "#,###.##"
    override val currencyPattern = "${currencySymbol} ${decimalPattern}"
}
