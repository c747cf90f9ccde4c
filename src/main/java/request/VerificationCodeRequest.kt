/*
 * Gson body naming a phone number and a source string, both required.
 */
package request

import com.google.gson.annotations.SerializedName

data class VerificationCodeRequest(
    @SerializedName("phone")
    private val phone: String,
    @SerializedName("source")
    private val source: String
)
