/*
 * Holds one route point from an optimization reply, with its address and sort_index.
 */
package app.order

import com.google.gson.annotations.SerializedName

data class OptimizedRoutePoint(
    @SerializedName("address") private var address: String,
    @SerializedName("sort_index") var originalSortIndex: Int
)
