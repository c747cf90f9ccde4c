/*
 * Keeps one boolean flag in private SharedPreferences: handleBack stores true and canHandleBack
 * reads it, defaulting to false, so once set the flag persists across app restarts.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.map

import android.content.Context

class DetailOrderMapV2SettingsProvider(
    private val context: Context
) : BackPressHandler {

    private val preferences by lazy {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    override fun handleBack() {
        preferences.edit().putBoolean(HELLO_POPUP_KEY, true).apply()
    }

    override fun canHandleBack(): Boolean {
        return preferences.getBoolean(HELLO_POPUP_KEY, false)
    }

    companion object {
        private const val PREFS_NAME = "DetailOrderMapV2Settings"
        private const val HELLO_POPUP_KEY = "hello_popup_was_shown"
    }
}
