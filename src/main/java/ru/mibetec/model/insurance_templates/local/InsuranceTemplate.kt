/*
 * Holds one insurance template in app form, converted from its network DTO.
 */
package ru.mibetec.model.insurance_templates.local

import java.math.BigDecimal

import network.InsuranceTemplateDto

data class InsuranceTemplate(
    val templateId: Long,
    val templateCode: String,
    val amount: BigDecimal,
    val absoluteFeeAmount: BigDecimal?,
    val relativeFeePercent: Float?,
    val title: String
) {
    /**
     * Id, code, amount and title must be present or !! throws NullPointerException, and a
     * malformed amount throws NumberFormatException, whereas an unparsable fee, e.g. "abc", just
     * becomes null.
     */
    constructor(dto: InsuranceTemplateDto) : this(
        templateId = dto.templateId!!,
        templateCode = dto.templateCode!!,
        amount = BigDecimal(dto.amount!!),
        absoluteFeeAmount = dto.absoluteFeeAmount?.toBigDecimalOrNull(),
        relativeFeePercent = dto.relativeFeePercent?.toFloatOrNull(),
        title = dto.title!!
    )
}
