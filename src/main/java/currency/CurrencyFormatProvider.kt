package currency

import ru.mibetec.base.formatter.currency.local.CurrencyFormatUtils

/**
 * Provides the current currency format.
 */
interface CurrencyFormatProvider {
    /**
     * Returns the formatter used both for displaying amounts and for currency input fields.
     */
    val formatUtils: CurrencyFormatUtils
}
