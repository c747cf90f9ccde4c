package app.order

import app.json.JsonKey

/**
 * Every field is private and nullable, so this type only carries values to be serialized under
 * their JsonKey names. The start point is sent apart from the points list, and two payment method
 * keys are sent.
 */
internal data class ComposeSameDayOrderRequest(
    @JsonKey("order_form_filling_id") private val fillingId: String?,
    @JsonKey("form_type") private val formType: String?,
    @JsonKey("order_id") private val orderId: String?,
    @JsonKey("advertising_info") private val advertisingInfo: AdvertisingInfoDto?,
    @JsonKey("backpayment_method") private val backPaymentMethod: String?,
    @JsonKey("backpayment_details") private val backPaymentDetails: String?,
    @JsonKey("promo_code") private val promoCode: String?,
    @JsonKey("matter") private val matter: String?,
    @JsonKey("payment_method") private val paymentMethod: String?,
    @JsonKey("client_payment_type") private val paymentMethodAlternative: String?,
    @JsonKey("bank_card_id") private val bankCardId: Int?,
    @JsonKey("start_point") private val startAddress: ComposeSameDayAddressDto?,
    @JsonKey("points") private val addresses: List<ComposeSameDayAddressDto>?,
    @JsonKey("client_phone") private val clientPhone: String?
)
