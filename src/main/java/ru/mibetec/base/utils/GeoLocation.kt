/*
 * Holds a latitude and longitude pair that can be passed between components either as a Parcelable
 * or as a Serializable.
 */
package ru.mibetec.base.utils

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class GeoLocation(
    val latitude: Double,
    val longitude: Double
) : Parcelable, Serializable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(latitude)
        out.writeDouble(longitude)
    }

    companion object CREATOR : Parcelable.Creator<GeoLocation> {
        /**
         * The fields must be read in the same order writeToParcel writes them: latitude first,
         * then longitude. Swapping the order would silently exchange the two coordinates.
         */
        override fun createFromParcel(source: Parcel): GeoLocation {
            val latitude = source.readDouble()
            val longitude = source.readDouble()
            return GeoLocation(latitude, longitude)
        }

        override fun newArray(size: Int): Array<GeoLocation?> = arrayOfNulls(size)
    }
}
