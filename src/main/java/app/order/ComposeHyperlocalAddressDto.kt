package app.order

import da.c_2

/**
 * Every field is nullable except isCodCashVoucherRequired, which is always copied from the
 * address. buyout and taking are decimal strings that are "0" on non-same-day forms when there is
 * no amount.
 */
data class ComposeHyperlocalAddressDto(
    @c_2("point_id")
    val addressId: String?,
    @c_2("address")
    val address: String?,
    @c_2("latitude")
    val latitude: Double?,
    @c_2("longitude")
    val longitude: Double?,
    @c_2("phone")
    val contactPhone: String?,
    @c_2("client_start_datetime")
    val quaneDexStart: String?,
    @c_2("client_finish_datetime")
    val quaneDexEnd: String?,
    @c_2("is_order_payment_here")
    val isOrderPaymentHere: Boolean?,
    @c_2("entrance_number")
    val entranceNumber: String?,
    @c_2("floor_number")
    val floorNumber: String?,
    @c_2("is_apartment_number_not_required")
    val isApartmentNumberNotRequired: Boolean?,
    @c_2("apartment_number")
    val apartmentNumber: String?,
    @c_2("note")
    val note: String?,
    @c_2("contact_person")
    val contactPerson: String?,
    @c_2("client_order_id")
    val clientOrderId: String?,
    @c_2("buyout_amount")
    val buyout: String?,
    @c_2("taking")
    val taking: String?,
    @c_2("is_cod_cash_voucher_required")
    val isCodCashVoucherRequired: Boolean,
    @c_2("invisible_mile_navigation_instructions")
    val invisibleMileNavigationInstructions: String?,
)
