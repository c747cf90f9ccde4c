/*
 * Holds one address entry of a compose order form as a flat record for storage, built from the
 * in-memory ComposeAddressData by its secondary constructor. ComposeRecordStore.saveRecord inserts
 * the parent form first, then writes the returned id into each record's parentId before inserting
 * the addresses. Records built from data therefore carry parentId 0 until that step.
 */
package app.compose.db

import com.zenberel.delivery.client.model.order.compose.local.ComposeAddressData
import com.zenberel.delivery.client.model.order.compose.local.QuaneDex
import com.zenberel.delivery.client.model.order.compose.local.SameDayQuaneDex
import ru.mibetec.base.utils.GeoLocation
import java.math.BigDecimal

/**
 * Row shape for one address. localId and parentId default to 0. parentId is the only var because
 * saveRecord sets it after the owning form row is inserted. Equality and copy come from the data
 * class, so two records with the same field values compare equal.
 */
data class ComposeAddressDataRecord(

    val localId: Long = 0,

    var parentId: Long = 0,

    val addressId: String?,

    val index: Int,

    val isAddressChangedByUser: Boolean,

    val address: String?,

    val location: GeoLocation?,

    val invisibleMileNavigationInstructions: String?,

    val isContactPhoneChangedByUser: Boolean,

    val contactPhone: String?,

    val isOrderPaymentHere: Boolean,

    val isApartmentNumberChangedByUser: Boolean,

    val isApartmentNumberAvailable: Boolean,

    val entranceNumber: String?,

    val floorNumber: String?,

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

    val moneyOperation: String,

    val buyout: BigDecimal?,

    val taking: BigDecimal?,

    val isCodCashVoucherRequired: Boolean,

    val weight: Int?,

    val isFinished: Boolean,

    val isContactlessDelivery: Boolean
) {

    /**
     * Copies the address fields from data and leaves localId and parentId at their 0 defaults.
     * moneyOperation is stored as its toString() text. buyout and taking become BigDecimal only
     * when present, so a null amount stays null instead of turning into zero.
     */
    constructor(data: ComposeAddressData) : this(
        addressId = data.addressId,
        index = data.index,
        isAddressChangedByUser = data.isAddressChangedByUser,
        address = data.address,
        location = data.location,
        invisibleMileNavigationInstructions = data.invisibleMileNavigationInstructions,
        isContactPhoneChangedByUser = data.isContactPhoneChangedByUser,
        contactPhone = data.contactPhone,
        isOrderPaymentHere = data.isOrderPaymentHere,
        isApartmentNumberChangedByUser = data.isApartmentNumberChangedByUser,
        isApartmentNumberAvailable = data.isApartmentNumberAvailable,
        entranceNumber = data.entranceNumber,
        floorNumber = data.floorNumber,
        apartmentNumber = data.apartmentNumber,
        isQuaneDexChangedByUser = data.isQuaneDexChangedByUser,
        quaneDex = data.quaneDex,
        sameDayQuaneDex = data.sameDayQuaneDex,
        sameDayNarrowQuaneDex = data.sameDayNarrowQuaneDex,
        sameDayMiddleQuaneDex = data.sameDayMiddleQuaneDex,
        sameDayWideQuaneDex = data.sameDayWideQuaneDex,
        note = data.note,
        contactPerson = data.contactPerson,
        clientOrderId = data.clientOrderId,
        moneyOperation = data.moneyOperation.toString(),
        buyout = data.buyout?.toBigDecimal(),
        taking = data.taking?.toBigDecimal(),
        isCodCashVoucherRequired = data.isCodCashVoucherRequired,
        weight = data.weight,
        isFinished = data.isFinished,
        isContactlessDelivery = data.isContactlessDelivery
    )
}
