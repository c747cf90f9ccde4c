/*
 * Gson shape of the regions list and the current region's id, both nullable.
 */
package dto

import com.google.gson.annotations.SerializedName
import ru.mibetec.base.model.network.ApiResponse

class RegionsResponse(
    @SerializedName("regions")
    val regions: List<RegionDto>?,
    @SerializedName("current_region_id")
    val currentRegionId: Long?
) : ApiResponse()
