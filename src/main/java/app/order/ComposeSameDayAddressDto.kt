package app.order

import json.JsonKey

/**
 * One same-day point. Some properties map to keys with other names, such as contactPhone to
 * "phone" and buyout to "buyout_amount". isCodCashVoucherRequired is the only non-nullable field,
 * so it is always set.
 */
data class ComposeSameDayAddressDto(
    @JsonKey("address") val address: String?,
    @JsonKey("latitude") val latitude: Double?,
    @JsonKey("longitude") val longitude: Double?,
    @JsonKey("phone") val contactPhone: String?,
    @JsonKey("client_start_datetime") val quaneDexStart: String?,
    @JsonKey("client_finish_datetime") val quaneDexEnd: String?,
    @JsonKey("entrance_number") val entranceNumber: String?,
    @JsonKey("floor_number") val floorNumber: String?,
    @JsonKey("is_apartment_number_not_required") val isApartmentNumberNotRequired: Boolean?,
    @JsonKey("apartment_number") val apartmentNumber: String?,
    @JsonKey("note") val note: String?,
    @JsonKey("contact_person") val contactPerson: String?,
    @JsonKey("client_order_id") val clientOrderId: String?,
    @JsonKey("buyout_amount") val buyout: String?,
    @JsonKey("taking") val taking: String?,
    @JsonKey("is_cod_cash_voucher_required") val isCodCashVoucherRequired: Boolean,
    @JsonKey("weight") val weight: Int?,
    @JsonKey("invisible_mile_navigation_instructions") val invisibleMileNavigationInstructions: String?
)
