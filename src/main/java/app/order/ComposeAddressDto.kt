package app.order

import com.google.gson.annotations.SerializedName

/**
 * One point of an order to create or calculate; the hyperlocal fields plus door-to-door and
 * contactless delivery.
 */
data class ComposeAddressDto(
    @SerializedName("point_id")
    val addressId: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?,
    @SerializedName("phone")
    val contactPhone: String?,
    @SerializedName("client_start_datetime")
    val quaneDexStart: String?,
    @SerializedName("client_finish_datetime")
    val quaneDexEnd: String?,
    @SerializedName("is_order_payment_here")
    val isOrderPaymentHere: Boolean?,
    @SerializedName("entrance_number")
    val entranceNumber: String?,
    @SerializedName("floor_number")
    val floorNumber: String?,
    @SerializedName("is_apartment_number_not_required")
    val isApartmentNumberNotRequired: Boolean?,
    @SerializedName("apartment_number")
    val apartmentNumber: String?,
    @SerializedName("note")
    val note: String?,
    @SerializedName("contact_person")
    val contactPerson: String?,
    @SerializedName("client_order_id")
    val clientOrderId: String?,
    @SerializedName("buyout_amount")
    val buyout: String?,
    @SerializedName("taking")
    val taking: String?,
    @SerializedName("is_cod_cash_voucher_required")
    val isCodCashVoucherRequired: Boolean,
    @SerializedName("is_door_to_door")
    val isDoorToDoor: Boolean?,
    @SerializedName("invisible_mile_navigation_instructions")
    val invisibleMileNavigationInstructions: String?,
    @SerializedName("is_contactless_delivery")
    val isContactlessDelivery: Boolean?,
)
