/*
 * Carries the raw API error codes, the parameter-error JSON and the method name of a failed call;
 * the secondary constructor turns ApiErrorType values into raw codes, so both constructors feed
 * the same apiErrors set.
 */
package ru.mibetec.base.model.network.error

import com.google.gson.JsonElement

class ApiException(
    apiErrorRawCodes: Collection<String>,
    val parameterErrors: JsonElement?,
    val methodName: String,
) : RuntimeException() {
    constructor(
        apiErrorTypes: Set<ApiErrorType>,
        parameterErrors: JsonElement?,
        methodName: String,
    ) : this(
        apiErrorRawCodes = apiErrorTypes.map { it.raw() }.toSet(),
        parameterErrors = parameterErrors,
        methodName = methodName
    )

    val apiErrors: Set<ApiError> = apiErrorRawCodes.map { ApiError(it) }.toSet()

    /**
     * Walks the object's entries in order, keeping the first element of each non-empty array when
     * it is a primitive, then maps the first kept string case-insensitively:
     * {"phone":["invalid_phone"]} gives INVALID_PHONE, an unlisted string gives UNKNOWN, and a
     * non-object or no array items give null.
     */
    fun getFirstParameterCode(): ApiParameterErrorType? {
        if (parameterErrors == null || !parameterErrors.isJsonObject) return null
        val codes: ArrayList<String>? = parameterErrors.asJsonObject?.let { data ->
            ArrayList<String>().apply {
                for (it in data.entrySet()) {
                    val field = it.value
                    val first = if (field.isJsonArray) field.asJsonArray.takeIf { arr -> arr.size() > 0 }
                        ?.get(0)?.takeIf { item -> item.isJsonPrimitive }?.asString else null
                    first?.let { item -> this.add(item) }
                }
            }
        }
        if (codes.isNullOrEmpty()) return null
        val code = codes[0]
        val foundType = ApiParameterErrorType.entries.firstOrNull {
            it.name.equals(code, ignoreCase = true)
        }
        return foundType ?: ApiParameterErrorType.UNKNOWN
    }
}
