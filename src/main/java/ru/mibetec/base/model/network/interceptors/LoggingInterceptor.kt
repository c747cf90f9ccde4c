package ru.mibetec.base.model.network.interceptors

import app.logging.logInfo
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import kotlin.math.min

/**
 * Logs HTTP requests and responses with their bodies, each message trimmed to 3000 characters.
 *
 * @param tag Log tag.
 */
class LoggingInterceptor(private val tag: String) : Interceptor {

    /**
     * BODY level includes headers and full bodies.
     */
    private val internalInterceptor = HttpLoggingInterceptor { logMessage(it) }.apply {
        setLevel(HttpLoggingInterceptor.Level.BODY)
    }

    private fun logMessage(s: String) {
        // A 5000-character message logs its first 3000; shorter ones are unchanged.
        s.substring(0, min(3000, s.length)).also {
            logInfo(tag = tag) { it }
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response = internalInterceptor.intercept(chain)
}
