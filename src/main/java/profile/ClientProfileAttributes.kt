package profile

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * The client's chat profile attributes: each a key with a JSON primitive or null value.
 */
class ClientProfileAttributes(
    @SerializedName("attributes") val attributes: List<Attribute>?
) {
    class Attribute(
        @SerializedName("key") val key: String?,
        @SerializedName("value") val value: JsonElement?
    )
}
