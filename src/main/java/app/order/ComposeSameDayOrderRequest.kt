/*
 * Carries the fields of a same-day order submission, and Gson serializes each one under the
 * snake_case key in its annotation. Every property is private and nullable, so the object cannot
 * be read back from outside the class. Null fields are left out of the JSON unless the Gson
 * instance enables serializeNulls.
 */
package app.order

import com.google.gson.annotations.SerializedName

/**
 * paymentMethodAlternative is sent as client_payment_type next to payment_method, and start_point
 * carries the start address apart from the points list.
 */
data class ComposeSameDayOrderRequest(
    @SerializedName("order_form_filling_id") private val fillingId: String?,
    @SerializedName("form_type") private val formType: String?,
    @SerializedName("order_id") private val orderId: String?,
    @SerializedName("advertising_info") private val advertisingInfo: ComposeOrderAdvertisingInfoDto?,
    @SerializedName("backpayment_method") private val backPaymentMethod: String?,
    @SerializedName("backpayment_details") private val backPaymentDetails: String?,
    @SerializedName("promo_code") private val promoCode: String?,
    @SerializedName("matter") private val matter: String?,
    @SerializedName("payment_method") private val paymentMethod: String?,
    @SerializedName("client_payment_type") private val paymentMethodAlternative: String?,
    @SerializedName("bank_card_id") private val bankCardId: Int?,
    @SerializedName("start_point") private val startAddress: ComposeSameDayAddressDto?,
    @SerializedName("points") private val addresses: List<ComposeSameDayAddressDto>?,
    @SerializedName("client_phone") private val clientPhone: String?
)
