/*
 * Builds a per-country currency provider and reads its formatting utilities back out.
 */
package currency

import ru.mibetec.base.formatter.currency.local.CurrencyFormatUtils
import ru.mibetec.base.model.country.Country

/**
 * Creates the currency formatting dependencies.
 */
class CurrencyFormatModule {

    /**
     * Each call also replaces the provider that requireInstance returns.
     */
    fun createProvider(country: Country): CurrencyFormatProvider {
        return CurrencyFormatProviderImpl(country)
    }

    fun getFormatUtils(provider: CurrencyFormatProvider): CurrencyFormatUtils {
        return provider.formatUtils
    }
}
