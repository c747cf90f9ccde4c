/*
 * Builds a DateFormatter from the application-wide context. Each call also makes that instance the
 * one getInstance returns.
 */
package ru.mibetec.base.formatter.date

import app.core.BaseApplication
import app.clock.Clock
import app.timezone.TimeZoneProvider
import ru.mibetec.base.model.country.Country

class DateFormatterFactory {
    fun create(country: Country, timeZoneProvider: TimeZoneProvider, clock: Clock): DateFormatterApi {
        return DateFormatter(BaseApplication.context, country, timeZoneProvider, clock)
    }
}
