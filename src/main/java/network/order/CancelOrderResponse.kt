/*
 * Gson model of a cancel reply, read from the is_successful key.
 */
package network.order

import com.google.gson.annotations.SerializedName

data class CancelOrderResponse(
    @SerializedName("is_successful")
    val isSuccessful: Boolean
)
