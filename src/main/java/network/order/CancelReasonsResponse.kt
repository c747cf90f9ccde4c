package network.order

import com.google.gson.annotations.SerializedName

/**
 * The reasons a client may give for cancelling an order.
 */
data class CancelReasonsResponse(
    @SerializedName("reasons")
    val reasons: List<Reason>
) {
    data class Reason(
        @SerializedName("code")
        val code: String,

        @SerializedName("name")
        val name: String
    )
}
