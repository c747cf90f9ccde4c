/*
 * Gson response holding one region, null when the body has none.
 */
package bl

import com.google.gson.annotations.SerializedName
import dto.RegionDto
import ru.mibetec.base.model.network.ApiResponse

class RegionResponse(
    @SerializedName("region")
    val region: RegionDto?
) : ApiResponse()
