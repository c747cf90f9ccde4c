/*
 * Address holds one delivery stop: its phone, time windows, status flags, money amounts,
 * coordinates, entrance, floor and apartment details, ETA template and waiting fee. The secondary
 * constructor builds it from an AddressDto. Date strings are parsed into Joda DateTime values, and
 * nested DTO parts are wrapped in their local model types. A missing nullable DTO value stays
 * null, except the contactless flag, which falls back to false.
 */
package ru.mibetec.model.order.local

import app.model.dto.AddressDto
import money.Money
import org.joda.time.DateTime
import ru.mibetec.base.model.phone.PhoneNumber
import ru.mibetec.base.model.templates.local.ApiTemplate

data class Address(
    @get:JvmName("getIdValue") val id: Id,
    val sequence: Int?,
    val addressString: String?,
    val invisibleMileNavigationInstructions: String?,
    val phone: PhoneNumber?,
    val visitedDateTime: DateTime?,
    val clientStartDateTime: DateTime?,
    val clientFinishDateTime: DateTime?,
    val estimatedArrivalFromDatetime: DateTime?,
    val estimatedArrivalTillDatetime: DateTime?,
    val estimatedArrivalDatetime: DateTime?,
    val isEmptyTimeStart: Boolean,
    val isExecutionStarted: Boolean,
    val isOrderPaymentHere: Boolean,
    val isDoorToDoor: Boolean,
    val isContactlessDelivery: Boolean,
    val note: String?,
    val contactPerson: String?,
    val clientOrderId: String?,
    val placePhotoUrl: String?,
    val signPhotoUrl: String?,
    val taking: Money,
    val buyout: Money,
    val isCodCashVoucherRequired: Boolean,
    val latitude: Double?,
    val longitude: Double?,
    val entranceNumber: String?,
    val floorNumber: String?,
    val apartmentNumber: String?,
    val weight: Int,
    val etaTemplate: ApiTemplate?,
    val waitingFee: WaitingFee?,
    val minRequiredTimeStart: DateTime?,
    val minRequiredTime: DateTime?,
    val trackingUrl: String?
) {

    /**
     * Declared in the class body, so it is left out of the data class equals, hashCode and
     * toString. It is computed once per instance, and copy() recomputes it from the new
     * visitedDateTime.
     */
    val hasVisitedDateTime = visitedDateTime != null

    @Suppress("ComplexMethod")
    constructor(dto: AddressDto) : this(
        id = dto.id,
        sequence = dto.sequence,
        addressString = dto.addressString,
        invisibleMileNavigationInstructions = dto.invisibleMileNavigationInstructions,
        phone = when {
            // The masked number wins: when the DTO carries both a masked and a direct phone, the
            // direct one is dropped.
            dto.maskedPhone != null -> PhoneNumber.Masked(dto.maskedPhone)
            dto.phone != null -> PhoneNumber.Direct(dto.phone)
            else -> null
        },
        visitedDateTime = dto.visitedDateTime?.let {
            // DateTime.parse throws IllegalArgumentException on a malformed string, which makes
            // the whole conversion fail; a null string simply gives a null date.
            DateTime.parse(it)
        },
        clientStartDateTime = dto.clientStartDateTime?.let {
            DateTime.parse(it)
        },
        clientFinishDateTime = dto.clientFinishDateTime?.let {
            DateTime.parse(it)
        },
        estimatedArrivalFromDatetime = dto.estimatedArrivalFromDatetime?.let {
            DateTime.parse(it)
        },
        estimatedArrivalTillDatetime = dto.estimatedArrivalTillDatetime?.let {
            DateTime.parse(it)
        },
        estimatedArrivalDatetime = dto.estimatedArrivalDatetime?.let {
            DateTime.parse(it)
        },
        isEmptyTimeStart = dto.isEmptyTimeStart,
        isExecutionStarted = dto.isExecutionStarted,
        isOrderPaymentHere = dto.isOrderPaymentHere,
        isDoorToDoor = dto.isDoorToDoor,
        isContactlessDelivery = dto.isContactlessDelivery ?: false,
        note = dto.note,
        contactPerson = dto.contactPerson,
        clientOrderId = dto.clientOrderId,
        placePhotoUrl = dto.placePhotoUrl,
        signPhotoUrl = dto.signPhotoUrl,
        taking = Money(dto.taking),
        buyout = Money(dto.buyout),
        isCodCashVoucherRequired = dto.isCodCashVoucherRequired,
        latitude = dto.latitude,
        longitude = dto.longitude,
        entranceNumber = dto.entranceNumber,
        floorNumber = dto.floorNumber,
        apartmentNumber = dto.apartmentNumber,
        weight = dto.weight,
        etaTemplate = dto.uiComponents?.etaTemplate?.let { ApiTemplate(it) },
        waitingFee = dto.waitingFee?.let { WaitingFee(it) },
        minRequiredTimeStart = dto.minRequiredTimeStart?.let { DateTime.parse(it) },
        minRequiredTime = dto.minRequiredTime?.let { DateTime.parse(it) },
        trackingUrl = dto.trackingUrl
    )

    /**
     * Wraps a Long so address ids can't be mixed up with other Long values; at runtime it is
     * usually the bare Long.
     */
    @JvmInline
    value class Id(val id: Long)
}
