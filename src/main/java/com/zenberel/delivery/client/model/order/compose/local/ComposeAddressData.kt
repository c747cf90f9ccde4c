/*
 * Holds the editable state of one delivery point in an order being composed. Three constructors
 * fill it: a blank point at a given position, a point built from a server Address, and a point
 * restored from a stored ComposeAddressDataRecord. The Address path derives the money operation
 * and amounts from the server values. The record path checks the stored buyout and weight against
 * the current ComposeOrderSettings. The companion supplies the default time window whenever an
 * Address gives no client times to use.
 */
package com.zenberel.delivery.client.model.order.compose.local

import app.clock.Clock
import app.compose.db.ComposeAddressDataRecord
import com.zenberel.delivery.client.model.MoneyOperation
import com.zenberel.utils.TimeUtils
import money.Money
import org.joda.time.LocalDateTime
import ru.mibetec.base.utils.GeoLocation
import ru.mibetec.model.order.local.Address

/**
 * Every ChangedByUser flag starts as false in the first two constructors and is only carried over,
 * unchanged, by the record constructor.
 */
data class ComposeAddressData(
    val addressId: String?,
    val index: Int,
    val isAddressChangedByUser: Boolean,
    val address: String?,
    val location: GeoLocation?,
    val invisibleMileNavigationInstructions: String?,
    val isContactPhoneChangedByUser: Boolean,
    val contactPhone: String?,
    val isOrderPaymentHere: Boolean,
    val entranceNumber: String?,
    val floorNumber: String?,
    val isApartmentNumberChangedByUser: Boolean,
    val isApartmentNumberAvailable: Boolean,
    val apartmentNumber: String?,
    val isQuaneDexChangedByUser: Boolean,
    val quaneDex: QuaneDex,
    val sameDayQuaneDex: SameDayQuaneDex?,
    val sameDayNarrowQuaneDex: SameDayQuaneDex?,
    val sameDayMiddleQuaneDex: SameDayQuaneDex?,
    val sameDayWideQuaneDex: SameDayQuaneDex?,
    val note: String?,
    val contactPerson: String?,
    val clientOrderId: String?,
    val moneyOperation: MoneyOperation,
    val isCodCashVoucherRequired: Boolean,
    val buyout: Money?,
    val taking: Money?,
    val weight: Int?,
    val isFinished: Boolean,
    val isContactlessDelivery: Boolean
) {
    /**
     * Builds an empty point at position index: only index 0 is marked as the place where the order
     * is paid, the weight comes from settings, and the time window comes from the companion, so
     * index 0 gets a null start and a null end.
     */
    constructor(
        index: Int,
        settings: ComposeOrderSettings,
        clock: Clock
    ) : this(
        addressId = null,
        index = index,
        isAddressChangedByUser = false,
        address = null,
        location = null,
        invisibleMileNavigationInstructions = null,
        isContactPhoneChangedByUser = false,
        contactPhone = null,
        isOrderPaymentHere = index == 0,
        entranceNumber = null,
        floorNumber = null,
        isApartmentNumberChangedByUser = false,
        isApartmentNumberAvailable = true,
        apartmentNumber = null,
        isQuaneDexChangedByUser = false,
        quaneDex = QuaneDex(
            start = startTime(index, clock),
            end = finishTime(index, clock)
        ),
        sameDayQuaneDex = null,
        sameDayNarrowQuaneDex = null,
        sameDayMiddleQuaneDex = null,
        sameDayWideQuaneDex = null,
        note = null,
        contactPerson = null,
        clientOrderId = null,
        moneyOperation = MoneyOperation.NO_OPERATION,
        isCodCashVoucherRequired = false,
        buyout = null,
        taking = null,
        weight = settings.defaultWeight,
        isFinished = false,
        isContactlessDelivery = false
    )

    /**
     * Builds a point from a server Address: only with origin EDIT are the server id, the client
     * time window and the visited state taken over. For any other origin the point has no id, gets
     * the default window and is not finished. Location is set only when both latitude and
     * longitude are present, and the apartment number counts as available only when it is not
     * blank.
     */
    constructor(
        index: Int,
        origin: ComposeOrderOrigin,
        address: Address,
        orderPaymentHere: Boolean,
        clock: Clock
    ) : this(
        addressId = if (origin == ComposeOrderOrigin.EDIT) address.id.toString() else null,
        index = index,
        isAddressChangedByUser = false,
        address = address.addressString,
        location = if (address.latitude != null && address.longitude != null)
            GeoLocation(latitude = address.latitude!!, longitude = address.longitude!!)
        else null,
        invisibleMileNavigationInstructions = address.invisibleMileNavigationInstructions,
        isContactPhoneChangedByUser = false,
        contactPhone = address.phone?.raw,
        isOrderPaymentHere = orderPaymentHere,
        entranceNumber = address.entranceNumber,
        floorNumber = address.floorNumber,
        isApartmentNumberChangedByUser = false,
        isApartmentNumberAvailable = !address.apartmentNumber.isNullOrBlank(),
        apartmentNumber = address.apartmentNumber,
        isQuaneDexChangedByUser = false,
        quaneDex = if (origin == ComposeOrderOrigin.EDIT && address.clientStartDateTime != null && address.clientFinishDateTime != null)
            QuaneDex(
                start = address.clientStartDateTime?.toLocalDateTime(),
                end = address.clientFinishDateTime?.toLocalDateTime()
            )
        else QuaneDex(
            start = startTime(index, clock),
            end = finishTime(index, clock)
        ),
        sameDayQuaneDex = if (origin == ComposeOrderOrigin.EDIT && address.clientStartDateTime != null && address.clientFinishDateTime != null) {
            // In EDIT with both client times present, all four same-day intervals get the same
            // start and finish as quaneDex.
            SameDayQuaneDex(
                start = address.clientStartDateTime!!.toLocalDateTime(),
                end = address.clientFinishDateTime!!.toLocalDateTime()
            )
        } else {
            // Outside EDIT, or when either client time is missing, all four same-day intervals
            // stay null, while quaneDex falls back to the companion defaults.
            null
        },
        sameDayNarrowQuaneDex = if (origin == ComposeOrderOrigin.EDIT && address.clientStartDateTime != null && address.clientFinishDateTime != null) {
            SameDayQuaneDex(
                start = address.clientStartDateTime!!.toLocalDateTime(),
                end = address.clientFinishDateTime!!.toLocalDateTime()
            )
        } else {
            // Same condition and outcome as for sameDayQuaneDex.
            null
        },
        sameDayMiddleQuaneDex = if (origin == ComposeOrderOrigin.EDIT && address.clientStartDateTime != null && address.clientFinishDateTime != null) {
            SameDayQuaneDex(
                start = address.clientStartDateTime!!.toLocalDateTime(),
                end = address.clientFinishDateTime!!.toLocalDateTime()
            )
        } else {
            null
        },
        sameDayWideQuaneDex = if (origin == ComposeOrderOrigin.EDIT && address.clientStartDateTime != null && address.clientFinishDateTime != null) {
            SameDayQuaneDex(
                start = address.clientStartDateTime!!.toLocalDateTime(),
                end = address.clientFinishDateTime!!.toLocalDateTime()
            )
        } else {
            null
        },
        note = address.note,
        contactPerson = address.contactPerson,
        clientOrderId = address.clientOrderId,
        moneyOperation = when {
            // Order matters: a positive buyout wins even when the COD flag is set or taking is
            // positive, and the COD flag wins over taking. A zero amount (the server's "0.00" for
            // none) is treated as absent here and below.
            address.buyout.isPositive() -> MoneyOperation.BUYOUT
            // Reached only when the buyout is absent or not positive. The cash voucher flag is
            // still copied on its own below, so it can be true alongside a BUYOUT operation.
            address.isCodCashVoucherRequired -> MoneyOperation.COD
            // Example: a buyout of 0.00, a COD flag of false and a taking of 500 give TAKE_MONEY,
            // with taking kept as 500 and buyout stored as null.
            address.taking.isPositive() -> MoneyOperation.TAKE_MONEY
            else -> MoneyOperation.NO_OPERATION
        },
        isCodCashVoucherRequired = address.isCodCashVoucherRequired,
        buyout = if (address.buyout.isPositive()) address.buyout else null,
        taking = if (address.taking.isPositive()) address.taking else null,
        weight = address.weight,
        isFinished = origin == ComposeOrderOrigin.EDIT && address.hasVisitedDateTime,
        isContactlessDelivery = address.isContactlessDelivery
    )

    /**
     * Restores a stored point, passing most fields straight through. Settings may differ from when
     * the record was written, so buyout data is dropped while buyout is disabled. The weight is
     * reset when it no longer matches a tariff entry: a stored 5 with configured weights 1 and 3
     * becomes settings.defaultWeight.
     */
    constructor(record: ComposeAddressDataRecord, settings: ComposeOrderSettings) : this(
        addressId = record.addressId,
        index = record.index,
        isAddressChangedByUser = record.isAddressChangedByUser,
        address = record.address,
        location = record.location,
        invisibleMileNavigationInstructions = record.invisibleMileNavigationInstructions,
        isContactPhoneChangedByUser = record.isContactPhoneChangedByUser,
        contactPhone = record.contactPhone,
        isOrderPaymentHere = record.isOrderPaymentHere,
        entranceNumber = record.entranceNumber,
        floorNumber = record.floorNumber,
        isApartmentNumberChangedByUser = record.isApartmentNumberChangedByUser,
        isApartmentNumberAvailable = record.isApartmentNumberAvailable,
        apartmentNumber = record.apartmentNumber,
        isQuaneDexChangedByUser = record.isQuaneDexChangedByUser,
        quaneDex = record.quaneDex,
        sameDayQuaneDex = record.sameDayQuaneDex,
        sameDayNarrowQuaneDex = record.sameDayNarrowQuaneDex,
        sameDayMiddleQuaneDex = record.sameDayMiddleQuaneDex,
        sameDayWideQuaneDex = record.sameDayWideQuaneDex,
        note = record.note,
        contactPerson = record.contactPerson,
        clientOrderId = record.clientOrderId,
        moneyOperation = MoneyOperation.fromString(record.moneyOperation).let {
            // Example: a stored BUYOUT with buyout disabled becomes NO_OPERATION and buyout
            // becomes null, while taking and the cash voucher flag are restored as stored.
            if (it == MoneyOperation.BUYOUT && !settings.isBuyoutEnabled) MoneyOperation.NO_OPERATION else it
        },
        isCodCashVoucherRequired = record.isCodCashVoucherRequired,
        buyout = if (settings.isBuyoutEnabled) record.buyout?.let { Money(it) } else null,
        taking = record.taking?.let { Money(it) },
        // The stored weight is kept only if it is still one of the configured weights
        weight = settings.sameDayTariff.weightFeeSettings.firstOrNull { it.defaultWeightKg == record.weight }
            ?.let { record.weight } ?: settings.defaultWeight,
        isFinished = record.isFinished,
        isContactlessDelivery = record.isContactlessDelivery
    )

    /**
     * Default time window shared by the blank-point constructor and the non-EDIT Address path.
     * Both are called with the point's index and the same clock.
     */
    companion object {
        // Gives null for every index and clock, so a default window never has a start.
        fun startTime(addressIndex: Int, clock: Clock): LocalDateTime? {
            return null
        }

        fun finishTime(addressIndex: Int, clock: Clock): LocalDateTime? {
            // The first point (index 0), or any negative index, gets no default end.
            if (addressIndex <= 0) return null
            // For later points the end is one hour from now, then rounded to a half-hour mark by
            // TimeUtils. Example: at 14:10 the value is 15:10 before rounding.
            return TimeUtils.roundDateTimeToHalfHour(clock.now().toLocalDateTime().plusHours(1))
        }
    }
}
