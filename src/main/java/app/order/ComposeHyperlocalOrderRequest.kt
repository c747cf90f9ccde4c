/*
 * Describes the JSON body for composing a hyperlocal order. Gson writes each property under its
 * @SerializedName key, so some wire keys differ from the Kotlin names: addresses goes out as
 * "points" and paymentMethodAlternative as "client_payment_type".
 */
package app.order

import com.google.gson.annotations.SerializedName

/**
 * Every parameter is nullable and has no default, so each construction must pass all of them,
 * using null where no value exists. It carries a subset of ComposeOrderRequest's keys, with no
 * insurance, cargo, SMS or UTM fields.
 */
data class ComposeHyperlocalOrderRequest(
    @SerializedName("order_form_filling_id")
    val fillingId: String?,
    @SerializedName("order_id")
    val orderId: String?,
    @SerializedName("advertising_info")
    val advertisingInfo: ComposeOrderAdvertisingInfoDto?,
    @SerializedName("backpayment_method")
    val backPaymentMethod: String?,
    @SerializedName("backpayment_details")
    val backPaymentDetails: String?,
    @SerializedName("form_type")
    val formType: String?,
    @SerializedName("promo_code")
    val promoCode: String?,
    @SerializedName("payment_method")
    val paymentMethod: String?,
    @SerializedName("client_payment_type")
    val paymentMethodAlternative: String?,
    @SerializedName("bank_card_id")
    val bankCardId: Int?,
    @SerializedName("points")
    val addresses: List<ComposeHyperlocalAddressDto>?,
    @SerializedName("total_weight")
    val totalWeight: Int?,
    @SerializedName("vehicle_type_id")
    val vehicleTypeId: Long?,
    @SerializedName("client_phone")
    val clientPhone: String?,
    @SerializedName("is_thermobox_required")
    val isThermoboxRequired: Boolean?,
    @SerializedName("payment_system_provider")
    val paymentSystemProvider: String?
)
