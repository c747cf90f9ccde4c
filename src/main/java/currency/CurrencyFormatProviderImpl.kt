/*
 * Picks one currency formatter per country, built with that country's system locale, and records
 * the newest instance as a shared provider. The init block stores the object in the companion
 * before the formatter property is set, because initializers run in declaration order.
 * requireInstance throws until some instance has been constructed, and after that it returns the
 * most recently created one.
 */
package currency

import ru.mibetec.base.formatter.currency.local.BrazilCurrencyFormat
import ru.mibetec.base.formatter.currency.local.CurrencyFormatUtils
import ru.mibetec.base.formatter.currency.local.DollarFormatUtils
import ru.mibetec.base.formatter.currency.local.DongFormatUtils
import ru.mibetec.base.formatter.currency.local.IndiaCurrencyFormat
import ru.mibetec.base.formatter.currency.local.IndonesiaCurrencyFormat
import ru.mibetec.base.formatter.currency.local.LiraFormatUtils
import ru.mibetec.base.formatter.currency.local.PesoFormatUtils
import ru.mibetec.base.formatter.currency.local.RinggitFormatUtils
import ru.mibetec.base.formatter.currency.local.RubleFormatUtils
import ru.mibetec.base.formatter.currency.local.WonFormatUtils
import ru.mibetec.base.model.country.Country

/**
 * Returns CurrencyFormatUtils depending on Country.
 *
 * Create this class in your Application.onCreate().
 * Use CurrencyFormatProviderImpl.requireInstance() if you cannot inject this.
 */
class CurrencyFormatProviderImpl(country: Country) : CurrencyFormatProvider {

    companion object {
        private var instance: CurrencyFormatProvider? = null

        @JvmStatic
        fun requireInstance(): CurrencyFormatProvider {
            // Throws IllegalStateException when no instance has been created yet; the message
            // names the companion class.
            return instance
                ?: throw IllegalStateException("Inject " + Companion::class.java.simpleName + " at Application.onCreate()")
        }
    }

    init {
        instance = this
    }

    /**
     * This when has no else branch, so it compiles only while it covers every Country value, and
     * each new country needs a branch here. Mexico maps to the dollar formatter.
     */
    private val utils: CurrencyFormatUtils = when (country) {
        Country.RU -> RubleFormatUtils(country.systemLocale)
        Country.IN -> IndiaCurrencyFormat(country.systemLocale)
        Country.KR -> WonFormatUtils(country.systemLocale)
        Country.TR -> LiraFormatUtils(country.systemLocale)
        Country.BR -> BrazilCurrencyFormat(country.systemLocale)
        Country.MX -> DollarFormatUtils(country.systemLocale)
        Country.ID -> IndonesiaCurrencyFormat(country.systemLocale)
        Country.VN -> DongFormatUtils(country.systemLocale)
        Country.PH -> PesoFormatUtils(country.systemLocale)
        Country.MY -> RinggitFormatUtils(country.systemLocale)
    }

    /**
     * Returns the formatter chosen at construction, which never changes afterward.
     */
    override val formatUtils: CurrencyFormatUtils
        get() = utils
}
