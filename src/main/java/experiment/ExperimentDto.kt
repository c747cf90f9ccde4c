/*
 * Gson shape of an experiment code, with an optional integer value and name.
 */
package experiment

import com.google.gson.annotations.SerializedName

class ExperimentDto(
    @SerializedName("code")
    val code: String,
    @SerializedName("value")
    val value: Int?,
    @SerializedName("name")
    val name: Int?
)
