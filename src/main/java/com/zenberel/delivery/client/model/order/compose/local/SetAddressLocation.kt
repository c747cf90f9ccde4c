/*
 * Returns a copy of the captured address data whose location is a GeoLocation built from the
 * point's latitude and longitude.
 */
package com.zenberel.delivery.client.model.order.compose.local

import ru.mibetec.base.utils.GeoLocation
import geopoint.LocationPoint

internal class SetAddressLocation(private val addressData: ComposeAddressData) : (LocationPoint) -> ComposeAddressData {
    override fun invoke(it: LocationPoint): ComposeAddressData = addressData.copy(
        location = GeoLocation(it.latitude, it.longitude)
    )
}
