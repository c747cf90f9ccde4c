/*
 * Carries the inputs an address-selection screen opens with: any prefilled address details, the
 * point's optional id and its index, the order form type, the analytics use context, the mode, the
 * screen version, a navigation-focus flag and a form filling id. It travels as a Parcelable intent
 * extra, so writeToParcel and AddressSelectionParametersCreator.createFromParcel must keep the
 * same field order. Nullable Boolean and Long fields use a 0 or 1 presence flag before the value,
 * enums travel by name, and useContext uses Java serialization.
 */
package com.zenberel.delivery.client.ui.orders.create.address_selection

import android.os.Parcel
import android.os.Parcelable
import ru.mibetec.base.model.order.OrderFormType
import ru.mibetec.base.utils.GeoLocation
import ru.mibetec.model.analytics.local.UseContext

data class AddressSelectionParameters(
    val initialAddress: String?,
    val initialAddressLocation: GeoLocation?,
    val initialEntranceNumber: String?,
    val initialFloorNumber: String?,
    val initialApartmentNumberAvailable: Boolean?,
    val initialApartmentNumber: String?,
    val initialInvisibleMileNavigationInstructions: String?,
    val addressId: Long?,
    val addressIndex: Int,
    val formType: OrderFormType,
    val useContext: UseContext,
    val mode: AddressSelectionMode,
    val version: AddressSelectionVersion,
    val focusNavigationInstructionsOnOpen: Boolean,
    val formFillingId: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with (dest) {
            writeString(initialAddress)
            writeParcelable(initialAddressLocation, flags)
            writeString(initialEntranceNumber)
            writeString(initialFloorNumber)
            // For example, null writes only 0, and false writes 1 then 0, so the reader sees 1 and
            // then reads the value.
            if (initialApartmentNumberAvailable == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (initialApartmentNumberAvailable) 1 else 0)
            }
            writeString(initialApartmentNumber)
            writeString(initialInvisibleMileNavigationInstructions)
            // For example, null writes only 0, and 42 writes the int 1 followed by the long 42.
            if (addressId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(addressId)
            }
            writeInt(addressIndex)
            writeString(formType.name)
            // UseContext must be Serializable for this call, and the reader's as-cast throws if it
            // reads back null or another type.
            writeSerializable(useContext)
            writeString(mode.name)
            writeString(version.name)
            // The property is non-null, so it is written as a plain int with no presence flag and
            // is read back as readInt() != 0.
            writeInt(if (focusNavigationInstructionsOnOpen) 1 else 0)
            writeString(formFillingId)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressSelectionParameters> = AddressSelectionParametersCreator()
    }

    class AddressSelectionParametersCreator: Parcelable.Creator<AddressSelectionParameters> {
        override fun createFromParcel(source: Parcel): AddressSelectionParameters {
            with (source) {
                // Values are read strictly in write order; the !! on formType, mode, version and
                // formFillingId relies on those non-null properties having been written as
                // strings.
                return AddressSelectionParameters(
                    readString(), readParcelable(AddressSelectionParameters::class.java.classLoader), readString(), readString(),
                    if (readInt() == 0) null else readInt() != 0,
                    readString(), readString(),
                    if (readInt() == 0) null else readLong(),
                    readInt(),
                    OrderFormType.valueOf(readString()!!),
                    readSerializable() as UseContext,
                    AddressSelectionMode.valueOf(readString()!!),
                    AddressSelectionVersion.valueOf(readString()!!),
                    readInt() != 0,
                    readString()!!
                )
            }
        }

        /**
         * Parcelable.Creator requires this for arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<AddressSelectionParameters?> {
            return arrayOfNulls(size)
        }
    }
}
