/*
 * Gson model for a response carrying a single auth token string.
 */
package authtoken

import com.google.gson.annotations.SerializedName

data class AuthTokenResponse(
    @SerializedName("token") val token: String,
)
