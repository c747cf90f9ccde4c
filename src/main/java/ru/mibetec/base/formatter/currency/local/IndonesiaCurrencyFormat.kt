/*
 * Indonesia's currency style for CurrencyFormatUtils: Rp, a space, then dot grouping and comma
 * decimals.
 */
package ru.mibetec.base.formatter.currency.local

import java.util.Locale

class IndonesiaCurrencyFormat(locale: Locale) : CurrencyFormatUtils(locale) {
    /**
     * 1234.5 prints "Rp 1.234,50".
     */
    override val currencySymbol = "Rp"
    override val groupingSeparator = '.'
    override val decimalSeparator = ','
    override val decimalPattern = "#,###.##"
    /**
     * Kotlin initializes the properties above first; if this line were declared earlier, it would
     * read null.
     */
    override val currencyPattern = "$currencySymbol $decimalPattern"
}
