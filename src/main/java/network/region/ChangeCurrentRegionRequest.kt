/*
 * Gson request body carrying the id of the region to switch to.
 */
package network.region

import com.google.gson.annotations.SerializedName

class ChangeCurrentRegionRequest(
    @SerializedName("region_id")
    val region_id: Long
)
