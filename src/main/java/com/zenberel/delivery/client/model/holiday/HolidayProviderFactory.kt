/*
 * Builds the holiday provider from its four dependencies, always returning a HolidayAliasManager
 * seen only through the HolidayProvider interface.
 */
package com.zenberel.delivery.client.model.holiday

import android.content.Context
import app.clock.Clock
import ru.mibetec.base.model.country.CountryRepository
import ru.mibetec.model.appconfig.AppConfigRepository

class HolidayProviderFactory {

    /**
     * Passes its arguments straight through in the same order.
     */
    fun createHolidayProvider(
        countryProvider: CountryRepository,
        appConfigProvider: AppConfigRepository,
        clock: Clock,
        context: Context
    ): HolidayProvider {
        return HolidayAliasManager(countryProvider, appConfigProvider, clock, context)
    }
}
