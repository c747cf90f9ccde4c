/*
 * Holds one analytics event as a request body that Gson serializes under the snake_case keys given
 * by @SerializedName, with the event payload already encoded as a JSON string. equals, hashCode
 * and toString are written by hand over all six fields, so two requests with identical values
 * compare equal and hash alike.
 */
package app.analytics

import com.google.gson.annotations.SerializedName

/**
 * Request body describing a single event.
 *
 * @param parameters event data as a JSON string
 */
class EventRequest(
    @SerializedName("event_name")
    private val name: String,
    @SerializedName("event_version")
    private val version: Int,
    @SerializedName("event_data_json")
    private val parameters: String,
    @SerializedName("event_datetime")
    private val dateTime: String,
    @SerializedName("order_id")
    private val orderId: Long?,
    @SerializedName("session_uuid")
    private val sessionUuid: String?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventRequest) return false

        // parameters is compared as plain text, so JSON with the same content but different key
        // order or spacing is unequal.
        if (name != other.name) return false
        if (version != other.version) return false
        if (parameters != other.parameters) return false
        if (dateTime != other.dateTime) return false
        if (orderId != other.orderId) return false
        if (sessionUuid != other.sessionUuid) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + version
        result = 31 * result + parameters.hashCode()
        result = 31 * result + dateTime.hashCode()
        // A null orderId or sessionUuid adds 0 to the hash instead of throwing.
        result = 31 * result + (orderId?.hashCode() ?: 0)
        result = 31 * result + (sessionUuid?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EventRequest(" +
            "name=$name, " +
            "version=$version, " +
            "parameters=$parameters, " +
            "dateTime=$dateTime, " +
            "orderId=$orderId, " +
            "sessionUuid=$sessionUuid" +
            ")"
    }
}
