/*
 * Describes one delivery point of an order as read from the remote API, with Gson mapping each
 * snake_case JSON key to a Kotlin property through @SerializedName. All date-times and the taking
 * and buyout amounts stay as raw strings, so any parsing or formatting happens wherever the object
 * is used. Two nested types carry the expected arrival window and the server-sent UI pieces.
 */
package app.model.dto

import com.google.gson.annotations.SerializedName
import ru.mibetec.base.model.templates.remote.ApiTemplateDto
import ru.mibetec.model.order.local.Address

/**
 * Only id, weight, taking, buyout and the flags other than isContactlessDelivery are non-null.
 * isContactlessDelivery is a nullable Boolean, so a missing value can be told apart from false.
 * Latitude and longitude are nullable separately, so a usable position needs both checked. Being a
 * data class, equality compares every field, nested objects included.
 */
data class AddressDto(
    @SerializedName("point_id")
    val id: Address.Id,
    @SerializedName("sequence")
    val sequence: Int?,
    @SerializedName("address")
    val addressString: String?,
    @SerializedName("invisible_mile_navigation_instructions")
    val invisibleMileNavigationInstructions: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("masked_phone")
    val maskedPhone: String?, // маскированный номер телефона
    @SerializedName("visited")
    val visitedDateTime: String?, // время последнего посещения
    @SerializedName("client_start_datetime")
    val clientStartDateTime: String?, // Время начала работы получателя
    @SerializedName("client_finish_datetime")
    val clientFinishDateTime: String?, // Время окончания работы получателя
    @SerializedName("estimated_arrival_from_datetime")
    val estimatedArrivalFromDatetime: String?, // Рассчетное время прибытия к точке. Начало окна
    @SerializedName("estimated_arrival_till_datetime")
    val estimatedArrivalTillDatetime: String?, // Рассчетное время прибытия к точке. Конец окна
    @SerializedName("estimated_arrival_datetime")
    val estimatedArrivalDatetime: String?, // Рассчетное время прибытия к точке
    @SerializedName("is_empty_time_start")
    val isEmptyTimeStart: Boolean,
    @SerializedName("is_execution_started")
    val isExecutionStarted: Boolean,
    @SerializedName("is_order_payment_here")
    val isOrderPaymentHere: Boolean,
    @SerializedName("is_door_to_door")
    val isDoorToDoor: Boolean,
    @SerializedName("is_contactless_delivery")
    val isContactlessDelivery: Boolean?,
    @SerializedName("note")
    val note: String?,
    @SerializedName("contact_person")
    val contactPerson: String?,
    @SerializedName("client_order_id")
    val clientOrderId: String?,
    @SerializedName("place_photo_url")
    val placePhotoUrl: String?,
    @SerializedName("sign_photo_url")
    val signPhotoUrl: String?,
    @SerializedName("taking_amount")
    val taking: String,
    @SerializedName("buyout_amount")
    val buyout: String,
    @SerializedName("is_cod_cash_voucher_required")
    val isCodCashVoucherRequired: Boolean,
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?,
    @SerializedName("entrance_number")
    val entranceNumber: String?,
    @SerializedName("floor_number")
    val floorNumber: String?,
    @SerializedName("apartment_number")
    val apartmentNumber: String?,
    @SerializedName("weight")
    val weight: Int,
    @SerializedName("point_waiting_compensation")
    val waitingFee: WaitingFee?,
    @SerializedName("min_required_time_start")
    val minRequiredTimeStart: String?,
    @SerializedName("min_required_time")
    val minRequiredTime: String?,
    @SerializedName("tracking_url")
    val trackingUrl: String?,
    @SerializedName("expected_point_arrival")
    val expectedPointArrival: ExpectedPointArrivalDto?,
    @SerializedName("ui_components")
    val uiComponents: UiComponentsDto?
) {
    // Both ends are required strings kept unparsed. The whole window is nullable on the parent, so
    // an address may carry no expected arrival at all.
    data class ExpectedPointArrivalDto(
        @SerializedName("from")
        val from: String,
        @SerializedName("to")
        val to: String
    )

    // Holds only the template under the "eta" key. That template may be null even when the
    // components object is present.
    data class UiComponentsDto(
        @SerializedName("eta")
        val etaTemplate: ApiTemplateDto?
    )
}
