/*
 * Server response carrying the list of vehicle types; the list is null when the key is absent.
 */
package vehicletypes

import com.google.gson.annotations.SerializedName
import ru.mibetec.base.model.network.ApiResponse

class VehicleTypesResponse(
    @SerializedName("vehicle_types")
    val vehicleTypes: List<VehicleTypeDto>?
) : ApiResponse()
