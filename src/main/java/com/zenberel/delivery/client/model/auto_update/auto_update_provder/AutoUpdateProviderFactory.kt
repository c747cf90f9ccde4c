/*
 * Builds the update provider with a private "autoupdate" SharedPreferences file taken from the App
 * instance, and returns it as the contract.
 */
package com.zenberel.delivery.client.model.auto_update.auto_update_provder

import android.content.Context
import app.clock.Clock
import com.zenberel.delivery.client.App
import database.AppDatabase
import ru.mibetec.base.model.network.global_error_handler.GlobalErrorHandlerContract
import ru.mibetec.model.appconfig.AppConfigRepository

class AutoUpdateProviderFactory {
    fun createAutoUpdateProvider(
        database: AppDatabase,
        appConfigProvider: AppConfigRepository,
        globalErrorHandler: GlobalErrorHandlerContract,
        clock: Clock
    ): AutoUpdateProviderContract {
        val preferences = App.getInstance().getSharedPreferences("autoupdate", Context.MODE_PRIVATE)
        // Each call constructs a new provider, rerunning its startup checks and registering
        // another error listener.
        return AutoUpdateProvider(
            database,
            preferences,
            appConfigProvider,
            globalErrorHandler,
            clock
        )
    }
}
