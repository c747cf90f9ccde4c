/*
 * Builds the store over the private SharedPreferences file "migration_popup" from the application
 * context, using the given config repository.
 */
package welnora

import android.content.Context

import app.core.BaseApplication

import ru.mibetec.model.appconfig.AppConfigRepository

class WelnoRaStorageFactory {
    fun create(appConfigProvider: AppConfigRepository): WelnoRaStore {
        val sharedPrefs = BaseApplication.context.getSharedPreferences("migration_popup", Context.MODE_PRIVATE)
        return WelnoRaStorage(
            sharedPrefs,
            appConfigProvider
        )
    }
}
