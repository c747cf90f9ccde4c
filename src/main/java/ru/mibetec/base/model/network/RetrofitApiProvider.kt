package ru.mibetec.base.model.network

import adapter.RxCallAdapterFactory
import com.google.gson.GsonBuilder
import converter.JsonConverterFactory
import app.device.AppBuildConfig
import app.device.DeviceIdProvider
import app.events.StateProvider
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import ru.mibetec.base.model.country.Country
import ru.mibetec.base.model.network.global_error_handler.GlobalErrorHandlerContract
import ru.mibetec.base.model.network.interceptors.AuthHeadersInterceptor
import ru.mibetec.base.model.network.interceptors.GenericResponseInterceptor
import ru.mibetec.base.model.network.interceptors.LoggingInterceptor
import ru.mibetec.base.model.network.interceptors.RetryInterceptor
import ru.mibetec.base.model.session.SessionStore

class RetrofitApiProvider(
    private val sessionProvider: SessionStore,
    private val captchaManager: StateProvider,
    private val globalErrorHandler: GlobalErrorHandlerContract,
    private val country: Country,
    private val deviceId: DeviceIdProvider,
) : ApiProvider {

    @Suppress("ConstantConditionIf")
    override fun <T : Any> createApi(
        api: Class<T>,
        apiType: ApiType,
        gsonBuilder: GsonBuilder,
        shouldAddParameters: Boolean,
        tag: String,
    ): T {
        // Both URLs end with '/', which Retrofit requires of a base URL that has a path.
        val apiUrl = when (apiType) {
            ApiType.MAIN -> {
                buildString {
                    // A test-build override replaces only the host part; "/api/client/", the API
                    // version and the slash are still appended.
                    append(ApiConsts.apiUrlOverride ?: country.baseApiUrl)
                    append("/api/client/")
                    append(ApiConsts.apiVersion)
                    append('/')
                }
            }
            ApiType.GEO -> {
                buildString {
                    val buildConfig = AppBuildConfig
                    // Test builds insert "-test" after the country code, giving
                    // geo-<code>-test.<domain>; other builds give geo-<code>.<domain>.
                    val isTestBuild = "-test".takeIf { buildConfig.isTestBuild }.orEmpty()
                    // Only RU uses the configured domain; every other country gets one fixed
                    // domain.
                    val domain = when (country) {
                        Country.RU -> buildConfig.domain
                        else -> "courier-app.example"
                    }
                    append("https://geo-")
                    append(country.countryCode)
                    append(isTestBuild)
                    append('.')
                    append(domain)
                    append("/api/external/")
                    append(buildConfig.geoApiVersion)
                    append('/')
                }
            }
        }

        // GEO gets the same interceptor types but passes false to the auth and response
        // interceptors.
        val interceptors = when (apiType) {
            ApiType.MAIN -> listOf(
                RetryInterceptor(),
                AuthHeadersInterceptor(sessionProvider, country, deviceId),
                LoggingInterceptor(tag),
                GenericResponseInterceptor(sessionProvider, captchaManager, globalErrorHandler),
            )
            ApiType.GEO -> listOf(
                RetryInterceptor(),
                AuthHeadersInterceptor(sessionProvider, country, deviceId, false),
                LoggingInterceptor(tag),
                GenericResponseInterceptor(sessionProvider, captchaManager, globalErrorHandler, false),
            )
        }
        val httpClient = OkHttpClient.Builder().apply {
            // When false, none of the interceptors above are added, so requests skip retry, auth,
            // logging and response handling entirely.
            if (shouldAddParameters) {
                interceptors.forEach { a(it) }
            }
            L(30, TimeUnit.SECONDS)
            e(30, TimeUnit.SECONDS)
        }.c()

        val service = Retrofit.Builder()
            .baseUrl(apiUrl)
            .client(httpClient)
            .a(RxCallAdapterFactory.createWithScheduler(Schedulers.io()))
            .b(JsonConverterFactory.create(gsonBuilder.b()))
            .a(RxCallAdapterFactory.create())
            .e()

        return service.create(api)
    }
}
