/*
 * Builds a QuaneDexProvider as the QuaneDexRepository, passing the API provider, OffsetClock as
 * the clock, and the time zone provider.
 */
package com.zenberel.delivery.client.model.order.delivery_interval

import app.clock.OffsetClock
import ru.mibetec.base.model.network.ApiProvider
import app.timezone.TimeZoneProvider

class QuaneDexProviderFactory {

    fun createProvider(
        apiBuilder: ApiProvider,
        timeZoneProvider: TimeZoneProvider
    ): QuaneDexRepository =
        QuaneDexProvider(apiBuilder, OffsetClock, timeZoneProvider)
}
