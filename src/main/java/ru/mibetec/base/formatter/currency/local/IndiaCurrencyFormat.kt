/*
 * A currency style for CurrencyFormatUtils: the symbol directly before the amount, with comma
 * grouping and dot decimals.
 */
package ru.mibetec.base.formatter.currency.local

import java.util.Locale

class IndiaCurrencyFormat(locale: Locale) : CurrencyFormatUtils(locale) {
    /**
     * 1234.5 prints "₹1,234.50".
     */
    override val currencySymbol = "\u20b9"
    override val groupingSeparator = ','
    override val decimalSeparator = '.'
    override val decimalPattern = "#,###.##"
    /**
     * Kotlin initializes the properties above first; if this line were declared earlier, it would
     * read null.
     */
    override val currencyPattern = "${currencySymbol}${decimalPattern}"
}
