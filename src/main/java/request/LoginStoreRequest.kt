/*
 * Gson login body identifying a store by email plus password.
 */
package request

import com.google.gson.annotations.SerializedName

data class LoginStoreRequest(
    @SerializedName("email")
    private val email: String,
    @SerializedName("password")
    private val password: String
)
