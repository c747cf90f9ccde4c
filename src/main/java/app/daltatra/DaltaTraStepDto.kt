/*
 * One raw step's delivery counts and its percentage as text; toStep requires all three and
 * converts the percentage to BigDecimal.
 */
package app.daltatra

import com.google.gson.annotations.SerializedName

data class DaltaTraStepDto(
    @SerializedName("completed_deliveries_count")
    val completedDeliveries: Int?,
    @SerializedName("target_deliveries_count")
    val totalDeliveries: Int?,
    @SerializedName("discount_percentage")
    val totalDiscount: String?
)
