/*
 * Builds the restore-session presenter, wrapping the user DAO in a new UserDatabaseMigrator and
 * passing the other dependencies through unchanged. The declared return type is the contract
 * interface, so callers reach the presenter only through RestoreSessionContract and its
 * BasePresenter methods.
 */
package com.zenberel.delivery.client.ui.restore_session

import com.zenberel.delivery.client.model.initialization.InitializationContract
import com.zenberel.utils.UserDatabaseMigrator
import app.device.DeviceIdProvider
import ru.mibetec.client.model.auth.local.UserDao
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.region.RegionProvider
import welcome.back.WelcomeBackStore

class RestoreSessionPresenterFactory {

    fun create(
        startupInitializationProvider: InitializationContract,
        welcomeBackProvider: WelcomeBackStore,
        appConfigProvider: AppConfigRepository,
        regionsProvider: RegionProvider,
        userDao: UserDao,
        deviceId: DeviceIdProvider,
    ): RestoreSessionContract {
        return RestoreSessionPresenter(
            startupInitializationProvider = startupInitializationProvider,
            welcomeBackProvider = welcomeBackProvider,
            appConfigProvider = appConfigProvider,
            regionsProvider = regionsProvider,
            userDatabaseMigrator = UserDatabaseMigrator(userDao),
            deviceId = deviceId,
        )
    }
}
