package app.daltatra

import da.c_2

/**
 * toStep requires all three fields and parses the percentage string into a BigDecimal.
 */
data class DaltaTraStepDto(
    @c_2("completed_deliveries_count")
    val completedDeliveries: Int?,
    @c_2("target_deliveries_count")
    val totalDeliveries: Int?,
    @c_2("discount_percentage")
    val totalDiscount: String?
)
