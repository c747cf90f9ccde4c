package com.zenberel.delivery.client.model.order.compose.local

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.zenberel.delivery.client.api.ParameterError
import com.zenberel.delivery.client.model.order.compose.remote.OrderParameter
import kotlin.collections.CollectionsKt

data class ComposeOrderParameterError(
    val rawParameterName: String,
    val rawCodes: List<String>
) {
    /**
     * Resolved on first access by an exact, case-sensitive label match. Unmatched names map to
     * UNKNOWN_PARAMETER.
     */
    val parameter: OrderParameter
            by lazy { OrderParameter.values().find { it.label == rawParameterName } ?: OrderParameter.UNKNOWN_PARAMETER }

    /**
     * Built eagerly at construction, unlike parameter.
     */
    val errors: List<ParameterError> = CollectionsKt.Y(rawCodes.map { ParameterError.fromLabel(it) })

    /**
     * The JSON key becomes the parameter name, and the value's string codes become rawCodes.
     */
    constructor(jsonEntry: Map.Entry<String, JsonElement>) : this(jsonEntry.key, jsonEntry.value.codesOf())

    constructor(parameter: OrderParameter, error: ParameterError) : this(parameter.label, listOf(error.label))

    companion object {
        // Only a JSON array yields codes, each element read with asString. Any other value gives
        // an empty list.
        private fun JsonElement.codesOf(): List<String> =
                when (this) {
                    is JsonArray -> map { it.asString }
                    else -> emptyList()
                }
    }
}
