package ru.mibetec.base.model.network

import com.google.gson.JsonElement
import serialization.JsonKey

/**
 * Setters are private, so outside code cannot change these fields; isSuccessful stays false when
 * the field is absent.
 */
open class ApiResponse {
    @JsonKey("is_successful")
    var isSuccessful: Boolean = false
        private set

    @JsonKey("errors")
    var errors: List<String>? = null
        private set

    @JsonKey("parameter_errors")
    var parameterErrors: JsonElement? = null
        private set

    @JsonKey("session")
    var session: String? = null
        private set

    @JsonKey("server_datetime")
    var serverDatetime: String? = null
        private set
}
