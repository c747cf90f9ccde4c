/*
 * Builds a SessionProvider over private preferences; constructing it also sets the getInstance
 * singleton.
 */
package ru.mibetec.base.model.session

import android.content.Context
import app.device.AppBuildConfig
import ru.mibetec.base.model.country.Country

class SessionProviderFactory {

    fun createSessionProvider(applicationContext: Context, currentCountry: Country): SessionStore {
        // Global builds keep a separate file per country code; other builds share one fixed file
        // name.
        val preferencesId = if (AppBuildConfig.isGlobalBuild) {
            "session_${currentCountry.countryCode}"
        } else {
            "com.zenberel.delivery.client"
        }

        val prefs = applicationContext.getSharedPreferences(preferencesId, Context.MODE_PRIVATE)

        return SessionProvider(prefs, currentCountry)
    }
}
