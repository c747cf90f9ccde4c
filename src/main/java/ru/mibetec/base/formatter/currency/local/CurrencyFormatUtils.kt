/*
 * Formats decimal amounts as text for one currency, with each subclass supplying the pattern,
 * separators and symbol. Five lazily built DecimalFormat instances share one symbol set and floor
 * rounding. formatWithCurrency and formatWithoutCurrency choose the whole-number or fractional
 * formatter for each value. The String and Money entry points parse to BigDecimal and go through
 * formatWithCurrency.
 */
package ru.mibetec.base.formatter.currency.local

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import money.Money
import ru.mibetec.base.utils.isWholeNumber

abstract class CurrencyFormatUtils(
    val locale: Locale
) {

    protected abstract val decimalPattern: String

    protected abstract val currencyPattern: String

    abstract val decimalSeparator: Char

    abstract val groupingSeparator: Char

    abstract val currencySymbol: String

    /**
     * Lazy so that the subclass overrides are read only after the subclass constructor has set
     * them; an eager read here would run inside the base constructor first.
     */
    private val formatSymbols by lazy {
        DecimalFormatSymbols(locale).apply {
            decimalSeparator = this@CurrencyFormatUtils.decimalSeparator
            groupingSeparator = this@CurrencyFormatUtils.groupingSeparator
        }
    }

    /**
     * Количество знаков после последней точки в decimalPattern
     */
    val maxDecimalPlaces: Int by lazy {
        // With "#,###.##" the last dot sits at index 5 of 8 characters, so 8 - 1 - 5 gives 2
        // places; a pattern without a dot gives 0.
        if (decimalPattern.contains('.')) {
            decimalPattern.length - 1 - decimalPattern.lastIndexOf('.')
        } else {
            0
        }
    }

    /**
     * FLOOR rounds toward negative infinity, so 1.239 prints as 1.23 and -1.239 as -1.24.
     */
    private val roundingMode = RoundingMode.FLOOR

    /**
     * Форматируем без круглых значений (<> .00)
     */
    private val formatter: DecimalFormat by lazy {
        DecimalFormat(decimalPattern, formatSymbols).apply {
            // Forces trailing zeros, so 1.5 prints as 1.50.
            minimumFractionDigits = maxDecimalPlaces
            roundingMode = this@CurrencyFormatUtils.roundingMode
        }
    }

    /**
     * Форматируем круглых значений (.00)
     */
    private val formatterWhole: DecimalFormat by lazy {
        DecimalFormat(decimalPattern, formatSymbols).apply {
            // Drops the fraction entirely, so a whole 5.00 prints as 5.
            maximumFractionDigits = 0
            roundingMode = this@CurrencyFormatUtils.roundingMode
        }
    }

    /**
     * Форматируем без круглых значений (<> .00) + с индикатором валюты
     */
    private val formatterWithCurrency: DecimalFormat by lazy {
        DecimalFormat(currencyPattern, formatSymbols).apply {
            minimumFractionDigits = maxDecimalPlaces
            roundingMode = this@CurrencyFormatUtils.roundingMode
        }
    }

    /**
     * Форматируем круглых значений (.00) + с индикатором валюты
     */
    private val formatterWholeWithCurrency: DecimalFormat by lazy {
        DecimalFormat(currencyPattern, formatSymbols).apply {
            maximumFractionDigits = 0
            roundingMode = this@CurrencyFormatUtils.roundingMode
        }
    }

    /**
     * Для текствотчера на инпут
     */
    private val formatterForTextWatcher: DecimalFormat by lazy {
        // Keeps the pattern's default minimum of zero fraction digits, so 1.5 prints as $1.5 with
        // the dollar pattern.
        DecimalFormat(currencyPattern, formatSymbols).apply {
            roundingMode = RoundingMode.FLOOR
        }
    }

    /**
     * Форматируем с индикатором валюты. Строка.
     */
    fun formatString(value: String) = formatWithCurrency(value.toBigDecimal())

    /**
     * Форматируем с индикатором валюты. BigDecimal.
     */
    fun formatWithCurrency(value: BigDecimal): String =
        if (value.isWholeNumber()) formatterWholeWithCurrency.format(value) else formatterWithCurrency.format(value)

    /**
     * Goes through Money's string form, which must parse as a decimal, or toBigDecimal throws
     * NumberFormatException.
     */
    fun formatMoney(money: Money) = formatString(money.toString())

    /**
     * Форматируем с индикатором валюты: Money или BigDecimal.
     */
    fun format(money: Money): String = formatMoney(money)

    fun format(value: BigDecimal): String = formatWithCurrency(value)

    /**
     * Форматируем для текстВотчера. BigDecimal.
     */
    fun formatForTextWatcher(value: BigDecimal): String = formatterForTextWatcher.format(value)

    /**
     * Форматируем без индикатора валюты. BigDecimal.
     */
    fun formatWithoutCurrency(value: BigDecimal): String =
        if (value.isWholeNumber()) formatterWhole.format(value) else formatter.format(value)
}
