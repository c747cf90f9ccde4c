/*
 * Keeps the map hint's dismissal in private SharedPreferences. closeMap sets the flag, and
 * onBackPressed returns it, giving false until closeMap has run.
 */
package com.zenberel.delivery.client.ui.recipient_point_detail.map

import android.content.Context
import android.content.SharedPreferences

class DetailRecipientPointMapSettingsProvider(private val context: Context) :
    MapBackPressHandler {

    companion object {
        private const val PREFERENCES_NAME = "DetailOrderMapV2Settings"
        private const val HELLO_POPUP_KEY = "hello_popup_was_shown"
    }

    /**
     * Opened lazily on first use, so building the provider does not touch storage.
     */
    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(
            PREFERENCES_NAME,
            Context.MODE_PRIVATE
        )
    }

    override fun closeMap() {
        preferences.edit().putBoolean(HELLO_POPUP_KEY, true).apply()
    }

    override fun onBackPressed(): Boolean {
        return preferences.getBoolean(HELLO_POPUP_KEY, false)
    }
}
