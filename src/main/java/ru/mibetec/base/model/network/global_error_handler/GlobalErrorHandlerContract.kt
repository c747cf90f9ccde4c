package ru.mibetec.base.model.network.global_error_handler

import ru.mibetec.base.model.network.error.ApiErrorType

/**
 * Handles global errors inside interceptors and allows different services to subscribe their callback.
 */
interface GlobalErrorHandlerContract {

    fun addErrorListener(callback: ErrorCallback)

    fun removeErrorListener(callback: ErrorCallback)

    /**
     * The response interceptor retries only when this returns RETRY.
     */
    fun handleErrorResponse(errors: Set<ApiErrorType>): Action

    enum class Action {
        /**
         * The error is not handled; the exception is passed on.
         */
        NO_ACTION,

        /**
         * Retry the API call using retry interceptor.
         */
        RETRY
    }

    /**
     * Registered as a lambda, a callback can be removed only through the same instance.
     */
    fun interface ErrorCallback {
        /**
         * If NO_ACTION is returned, the error is not handled by this callback.
         */
        fun handleError(error: ApiErrorType): Action
    }
}
