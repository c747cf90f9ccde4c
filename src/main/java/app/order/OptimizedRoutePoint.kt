package app.order

import app.json.JsonKey

/**
 * address is private, so callers can read only sort_index.
 */
internal data class OptimizedRoutePoint(
    @JsonKey("address") private var address: String,
    @JsonKey("sort_index") var originalSortIndex: Int
)
