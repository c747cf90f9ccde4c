/*
 * Gson body pairing a phone number with a code string, both required.
 */
package request

import com.google.gson.annotations.SerializedName

data class PhoneVerificationRequest(
    @SerializedName("phone")
    private val phone: String,
    @SerializedName("code")
    private val code: String
)
