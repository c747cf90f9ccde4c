/*
 * Gson shape of a tariff's limits and fees: a weight cap in kilograms, fee and insurance amounts
 * kept as strings, and the weight fees and door-to-door prices as nullable lists.
 */
package dto

import api.DoorToDoorPriceDto
import com.google.gson.annotations.SerializedName
import configdto.WeightFeeDto

/**
 * The contactless flag is the only field that is not nullable.
 */
class TariffDto(
    @SerializedName("max_total_weight_kg")
    val maxTotalWeightKg: Int?,
    @SerializedName("named_recipient_sms_notification_fee")
    val namedRecipientSmsNotificationFee: String?,
    @SerializedName("is_contactless_delivery_enabled")
    val isContactlessDeliveryEnabled: Boolean,
    @SerializedName("max_contactless_delivery_insurance_amount")
    val maxContactlessDeliveryInsuranceAmount: String?,
    @SerializedName("weight_fees")
    val weightFees: List<WeightFeeDto>?,
    @SerializedName("door_to_door_prices")
    val doorToDoorPrices: List<DoorToDoorPriceDto>?
)
