package ru.mibetec.base.model.network.global_error_handler

/**
 * Creates a new [GlobalErrorHandler] instance on each call.
 */
class GlobalErrorHandlerFactory {

    /**
     * Each handler starts with its own empty listener set.
     */
    fun create(): GlobalErrorHandlerContract =
        GlobalErrorHandler()
}
