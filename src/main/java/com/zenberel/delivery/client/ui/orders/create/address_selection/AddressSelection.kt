/*
 * Holds the address a user picked for one order point, with optional entrance, floor, apartment,
 * navigation, location, contact and note details, and moves it between Android components as a
 * Parcelable. A Parcel has no field names, so writeToParcel and
 * AddressSelectionCreator.createFromParcel must write and read the fields in exactly the same
 * order. Nullable Booleans and the nullable enum are written as a presence flag followed by the
 * value, and enums travel by constant name.
 */
package com.zenberel.delivery.client.ui.orders.create.address_selection

import android.os.Parcel
import android.os.Parcelable
import ru.mibetec.base.utils.GeoLocation
import ru.mibetec.model.address_suggestion.local.AddressSuggestionsSource

data class AddressSelection(
    val index: Int,
    val selectedType: AddressSelectionType,
    val address: String,
    val entranceNumber: String? = null,
    val floorNumber: String? = null,
    val apartmentNumberAvailable: Boolean? = null,
    val apartmentNumber: String? = null,
    val invisibleMileNavigationInstructions: String? = null,
    val location: GeoLocation? = null,
    val isExactAddress: Boolean? = null,
    val suggestionProvider: AddressSuggestionsSource? = null,
    val contactName: String? = null,
    val phoneNumber: String? = null,
    val note: String? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with (dest) {
            writeInt(index)
            writeString(selectedType.name)
            writeString(address)
            writeString(entranceNumber)
            writeString(floorNumber)
            // Nullable Booleans get a presence flag first: null writes only 0, true writes 1 then
            // 1, and false writes 1 then 0.
            if (apartmentNumberAvailable == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (apartmentNumberAvailable) 1 else 0)
            }
            writeString(apartmentNumber)
            writeString(invisibleMileNavigationInstructions)
            // The reader passes AddressSelection's class loader to readParcelable so it can load
            // the GeoLocation class.
            writeParcelable(location, flags)
            if (isExactAddress == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isExactAddress) 1 else 0)
            }
            // The enum is written by its name, so on read valueOf throws if no constant has that
            // name.
            if (suggestionProvider == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(suggestionProvider.name)
            }
            writeString(contactName)
            writeString(phoneNumber)
            writeString(note)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressSelection> = AddressSelectionCreator()
    }

    class AddressSelectionCreator: Parcelable.Creator<AddressSelection> {
        override fun createFromParcel(source: Parcel): AddressSelection {
            with (source) {
                // Arguments are read positionally in write order, and each nullable field reads
                // its flag int before deciding whether to read a value; the !! on selectedType and
                // address holds because both properties are non-null when written.
                return AddressSelection(
                    readInt(),
                    AddressSelectionType.valueOf(readString()!!),
                    readString()!!,
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readInt() != 0,
                    readString(),
                    readString(),
                    readParcelable(AddressSelection::class.java.classLoader),
                    if (readInt() == 0) null else readInt() != 0,
                    if (readInt() == 0) null else AddressSuggestionsSource.valueOf(readString()!!),
                    readString(),
                    readString(),
                    readString()
                )
            }
        }

        /**
         * Parcelable.Creator requires this for arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<AddressSelection?> {
            return arrayOfNulls(size)
        }
    }
}
