/*
 * Pairs a push id with its status; Gson writes the status as delivered or read through
 * SerializedName.
 */
package ru.mibetec.model.analytics.mibetec_analitycs_provider.local

import com.google.gson.annotations.SerializedName

data class PushStatus(
    val id: String,
    val status: Status
) {

    enum class Status(
            val statusName: String) {
        @SerializedName("delivered")
        DELIVERED("delivered"),
        @SerializedName("read")
        READ("read")
    }

}
