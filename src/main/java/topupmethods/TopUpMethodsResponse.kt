package topupmethods

import com.google.gson.annotations.SerializedName

/**
 * The server's answer to a top-up request: where to send the user to pay, or no redirect when the
 * top-up cannot go on.
 */
data class TopUpMethodsResponse(
    @SerializedName("redirect") val redirect: Redirect?
) {
    data class Redirect(
        @SerializedName("url") val url: String,
        @SerializedName("method_id") val methodId: String,
        @SerializedName("token") val token: String
    )
}
