/*
 * Dollar format with comma grouping, a dot decimal and the symbol prefixed without a space: 1234.5
 * prints as $1,234.50.
 */
package ru.mibetec.base.formatter.currency.local

import java.util.Locale

class DollarFormatUtils(locale: Locale) : CurrencyFormatUtils(locale) {
    override val currencySymbol = "\$"
    override val groupingSeparator = ','
    override val decimalSeparator = '.'
    override val decimalPattern = "#,###.##"
    override val currencyPattern = "${currencySymbol}${decimalPattern}"
}
