/*
 * Request body pairing a push identifier with its delivery state, both non-null strings written as
 * push_id and delivery_state, and equals and hashCode use both values.
 */
package app.analytics

import com.google.gson.annotations.SerializedName

class UpdatePushDeliveryStatusRequest(
    @SerializedName("push_id")
    private val pushId: String,
    @SerializedName("delivery_state")
    private val deliveryState: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdatePushDeliveryStatusRequest) return false

        if (pushId != other.pushId) return false
        if (deliveryState != other.deliveryState) return false

        return true
    }

    override fun hashCode(): Int {
        // If pushId hashes to 1 and deliveryState to 2, the result is 31*1+2 = 33.
        var result = pushId.hashCode()
        result = 31 * result + deliveryState.hashCode()
        return result
    }

    override fun toString(): String {
        return "UpdatePushDeliveryStatusRequest(" +
            "pushId=$pushId, " +
            "deliveryState=$deliveryState" +
            ")"
    }
}
