package com.zenberel.delivery.client

import android.content.Context
import app.device.AppBuildConfig
import app.device.ConfigValueDelegate

/**
 * The manifest's App, built for a test server rather than production: production attribution
 * (Adjust), whose app secret the sources carry only as a placeholder, is started by App only on
 * the production server. Robolectric keeps AppBuildConfig (write-once values) from one test to
 * the next, so each app starts it empty, as a new process does, and its test empties it after.
 */
class TestApp : App() {
    override fun attachBaseContext(base: Context) {
        clearBuildConfig { true }
        super.attachBaseContext(base)
        clearBuildConfig { it == "isProdServer" }
        AppBuildConfig.isProdServer = false
    }

    companion object {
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
