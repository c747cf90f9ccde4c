/*
 * Gson response whose form_types list is read into the field syveVia.
 */
package network

import com.google.gson.annotations.SerializedName
import ru.mibetec.base.model.network.ApiResponse

class TariffDetailsResponseDto(
    @SerializedName("form_types")
    val syveVia: List<TariffDetailsDto>
) : ApiResponse()
