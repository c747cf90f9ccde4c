/*
 * Holds the client API version and a base URL override kept in private shared preferences under
 * "api_override"; the override is read only on test builds, and RetrofitApiProvider uses it before
 * the country URL.
 */
package ru.mibetec.base.model.network

import android.content.Context
import app.core.BaseApplication
import app.device.AppBuildConfig

object ApiConsts {

    val apiVersion = AppBuildConfig.apiVersion

    @JvmStatic
    val apiUrlOverride: String?
        get() {
            return if (AppBuildConfig.isTestBuild) {
                apiUrlOverridePreferences.getString(KEY_API_URL_OVERRIDE, null)
            } else {
                null
            }
        }

    /**
     * Writes synchronously with commit; passing null removes the key, and a stored value is
     * ignored outside test builds.
     */
    fun setApiUrlOverride(value: String?) {
        apiUrlOverridePreferences
            .edit()
            .putString(KEY_API_URL_OVERRIDE, value)
            .commit()
    }

    private val apiUrlOverridePreferences by lazy {
        val name = "api_override"
        BaseApplication.context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    // Keys
    private const val KEY_API_URL_OVERRIDE = "api_override"
}
