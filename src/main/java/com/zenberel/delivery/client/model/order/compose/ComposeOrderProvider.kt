/*
 * Builds, stores and restores order composition forms. acquireForm first tries to rebuild a form
 * from a locally stored record no older than one day, joined with freshly gathered settings. Any
 * failure on that path falls back to a new form: blank for NEW, or built from a freshly fetched
 * reference order for EDIT and CLONE. Settings come from zipping server and client config, vehicle
 * types, tariff details and insurance templates, and payment types are derived per form type from
 * the current user's methods. saveForm stamps and stores a form's data, prepareFromOrder deletes
 * stored records, and both run their disk work on the database scheduler.
 */
package com.zenberel.delivery.client.model.order.compose

import app.geo.OrderFormAnalytics
import app.clock.Clock
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderOrigin
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderSettings
import com.zenberel.delivery.client.model.order.compose.local.FormStateSaver
import com.zenberel.delivery.client.model.order.compose.remote.ComposeOrderApi
import com.zenberel.delivery.client.model.order.default_data.ComposeOrderDefaults
import com.zenberel.delivery.client.ui.orders.utils.payment_type_provider.PaymentType
import app.compose.db.ComposeOrderDataRecord
import app.compose.db.ComposeOrderFormRecord
import app.compose.db.ComposeRecordStore
import io.reactivex.Completable
import io.reactivex.Single
import logging.Logger
import org.joda.time.DateTime
import org.joda.time.Duration
import ru.mibetec.base.formatter.phone.local.PhoneFormatter
import ru.mibetec.base.model.base.NetworkResource
import ru.mibetec.base.model.country.Country
import ru.mibetec.base.model.network.ApiProvider
import ru.mibetec.base.model.order.OrderFormType
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.client.model.auth.local.LocalUser
import ru.mibetec.client.model.experiments.ExperimentsConfig
import ru.mibetec.client.model.shared.PaymentMethod
import ru.mibetec.model.analytics.mibetec_analitycs_provider.AnalyticsProvider
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.appconfig.client.local.AppClientConfig
import ru.mibetec.model.appconfig.server.local.AppServerConfig
import ru.mibetec.model.attribution.AttributionProviderContract
import ru.mibetec.model.geocoder.GeocoderService
import ru.mibetec.model.insurance_templates.InsuranceTemplatesSource
import ru.mibetec.model.order.OrderRepository
import ru.mibetec.model.order.local.Order
import ru.mibetec.model.region.RegionProvider
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract
import ru.mibetec.model.tariff_details.SyveViaRepository
import ru.mibetec.model.vehicle_type.VehicleTypesRepository
import app.core.Schedulers
import database.LocalDatabase
import testutils.TestUtilsProvider
import app.timezone.TimeZoneProvider

/**
 * Dependencies are held for the lifetime of the provider; api and cache are created once from
 * apiBuilder and database during construction.
 */
class ComposeOrderProvider(
    apiBuilder: ApiProvider,
    database: LocalDatabase,
    private val appConfigProvider: AppConfigRepository,
    private val vehicleTypesProvider: VehicleTypesRepository,
    private val firebaseConfigProvider: FirebaseConfigProviderContract,
    private val orderProvider: OrderRepository,
    private val defaultState: ComposeOrderDefaults,
    private val authProvider: AuthProviderContract,
    private val testUtilsProvider: TestUtilsProvider,
    private val syveViaProvider: SyveViaRepository,
    private val experimentsConfigProvider: ExperimentsConfig,
    private val geocoderProvider: GeocoderService,
    private val mibetecAnalyticsProvider: AnalyticsProvider,
    private val clock: Clock,
    private val timeZoneProvider: TimeZoneProvider,
    private val formStateSaver: FormStateSaver,
    private val attributionProvider: AttributionProviderContract,
    private val regionsProvider: RegionProvider,
    private val insuranceTemplatesProvider: InsuranceTemplatesSource,
    private val phoneFormatUtils: PhoneFormatter,
    private val country: Country,
) : ComposeOrderProviderContract {
    /**
     * Each construction overwrites the shared instance, so getInstance returns whichever provider
     * was built last.
     */
    init {
        instance = this
    }

    companion object {
        /**
         * A stored record is accepted for one day after its lastUpdate; for example, a form saved
         * at 10:00 on one day is rejected by loadCachedRecord after 10:00 the next day.
         */
        private val CACHE_TTL = Duration.standardDays(1)

        /**
         * Calling getInstance before any provider has been constructed throws
         * UninitializedPropertyAccessException, because this lateinit field is still unset.
         */
        private lateinit var instance: ComposeOrderProviderContract

        @JvmStatic
        fun getInstance(): ComposeOrderProviderContract = instance
    }


    private val api: ComposeOrderApi = apiBuilder.createApi(ComposeOrderApi::class.java)
    private val cache: ComposeRecordStore = database.get(ComposeRecordStore::class.java)

    /**
     * Builds a payment type list for every OrderFormType in enum order, and the linked map keeps
     * that order. The list for each form type is made from the user's methods, or from defaults
     * when none of them qualify.
     */
    private fun buildPaymentTypes(
        user: LocalUser?,
        appConfig: AppClientConfig,
        serverConfig: AppServerConfig
    ): Map<OrderFormType, List<PaymentType>> {
        val result = linkedMapOf<OrderFormType, List<PaymentType>>()
        // A null user yields no methods, so every form type gets only the fallback defaults.
        val methods = user?.paymentMethods ?: emptyList<PaymentMethod>()
        for (type in OrderFormType.values()) {
            val types = mutableListOf<PaymentType>()
            methods.forEach { method ->
                when (method) {
                    // When both legacy client payment flags are on, cash turns into two client
                    // payment entries instead of plain CASH.
                    PaymentMethod.CASH ->  {
                        if (appConfig.isClientPaymentType && serverConfig.isLegacyClientPaymentTypeEnabled) {
                            types.add(PaymentType.CLIENT_PAYMENT_CASH_BANK_CARD)
                            types.add(PaymentType.CLIENT_PAYMENT_CASH_WITHOUT_TAX)
                        } else {
                            types.add(PaymentType.CASH)
                        }
                    }

                    PaymentMethod.BANK_CARD,
                    PaymentMethod.QIWI -> {
                        // Card and QIWI entries appear only when bank cards are enabled and the
                        // user is signed in or anonymous card payment is allowed.
                        if (appConfig.isBankCardEnabled && (authProvider.isAuthenticated || appConfig.isAnonymousBankCardEnabled)) {
                            types.add(PaymentType.fromPaymentMethod(method))
                        }
                    }

                    PaymentMethod.LEGAL_ENTITY -> {
                        // This branch is reached only when methods came from a non-null user,
                        // since a null user yields an empty list. The entry is kept for non-person
                        // users, or for persons when balance payment for individuals is enabled.
                        if (!user!!.isPerson || appConfig.isBalancePaymentForIndividualPersonClientEnabled) {
                            types.add(PaymentType.fromPaymentMethod(method))
                        }
                    }

                    PaymentMethod.PAYMENT_SYSTEM -> {
                        // This is the only check that depends on the form type itself. The payment
                        // system entry is skipped for excluded form types, and for every form type
                        // when no first order payment provider is configured.
                        if (type !in appConfig.paymentSystemExcludedFormTypes &&
                            serverConfig.getFirstOrderPaymentProvider() != null) {
                            types.add(PaymentType.fromPaymentMethod(
                                PaymentMethod.PAYMENT_SYSTEM
                            ))
                        }
                    }

                    else -> {
                    }
                }
            }
            if (types.isEmpty()) {
                // None of the user's methods fit this form type, so fall back to the defaults
                if (appConfig.isClientPaymentType && serverConfig.isLegacyClientPaymentTypeEnabled) {
                    types.add(PaymentType.CLIENT_PAYMENT_CASH_BANK_CARD)
                    types.add(PaymentType.CLIENT_PAYMENT_CASH_WITHOUT_TAX)
                } else {
                    types.add(PaymentType.CASH)
                }
                // The fallback also adds the configured non-cash methods under the same sign-in
                // gate as cards. For example, a person with only LEGAL_ENTITY and the individual
                // balance flag off gets CASH followed by those non-cash methods.
                if (appConfig.isBankCardEnabled && appConfig.nonCashPaymentMethods.isNotEmpty() && (authProvider.isAuthenticated || appConfig.isAnonymousBankCardEnabled)) {
                    types.addAll(appConfig.nonCashPaymentMethods.map { PaymentType.fromPaymentMethod(it) })
                }
            }
            result[type] = types
        }
        return result
    }

    /**
     * Fetches all five sources, preferring cached copies, and emits once every one has succeeded;
     * a failure of any source fails the whole Single. The fetched vehicle types value is ignored,
     * and activeTypes is read from the repository after the fetch completes.
     */
    private fun calculateSettings(): Single<ComposeOrderSettings> {
        val appConfigServer = appConfigProvider.getServerConfigResource().fetch(NetworkResource.Source.PREFER_CACHE)
        val appConfigClient = appConfigProvider.getClientConfigResource().fetch(NetworkResource.Source.PREFER_CACHE)
        val vehicleTypes = vehicleTypesProvider.networkResource.fetch(NetworkResource.Source.PREFER_CACHE)
        val syveVia = syveViaProvider.getDetailsList()
        val insuranceTemplates = insuranceTemplatesProvider.getTemplates()
        return Single
            .zip(appConfigServer, appConfigClient, vehicleTypes, syveVia, insuranceTemplates) { server, client, _, details, templates ->
                ComposeOrderSettings(
                    firebaseConfig = firebaseConfigProvider,
                    experimentsConfig = experimentsConfigProvider,
                    serverConfig = server,
                    clientConfig = client,
                    vehicleTypes = vehicleTypesProvider.activeTypes,
                    paymentTypes = buildPaymentTypes(authProvider.currentUser, client, server),
                    user = authProvider.currentUser,
                    syveVia = details,
                    currentRegion = regionsProvider.currentRegion,
                    insuranceTemplates = templates,
                    country = country,
                )
            }
    }

    /**
     * Builds a brand new form with no stored data, attaching analytics for the requested origin.
     */
    private fun acquireFormOf(origin: ComposeOrderOrigin, referenceOrderId: Order.OrderId?): Single<ComposeOrderForm> {
        val analytics = OrderFormAnalytics(origin, mibetecAnalyticsProvider)

        return when (origin) {
            ComposeOrderOrigin.NEW -> {
                calculateSettings()
                    .map { settings ->
                        ComposeOrderForm(
                            settings = settings,
                            defaultState = defaultState,
                            clock = clock,
                            timeZone = timeZoneProvider.getZone(),
                            api = api,
                            analytics = analytics,
                            experimentsProvider = experimentsConfigProvider,
                            geocoderProvider = geocoderProvider,
                            formStateSaver = formStateSaver,
                            attributionProvider = attributionProvider,
                            phoneFormatUtils = phoneFormatUtils,
                        )
                    }
                    .doOnSubscribe { Logger.debug("ComposeOrderProvider") { "Creating new form for new order" } }
            }

            ComposeOrderOrigin.EDIT,
            ComposeOrderOrigin.CLONE -> {
                // Edit and clone need a reference order; a null id throws NullPointerException
                // here, while NEW ignores the id.
                val orderId = referenceOrderId!!
                // The order is fetched first and settings only after it arrives, so the two
                // requests run one after the other; the pair is then unpacked to build the form.
                fetchOrder(orderId.value)
                    .flatMap { order ->
                        calculateSettings().map { settings ->
                            settings to order
                        }
                    }
                    .map { (settings, order) ->
                        ComposeOrderForm(
                            origin = origin,
                            referenceOrder = order,
                            settings = settings,
                            defaultState = defaultState,
                            clock = clock,
                            timeZone = timeZoneProvider.getZone(),
                            api = api,
                            analytics = analytics,
                            experimentsProvider = experimentsConfigProvider,
                            geocoderProvider = geocoderProvider,
                            formStateSaver = formStateSaver,
                            attributionProvider = attributionProvider,
                            phoneFormatUtils = phoneFormatUtils,
                        )
                    }
                    .doOnSubscribe {
                        // The log message is produced only when the chain is subscribed.
                        Logger.debug("ComposeOrderProvider") { "Creating new form for $origin order $orderId" }
                    }
            }
        }
    }

    /**
     * Restores a form from the stored record. The record is read on the database scheduler and
     * zipped with settings, and analytics use the origin saved in the record. Errors are logged
     * and passed on, and acquireForm turns them into a fresh build.
     */
    private fun loadExistingComposeOrderForm(
        origin: ComposeOrderOrigin,
        referenceOrderId: Order.OrderId?
    ): Single<ComposeOrderForm> {
        return Single
            .fromCallable { loadCachedRecord(origin, referenceOrderId) }
            .subscribeOn(Schedulers.databaseScheduler)
            .zipWith(calculateSettings()) { record, settings -> Pair(record, settings) }
            .map { (record, settings) ->
                val analytics = OrderFormAnalytics(record.origin, mibetecAnalyticsProvider)

                ComposeOrderForm(
                    record = record,
                    settings = settings,
                    defaultState = defaultState,
                    clock = clock,
                    timeZone = timeZoneProvider.getZone(),
                    api = api,
                    analytics = analytics,
                    experimentsProvider = experimentsConfigProvider,
                    geocoderProvider = geocoderProvider,
                    formStateSaver = formStateSaver,
                    attributionProvider = attributionProvider,
                    phoneFormatUtils = phoneFormatUtils,
                )
            }
            .doOnSuccess { form ->
                Logger.debug("ComposeOrderProvider") {
                    "Loaded existing compose form for $origin $referenceOrderId: " +
                            "settings = ${form.settings}; " +
                            "data = ${form.data}"
                }
            }
            .doOnError { e ->
                Logger.error(e, "ComposeOrderProvider") {
                    "Failed to load existing compose form for $origin $referenceOrderId: $e"
                }
            }
    }

    /**
     * Throws IllegalStateException both when no record exists for this origin and order and when
     * the record has expired, so each case lets acquireForm fall back.
     */
    private fun loadCachedRecord(origin: ComposeOrderOrigin, referenceOrderId: Order.OrderId?): ComposeOrderFormRecord {
        val cachedForm = cache.loadRecord(
            origin = origin,
            referenceOrderId = referenceOrderId?.value
        ) ?: error("No cache is available for $origin $referenceOrderId")

        // Expiry is measured against DateTime.now rather than the injected clock; a record is
        // expired once lastUpdate plus one day is earlier than now.
        if (cachedForm.lastUpdate + CACHE_TTL < DateTime.now()) {
            error("Cache for $origin $referenceOrderId has expired")
        }

        return cachedForm
    }

    /**
     * Deferring delays getOrderFresh until subscription, so each subscriber triggers its own
     * fetch.
     */
    private fun fetchOrder(orderId: Long): Single<Order> {
        return Single.defer { orderProvider.getOrderFresh(Order.OrderId(orderId)) }
    }

    /**
     * Every save stamps the record with the current time, which restarts its one-day lifetime.
     */
    private fun saveCacheEntry(form: ComposeOrderForm) {
        cache.saveRecord(ComposeOrderFormRecord(
            localId = 0,
            origin = form.origin,
            referenceOrderId = form.referenceOrderId?.value,
            lastUpdate = DateTime.now(),
            data = ComposeOrderDataRecord(form.data),
        ))
    }

    private fun logSavedForm(form: ComposeOrderForm) {
        Logger.debug("ComposeOrderProvider") {
            "Saved form ${form.origin} ${form.referenceOrderId}: " +
                    "settings = ${form.settings}; " +
                    "data = ${form.data}"
        }
    }

    /**
     * With a reference id, only that order's record for this origin is removed; without one, every
     * record of this origin is removed.
     */
    private fun clearCacheEntry(referenceOrderId: Order.OrderId?, origin: ComposeOrderOrigin) {
        if(referenceOrderId != null) {
            cache.deleteByReferenceId(origin, referenceOrderId.value)
        } else {
            cache.deleteByOrigin(origin)
        }
    }

    /**
     * Any error on the restore path, including a settings fetch failure, triggers acquireFormOf,
     * which fetches settings again; errors from that fresh build reach the caller.
     */
    override fun acquireForm(origin: ComposeOrderOrigin, referenceOrderId: Order.OrderId?): Single<ComposeOrderForm> {
        return loadExistingComposeOrderForm(origin, referenceOrderId)
            .onErrorResumeNext { acquireFormOf(origin, referenceOrderId) }
    }

    /**
     * Nothing is written until the Completable is subscribed, and the form is logged only after
     * the write completes without error.
     */
    override fun saveForm(form: ComposeOrderForm): Completable {
        return Completable
            .fromAction { saveCacheEntry(form) }
            .subscribeOn(Schedulers.databaseScheduler)
            .doOnComplete { logSavedForm(form) }
    }

    /**
     * Clears the stored form so that the next acquireForm for this origin and order builds fresh
     * instead of restoring old data.
     */
    override fun prepareFromOrder(origin: ComposeOrderOrigin, referenceOrderId: Order.OrderId?) : Completable {
        return Completable.fromAction { clearCacheEntry(referenceOrderId, origin) }
            .subscribeOn(Schedulers.databaseScheduler)
    }
}
