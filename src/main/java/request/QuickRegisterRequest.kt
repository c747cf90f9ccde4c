/*
 * Gson writes this body as a single phone field.
 */
package request

import com.google.gson.annotations.SerializedName

data class QuickRegisterRequest(
    @SerializedName("phone")
    private val phone: String
)
