/*
 * Gson registration body sending phone, code, password and user name together, all required and
 * non-null.
 */
package request

import com.google.gson.annotations.SerializedName

data class RegisterUserRequest(
    @SerializedName("phone")
    private val phone: String,
    @SerializedName("code")
    private val code: String,
    @SerializedName("password")
    private val password: String,
    @SerializedName("user_name")
    private val userName: String
)
