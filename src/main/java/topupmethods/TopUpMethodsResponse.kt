package topupmethods

import com.google.gson.annotations.SerializedName

/**
 * The server's answer to a top-up request: where to send the user to pay, or no redirect when the
 * top-up cannot go on. The amount screen passes methodId and token on as the payment's success and
 * fail addresses, so they carry those.
 */
data class TopUpMethodsResponse(
    @SerializedName("redirect") val redirect: Redirect?
) {
    data class Redirect(
        @SerializedName("url") val url: String,
        @SerializedName("success_url") val methodId: String,
        @SerializedName("fail_url") val token: String
    )
}
