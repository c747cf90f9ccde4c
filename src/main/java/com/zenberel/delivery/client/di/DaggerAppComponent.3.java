package com.zenberel.delivery.client.di;

import android.app.Application;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import ru.mibetec.base.model.base.NetworkResource;
import ru.mibetec.base.model.country.Country;
import ru.mibetec.base.model.network.global_error_handler.GlobalErrorHandlerContract;
import ru.mibetec.client.model.auth.AuthProviderContract;
import ru.mibetec.model.address_suggestion.remote.AddressSuggestionsApi;
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract;
import ru.mibetec.model.tariff_details.local.SyveVia;
import ru.mibetec.model.tariff_details.remote.SyveViaApi;
import ru.mibetec.model.volume_discount.DaltaTraProvider;

/**
 * Holds the application's dependency graph. Every binding is wired once in initialize, and
 * dependants are handed Provider objects rather than finished instances.
 */
public final class DaggerAppComponent {

    /**
     * Each field keeps the Provider that dependants receive. A binding wrapped in DoubleCheck is
     * cached, so all dependants within this component share one instance of it.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * The Application is the root input here; most platform-facing bindings below take it as
         * their first dependency.
         */
        private Provider<Application> applicationProvider;
        private Provider<ru.mibetec.client.ui.chat.ChatProvider> chatProvider;
        private Provider<com.zenberel.delivery.client.ui.recipient_point_detail.map.RecipientPointMapScreenFactory> recipientPointMapScreenProvider;
        private Provider<ru.mibetec.model.analytics.AnalyticsListener> chatAnalyticsListenerProvider;
        private Provider<com.zenberel.delivery.client.ui.recipient_point_detail.detail.RecipientPointDetailScreenFactory> recipientDetailProvider;
        private Provider<environment.EnvironmentProvider> environmentProvider;
        private Provider<com.zenberel.delivery.client.login_ui.LoginScreenFactory> loginProvider;
        private Provider<FirebaseConfigProviderContract> firebaseConfigProvider;
        private Provider<com.zenberel.delivery.client.model.holiday.HolidayProvider> holidayProvider;
        private Provider<com.zenberel.delivery.client.login_ui.person.PersonLoginScreenFactory> personLoginPresenter;
        /**
         * Yields the CountryProvider object. The chat client, chat provider and holiday bindings
         * depend on this one.
         */
        private Provider<ru.mibetec.base.model.country.CountryProvider> countryProviderProvider;
        private Provider<ru.mibetec.model.order.OrderListProvider> orderListProvider;
        private Provider<com.zenberel.delivery.client.login_ui.store.StoreLoginScreenFactory> storeLoginPresenter;
        /**
         * Yields a Country value directly, not the CountryProvider held by
         * countryProviderProvider. Chat config, currency, date format, compose, buyout and startup
         * bindings take this one, so the two are not interchangeable.
         */
        private Provider<Country> countryProvider;
        private Provider<currency.CurrencyProvider> currencyProvider;
        private Provider<com.zenberel.delivery.client.login_ui.restore.person.RestorePersonScreenFactory> restorePersonPresenter;
        private Provider<phoneformat.PhoneFormatDataSource> phoneFormatDataSourceProvider;
        private Provider<permissions.PermissionRequestStorage> permissionRequestStorageProvider;
        private Provider<ru.mibetec.client.model.notification_center.NotificationCenterProvider> notificationCenterProvider;
        private Provider<ru.mibetec.base.model.session.SessionProvider> sessionProvider;
        private Provider<locationpermission.LocationPermissionStorage> locationPermissionStorageProvider;
        private Provider<app.nps.NpsSurveyRepository> npsSurveyRepositoryProvider;
        private Provider<com.zenberel.delivery.client.model.auto_update.auto_update_provder.AutoUpdateProvider> autoUpdateProvider;
        private Provider<ru.mibetec.client.ui.top_up.TopUpScreenFactory> topUpScreenProvider;
        private Provider<GlobalErrorHandlerContract> globalErrorHandlerProvider;
        private Provider<ru.mibetec.client.model.auth.local.AuthStorage> authStorageProvider;
        private Provider<topup.TopUpRepository> topUpRepositoryProvider;
        private Provider<deviceinfo.BuildInfo> buildInfoProvider;
        private Provider<com.zenberel.delivery.client.ui.orders.utils.payment_type_provider.PaymentTypeProvider> paymentTypeProvider;
        private Provider<DaltaTraProvider> daltaTraProvider;
        private Provider<ru.mibetec.base.model.network.ApiClient> apiClientProvider;
        private Provider<com.zenberel.delivery.client.model.initialization.StartupInitializationProvider> startupInitializationProvider;
        private Provider<ru.mibetec.client.model.white_label.WhiteLabelFormSettings> whiteLabelFormSettingsProvider;
        private Provider<storage.Database> databaseProvider;
        private Provider<migration.WelnoRaStorage> welnoRaStorageProvider;
        private Provider<ru.mibetec.client.ui.onboarding_survey.flow.OnboardingSurveyScreenFactory> onboardingProvider;
        private Provider<refresh.RefreshPolicy> refreshPolicyProvider;
        private Provider<com.zenberel.delivery.client.ui.registration.captcha.CaptchaProvider> captchaProvider;
        private Provider<storage.PreferencesStorage> preferencesStorageProvider;
        private Provider<promo.PromoPopupProvider> promoPopupProvider;
        private Provider<app.clock.Clock> clockProvider;
        private Provider<maintenance.MaintenanceProvider> maintenanceProvider;
        private Provider<ru.mibetec.base.translations.TranslationsProvider> translationsProvider;
        private Provider<welcomeback.WelcomeBackStorage> welcomeBackStorageProvider;
        private Provider<com.zenberel.delivery.client.model.auto_update.app_update_manager_helper.AppUpdateManagerHelper> appUpdateManagerHelperProvider;
        private Provider<ru.mibetec.model.survey.SurveyProvider> surveyProvider;
        private Provider<AuthProviderContract> authProvider;
        private Provider<ru.mibetec.client.model.white_label.WhiteLabelConfigSource> whiteLabelConfigSourceProvider;
        private Provider<ru.mibetec.model.appconfig.AppConfigProvider> appConfigProvider;
        private Provider<ru.mibetec.client.model.white_label.WhiteLabelProvider> whiteLabelProvider;
        private Provider<ru.mibetec.model.attribution.AttributionProvider> attributionProvider;
        private Provider<com.zenberel.delivery.client.model.document.DocumentProvider> documentProvider;
        private Provider<ru.mibetec.model.vehicle_type.VehicleTypeProvider> vehicleTypeProvider;
        private Provider<com.zenberel.delivery.client.model.order.delivery_interval.QuaneDexProvider> quaneDexProvider;
        private Provider<ru.mibetec.model.bank_card.BankCardProvider> bankCardProvider;
        private Provider<com.zenberel.delivery.client.ui.registration.presentation.RegistrationScreenFactory> registrationScreenProvider;
        private Provider<com.zenberel.delivery.client.model.order.default_data.DefaultDataProvider> defaultDataProvider;
        private Provider<ru.mibetec.client.model.auth.local.AuthLocalAccess> authLocalAccessProvider;
        private Provider<ru.mibetec.model.order.OrderProvider> orderProvider;
        private Provider<ru.mibetec.client.model.auth.AuthFlowProvider> authFlowProvider;
        private Provider<time.TimeProvider> timeProvider;
        private Provider<com.zenberel.delivery.client.model.phone_number_validation.PhoneNumberValidator> phoneNumberValidatorProvider;
        private Provider<SyveViaApi> syveViaApiProvider;
        private Provider<AddressSuggestionsApi> addressSuggestionsApiProvider;
        /**
         * Built from syveViaApiProvider and shared with the tariff details model, so the
         * model and any other user read the same cached resource.
         */
        private Provider<NetworkResource<List<SyveVia>>> syveViaResourceProvider;
        private Provider<ru.mibetec.model.address_suggestion.AddressSuggestionsModel> addressSuggestionsModelProvider;

        /**
         * Each factory receives the Provider objects as they are at the moment of its create call.
         * A provider passed into a factory must therefore be assigned earlier in this method, and
         * reordering steps changes what each factory receives. DoubleCheck only wraps; no object
         * is built here, each one is created on its first get().
         */
        private void initialize(
            ru.mibetec.model.address_book.AddressBookModule addressBookModule,
            ru.mibetec.model.address_suggestion.AddressSuggestionsModule addressSuggestionsModule,
            ru.mibetec.model.appconfig.AppConfigModule appConfigModule,
            ru.mibetec.client.model.app_report.AppReportModule appReportModule,
            com.zenberel.delivery.client.model.auto_update.app_update_manager_helper.AppUpdateManagerModule appUpdateManagerModule,
            ru.mibetec.model.attribution.AttributionModule attributionModule,
            ru.mibetec.client.model.auth.AuthModule authModule,
            ru.mibetec.client.ui.auth.AuthUiModule authUiModule,
            com.zenberel.delivery.client.model.auto_update.auto_update_provder.AutoUpdateModule autoUpdateModule,
            ru.mibetec.model.bank_card.BankCardsModule bankCardsModule, cache.CacheCleanerModule cacheCleanerModule,
            com.zenberel.delivery.client.ui.registration.captcha.CaptchaModule captchaModule, ChatModule module,
            clipboard.ClipboardModule clipboardModule, clock.ClockModule clockModule,
            com.zenberel.delivery.client.model.order.compose_buyout_web.ComposeBuyoutOrderWebModule composeBuyoutOrderWebModule,
            com.zenberel.delivery.client.model.order.compose.ComposeModule composeModule,
            com.zenberel.delivery.client.model.order.default_data.DefaultDataModule defaultDataModule,
            ru.mibetec.base.model.country.DeliveryCountryModule deliveryCountryModule,
            currency.DeliveryCurrencyFormatModule deliveryCurrencyFormatModule,
            com.zenberel.delivery.client.db.DeliveryDatabaseProvider deliveryDatabaseProvider,
            ru.mibetec.base.formatter.date.DeliveryDateFormatModule deliveryDateFormatModule,
            com.zenberel.delivery.client.model.order.delivery_interval.QuaneDexModule quaneDexModule,
            com.zenberel.delivery.client.model.document.DocumentModule documentModule,
            ru.mibetec.model.analytics.mibetec_analitycs_provider.AnalyticsProviderModule analyticsProviderModule,
            ru.mibetec.client.model.experiments.ExperimentsModule experimentsModule,
            ru.mibetec.model.remoteconfig.FirebaseRemoteConfigModule firebaseRemoteConfigModule,
            ru.mibetec.model.geocoder.GeocoderModule geocoderModule,
            ru.mibetec.base.model.network.global_error_handler.GlobalErrorHandlerModule globalErrorHandlerModule,
            ru.mibetec.model.notifications.global_push_handler.GlobalPushHandlerModule globalPushHandlerModule,
            com.zenberel.delivery.client.model.holiday.HolidayModule holidayModule,
            ru.mibetec.model.location.LocationModule locationModule,
            locationpermission.LocationPermissionStorageModule locationPermissionStorageModule,
            maintenance.MaintenanceProviderModule maintenanceProviderModule,
            migration.WelnoRaStorageModule welnoRaStorageModule,
            ru.mibetec.base.model.network.NetworkApiProviderModule networkApiProviderModule,
            ru.mibetec.client.model.notification_center.NotificationCenterModule notificationCenterModule,
            com.zenberel.delivery.client.notifications.NotificationServiceModule notificationServiceModule,
            nps.NpsSurveyRepositoryModule npsSurveyRepositoryModule,
            com.zenberel.delivery.client.order_list_ui.OrderListPopupsControlModule orderListPopupsControlModule,
            ru.mibetec.model.order.OrderModule orderModule,
            com.zenberel.delivery.client.ui.orders.utils.payment_type_provider.PaymentTypeProviderModule paymentTypeProviderModule,
            permissions.PermissionRequestStorageModule permissionRequestStorageModule,
            phoneformat.PhoneFormatModule phoneFormatModule,
            com.zenberel.delivery.client.model.phone_number_validation.PhoneNumberValidationModule phoneNumberValidationModule,
            promo.PromoPopupModule promoPopupModule,
            ru.mibetec.push_token.PushTokenModule pushTokenModule, refresh.RefreshPolicyModule refreshPolicyModule,
            ru.mibetec.model.region.RegionsModule regionsModule,
            launch.StartupLaunchTrackerModule startupLaunchTrackerModule,
            com.zenberel.delivery.client.di.ScreenFactoriesModule screenFactoriesModule,
            ru.mibetec.base.model.session.SessionProviderModule sessionProviderModule,
            com.zenberel.delivery.client.model.initialization.StartupInitializationProviderModule startupInitializationProviderModule,
            deviceid.DeviceIdModule deviceIdModule, ru.mibetec.model.survey.SurveyModule surveyModule,
            settings.SystemSettingsModule systemSettingsModule,
            ru.mibetec.model.tariff_details.SyveViaModule syveViaModule, time.TimeModule timeModule,
            ru.mibetec.client.model.tips.TipsModule tipsModule, topup.TopUpModule topUpModule,
            ru.mibetec.base.translations.TranslationsModule translationsModule,
            ru.mibetec.model.vehicle_type.VehicleTypesProviderModule vehicleTypesProviderModule,
            ru.mibetec.ui.volume_discount.DaltaTraFormStorageModule daltaTraFormStorageModule,
            ru.mibetec.model.volume_discount.DaltaTraProviderModule daltaTraProviderModule,
            welcomeback.WelcomeBackStorageModule welcomeBackStorageModule,
            ru.mibetec.client.model.white_label.WhiteLabelModule whiteLabelModule, appinfo.AppInfoModule appInfoModule,
            ru.mibetec.model.insurance_templates.InsuranceTemplatesModule insuranceTemplatesModule,
            Application application
        ) {
            // Attribution comes first because the analytics and compose bindings and startup
            // initialization all take this provider.
            this.attributionProvider = DoubleCheck.provider(ru.mibetec.model.attribution.AttributionModule_ProvideAttributionProviderFactory.create(attributionModule,
                apiClientProvider, authProvider));
            this.vehicleTypeProvider = DoubleCheck.provider(ru.mibetec.model.vehicle_type.VehicleTypesProviderModule_ProvideVehicleTypeProviderFactory.create(
                vehicleTypesProviderModule, apiClientProvider, databaseProvider, refreshPolicyProvider, clockProvider));
            // bankCardProvider is assigned inside this argument list. The same cached wrapper is
            // later passed to startup initialization, so default data and startup share one bank
            // card instance.
            this.defaultDataProvider = DoubleCheck.provider(com.zenberel.delivery.client.model.order.default_data.DefaultDataModule_ProvideDefaultDataProviderFactory.create(
                defaultDataModule,
                this.bankCardProvider = DoubleCheck.provider(ru.mibetec.model.bank_card.BankCardsModule_ProvideBankCardProviderFactory.create(bankCardsModule,
                    apiClientProvider, preferencesStorageProvider, authProvider, clockProvider))));
            // Passed to compose, tips and startup initialization, so it must stay ahead of them.
            this.orderProvider = DoubleCheck.provider(ru.mibetec.model.order.OrderModule_ProvideOrderProviderFactory.create(orderModule, apiClientProvider,
                appConfigProvider, clockProvider));
            this.timeProvider = DoubleCheck.provider(time.TimeModule_ProvideTimeProviderFactory.create(timeModule));
            // The API and resource providers are assigned inline and nested, so the API is built
            // before the resource and the resource before the model. Each is cached on its own,
            // and the resource also stays reachable through its field.
            this.syveViaModelProvider = DoubleCheck.provider(ru.mibetec.model.tariff_details.SyveViaModule_ProvideSyveViaModelFactory.create(
                syveViaModule,
                this.syveViaResourceProvider = DoubleCheck.provider(ru.mibetec.model.tariff_details.SyveViaModule_ProvideSyveViaResourceFactory.create(
                    syveViaModule,
                    this.syveViaApiProvider = DoubleCheck.provider(ru.mibetec.model.tariff_details.SyveViaModule_ProvideSyveViaApiFactory.create(
                        syveViaModule, apiClientProvider)),
                    databaseProvider, refreshPolicyProvider, clockProvider)),
                authProvider));
            // Two region bindings are kept. regionProvider2 is the model fed to geocoder, startup
            // and address suggestions. regionProvider is built on top of it and goes to compose,
            // date format and delivery intervals. Each wrapper caches separately, but the outer
            // one always receives the inner cached model.
            this.regionProvider = DoubleCheck.provider(ru.mibetec.model.region.RegionsModule_ProvideRegionProviderFactory.create(regionsModule,
                this.regionProvider2 = DoubleCheck.provider(ru.mibetec.model.region.RegionsModule_ProvideRegionModelFactory.create(regionsModule, apiClientProvider,
                    databaseProvider, refreshPolicyProvider, applicationProvider, clockProvider))));
            // The local alias and the field point to the same wrapper, so the experiments config
            // at the next step and any other holder of the field share one cached network
            // resource.
            Provider experimentsResource = this.experimentsProvider = DoubleCheck.provider(
                ru.mibetec.client.model.experiments.ExperimentsModule_ProvideExperimentsNetworkResourceFactory.create(experimentsModule, apiClientProvider,
                    databaseProvider, clockProvider));
            this.experimentsModelProvider2 = DoubleCheck.provider(ru.mibetec.client.model.experiments.ExperimentsModule_ProvideExperimentsConfigFactory.create(
                experimentsModule, authProvider, experimentsResource));
            // The field is typed as a plain Provider. The cast recovers the concrete factory type,
            // which the geocoder service factory takes. It holds because the value was just
            // produced by that factory's create.
            ru.mibetec.model.geocoder.GeocoderModule_ProvideGeocoderApiFactory geocoderApiFactory =
                (ru.mibetec.model.geocoder.GeocoderModule_ProvideGeocoderApiFactory) (this.geocoderApiProvider =
                    ru.mibetec.model.geocoder.GeocoderModule_ProvideGeocoderApiFactory.create(geocoderModule, apiClientProvider, appConfigProvider));
            // The geocoder API is not cached, but this service is. The API object is therefore
            // requested when the service is first built, not on every later use.
            this.geocoderModelProvider = DoubleCheck.provider(ru.mibetec.model.geocoder.GeocoderModule_ProvideGeocoderServiceFactory.create(geocoderModule,
                appConfigProvider, firebaseConfigProvider, geocoderApiFactory, applicationProvider, regionProvider2));
            // Must follow attributionProvider, which it takes; otherwise the factory would hold
            // the field's earlier value.
            this.analyticsProvider = DoubleCheck.provider(
                ru.mibetec.model.analytics.mibetec_analitycs_provider.AnalyticsProviderModule_ProvideAnalyticsProviderFactory.create(analyticsProviderModule,
                    applicationProvider, apiClientProvider, attributionProvider, preferencesStorageProvider, clockProvider, appConfigProvider));
            // Not wrapped in DoubleCheck, so every get() asks the module again and may return a
            // distinct form state saver.
            this.composeModelProvider = com.zenberel.delivery.client.model.order.compose.ComposeModule_ProvideFormStateSaverFactory.create(composeModule);
            // As with tariff details, the API provider is assigned inline and cached. The resource
            // is aliased locally for the templates source at the next step.
            Provider insuranceResource = this.insuranceListProvider = DoubleCheck.provider(
                ru.mibetec.model.insurance_templates.InsuranceTemplatesModule_ProvideInsuranceTemplatesResourceFactory.create(insuranceTemplatesModule,
                    this.insuranceApiProvider = DoubleCheck.provider(
                        ru.mibetec.model.insurance_templates.InsuranceTemplatesModule_ProvideInsuranceTemplatesApiFactory.create(insuranceTemplatesModule,
                            apiClientProvider)),
                    databaseProvider, refreshPolicyProvider, clockProvider));
            this.insuranceTemplateProvider = DoubleCheck.provider(
                ru.mibetec.model.insurance_templates.InsuranceTemplatesModule_ProvideInsuranceTemplatesSourceFactory.create(insuranceTemplatesModule, authProvider,
                    insuranceResource));
            // Declared apart so the same cached formatter can be stored in the field and passed to
            // compose by its local name.
            Provider phoneFormatter;
            this.phoneFormatProvider = phoneFormatter = DoubleCheck.provider(phoneformat.PhoneFormatModule_ProvidePhoneFormatterFactory.create(phoneFormatModule,
                phoneFormatDataSourceProvider));
            // This binding draws on most of what is wired above. Every provider in this list must
            // be assigned before this line, which is why compose sits after vehicle types, orders,
            // default data, tariffs, regions, experiments, geocoder, analytics, insurance and
            // phone formatting.
            this.composeOrderProvider = DoubleCheck.provider(com.zenberel.delivery.client.model.order.compose.ComposeModule_ProvideComposeOrderProviderFactory.create(
                composeModule, apiClientProvider, preferencesStorageProvider, appConfigProvider, vehicleTypeProvider, firebaseConfigProvider, orderProvider,
                defaultDataProvider, authProvider, timeProvider, syveViaModelProvider, regionProvider, experimentsModelProvider2, geocoderModelProvider,
                analyticsProvider, composeModelProvider, attributionProvider, regionProvider2, insuranceTemplateProvider, phoneFormatter, countryProvider));
            // Depends on orderProvider, so it stays after that step.
            this.tipsProvider = DoubleCheck.provider(ru.mibetec.client.model.tips.TipsModule_ProvideTipsProviderFactory.create(tipsModule, apiClientProvider,
                orderProvider));
            // Takes the Country value and the outer region provider. Its cached formatter is later
            // shared with the template formatter.
            this.dateFormatProvider = DoubleCheck.provider(ru.mibetec.base.formatter.date.DeliveryDateFormatModule_ProvideDateFormatterFactory.create(
                deliveryDateFormatModule, countryProvider, regionProvider, clockProvider));
            // Needed before startup initialization, which receives this tracker.
            this.startupLaunchTrackerProvider = DoubleCheck.provider(launch.StartupLaunchTrackerModule_ProvideStartupLaunchTrackerFactory.create(
                startupLaunchTrackerModule, clockProvider));
            // The token sources and token API are not cached. The push token provider below
            // receives them and is cached itself, so they are requested when it is first built.
            this.pushTokenSourcesProvider = ru.mibetec.push_token.PushTokenModule_ProvidePushTokenSourcesFactory.create(pushTokenModule, applicationProvider);
            this.pushTokenApiProvider = ru.mibetec.push_token.PushTokenModule_ProvidePushTokenApiFactory.create(pushTokenModule, apiClientProvider);
            // Cast for the same reason as the geocoder factory. The device info factory is not
            // cached, and the push token and app report bindings each request it separately.
            AppModule_ProvideDeviceInfoProviderFactory deviceInfoFactory = (AppModule_ProvideDeviceInfoProviderFactory) (this.deviceInfoProvider =
                AppModule_ProvideDeviceInfoProviderFactory.create(applicationProvider, buildInfoProvider));
            // The local alias and pushTokenProvider are the same wrapper. The chat client takes
            // the alias and chat config takes the field, so both reach one push token instance.
            Provider pushTokens = this.pushTokenProvider = DoubleCheck.provider(ru.mibetec.push_token.PushTokenModule_ProvidePushTokenProviderFactory.create(
                pushTokenModule, applicationProvider, pushTokenSourcesProvider, pushTokenApiProvider, deviceInfoFactory, authProvider, appConfigProvider));
            // Takes the CountryProvider binding, not the Country value.
            this.chatClientProvider = DoubleCheck.provider(ChatModule_ProvideChatClientFactory.create(module, applicationProvider, countryProviderProvider,
                apiClientProvider, pushTokens, authProvider));
            // Chat config takes the Country value, while the chat client above takes the
            // CountryProvider. Keep the two apart when adding dependencies.
            Provider chatConfig = this.chatConfigProvider = DoubleCheck.provider(ChatModule_ProvideChatConfigFactory.create(module, countryProvider,
                appConfigProvider, authProvider, apiClientProvider, pushTokenProvider));
            // Must follow both the chat client and chat config, which it combines. Startup
            // initialization and the chat analytics listener then take this cached chat provider.
            Provider chat = this.chatProvider = DoubleCheck.provider(ChatModule_ProvideChatProviderFactory.create(module, appConfigProvider,
                countryProviderProvider, chatClientProvider, chatConfig));
            // Listens through the same cached chat provider that startup uses.
            this.chatAnalyticsListenerProvider = DoubleCheck.provider(ChatModule_ProvideAnalyticsListenerFactory.create(module, applicationProvider, chat));
            this.environmentProvider = DoubleCheck.provider(AppModule_ProvideEnvironmentProviderFactory.create(applicationProvider));
            // Takes the CountryProvider binding, as chat does.
            this.holidayProvider = DoubleCheck.provider(com.zenberel.delivery.client.model.holiday.HolidayModule_ProvideHolidayProviderFactory.create(holidayModule,
                countryProviderProvider, appConfigProvider, clockProvider, applicationProvider));
            // Startup initialization takes this provider, so it is assigned before that step.
            this.orderListProvider = DoubleCheck.provider(ru.mibetec.model.order.OrderModule_ProvideOrderListProviderFactory.create(orderModule,
                apiClientProvider, appConfigProvider, clockProvider));
            // Depends on the Country value. The cached currency formatter built later at the
            // template formatter step reads from this provider.
            this.currencyProvider = DoubleCheck.provider(currency.DeliveryCurrencyFormatModule_ProvideCurrencyProviderFactory.create(deliveryCurrencyFormatModule,
                countryProvider));
            this.permissionRequestStorageProvider = DoubleCheck.provider(permissions.PermissionRequestStorageModule_ProvidePermissionRequestStorageFactory.create(
                permissionRequestStorageModule, applicationProvider));
            this.locationPermissionStorageProvider = DoubleCheck.provider(
                locationpermission.LocationPermissionStorageModule_ProvideLocationPermissionStorageFactory.create(locationPermissionStorageModule,
                    applicationProvider));
            // Takes the global error handler alongside database and config, and is passed on to
            // startup initialization.
            this.autoUpdateProvider = DoubleCheck.provider(
                com.zenberel.delivery.client.model.auto_update.auto_update_provder.AutoUpdateModule_ProvideAutoUpdateProviderFactory.create(autoUpdateModule,
                    databaseProvider, appConfigProvider, globalErrorHandlerProvider, clockProvider));
            this.authStorageProvider = DoubleCheck.provider(ru.mibetec.client.model.auth.AuthModule_ProvideAuthStorageFactory.create(authModule,
                preferencesStorageProvider));
            Provider paymentTypes;
            // Chained assignment so the field and the local name hold the same cached wrapper;
            // startup receives it through the local.
            this.paymentTypeProvider = paymentTypes = DoubleCheck.provider(
                com.zenberel.delivery.client.ui.orders.utils.payment_type_provider.PaymentTypeProviderModule_ProvidePaymentTypeProviderFactory.create(
                    paymentTypeProviderModule, applicationProvider, authProvider));
            // Startup initialization collects the widest set of bindings. Every provider listed
            // must already be assigned above, including permission and location storage, chat,
            // auto update, bank cards, push tokens, experiments, auth storage, payment types, the
            // launch tracker and both order providers.
            this.startupInitializationProvider = DoubleCheck.provider(
                com.zenberel.delivery.client.model.initialization.StartupInitializationProviderModule_ProvideStartupInitializationProviderFactory.create(
                    startupInitializationProviderModule, permissionRequestStorageProvider, locationPermissionStorageProvider, authProvider, appConfigProvider,
                    translationsProvider, regionProvider2, chatProvider, firebaseConfigProvider, attributionProvider, autoUpdateProvider, vehicleTypeProvider,
                    bankCardProvider, pushTokenProvider, experimentsModelProvider2, countryProvider, authStorageProvider, sessionProvider,
                    preferencesStorageProvider, paymentTypes, startupLaunchTrackerProvider, orderProvider, orderListProvider));
            this.welnoRaStorageProvider = DoubleCheck.provider(migration.WelnoRaStorageModule_ProvideWelnoRaStorageFactory.create(
                welnoRaStorageModule, appConfigProvider));
            this.captchaProvider = DoubleCheck.provider(com.zenberel.delivery.client.ui.registration.captcha.CaptchaModule_ProvideCaptchaProviderFactory.create(
                captchaModule, apiClientProvider));
            this.promoPopupProvider = DoubleCheck.provider(promo.PromoPopupModule_ProvidePromoPopupProviderFactory.create(promoPopupModule, applicationProvider,
                appConfigProvider, authProvider));
            this.maintenanceProvider = DoubleCheck.provider(maintenance.MaintenanceProviderModule_ProvideMaintenanceProviderFactory.create(
                maintenanceProviderModule, appConfigProvider));
            this.welcomeBackStorageProvider = DoubleCheck.provider(welcomeback.WelcomeBackStorageModule_ProvideWelcomeBackStorageFactory.create(
                welcomeBackStorageModule));
            this.appUpdateManagerHelperProvider = DoubleCheck.provider(
                com.zenberel.delivery.client.model.auto_update.app_update_manager_helper.AppUpdateManagerModule_ProvideAppUpdateManagerHelperFactory.create(
                    appUpdateManagerModule));
            this.surveyProvider = DoubleCheck.provider(ru.mibetec.model.survey.SurveyModule_ProvideSurveyProviderFactory.create(surveyModule,
                apiClientProvider, preferencesStorageProvider, authProvider));
            // The local alias is the same cached config source that the white label provider below
            // receives.
            Provider whiteLabelConfigSource = this.whiteLabelConfigSourceProvider = DoubleCheck.provider(
                ru.mibetec.client.model.white_label.WhiteLabelModule_ProvideWhiteLabelConfigSourceFactory.create(whiteLabelModule, applicationProvider,
                    firebaseConfigProvider, clockProvider));
            this.whiteLabelProvider = DoubleCheck.provider(ru.mibetec.client.model.white_label.WhiteLabelModule_ProvideWhiteLabelProviderFactory.create(
                whiteLabelModule, authProvider, whiteLabelConfigSource));
            this.documentProvider = DoubleCheck.provider(com.zenberel.delivery.client.model.document.DocumentModule_ProvideDocumentProviderFactory.create(
                documentModule, apiClientProvider));
            this.quaneDexProvider = DoubleCheck.provider(
                com.zenberel.delivery.client.model.order.delivery_interval.QuaneDexModule_ProvideQuaneDexProviderFactory.create(
                    quaneDexModule, apiClientProvider, regionProvider));
            // Screen factory bindings from ScreenFactoriesModule are not cached. Each get() calls
            // the module again.
            this.registrationScreenProvider = ScreenFactoriesModule_ProvideRegistrationScreenFactory.create(screenFactoriesModule);
            this.authLocalAccessProvider = DoubleCheck.provider(ru.mibetec.client.ui.auth.AuthUiModule_ProvideAuthLocalAccessFactory.create(authUiModule,
                applicationProvider));
            // The local alias and authFlowProvider share one cached flow, which the phone
            // validator at the next step receives.
            Provider authFlow = this.authFlowProvider = DoubleCheck.provider(ru.mibetec.client.ui.auth.AuthUiModule_ProvideAuthFlowProviderFactory.create(
                authUiModule, applicationProvider, appConfigProvider, authProvider));
            this.phoneNumberValidatorProvider = DoubleCheck.provider(
                com.zenberel.delivery.client.model.phone_number_validation.PhoneNumberValidationModule_ProvidePhoneNumberValidatorFactory.create(
                    phoneNumberValidationModule, apiClientProvider, authFlow));
            // The suggestions API is assigned inline and not cached. The model wrapping it is
            // cached, so callers of the model share the one instance built on first use.
            this.addressSuggestionsModelProvider = DoubleCheck.provider(
                ru.mibetec.model.address_suggestion.AddressSuggestionsModule_ProvideAddressSuggestionsModelFactory.create(addressSuggestionsModule,
                    this.addressSuggestionsApiProvider = ru.mibetec.model.address_suggestion.AddressSuggestionsModule_ProvideAddressSuggestionsApiFactory.create(
                        addressSuggestionsModule, apiClientProvider),
                    regionProvider2));
            this.addressBookProvider = DoubleCheck.provider(ru.mibetec.model.address_book.AddressBookModule_ProvideAddressBookProviderFactory.create(
                addressBookModule, apiClientProvider));
            this.locationProvider = DoubleCheck.provider(ru.mibetec.model.location.LocationModule_ProvideLocationProviderFactory.create(locationModule,
                applicationProvider));
            this.notificationDisplayerProvider = DoubleCheck.provider(
                com.zenberel.delivery.client.notifications.NotificationServiceModule_ProvideNotificationDisplayerFactory.create(notificationServiceModule));
            this.globalPushHandlerProvider = DoubleCheck.provider(
                ru.mibetec.model.notifications.global_push_handler.GlobalPushHandlerModule_ProvideGlobalPushHandlerFactory.create(globalPushHandlerModule));
            this.appInfoProvider = DoubleCheck.provider(appinfo.AppInfoModule_ProvideAppInfoProviderFactory.create(appInfoModule, applicationProvider));
            this.clipboardProvider = DoubleCheck.provider(clipboard.ClipboardModule_ProvideClipboardProviderFactory.create(clipboardModule, applicationProvider));
            this.deviceIdProvider = DoubleCheck.provider(deviceid.DeviceIdModule_ProvideDeviceIdProviderFactory.create(deviceIdModule, applicationProvider));
            this.daltaTraFormStorageProvider = DoubleCheck.provider(
                ru.mibetec.ui.volume_discount.DaltaTraFormStorageModule_ProvideDaltaTraFormStorageFactory.create(daltaTraFormStorageModule,
                    applicationProvider));
            this.systemSettingsProvider = DoubleCheck.provider(settings.SystemSettingsModule_ProvideSystemSettingsFactory.create(systemSettingsModule));
            // The template formatter is not wrapped in DoubleCheck, so each request goes back
            // through its factory. The currency and date formatters it receives are the cached
            // ones, so all template formatters share them. The currency format provider is
            // assigned inline here and depends on currencyProvider above.
            this.templateFormatterProvider = formatting.TemplateFormatterImpl_Factory.create(
                this.currencyFormatProvider = DoubleCheck.provider(currency.DeliveryCurrencyFormatModule_ProvideCurrencyFormatUtilsFactory.create(
                    deliveryCurrencyFormatModule, currencyProvider)),
                dateFormatProvider, numbers.NumberFormatter_Factory.create());
            this.composeBuyoutProvider = DoubleCheck.provider(
                com.zenberel.delivery.client.model.order.compose_buyout_web.ComposeBuyoutOrderWebModule_ProvideComposeBuyoutOrderWebUrlProviderFactory.create(
                    composeBuyoutOrderWebModule, appConfigProvider, apiClientProvider, countryProvider));
            // Like the other screen factory bindings, these two are uncached and come straight
            // from ScreenFactoriesModule.
            this.paymentMethodRootProvider2 = ScreenFactoriesModule_ProvidePaymentMethodRootFactory.create(screenFactoriesModule);
            this.appReportScreenProvider = ScreenFactoriesModule_ProvideAppReportScreenFactory.create(screenFactoriesModule);
            // Reuses the uncached device info factory from the push token step.
            this.appReportProvider = DoubleCheck.provider(ru.mibetec.client.model.app_report.AppReportModule_ProvideAppReportProviderFactory.create(
                appReportModule, apiClientProvider, deviceInfoProvider));
            this.bankCardBindingKProvider = ScreenFactoriesModule_ProvideBankCardBindingScreenFactory.create(screenFactoriesModule);
            this.chatScreenProvider = ScreenFactoriesModule_ProvideChatScreenFactory.create(screenFactoriesModule);
            this.deliveryScreenProvider = ScreenFactoriesModule_ProvideDeliveryScreenFactory.create(screenFactoriesModule);
            this.courierScreenProvider = ScreenFactoriesModule_ProvideCourierScreenFactory.create(screenFactoriesModule);
            // Cached, unlike the screen factories around it.
            this.orderListPopupsControlProvider = DoubleCheck.provider(
                com.zenberel.delivery.client.order_list_ui.OrderListPopupsControlModule_ProvideOrderListPopupsControlFactory.create(orderListPopupsControlModule,
                    applicationProvider, appConfigProvider));
            this.orderScreenProvider = ScreenFactoriesModule_ProvideOrderScreenFactory.create(screenFactoriesModule);
            this.cityFlow = ScreenFactoriesModule_ProvideCityFlowFactory.create(screenFactoriesModule);
            this.feedbackScreenProvider = ScreenFactoriesModule_ProvideFeedbackScreenFactory.create(screenFactoriesModule);
            this.recipientPointMapScreenProvider = ScreenFactoriesModule_ProvideRecipientPointMapScreenFactory.create(screenFactoriesModule);
            this.recipientDetailProvider = ScreenFactoriesModule_ProvideRecipientPointDetailScreenFactory.create(screenFactoriesModule);
            this.loginProvider = ScreenFactoriesModule_ProvideLoginScreenFactory.create(screenFactoriesModule);
            this.personLoginPresenter = ScreenFactoriesModule_ProvidePersonLoginScreenFactory.create(screenFactoriesModule);
            this.storeLoginPresenter = ScreenFactoriesModule_ProvideStoreLoginScreenFactory.create(screenFactoriesModule);
            this.restorePersonPresenter = ScreenFactoriesModule_ProvideRestorePersonScreenFactory.create(screenFactoriesModule);
            this.notificationCenterProvider = DoubleCheck.provider(
                ru.mibetec.client.model.notification_center.NotificationCenterModule_ProvideNotificationCenterProviderFactory.create(notificationCenterModule,
                    apiClientProvider));
            this.npsSurveyRepositoryProvider = DoubleCheck.provider(nps.NpsSurveyRepositoryModule_ProvideNpsSurveyRepositoryFactory.create(
                npsSurveyRepositoryModule, apiClientProvider));
            this.topUpScreenProvider = ScreenFactoriesModule_ProvideTopUpScreenFactory.create(screenFactoriesModule);
            this.topUpRepositoryProvider = DoubleCheck.provider(topup.TopUpModule_ProvideTopUpRepositoryFactory.create(topUpModule, apiClientProvider));
            this.daltaTraProvider = DoubleCheck.provider(
                ru.mibetec.model.volume_discount.DaltaTraProviderModule_ProvideDaltaTraProviderFactory.create(daltaTraProviderModule,
                    apiClientProvider, preferencesStorageProvider, clockProvider));
            // Reads from the compose order provider, so it must come after that step.
            this.whiteLabelFormSettingsProvider = DoubleCheck.provider(
                com.zenberel.delivery.client.model.order.compose.ComposeModule_ProvideWhiteLabelFormSettingsFactory.create(composeModule, composeOrderProvider));
            this.onboardingProvider = ScreenFactoriesModule_ProvideOnboardingSurveyScreenFactory.create(screenFactoriesModule);
        }
    }
}
