/*
 * Turns each raw HTTP response into either a successful response or a thrown exception. The body
 * is read in full and parsed as ApiResponse, then its server time and session are applied. A
 * successful result is returned with its body rebuilt from the text already read. On failure, the
 * server's error names become ApiErrorType values, and a captcha requirement blocks the calling
 * thread until the captcha state changes. Global handler subscribers may then ask for a retry,
 * which is signalled to RetryInterceptor by RetryRequiredException; anything else ends in
 * ApiException.
 */
package ru.mibetec.base.model.network.interceptors

import app.events.StateAction
import app.events.StateProvider
import app.clock.OffsetClock
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import app.logging.logDebug
import app.logging.logError
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import org.joda.time.DateTime
import ru.mibetec.base.model.network.ApiResponse
import ru.mibetec.base.model.network.error.ApiErrorType
import ru.mibetec.base.model.network.error.ApiException
import ru.mibetec.base.model.network.global_error_handler.GlobalErrorHandlerContract
import ru.mibetec.base.model.session.SessionStore
import java.io.IOException
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit

/**
 * Checks the generic server response and throws an [ApiException] if it is not successful.
 * If a retry is required, throws [RetryInterceptor.RetryRequiredException].
 */
class GenericResponseInterceptor(
    private val sessionProvider: SessionStore,
    private val captchaManager: StateProvider,
    private val globalErrorHandler: GlobalErrorHandlerContract,
    private val useSession: Boolean = true
) : Interceptor {

    private val gson = GsonBuilder()
        .create()

    override fun intercept(chain: Interceptor.Chain): Response {
        // Only IOException becomes NETWORK_ERROR; other exceptions from further down the chain
        // pass through unchanged.
        val response = try {
            chain.proceed(chain.request())
        } catch (e: IOException) {
            throw ApiException(
                apiErrorTypes = setOf(ApiErrorType.NETWORK_ERROR),
                parameterErrors = null,
                methodName = chain.lastPathSegment()
            )
        }

        val body: String
        val genericResponse: ApiResponse
        try {
            val responseBody = response.body()!!
            // IMPORTANT: read the body inside 'use' to be sure the source will be closed and not leaked
            body = responseBody.source().use {
                it.request(Long.MAX_VALUE) // Buffer the entire body.
                it.buffer.clone().readString(Charset.forName("UTF-8"))
            }
            // An empty body makes fromJson return null, so the !! throws and the catch below
            // reports UNKNOWN_ERROR.
            val json = gson.fromJson(body, JsonElement::class.java)
            genericResponse = gson.fromJson(json, ApiResponse::class.java)!!
        } catch (e: Exception) {
            logError(e) { "Response parsing failed" }
            throw ApiException(
                apiErrorTypes = setOf(ApiErrorType.UNKNOWN_ERROR),
                parameterErrors = null,
                methodName = chain.lastPathSegment()
            )
        }

        // These run before the success check, so server time and session are updated on error
        // responses too.
        updateServerTime(genericResponse.serverDatetime)
        saveToken(genericResponse.session)

        if (genericResponse.isSuccessful) {
            // The original source was closed by use above, so a new body is built from the
            // buffered string with the original content type.
            return response.newBuilder()
                .body(
                    ResponseBody.create(
                        response.body()?.contentType(),
                        body
                    )
                )
                .build()
        }

        // A null or empty error list becomes {UNKNOWN_ERROR}, and duplicate names collapse in the
        // set.
        val errors = genericResponse.errors?.map {
            ApiErrorType.fromName(it)
        }?.takeIf(List<ApiErrorType>::isNotEmpty)?.toSet() ?: setOf(ApiErrorType.UNKNOWN_ERROR)

        // Handle captcha requirement
        if (errors.contains(ApiErrorType.REQUIRED_CAPTCHA)) {
            // Posts MethodCall only if none is pending, so a second request that needs a captcha
            // does not post another.
            if (captchaManager.state.value !is StateAction.MethodCall) {
                captchaManager.state
                    .onNext(StateAction.MethodCall(methodName = chain.lastPathSegment()))
            }
            // Waits on this network thread until the state leaves MethodCall; after 5 minutes the
            // timeout error is replaced by Reset.
            val result = captchaManager.state
                .filter { it !is StateAction.MethodCall }
                .firstOrError()
                .timeout(5, TimeUnit.MINUTES)
                .onErrorReturnItem(StateAction.Reset)
                .blockingGet()

            // Back leads to one retry. Reset is re-emitted and processing falls through to the
            // checks below.
            when (result) {
                StateAction.Back ->
                    throw RetryInterceptor.RetryRequiredException()
                StateAction.Reset ->
                    captchaManager.state.onNext(StateAction.Reset)
                // Filtered out above.
                is StateAction.MethodCall -> Unit
            }
        }

        if (errors.contains(ApiErrorType.NOT_LOGGED_IN)) {
            sessionProvider.notifyChanged()
        }

        /**
         * Passes the errors to the services, subscribed to the [globalErrorHandler].
         * The retry will happen only when there is a registered callback that returned
         * the [GlobalErrorHandlerContract.Action.RETRY] action.
         */
        if (globalErrorHandler.handleErrorResponse(errors) == GlobalErrorHandlerContract.Action.RETRY) {
            throw RetryInterceptor.RetryRequiredException()
        }

        // Raw codes come from the server's list when it is non-empty, else from the fallback
        // types; for example, a null list gives the raw form of UNKNOWN_ERROR.
        ApiException(
            apiErrorRawCodes = genericResponse.errors?.takeIf { it.isNotEmpty() }?.toSet() ?: errors.map { it.raw() },
            parameterErrors = genericResponse.parameterErrors,
            methodName = chain.lastPathSegment()
        ).let {
            logDebug {
                (("ApiException on ${it.methodName}\n") +
                        ("errors: ${genericResponse.errors?.joinToString(",")}\n") +
                        ("parameter errors: ${genericResponse.parameterErrors}"))
            }

            throw it
        }
    }

    /**
     * If useSession is false, the response session is ignored; otherwise it is passed on even when
     * null.
     */
    private fun saveToken(session: String?) {
        if (useSession) {
            sessionProvider.setSession(session)
        }
    }

    /**
     * Empty segments are skipped, so "/api/orders/" gives "orders"; a path with no segments gives
     * an empty string.
     */
    private fun Interceptor.Chain.lastPathSegment(): String {
        return request().url().pathSegments().findLast { it.isNotEmpty() }.orEmpty()
    }

    private fun updateServerTime(serverTime: String?) {
        try {
            // The !! sends a null time to the same catch as a parse failure, leaving OffsetClock
            // unchanged.
            OffsetClock.setServerTime(DateTime.parse(serverTime!!))
        } catch (e: Exception) {
            // A missing or malformed server time is ignored
        }
    }
}
