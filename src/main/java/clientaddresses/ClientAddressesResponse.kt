package clientaddresses

import json.JsonKey
import ru.mibetec.base.model.network.ApiResponse

/**
 * Unlike the other responses here, this is not a data class, so equality is by reference.
 */
internal class ClientAddressesResponse(
    @JsonKey("client_addresses") val clientAddresses: List<ClientAddressDto>
) : ApiResponse()
