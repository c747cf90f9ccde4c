package ru.mibetec.base.model.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import ru.mibetec.base.model.network.error.ApiErrorType
import ru.mibetec.base.model.network.error.ApiException

/**
 * Manages repeating requests.
 *
 * After repeating requests, exceptions are passed on:
 * @see ApiException.
 */
class RetryInterceptor : Interceptor {

    /**
     * Sends a request to the Interceptor chain and tries to pass it one more time, if a
     * [RetryRequiredException] is thrown.
     * @throws ApiException
     */
    override fun intercept(chain: Interceptor.Chain): Response = try {
            // Catches the retry signal only if the throwing interceptor sits after this one in the
            // chain.
            chain.proceed(chain.request())
        } catch (e: RetryRequiredException) {
            try {
                // One retry at most; a second signal becomes UNKNOWN_ERROR, and other exceptions
                // pass through.
                chain.proceed(chain.request())
            } catch (e: RetryRequiredException) {
                throw ApiException(
                    apiErrorTypes = setOf(ApiErrorType.UNKNOWN_ERROR),
                    parameterErrors = null,
                    methodName = chain.request().url().encodedPathSegments().lastOrNull()
                        ?: "unknown"
                )
            }
        }

    class RetryRequiredException : Exception()
}
