/*
 * Gson body with the registration fields except code, each nullable, so with default Gson settings
 * any subset can be sent.
 */
package request

import com.google.gson.annotations.SerializedName

data class ValidateRegistrationParametersRequest(
    @SerializedName("phone")
    private val phone: String?,
    @SerializedName("password")
    private val password: String?,
    @SerializedName("user_name")
    private val userName: String?
)
