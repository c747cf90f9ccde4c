/*
 * Stored insurance template row. Because localId sits outside the constructor, equals and hashCode
 * ignore it.
 */
package data.insurance

import java.math.BigDecimal

data class RoomInsuranceTemplate(
    val templateId: Long,
    val templateCode: String,
    val amout: BigDecimal,
    val absoluteFeeAmount: BigDecimal?,
    val relativeFeePercent: Float?,
    val title: String
) {
    var localId: Long = 0
}
