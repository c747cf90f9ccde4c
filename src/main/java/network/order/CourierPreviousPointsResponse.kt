package network.order

import app.model.dto.LocationDto
import com.google.gson.annotations.SerializedName

/**
 * The points the courier of an order has passed, oldest first.
 */
data class CourierPreviousPointsResponse(
    @SerializedName("points")
    val points: List<LocationDto>
)
