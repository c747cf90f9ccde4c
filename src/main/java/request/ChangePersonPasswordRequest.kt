/*
 * Gson request body sending a phone and a password under matching JSON keys.
 */
package request

import com.google.gson.annotations.SerializedName

data class ChangePersonPasswordRequest(
    @SerializedName("phone")
    private val phone: String,
    @SerializedName("password")
    private val password: String
)
