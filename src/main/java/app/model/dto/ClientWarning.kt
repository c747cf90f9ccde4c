package app.model.dto

import com.google.gson.annotations.SerializedName

/**
 * A warning the server returns when an order is checked before cancelling; penaltyAmount is the
 * fee as a decimal string, when there is one.
 */
data class ClientWarning(
    @SerializedName("code")
    val code: String,

    @SerializedName("content")
    val content: String,

    @SerializedName("penalty_amount")
    val penaltyAmount: String?,
)
