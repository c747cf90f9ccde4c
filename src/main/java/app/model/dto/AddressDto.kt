package app.model.dto

import app.json.JsonKey
import ru.mibetec.base.model.templates.remote.ApiTemplateDto
import ru.mibetec.model.order.local.Point

data class AddressDto(
    @JsonKey("point_id")
    val id: Point.Id,
    @JsonKey("sequence")
    val sequence: Int?,
    @JsonKey("address")
    val addressString: String?,
    @JsonKey("invisible_mile_navigation_instructions")
    val invisibleMileNavigationInstructions: String?,
    @JsonKey("phone")
    val phone: String?,
    @JsonKey("masked_phone")
    val maskedPhone: String?, // маскированный номер телефона
    @JsonKey("visited")
    val visitedDateTime: String?, // время последнего посещения
    @JsonKey("client_start_datetime")
    val clientStartDateTime: String?, // Время начала работы получателя
    @JsonKey("client_finish_datetime")
    val clientFinishDateTime: String?, // Время окончания работы получателя
    @JsonKey("estimated_arrival_from_datetime")
    val estimatedArrivalFromDatetime: String?, // Рассчетное время прибытия к точке. Начало окна
    @JsonKey("estimated_arrival_till_datetime")
    val estimatedArrivalTillAatetime: String?, // Рассчетное время прибытия к точке. Конец окна
    @JsonKey("estimated_arrival_datetime")
    val estimatedArrivalDatetime: String?, // Рассчетное время прибытия к точке
    @JsonKey("is_empty_time_start")
    val isEmptyTimeStart: Boolean,
    @JsonKey("is_execution_started")
    val isExecutionStarted: Boolean,
    @JsonKey("is_order_payment_here")
    val isOrderPaymentHere: Boolean,
    @JsonKey("is_door_to_door")
    val isDoorToDoor: Boolean,
    @JsonKey("is_contactless_delivery")
    val isContactlessDelivery: Boolean?,
    @JsonKey("note")
    val note: String?,
    @JsonKey("contact_person")
    val contactPerson: String?,
    @JsonKey("client_order_id")
    val clientOrderId: String?,
    @JsonKey("place_photo_url")
    val placePhotoUrl: String?,
    @JsonKey("sign_photo_url")
    val signPhotoUrl: String?,
    @JsonKey("taking_amount")
    val taking: String,
    @JsonKey("buyout_amount")
    val buyout: String,
    @JsonKey("is_cod_cash_voucher_required")
    val isCodCashVoucherRequired: Boolean,
    @JsonKey("latitude")
    val latitude: Double?,
    @JsonKey("longitude")
    val longitude: Double?,
    @JsonKey("entrance_number")
    val entranceNumber: String?,
    @JsonKey("floor_number")
    val floorNumber: String?,
    @JsonKey("apartment_number")
    val apartmentNumber: String?,
    @JsonKey("weight")
    val weight: Int,
    @JsonKey("point_waiting_compensation")
    val waitingFee: WaitingFee?,
    @JsonKey("min_required_time_start")
    val minRequiredTimeStart: String?,
    @JsonKey("min_required_time")
    val minRequiredTime: String?,
    @JsonKey("tracking_url")
    val trackingUrl: String?,
    @JsonKey("expected_point_arrival")
    val expectedPointArrival: ExpectedPointArrivalDto?,
    @JsonKey("ui_components")
    val uiComponents: UiComponentsDto?
) {
    // Both bounds are non-null, so an arrival window is either complete or absent as a whole.
    data class ExpectedPointArrivalDto(
        @JsonKey("from")
        val from: String,
        @JsonKey("to")
        val to: String
    )

    // The ETA template may be missing even when ui_components itself is present.
    data class UiComponentsDto(
        @JsonKey("eta")
        val etaTemplate: ApiTemplateDto?
    )
}
