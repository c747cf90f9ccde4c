/*
 * Keeps a set of error callbacks and asks them, error by error, what to do about a failed API
 * response. The answer is the first action other than NO_ACTION. Listeners can be added or removed
 * at any time.
 */
package ru.mibetec.base.model.network.global_error_handler

import ru.mibetec.base.model.network.error.ApiErrorType
import java.util.concurrent.CopyOnWriteArraySet

class GlobalErrorHandler() : GlobalErrorHandlerContract {

    /**
     * CopyOnWriteArraySet lets listeners be added or removed while handleErrorResponse iterates
     * over a snapshot. Adding the same callback twice keeps only one entry.
     */
    private val callbacks = CopyOnWriteArraySet<GlobalErrorHandlerContract.ErrorCallback>()

    override fun addErrorListener(callback: GlobalErrorHandlerContract.ErrorCallback) {
        callbacks.add(callback)
    }

    override fun removeErrorListener(callback: GlobalErrorHandlerContract.ErrorCallback) {
        callbacks.remove(callback)
    }

    /**
     * Both sequences are lazy, so once any callback returns RETRY, no later callback or error is
     * asked.
     */
    override fun handleErrorResponse(errors: Set<ApiErrorType>): GlobalErrorHandlerContract.Action {
        // Errors reach callbacks in the set's order, in registration order; the first
        // non-NO_ACTION result wins. Empty input gives NO_ACTION.
        return errors.asSequence().map { error ->
            callbacks.asSequence()
                .map { callback -> callback.handleError(error) }
                .firstOrNull { it != GlobalErrorHandlerContract.Action.NO_ACTION }
                ?: GlobalErrorHandlerContract.Action.NO_ACTION
        }.firstOrNull { it != GlobalErrorHandlerContract.Action.NO_ACTION } ?: GlobalErrorHandlerContract.Action.NO_ACTION
    }
}
