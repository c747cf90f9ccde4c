/*
 * Builds the app's startup initializer from its many providers and repositories. Only the user DAO
 * is not passed straight through: it is first wrapped in a UserDatabaseMigrator. The migrator and
 * every other dependency then go to StartupInitializationProvider. The result is returned only as
 * InitializationContract, so callers see just isInitialized and initialize. The factory keeps no
 * state between calls.
 */
package com.zenberel.delivery.client.model.initialization

import com.zenberel.delivery.client.model.auto_update.auto_update_provder.AutoUpdateProviderContract
import com.zenberel.utils.UserDatabaseMigrator
import com.zenberel.delivery.client.ui.orders.utils.payment_type_provider.PaymentTypeProviderApi
import database.UserDatabase
import launch.AppStartTracker
import location.permission.LocationPermissionStore
import notifications.NotificationSettings
import ru.mibetec.base.model.country.Country
import ru.mibetec.base.model.session.SessionStore
import ru.mibetec.base.translations.TranslationsSource
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.client.model.auth.local.UserDao
import ru.mibetec.client.model.experiments.ExperimentsConfig
import ru.mibetec.client.ui.chat.ChatDelegate
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.attribution.AttributionProviderContract
import ru.mibetec.model.bank_card.BankCardSource
import ru.mibetec.model.order.OrderRepository
import ru.mibetec.model.order.RecipientPointRepository
import ru.mibetec.model.region.RegionProvider
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract
import ru.mibetec.model.vehicle_type.VehicleTypesRepository
import ru.mibetec.push_token.PushTokenRepository

/**
 * Has no fields, so one instance can serve any number of calls.
 */
class StartupInitializationProviderFactory {
    /**
     * The constructor call below lists regionsProvider before translationsProvider, the reverse of
     * this parameter list. When adding or moving a dependency, match arguments by meaning rather
     * than by position.
     */
    fun createInitializationProvider(
            permissionProvider: NotificationSettings,
            locationPermissionProvider: LocationPermissionStore,
            authProvider: AuthProviderContract,
            appConfigProvider: AppConfigRepository,
            translationsProvider: TranslationsSource,
            regionsProvider: RegionProvider,
            chat: ChatDelegate,
            firebaseConfigProvider: FirebaseConfigProviderContract,
            attributionProvider: AttributionProviderContract,
            autoUpdateProvider: AutoUpdateProviderContract,
            vehicleTypesProvider: VehicleTypesRepository,
            bankCardProvider: BankCardSource,
            pushTokenProvider: PushTokenRepository,
            experimentsConfigProvider: ExperimentsConfig,
            country: Country,
            userDao: UserDao,
            sessionProvider: SessionStore,
            userDatabase: UserDatabase,
            paymentTypeProvider: PaymentTypeProviderApi,
            appStartTracker: AppStartTracker,
            orderProvider: OrderRepository,
            recipientPointProvider: RecipientPointRepository
    ): InitializationContract {
        // A new migrator is built on each call, so initializers from separate calls never share
        // one.
        val userDatabaseMigrator = UserDatabaseMigrator(userDao)
        // The concrete type is hidden behind the returned contract, so swapping the implementation
        // does not affect callers.
        return StartupInitializationProvider(
                permissionProvider,
                locationPermissionProvider,
                authProvider,
                userDatabaseMigrator,
                appConfigProvider,
                regionsProvider,
                translationsProvider,
                chat,
                firebaseConfigProvider,
                attributionProvider,
                autoUpdateProvider,
                vehicleTypesProvider,
                bankCardProvider,
                pushTokenProvider,
                experimentsConfigProvider,
                country,
                sessionProvider,
                userDatabase,
                paymentTypeProvider,
                appStartTracker,
                orderProvider,
                recipientPointProvider
        )
    }
}
