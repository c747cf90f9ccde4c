/*
 * Wires the order-compose layer. It builds ComposeOrderProvider from network, database, config,
 * analytics and formatting dependencies. It wraps any ComposeOrderProviderContract in
 * OrderSmsNotificationManager to serve WhitelabelOrderApi. It also creates the default
 * FormStateSaver. The types chain: a saver from createFormStateSaver can go into
 * createComposeOrderProvider, and that provider can then go into
 * createOrderSmsNotificationManager.
 */
package com.zenberel.delivery.client.model.order.compose

import app.clock.OffsetClock
import com.zenberel.delivery.client.model.order.OrderSmsNotificationManager
import com.zenberel.delivery.client.model.order.compose.local.FormStateSaver
import com.zenberel.delivery.client.model.order.compose.local.FormStateSaverImpl
import com.zenberel.delivery.client.model.order.default_data.ComposeOrderDefaults
import database.UserDatabase
import testutils.TestUtilsProvider
import ru.mibetec.base.formatter.phone.local.PhoneFormatter
import ru.mibetec.base.model.country.Country
import ru.mibetec.base.model.network.ApiProvider
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.client.model.experiments.ExperimentsConfig
import ru.mibetec.client.model.white_label.WhitelabelOrderApi
import ru.mibetec.model.analytics.mibetec_analitycs_provider.AnalyticsProvider
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.attribution.AttributionProviderContract
import ru.mibetec.model.geocoder.GeocoderService
import ru.mibetec.model.insurance_templates.InsuranceTemplatesSource
import ru.mibetec.model.order.OrderRepository
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract
import ru.mibetec.model.region.RegionProvider
import ru.mibetec.model.tariff_details.SyveViaRepository
import ru.mibetec.model.vehicle_type.VehicleTypesRepository
import app.timezone.TimeZoneProvider

/**
 * Stateless; every method returns a new object.
 */
class ComposeOrderProviderFactory {

    /**
     * The constructor receives timeZoneProvider after OffsetClock, which this method supplies
     * itself instead of taking it from the caller. Its argument order therefore differs from this
     * parameter list, so edit both with care.
     */
    fun createComposeOrderProvider(apiBuilder: ApiProvider, database: UserDatabase, appConfigProvider: AppConfigRepository, vehicleTypesProvider: VehicleTypesRepository,
                                   firebaseConfigProvider: FirebaseConfigProviderContract, orderProviderContract: OrderRepository,
                                   composeOrderDefaultsProvider: ComposeOrderDefaults, authProvider: AuthProviderContract, testUtilsProvider: TestUtilsProvider,
                                   syveViaProvider: SyveViaRepository, timeZoneProvider: TimeZoneProvider, experimentsConfigProvider: ExperimentsConfig,
                                   geocoderProvider: GeocoderService, mibetecAnalyticsProvider: AnalyticsProvider, formStateSaver: FormStateSaver, attributionProvider: AttributionProviderContract,
                                   regionsProvider: RegionProvider, insuranceTemplatesProvider: InsuranceTemplatesSource, phoneFormatUtils: PhoneFormatter, currentCountry: Country): ComposeOrderProviderContract {
        // OffsetClock is passed as a single shared instance, so every provider built here uses the
        // same clock.
        return ComposeOrderProvider(apiBuilder, database, appConfigProvider, vehicleTypesProvider, firebaseConfigProvider, orderProviderContract,
                composeOrderDefaultsProvider, authProvider, testUtilsProvider, syveViaProvider, experimentsConfigProvider, geocoderProvider,
                mibetecAnalyticsProvider, OffsetClock, timeZoneProvider, formStateSaver, attributionProvider, regionsProvider, insuranceTemplatesProvider,
                phoneFormatUtils, currentCountry);
    }

    /**
     * Through this manager, applyWhitelabelToOrder loads the order in EDIT mode on the given
     * provider, turns on recipient SMS notifications and submits the form.
     */
    fun createOrderSmsNotificationManager(composeOrderProvider: ComposeOrderProviderContract): WhitelabelOrderApi {
        return OrderSmsNotificationManager(composeOrderProvider)
    }

    /**
     * Takes no arguments; each call returns a separate saver.
     */
    fun createFormStateSaver(): FormStateSaver {
        return FormStateSaverImpl()
    }

}
