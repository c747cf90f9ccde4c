/*
 * Builds the push-token pieces by hand: the Retrofit-style API, the list of token sources and the
 * repository that ties them together. The sources list and the API made here are the inputs to
 * createPushTokenProvider, so callers build those first and pass them in.
 */
package ru.mibetec.push_token

import android.content.Context
import app.device.DeviceInfo
import ru.mibetec.base.model.network.ApiProvider
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.push_token.remote.PushTokenApi
import ru.mibetec.push_token.source.FirebasePushTokenSource
import ru.mibetec.push_token.source.HuaweiPushTokenSource
import ru.mibetec.push_token.source.PushTokenSource

class PushTokenModule {

    /**
     * Delegates to ApiProvider.createApi with the interface class; the endpoint paths come from
     * the annotations on PushTokenApi.
     */
    fun createPushTokenApi(apiBuilder: ApiProvider): PushTokenApi {
        return apiBuilder.createApi(PushTokenApi::class.java)
    }

    fun createPushTokenProvider(
        context: Context,
        sources: List<PushTokenSource>,
        api: PushTokenApi,
        systemInfo: DeviceInfo,
        authProvider: AuthProviderContract,
        appconfigProvider: AppConfigRepository,
    ): PushTokenRepository {
        // The repository gets its own private SharedPreferences file named "pushToken", so
        // whatever it stores there is kept apart from other preference files.
        return PushTokenProvider(
            sources,
            api,
            systemInfo,
            authProvider,
            appconfigProvider,
            context.getSharedPreferences("pushToken", Context.MODE_PRIVATE)
        )
    }

    /**
     * Returns both sources every time, Firebase first and Huawei second; nothing here checks which
     * push service the device actually has.
     */
    fun createTokenSources(context: Context): List<PushTokenSource> {
        return listOf(
            FirebasePushTokenSource(),
            HuaweiPushTokenSource(context)
        )
    }
}
