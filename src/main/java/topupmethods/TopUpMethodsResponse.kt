package topupmethods

import com.google.gson.annotations.SerializedName

/**
 * The answer of request-top-up-balance: where to send the user to pay, or no redirect.
 */
data class TopUpMethodsResponse(
    @field:SerializedName("redirect") val redirect: Redirect?
) {
    data class Redirect(
        @field:SerializedName("url") val url: String,
        @field:SerializedName("method_id") val methodId: String,
        @field:SerializedName("token") val token: String
    )
}
