/*
 * Progress on one discount step, counted in deliveries, with the discount it gives.
 */
package daltatra

import java.math.BigDecimal

data class DaltaTraStep(
    val index: Int,
    val completedDeliveries: Int,
    val totalDeliveries: Int,
    val totalDiscount: BigDecimal,
) {
    /**
     * True once completed reaches the total, e.g. 3 of 3 or 4 of 3; a step with 0 total deliveries
     * counts as complete at once.
     */
    val isComplete: Boolean
        get() = completedDeliveries >= totalDeliveries
}
