/*
 * Gson model pairing a translation code with its value; both may be null.
 */
package translation2

import com.google.gson.annotations.SerializedName

data class TranslationDto(
    @SerializedName("code")
    val code: String?,
    @SerializedName("value")
    val value: String?
)
