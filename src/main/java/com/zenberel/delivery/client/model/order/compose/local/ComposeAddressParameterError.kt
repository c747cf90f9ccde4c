/*
 * Turns one address-field error (a raw name and its code strings, optionally taken from a JSON
 * entry) into typed errors and an AddressParameter.
 */
package com.zenberel.delivery.client.model.order.compose.local

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.zenberel.delivery.client.api.ParameterError
import com.zenberel.delivery.client.model.order.compose.remote.AddressParameter

data class ComposeAddressParameterError(
        val rawParameterName: String,
        val rawCodes: List<String>
) {
    /**
     * Built eagerly; codes that fromLabel cannot map return null and are dropped.
     */
    val parameterErrors: List<ParameterError> = rawCodes.map { ParameterError.fromLabel(it) }.filterNotNull()

    /**
     * Resolved lazily on first access; a name that matches no label becomes UNKNOWN_PARAMETER
     * instead of failing.
     */
    val parameter: AddressParameter by lazy {
        AddressParameter.values().firstOrNull { it.label == rawParameterName } ?: AddressParameter.UNKNOWN_PARAMETER
    }

    // Codes are read only when the entry's value is a JSON array
    constructor(jsonEntry: Map.Entry<String, JsonElement>) : this(
            jsonEntry.key,
            (jsonEntry.value as? JsonArray)?.map { it.asString } ?: emptyList()
    )
}
