/*
 * Gson model of one insurance template, with every field nullable; the amount, the absolute fee
 * and the relative fee percent arrive and stay as strings.
 */
package network

import com.google.gson.annotations.SerializedName

class InsuranceTemplateDto(
    @SerializedName("template_id")
    val templateId: Long?,
    @SerializedName("template_code")
    val templateCode: String?,
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("absolute_fee_amount")
    val absoluteFeeAmount: String?,
    @SerializedName("relative_fee_percent")
    val relativeFeePercent: String?,
    @SerializedName("title")
    val title: String?
)
