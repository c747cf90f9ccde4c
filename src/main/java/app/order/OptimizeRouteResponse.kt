package app.order

import com.google.gson.annotations.SerializedName

/**
 * The answer of optimize-route: the order's points in their optimized order.
 */
data class OptimizeRouteResponse(
    @SerializedName("points") var points: List<OptimizedRoutePoint>
)
