/*
 * Builds a country's FormatterProvider and reads its PhoneFormatter; each createProvider call also
 * replaces the shared default provider.
 */
package app.factory.phone

import ru.mibetec.base.formatter.phone.local.PhoneFormatter
import ru.mibetec.base.model.country.Country

class CountryFormatterFactory {

    fun createProvider(country: Country): FormatterProvider {
        return CountryPhoneFormatterProvider(country)
    }

    fun formatterOf(provider: FormatterProvider): PhoneFormatter {
        return provider.formatter
    }
}
