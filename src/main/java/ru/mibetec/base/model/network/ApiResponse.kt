/*
 * Base envelope Gson fills from a JSON response: success flag, error codes, per-parameter errors,
 * session and server time. Setters are private, so only deserialization assigns them, and
 * subclasses can add payload fields.
 */
package ru.mibetec.base.model.network

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

open class ApiResponse {
    @SerializedName("is_successful")
    var isSuccessful: Boolean = false
        private set

    @SerializedName("errors")
    var errors: List<String>? = null
        private set

    @SerializedName("parameter_errors")
    var parameterErrors: JsonElement? = null
        private set

    @SerializedName("session")
    var session: String? = null
        private set

    @SerializedName("server_datetime")
    var serverDatetime: String? = null
        private set
}
