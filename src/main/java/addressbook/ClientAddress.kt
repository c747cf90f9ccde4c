package addressbook

import clientaddresses.ClientAddressDto
import ru.mibetec.base.utils.GeoLocation

/**
 * An address from the client's address book. The location is known only when the server sends
 * both coordinates.
 */
class ClientAddress(
    val address: String?,
    val location: GeoLocation?,
    val phone: String?,
    val note: String?
) {
    internal constructor(dto: ClientAddressDto) : this(
        dto.address,
        if (dto.latitude != null && dto.longitude != null) GeoLocation(dto.latitude, dto.longitude) else null,
        dto.phone,
        dto.note
    )
}
