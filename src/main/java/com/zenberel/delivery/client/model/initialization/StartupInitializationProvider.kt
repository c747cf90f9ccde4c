/*
 * Runs the app's one-time startup sequence and reports its outcome through one shared
 * CompletableSubject that every caller of initialize receives. It first configures ActiveAndroid,
 * then subscribes to the auth streams so that user-scoped data is reset or refreshed whenever the
 * signed-in user changes. Next, a database migration and auth setup run in sequence, followed by a
 * parallel batch of config, translation, region, vehicle, card, Firebase and experiment refreshes.
 * Chat setup runs when that batch ends, whatever the outcome. Separately, order-composing data and
 * install attribution are handled on their own stream, and their errors never reach the returned
 * subject.
 */
package com.zenberel.delivery.client.model.initialization

import android.annotation.SuppressLint
import app.core.AppSchedulers
import app.core.BaseApplication
import app.device.AppBuildConfig
import com.activeandroid.sebbia.ActiveAndroid
import com.activeandroid.sebbia.Configuration
import com.zenberel.delivery.client.localization.money.MoneySerializer
import com.zenberel.delivery.client.model.CancelReasonsList
import com.zenberel.delivery.client.model.OrderComposingInfo
import com.zenberel.delivery.client.model.OrderMatter
import com.zenberel.delivery.client.model.RecentAddress
import com.zenberel.delivery.client.model.Statistics
import com.zenberel.delivery.client.model.StatisticsItem
import com.zenberel.delivery.client.model.TopUpBalanceProvider
import com.zenberel.delivery.client.model.User
import com.zenberel.delivery.client.model.auto_update.auto_update_provder.AutoUpdateProviderContract
import com.zenberel.delivery.client.model.tariff.DoorToDoorFee
import com.zenberel.delivery.client.model.tariff.WeightFeeSetting
import com.zenberel.delivery.client.ui.orders.utils.payment_type_provider.PaymentTypeProviderApi
import com.zenberel.utils.UserDatabaseMigrator
import com.zenberel.utils.serializer.DateTimeTypeSerializer
import com.zenberel.utils.serializer.LocalDateTypeSerializer
import com.zenberel.utils.serializer.PaymentMethodSerializer
import com.zenberel.utils.serializer.PhoneSerializer
import com.zenberel.utils.serializer.StringListSerializer
import database.UserDatabase
import io.reactivex.Completable
import io.reactivex.subjects.CompletableSubject
import java.util.concurrent.TimeUnit
import launch.AppStartTracker
import location.permission.LocationPermissionStore
import app.logging.Logger2
import notifications.NotificationSettings
import ru.mibetec.base.model.country.Country
import ru.mibetec.base.model.session.SessionStore
import ru.mibetec.base.translations.TranslationsSource
import ru.mibetec.base.utils.clearDisposable
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.client.model.experiments.ExperimentsConfig
import ru.mibetec.client.ui.chat.ChatDelegate
import ru.mibetec.model.analytics.AnalyticsTracker
import ru.mibetec.model.analytics.properties.UserProperties
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.attribution.AttributionProviderContract
import ru.mibetec.model.attribution.local.Attribution
import ru.mibetec.model.bank_card.BankCardSource
import ru.mibetec.model.order.OrderRepository
import ru.mibetec.model.order.RecipientPointRepository
import ru.mibetec.model.region.RegionProvider
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract
import ru.mibetec.model.vehicle_type.VehicleTypesRepository
import ru.mibetec.push_token.PushTokenRepository
import com.amplitude.api.Amplitude
import org.json.JSONObject

/**
 * An initialization provider that updates all global providers, i.e. providers important for every screen of the app
 */
class StartupInitializationProvider(
    private val permissionProvider: NotificationSettings,
    private val locationPermissionProvider: LocationPermissionStore,
    private val authProvider: AuthProviderContract,
    private val userDatabaseMigrator: UserDatabaseMigrator,
    private val appConfigProvider: AppConfigRepository,
    private val regionsProvider: RegionProvider,
    private val translationsProvider: TranslationsSource,
    private val chat: ChatDelegate,
    private val firebaseConfigProvider: FirebaseConfigProviderContract,
    private val attributionProvider: AttributionProviderContract,
    private val autoUpdateProvider: AutoUpdateProviderContract,
    private val vehicleTypesProvider: VehicleTypesRepository,
    private val bankCardProvider: BankCardSource,
    private val pushTokenProvider: PushTokenRepository,
    private val experimentsProvider: ExperimentsConfig,
    private val country: Country,
    private val sessionProvider: SessionStore,
    private val userDatabase: UserDatabase,
    private val paymentTypeProvider: PaymentTypeProviderApi,
    private val appStartTracker: AppStartTracker,
    private val orderProvider: OrderRepository,
    private val recipientPointProvider: RecipientPointRepository
) : InitializationContract {

    /**
     * Shared by every caller. A CompletableSubject keeps its terminal event, so callers who
     * subscribe after the batch has finished still receive completion or the error.
     */
    private val initializationSubject: CompletableSubject = CompletableSubject.create()
    /**
     * Backing field for isInitialized.
     */
    private var initialized = false

    /**
     * Suppressed because several subscribe calls below drop the Disposable they return.
     */
    @SuppressLint("CheckResult")
    @Synchronized
    override fun initialize(): Completable {
        // Because of @Synchronized and this flag, the second and every later call return the same
        // subject without starting any work again.
        if (isInitialized) return initializationSubject

        // Set before any work starts, so a failed run is never retried: later calls get the
        // subject, which then replays the error.
        isInitialized = true

        // Must run first because the callbacks below use Statistics and OrderComposingInfo, both
        // of which are registered as ActiveAndroid model classes.
        configureActiveAndroid()

        // reset user-related data when no user is signed in, otherwise refresh statistics and bank cards
        authProvider.observeCurrentUserState()
            .subscribe { userOpt ->
                if (userOpt.value?.let { Statistics.getInstance().update(true) } == null) {
                    orderProvider.reset()
                    recipientPointProvider.reset()
                    OrderComposingInfo.getInstance().reset()
                    OrderComposingInfo.getInstance().update(true)
                    userDatabase.clear()
                    Statistics.reset()
                } else {
                    // Errors are only logged, so a card failure here does not affect
                    // initialization.
                    bankCardProvider.updateBankCards()
                        .subscribe({ }, { e -> Logger2.error(e) { "Failed to update bank cards" } })
                }

                // Runs for every user-state emission, in both branches.
                translationsProvider.getResource().update()
                    .subscribe(
                        { Logger2.info { "Translations updated" } },
                        { e -> Logger2.error(e) { "Failed to update translations" } }
                    )
            }

        // A separate stream from observeCurrentUserState. With no user, OrderComposingInfo gets
        // null and the analytics id property gets a null userId.
        authProvider.observeUser()
            .subscribe(
                { userOpt ->
                    OrderComposingInfo.getInstance().onAuthorizationStateChanged(userOpt.value)
                    AnalyticsTracker.setUserProperty(UserProperties.IdProperty(userOpt.value?.userId))
                },
                { e -> Logger2.error(e) { "User updated error" } }
            )

        // The steps run strictly in order, and a failure skips the rest: if migrate fails,
        // clearCache and init never run. onErrorComplete then turns that failure into completion,
        // so the required batch still starts.
        val migration = userDatabaseMigrator.migrate()
            .andThen(authProvider.clearCache())
            .andThen(authProvider.init())
            .onErrorComplete()

        // Deferred so that currentUser is read at subscription time, which is after
        // authProvider.init() in the migration chain has finished, not when this stream is built.
        val experimentsStream = Completable.defer {
            experimentsProvider.updateExperiments(
                userId = authProvider.currentUser?.userId,
                userExperiments = authProvider.currentUser?.experiments.orEmpty()
            ).doOnComplete {
                // Runs only when the experiments update completes without error.
                AnalyticsTracker.setUserProperty(UserProperties.InsurancePresetsExpProperty(experimentsProvider.getInsuranceTemplateValue()))
            }
        }

        // mergeArray subscribes to all nine sources at once. It completes only when all nine have
        // completed, and the first error ends the merge and disposes the others.
        val requiredInitialization = Completable
            .mergeArray(
                appConfigProvider.getServerConfigResource().update().ignoreElement(),
                appConfigProvider.getClientConfigResource().update().ignoreElement(),
                translationsProvider.getResource().update().ignoreElement(),
                autoUpdateProvider.updateCurrentState(),
                regionsProvider.getRegionsResource().update().ignoreElement(),
                vehicleTypesProvider.networkResource.update().ignoreElement(),
                bankCardProvider.updateBankCards().ignoreElement(),
                updateFirebaseConfig(),
                experimentsStream
            )
            .observeOn(AppSchedulers.getMainScheduler())
            .doFinally {
                // doFinally fires on completion, error or disposal, so chat is always set up once
                // the batch ends.
                setUpChat()
            }.doOnComplete {
                // Hands the batch result to the subject that callers hold.
                initializationSubject.onComplete()
            }
            .doOnError { e -> initializationSubject.onError(e) }

        // Independent of the required batch: it is not chained to migration, its errors are
        // swallowed and it never signals the subject.
        Completable.mergeArray(
            OrderComposingInfo.getInstance().update(true),
            trackInstallSourceAndDelay()
        ).onErrorComplete()
            .subscribe()

        // The only subscription that starts migration and the batch. Errors have already reached
        // the subject through doOnError, so here they are only logged and then swallowed.
        migration.andThen(requiredInitialization)
            .doOnError { Logger2.info { "Failed to initialize" } }
            .onErrorComplete().subscribe()

        // Returned at once; callers wait on it for the asynchronous result.
        return initializationSubject
    }

    override var isInitialized: Boolean
        get() = this.initialized
        set(value) {
            this.initialized = value
        }

    /**
     * Registers the column serializers and model classes with the ORM and opens the database under
     * the given name and version.
     */
    private fun configureActiveAndroid() {
        ActiveAndroid.setLoggingEnabled(AppBuildConfig.isLogcatEnabled)
        ActiveAndroid.initialize(
            Configuration.Builder(BaseApplication.context)
                .addTypeSerializers(MoneySerializer::class.java)
                .addTypeSerializer(DateTimeTypeSerializer::class.java)
                .addTypeSerializer(LocalDateTypeSerializer::class.java)
                .addTypeSerializer(PaymentMethodSerializer::class.java)
                .addTypeSerializer(StringListSerializer::class.java)
                .addTypeSerializer(PhoneSerializer::class.java)
                .setDatabaseName("mibetec_client")
                .setDatabaseVersion(89)
                .addModelClass(User::class.java)
                .addModelClass(RecentAddress::class.java)
                .addModelClass(OrderMatter::class.java)
                .addModelClass(Statistics::class.java)
                .addModelClass(StatisticsItem::class.java)
                .addModelClass(User::class.java)
                .addModelClass(OrderComposingInfo::class.java)
                .addModelClass(CancelReasonsList::class.java)
                .addModelClass(WeightFeeSetting::class.java)
                .addModelClass(DoorToDoorFee::class.java)
                .addModelClass(TopUpBalanceProvider::class.java)
                .create(), false
        )
    }

    /**
     * Initializes chat, then hides its message visibility.
     */
    private fun setUpChat() {
        chat.ensureInitialized()
        chat.setMessageVisibility(false)
    }

    /**
     * doFinally sends the analytics properties whether the config fetch succeeds or fails, using
     * whatever entries the provider holds at that moment.
     */
    private fun updateFirebaseConfig(): Completable {
        return firebaseConfigProvider.update()
            .observeOn(AppSchedulers.getMainScheduler())
            .doFinally {
                val analytics = Amplitude.getInstance()
                val bundle = JSONObject()

                // Keys are written in order: the version, then each raw config entry, then the two
                // permission flags. JSONObject.put replaces existing keys, so a raw entry named
                // location_permission would be overwritten by the flag.
                bundle.put("last_config_updated_version", firebaseConfigProvider.lastUpdatedConfigVersion)
                for ((k, v) in firebaseConfigProvider.actualRawEntries) {
                    bundle.put(k, v)
                }

                bundle.put(
                    "notifications_permission",
                    when {
                        permissionProvider.isEnabled() -> "enabled"
                        else -> "disabled"
                    }
                )

                bundle.put(
                    "location_permission",
                    when {
                        locationPermissionProvider.hasLocationPermission() -> "enabled"
                        else -> "disabled"
                    }
                )

                analytics.setUserProperties(bundle)

                // The same raw entries are also passed as session parameters.
                AnalyticsTracker.setSessionParams(firebaseConfigProvider.actualRawEntries)
            }
    }

    /**
     * Does nothing without a campaign. Otherwise it sets both the current and first-visit variants
     * of campaign and source, and mediaSource is set even if it is null.
     */
    private fun trackAttribution(attributionInfo: Attribution) {
        val campaign = attributionInfo.campaign
        if (campaign != null) {
            AnalyticsTracker.setUserProperty(UserProperties.UtmCampaignProperty(campaign))
            AnalyticsTracker.setUserProperty(UserProperties.FirstVisitUtmCampaignProperty(campaign))
            AnalyticsTracker.setUserProperty(UserProperties.UtmSourceProperty(attributionInfo.mediaSource))
            AnalyticsTracker.setUserProperty(UserProperties.FirstVisitUtmSourceProperty(attributionInfo.mediaSource))
        }
    }

    private fun trackInstallSourceAndDelay(): Completable {
        // Reports any attribution already known right away; the stream below covers later
        // arrivals.
        attributionProvider.currentAttribution?.let { trackAttribution(it) }
        // Every emission is tracked again on the main thread, and the subscription is handed to
        // clearDisposable.
        attributionProvider.attributionStream
            .observeOn(AppSchedulers.getMainScheduler())
            .subscribe { it -> trackAttribution(it) }
            .clearDisposable()

        // Completable.timer runs on the computation scheduler by default, so the action runs there
        // about 5 seconds after subscription.
        return Completable.timer(5, TimeUnit.SECONDS)
            .andThen(
                Completable
                    .fromAction {
                        // Authentication is checked only at that moment: if the user signs in
                        // later, nothing is submitted from here.
                        if (authProvider.isAuthenticated) {
                            attributionProvider.ensureAttributionSubmitted()
                        }
                    }
            )
    }
}
