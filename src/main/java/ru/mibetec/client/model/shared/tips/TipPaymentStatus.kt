/*
 * Tip payment states, each holding the string Gson reads and fromStatus matches.
 */
package ru.mibetec.client.model.shared.tips

import com.google.gson.annotations.SerializedName

enum class TipPaymentStatus(val status: String) {

    @SerializedName("created")
    CREATED("created"),

    @SerializedName("pending")
    PENDING("pending"),

    @SerializedName("paid")
    PAID("paid"),

    @SerializedName("failed")
    FAILED("failed");

    companion object {

        /**
         * Exact, case-sensitive match: null or an unknown string yields null.
         */
        fun fromStatus(string: String?) = values().firstOrNull {
            it.status == string
        }
    }
}
