package com.zenberel.delivery.client

import android.content.Context
import app.core.BaseApplication
import app.device.AppBuildConfig
import app.device.ConfigValueDelegate
import backend.Backend
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.lang.reflect.Method
import org.robolectric.TestLifecycleApplication
import org.robolectric.shadows.ShadowApplication
import ru.mibetec.base.model.network.ApiConsts

/**
 * The manifest's App built as the test build against the backend stand-in: a new server starts
 * on 127.0.0.1 with each app, and the app's own API address setting (the dev menu's
 * `api_override`) points at it before the app builds its graph. The test build runs on a test
 * server, so production attribution (Adjust), whose app secret the sources carry only as a
 * placeholder, stays off. Robolectric keeps AppBuildConfig (write-once values) from one test to
 * the next, so each app starts it empty, as a new process does, and its test empties it after.
 * The app runs in its main process, named after its package, as on a phone. An exception that
 * reaches an uncaught-exception handler on any thread (as App.reportRxError passes them) would
 * close the app on a phone: it is recorded, and the test fails on it at its end.
 */
open class TestApp : App(), TestLifecycleApplication {
    override fun attachBaseContext(base: Context) {
        crashes.clear()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        base.applicationInfo.processName = base.packageName
        ShadowApplication.setProcessName(base.packageName)
        clearBuildConfig { true }
        super.attachBaseContext(base)
        clearBuildConfig { it == "isProdServer" || it == "isTestBuild" }
        AppBuildConfig.isProdServer = false
        AppBuildConfig.isTestBuild = true
        ProxySelector.setDefault(LoopbackOnly)
        LoopbackOnly.refused.clear()
        backend?.stop()
        backend = Backend().start()
        // The app's setting is read through the application object, which BaseApplication holds
        // from its onCreate on; this app is it from here.
        BaseApplication::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, this)
        ApiConsts.setApiUrlOverride(backend!!.url)
    }

    override fun onCreate() {
        OfflineSdks.switchOff(this)
        super.onCreate()
    }

    override fun beforeTest(method: Method) = Unit

    override fun prepareTest(test: Any) = Unit

    override fun afterTest(method: Method) {
        if (crashes.isNotEmpty()) {
            throw AssertionError("the app crashed (${crashes.size} uncaught)", crashes.first())
        }
    }

    /** The host's closed network: a request to anything but this machine goes nowhere, and is noted. */
    object LoopbackOnly : ProxySelector() {
        val refused: MutableList<URI> = java.util.Collections.synchronizedList(mutableListOf())

        override fun select(uri: URI): List<Proxy> =
            if (uri.host == "127.0.0.1" || uri.host == "localhost") listOf(Proxy.NO_PROXY)
            else listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", 9))).also { refused.add(uri) }

        override fun connectFailed(uri: URI, address: SocketAddress, e: IOException) = Unit
    }

    companion object {
        /** The backend stand-in of the running app. */
        var backend: Backend? = null

        /** What reached an uncaught-exception handler since the app started. */
        val crashes: MutableList<Throwable> = java.util.Collections.synchronizedList(mutableListOf())

        fun clearBuildConfig(which: (String) -> Boolean) {
            AppBuildConfig::class.java.declaredFields
                .filter { ConfigValueDelegate::class.java.isAssignableFrom(it.type) && which(it.name.removeSuffix("\$delegate")) }
                .forEach { field ->
                    field.isAccessible = true
                    val delegate = field.get(AppBuildConfig)
                    ConfigValueDelegate::class.java.getDeclaredField("value").apply { isAccessible = true }.set(delegate, null)
                }
        }
    }
}
