/*
 * Wraps one WelnoRaPhase value and parcels it as the enum's name string. createFromParcel reads
 * the name back with valueOf, so it throws unless the name matches a WelnoRaPhase constant.
 */
package welnora

import android.os.Parcel
import android.os.Parcelable

import ru.mibetec.model.appconfig.client.local.WelnoRaPhase

data class WelnoRa(
    val phase: WelnoRaPhase
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(phase.name)
    }

    companion object CREATOR : Parcelable.Creator<WelnoRa> {
        override fun createFromParcel(parcel: Parcel): WelnoRa {
            return WelnoRa(WelnoRaPhase.valueOf(parcel.readString()!!))
        }
        override fun newArray(size: Int): Array<WelnoRa?> {
            return arrayOfNulls(size)
        }
    }
}
