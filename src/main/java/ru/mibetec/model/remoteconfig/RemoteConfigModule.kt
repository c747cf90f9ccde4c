/*
 * Builds the remote-config objects as a chain. A private SharedPreferences file becomes a
 * KeyValueStorage, which backs a StoredPropertyAccess, and that is passed to createConfigProvider.
 * The provider itself reads a separate preferences file.
 */
package ru.mibetec.model.remoteconfig

import android.content.Context
import app.device.AppBuildConfig
import app.prefs.KeyValueStorage
import app.prefs.PropertyAccess
import app.prefs.SharedPreferencesStorage
import app.prefs.StoredPropertyAccess

class RemoteConfigModule {
    fun createFieldCustomizer(fieldStorage: KeyValueStorage): PropertyAccess {
        return StoredPropertyAccess(fieldStorage)
    }

    fun createFieldStorage(context: Context): KeyValueStorage {
        // Kept apart from the "firebase_config" file at createConfigProvider, so stored overrides
        // never mix with the provider's own persisted config.
        return SharedPreferencesStorage(context.getSharedPreferences("swap_fields", Context.MODE_PRIVATE))
    }

    fun createConfigProvider(context: Context, fieldCustomizer: PropertyAccess): FirebaseConfigProviderContract {
        val configProvider = FirebaseConfigProvider(
            context.getSharedPreferences("firebase_config", Context.MODE_PRIVATE)
        )

        // Only test builds allow config values to be overridden through the field customizer
        return if (AppBuildConfig.isTestBuild) FirebaseCustomisableConfigProvider(configProvider, fieldCustomizer) else configProvider
    }
}
