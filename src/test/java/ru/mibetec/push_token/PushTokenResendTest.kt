/*
 * Tests PushTokenProvider.sendTokenToServer on its own: every collaborator is an in-place object,
 * and addDeviceToken, which appends each DTO to sent, is the only call that records anything. The
 * auth contract is a dynamic proxy that answers observeCurrentUserState with a stream that never
 * emits and throws for any other method, so the test also fails if the provider calls anything
 * else on it. The server config carries only a current region id, and the source never yields a
 * token, so the only sends are the three direct calls at the end.
 */
package ru.mibetec.push_token

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.device.DeviceInfo
import com.google.gson.Gson
import configdto.AppConfigDto
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.mibetec.base.model.country.Country
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.appconfig.server.local.AppServerConfig
import ru.mibetec.push_token.local.PushToken
import ru.mibetec.push_token.remote.PushTokenApi
import ru.mibetec.push_token.remote.PushTokenDto
import ru.mibetec.push_token.source.PushTokenSource

@RunWith(RobolectricTestRunner::class)
class PushTokenResendTest {

    @Test
    fun theSameTokenIsResentOnlyWhenForcedWithinTheServerInterval() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val sent = mutableListOf<PushTokenDto>()
        val api = object : PushTokenApi {
            // fromAction adds the DTO only when the Completable is subscribed, so a send that
            // returns without subscribing to it leaves sent unchanged.
            override fun addDeviceToken(dto: PushTokenDto): Completable = Completable.fromAction { sent += dto }
        }
        val device = object : DeviceInfo {
            override fun getBatteryCapacity(): Int? = null
            override fun getVersionCode() = 1
            override fun getDeviceId() = "device"
            override fun getOsVersion() = "15"
            override fun getModel() = "model"
            override fun getSdkVersion() = 35
            override fun getScreenHeight() = 800
            override fun getDensity() = 2
            override fun getScreenWidth() = 480
        }
        val auth = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthProviderContract::class.java)) { _, m, _ ->
            if (m.name == "observeCurrentUserState") Observable.never<Any>() else throw UnsupportedOperationException(m.name)
        } as AuthProviderContract
        // The JSON sets only current_region_id; every other field of AppConfigDto is left unset by
        // it.
        val server = AppServerConfig(Gson().fromJson("{\"current_region_id\":1}", AppConfigDto::class.java), Country.PH)
        val config = object : AppConfigRepository {
            override fun getServerConfigSingle() = throw UnsupportedOperationException()
            // serverConfig is the only member that works; the other members throw if the provider
            // reads them.
            override val serverConfig get() = server
            override fun getServerConfigResource() = throw UnsupportedOperationException()
            override val clientConfig get() = throw UnsupportedOperationException()
            override fun getClientConfigResource() = throw UnsupportedOperationException()
        }
        val source = object : PushTokenSource {
            override fun onTokenReceived(pushToken: PushToken) {}
            override fun invalidatePushToken() = Completable.complete()
            // Single.never means the source produces no token by itself, and onTokenReceived
            // ignores what it is given.
            override fun queryPushToken() = Single.never<PushToken>()
            override val type = PushToken.Type.FIREBASE
        }
        // Gets the SharedPreferences file named push from the Robolectric context; all three sends
        // below go through this one provider and this one file.
        val provider = PushTokenProvider(listOf(source), api, device, auth, config,
            context.getSharedPreferences("push", Context.MODE_PRIVATE))
        // The same token object is sent all three times.
        val token = PushToken("abc", PushToken.Type.FIREBASE)

        // Two unforced sends of the same token: only the first is expected to reach the api, which
        // leaves sent at 1.
        provider.sendTokenToServer(token, false).blockingAwait()
        provider.sendTokenToServer(token, false).blockingAwait()
        assertEquals(1, sent.size)
        // With force set to true the same token goes out again, which raises the count to 2.
        provider.sendTokenToServer(token, true).blockingAwait()
        assertEquals(2, sent.size)
    }
}
