/*
 * Wraps the client's address list, read from the "client_addresses" key, as an ApiResponse.
 */
package clientaddresses

import com.google.gson.annotations.SerializedName
import ru.mibetec.base.model.network.ApiResponse

internal class ClientAddressesResponse(
    @SerializedName("client_addresses") val clientAddresses: List<ClientAddressDto>
) : ApiResponse()
