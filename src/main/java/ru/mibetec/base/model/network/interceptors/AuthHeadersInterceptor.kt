package ru.mibetec.base.model.network.interceptors

import app.device.AppBuildConfig
import app.device.DeviceIdProvider
import okhttp3.Interceptor
import okhttp3.Response
import ru.mibetec.base.model.country.Country
import ru.mibetec.base.model.network.ApiUserAgent
import ru.mibetec.base.model.session.SessionStore

/**
 * Adds `User-Agent` header to the request.
 * Adds the session token as `X-DV-Session` header to the request.
 * Adds the device id as `X-DV-Device-Id` header to the request.
 */
class AuthHeadersInterceptor(
    private val sessionProvider: SessionStore,
    private val country: Country,
    private val deviceId: DeviceIdProvider,
    private val useSession: Boolean = true
) : Interceptor {

    /**
     * The user agent is built once per interceptor.
     */
    private val userAgentProvider = ApiUserAgent(country, AppBuildConfig)

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()

        request.apply {
            // Removing first replaces any caller-set value, since addHeader appends a duplicate.
            removeHeader("User-Agent")
            addHeader("User-Agent", userAgentProvider.userAgent)

            // Always removed, so without session use or a token the header is absent.
            removeHeader("X-DV-Session")
            if (useSession) {
                sessionProvider.getSession()?.let { token ->
                    addHeader("X-DV-Session", token)
                }
            }

            removeHeader("X-DV-Device-Id")
            // Device id is read on every request.
            addHeader("X-DV-Device-Id", deviceId.getDeviceId())
        }

        return chain.proceed(request.build())
    }
}
