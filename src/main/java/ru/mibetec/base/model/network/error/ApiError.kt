package ru.mibetec.base.model.network.error

/**
 * One error code from a response's error list.
 */
data class ApiError(val code: String) {
    val type: ApiErrorType get() = ApiErrorType.fromName(code)
}
