package attribution

import com.google.gson.annotations.SerializedName

/**
 * The body of `POST set-client-source`: where the client came from.
 */
class AttributionRequest(
    @SerializedName("source")
    val source: String,
    @SerializedName("media_source")
    val mediaSource: String,
    @SerializedName("campaign")
    val campaign: String?
)
