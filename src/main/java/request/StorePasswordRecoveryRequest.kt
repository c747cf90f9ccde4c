/*
 * Gson writes this body as a single email field.
 */
package request

import com.google.gson.annotations.SerializedName

data class StorePasswordRecoveryRequest(
    @SerializedName("email")
    private val email: String
)
