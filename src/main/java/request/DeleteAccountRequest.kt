/*
 * Gson writes this body as a single code field.
 */
package request

import com.google.gson.annotations.SerializedName

data class DeleteAccountRequest(
    @SerializedName("code")
    private val code: String
)
