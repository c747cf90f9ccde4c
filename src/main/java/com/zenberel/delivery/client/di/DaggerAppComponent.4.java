package com.zenberel.delivery.client.di;

import android.app.Application;

import com.google.common.collect.ImmutableMap;
import com.zenberel.delivery.client.App;
import com.zenberel.delivery.client.AppDependencyInjector;
import com.zenberel.delivery.client.model.auto_update.app_update_manager_helper.AppUpdateManagerHelper;
import com.zenberel.delivery.client.model.auto_update.auto_update_provder.AutoUpdateProviderFactory;
import com.zenberel.delivery.client.model.document.DocumentModule;
import com.zenberel.delivery.client.model.holiday.HolidayProvider;
import com.zenberel.delivery.client.model.holiday.HolidayProviderFactory;
import com.zenberel.delivery.client.model.initialization.StartupInitializationProviderFactory;
import com.zenberel.delivery.client.model.order.compose.ComposeOrderProvider2;
import com.zenberel.delivery.client.model.order.compose.ComposeOrderProviderFactory;
import com.zenberel.delivery.client.model.order.compose_buyout_web.ComposeBuyoutOrderWebProviderFactory;
import com.zenberel.delivery.client.model.order.default_data.ComposeOrderDefaults;
import com.zenberel.delivery.client.model.order.default_data.ComposeOrderDefaultsProviderFactory;
import com.zenberel.delivery.client.model.order.delivery_interval.QuaneDexProviderFactory;
import com.zenberel.delivery.client.model.phone_number_validation.PhoneNumberValidationProviderFactory;
import com.zenberel.delivery.client.notifications.NotificationServiceFactory;
import com.zenberel.delivery.client.order_list_ui.TipsPopupsControlFactory;
import com.zenberel.delivery.client.db.DatabaseProvider;
import com.zenberel.delivery.client.ui.orders.utils.payment_type_provider.PaymentTypeProviderFactory;
import com.zenberel.delivery.client.ui.registration.captcha.CaptchaModule;

import cache.CacheCleanerFactory;
import chatui.ChatUiModule;
import app.clock.ClockProvider;
import context.ContextBoundService;
import currency.CurrencyFormatModule;
import currency.CurrencyFormatProvider;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import app.device.DeviceIdProvider;
import app.events.StateStoreFactory;
import app.fragment.FragmentCallbacksFactory;
import navigation.order.OrderIntentProvider;
import launch.AppStartTracker;
import launch.LaunchTrackerFactory;
import app.localization.ResourceReaderFactory;
import location.permission.LocationPermissionStoreFactory;
import app.logging.LogSink;
import welnora.WelnoRaStorageFactory;
import app.nps.NpsSurveyRepositoryFactory;
import orderdata.OrderDataProvider;
import app.factory.phone.CountryFormatterFactory;
import app.factory.phone.FormatterProvider;
import app.promo.PromoPopupFactory;
import ru.mibetec.base.formatter.date.DateFormatterApi;
import ru.mibetec.base.formatter.date.DateFormatterFactory;
import ru.mibetec.base.model.country.CountryProviderFactory;
import ru.mibetec.base.model.country.CountryRepository;
import ru.mibetec.base.model.network.ApiProviderFactory;
import ru.mibetec.base.model.network.global_error_handler.GlobalErrorHandlerFactory;
import ru.mibetec.base.model.session.SessionProviderFactory;
import ru.mibetec.base.model.session.SessionStore;
import ru.mibetec.base.translations.TranslationsProviderFactory;
import ru.mibetec.client.model.app_report.AppReportProviderFactory;
import ru.mibetec.client.model.auth.AuthModule;
import ru.mibetec.client.model.auth.AuthProviderContract;
import ru.mibetec.client.model.experiments.ExperimentsConfig;
import ru.mibetec.client.model.experiments.ExperimentsModule;
import ru.mibetec.client.model.notification_center.NotificationCenterModule;
import ru.mibetec.client.model.tips.TipsProviderFactory;
import ru.mibetec.client.model.tips.TipsSource;
import ru.mibetec.client.model.white_label.WhitelabelModule;
import ru.mibetec.client.ui.app_report.AppReportFlowSubcomponent;
import ru.mibetec.client.ui.app_report.AppReportSuccessSubcomponent;
import ru.mibetec.client.ui.chat.ChatClient;
import ru.mibetec.model.address_book.AddressBookModule;
import ru.mibetec.model.address_suggestion.AddressSuggestionsModule;
import ru.mibetec.model.analytics.RatingAnalytics;
import ru.mibetec.model.analytics.mibetec_analitycs_provider.AnalyticsProvider;
import ru.mibetec.model.analytics.mibetec_analitycs_provider.MibetecAnalyticsProviderFactory;
import ru.mibetec.model.appconfig.AppConfigProviderFactory;
import ru.mibetec.model.appconfig.AppConfigRepository;
import ru.mibetec.model.attribution.AttributionProviderContract;
import ru.mibetec.model.attribution.AttributionProviderFactory;
import ru.mibetec.model.bank_card.BankCardProviderFactory;
import ru.mibetec.model.bank_card.BankCardSource;
import ru.mibetec.model.geocoder.GeocoderModule;
import ru.mibetec.model.insurance_templates.InsuranceTemplatesModule;
import ru.mibetec.model.location.LocationModule;
import ru.mibetec.model.notifications.global_push_handler.GlobalPushHandlerModule;
import ru.mibetec.model.order.OrderProviderFactory;
import ru.mibetec.model.order.OrderRepository;
import ru.mibetec.model.order.RecipientPointRepository;
import ru.mibetec.model.region.RegionsProviderFactory;
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract;
import ru.mibetec.model.remoteconfig.RemoteConfigModule;
import ru.mibetec.model.survey.SurveyProviderFactory;
import ru.mibetec.model.tariff_details.SyveViaModule;
import ru.mibetec.model.vehicle_type.VehicleTypesProviderFactory;
import ru.mibetec.model.vehicle_type.VehicleTypesRepository;
import ru.mibetec.model.volume_discount.DaltaTraProviderFactory;
import ru.mibetec.push_token.PushTokenModule;
import ru.mibetec.ui.volume_discount.DaltaTraFormStorageFactory;
import storage.StorageModule;
import theme.ThemeModule;
import toast.ToastModule;
import tracking.TrackerFactory;
import welcome.back.WelcomeBackStoreFactory;

/**
 * Outer holder for the component implementation. The implementation is private and can only be
 * created by code inside this class.
 */
public final class DaggerAppComponent {

    /**
     * Holds one holder field per binding that the App and its screens need. All of them are set up
     * while the constructor runs, before any injection method is called.
     */
    private static final class AppComponentImpl implements com.zenberel.delivery.client.di.AppComponent {
        /**
         * Field names do not describe their contents; the type parameter is the only reliable
         * guide. Each of these fields is non-final and starts as null until setup assigns it.
         */
        private javax.inject.Provider<ChatClient> chatPresenter;
        private javax.inject.Provider<RatingAnalytics> analyticsTracker;
        private javax.inject.Provider<ContextBoundService> appStateHolder;
        private javax.inject.Provider<FirebaseConfigProviderContract> firebaseConfigProvider;
        private javax.inject.Provider<HolidayProvider> holidayProvider;
        private javax.inject.Provider<CountryRepository> countryModelProvider;
        private javax.inject.Provider<RecipientPointRepository> orderModelProvider;
        private javax.inject.Provider<CurrencyFormatProvider> dataStoreProvider;
        private javax.inject.Provider<FormatterProvider> countryProvider2;
        private javax.inject.Provider<SessionStore> sessionProvider;
        private javax.inject.Provider<AuthProviderContract> authProvider2;
        private javax.inject.Provider<AppConfigRepository> appConfigProvider;
        private javax.inject.Provider<AttributionProviderContract> attributionProvider;
        private javax.inject.Provider<VehicleTypesRepository> vehicleTypeProvider;
        private javax.inject.Provider<BankCardSource> bankCardProvider2;
        /**
         * This and the other fields typed with a Subcomponent.Builder hold the per-screen
         * subcomponent builders. As with the other fields, their names do not follow the screen
         * they build.
         */
        private javax.inject.Provider<com.zenberel.delivery.client.di.StandaloneSurveyActivitySubcomponent.Builder> orderDetailsFactory;
        private javax.inject.Provider<ComposeOrderDefaults> defaultDataProvider;
        private javax.inject.Provider<com.zenberel.delivery.client.di.OnboardingSurveyActivitySubcomponent.Builder> buyoutProvider;
        private javax.inject.Provider<OrderRepository> orderProvider2;
        private javax.inject.Provider<com.zenberel.delivery.client.di.ComposeBuyoutOrderWebActivitySubcomponent.Builder> documentFlowFactory;
        private javax.inject.Provider<com.zenberel.delivery.client.di.ComposeBuyoutOrderWebFragmentSubcomponent.Builder> tipsViewProvider;
        private javax.inject.Provider<com.zenberel.delivery.client.di.OptimizeRouteProgressDialogFragmentSubcomponent.Builder> holderFactory;
        private javax.inject.Provider<com.zenberel.delivery.client.di.MainActivitySubcomponent.Builder> syveViaViewProvider;
        private javax.inject.Provider<com.zenberel.delivery.client.di.PaymentMethodsProfileFlowFragmentSubcomponent.Builder> appReportFactory;
        private javax.inject.Provider<com.zenberel.delivery.client.di.DetailOrderActivitySubcomponent.Builder> bindingProvider2;
        private javax.inject.Provider<com.zenberel.delivery.client.di.PaymentMethodsProfileFragmentSubcomponent.Builder> appUpdateFactory;
        private javax.inject.Provider<com.zenberel.delivery.client.di.DetailOrderV2ActivitySubcomponent.Builder> mainFactory;
        private javax.inject.Provider<com.zenberel.delivery.client.di.ServiceActivitySubcomponent.Builder> walletFactory;
        private javax.inject.Provider<com.zenberel.delivery.client.di.NotificationPermissionFragmentSubcomponent.Builder> chatFactory;
        private javax.inject.Provider<com.zenberel.delivery.client.di.ProfileActivitySubcomponent.Builder> notificationsFactory;
        private javax.inject.Provider<AppReportFlowSubcomponent.AppReportFlowSubcomponentBuilder> appReportActivityFactory;
        private javax.inject.Provider<ExperimentsConfig> experimentsModelProvider2;
        private javax.inject.Provider<com.zenberel.delivery.client.di.PhoneNumberValidationActivitySubcomponent.Builder> loginFactory;
        private javax.inject.Provider<com.zenberel.delivery.client.di.StatisticsActivitySubcomponent.Builder> registrationFactory;
        private javax.inject.Provider<com.zenberel.delivery.client.di.WebViewActivitySubcomponent.Builder> buyoutFactory;
        private javax.inject.Provider<AppReportSuccessSubcomponent.AppReportSuccessSubcomponentBuilder> appReportAlertProvider2;
        private javax.inject.Provider<AnalyticsProvider> analyticsProvider2;
        private javax.inject.Provider<com.zenberel.delivery.client.di.OnBoardingActivitySubcomponent.Builder> aboutFactory;
        private javax.inject.Provider<com.zenberel.delivery.client.di.WebProfileActivitySubcomponent.Builder> surveyFactory;
        private javax.inject.Provider<com.zenberel.delivery.client.di.KillingActivitySubcomponent.Builder> supportFactory;
        private javax.inject.Provider<com.zenberel.delivery.client.di.RegistrationActivitySubcomponent.Builder> mapFactory;
        private javax.inject.Provider<com.zenberel.delivery.client.di.TopUpBalanceActivitySubcomponent.Builder> tariffFactory;
        private javax.inject.Provider<com.zenberel.delivery.client.di.SelectRegionActivitySubcomponent.Builder> orderComposeFactory;
        private javax.inject.Provider<ComposeOrderProvider2> composeOrderProvider;
        private javax.inject.Provider<com.zenberel.delivery.client.di.WelcomeActivitySubcomponent.Builder> ratingFactory;
        private javax.inject.Provider<TipsSource> tipsModelProvider2;
        private javax.inject.Provider<com.zenberel.delivery.client.di.TestUtilsActivitySubcomponent.Builder> daltaTraFactory;
        private javax.inject.Provider<DateFormatterApi> dateFormatProvider;
        private javax.inject.Provider<com.zenberel.delivery.client.di.PhotoActivitySubcomponent.Builder> webFactory;
        private javax.inject.Provider<AppStartTracker> networkProvider2;
        private javax.inject.Provider<com.zenberel.delivery.client.di.PaymentMethodsProfileActivitySubcomponent.Builder> quaneDexFactory;
        private javax.inject.Provider<com.zenberel.delivery.client.di.ProfileFragmentSubcomponent.Builder> orderListFactory;
        private javax.inject.Provider<com.zenberel.delivery.client.di.UnauthorizedProfileFragmentSubcomponent.Builder> profileProvider;
        private javax.inject.Provider<com.zenberel.delivery.client.di.ConfirmationDialogFragmentSubcomponent.Builder> addressBookFactory;
        /**
         * Always this instance, because it is assigned from this in the constructor.
         */
        private final AppComponentImpl self;
        /**
         * The Application passed to the constructor. The DeviceIdProvider helper reads it
         * directly.
         */
        private final Application application2;
        /**
         * Keeps the NotificationServiceFactory argument. The same object is also passed on to
         * every setup call.
         */
        private final NotificationServiceFactory notificationManager;

        /**
         * Wires every App dependency on each call and returns the same app. The android injector
         * goes in first, through the dagger.android members injector, so App's injector field is
         * set before any setter below. Every field read here must already hold a value, or get()
         * throws NullPointerException.
         */
        private App injectApp2(App app) {
            DaggerApplication_MembersInjector.injectAndroidInjector(app, dispatchingInjector());
            AppDependencyInjector.setFirebaseConfig(app, firebaseConfigProvider.get());
            AppDependencyInjector.setCountryProvider(app, countryModelProvider.get());
            // Setter and field names do not always match the value's type. Here countryProvider2
            // carries a FormatterProvider. When rewiring, go by the type parameter of the field
            // and the return type of the helper.
            AppDependencyInjector.setDataProvider(app, countryProvider2.get());
            AppDependencyInjector.setAppConfig(app, appConfigProvider.get());
            AppDependencyInjector.setSession(app, sessionProvider.get());
            AppDependencyInjector.setAttribution(app, attributionProvider.get());
            AppDependencyInjector.setVehicleTypes(app, vehicleTypeProvider.get());
            AppDependencyInjector.setDefaultOrderData(app, defaultDataProvider.get());
            AppDependencyInjector.setOrderComposer(app, composeOrderProvider.get());
            AppDependencyInjector.setBankCards(app, bankCardProvider2.get());
            AppDependencyInjector.setTips(app, tipsModelProvider2.get());
            AppDependencyInjector.setDateFormatter(app, dateFormatProvider.get());
            // setStartupTasks receives the AppStartTracker held in networkProvider2.
            AppDependencyInjector.setStartupTasks(app, networkProvider2.get());
            AppDependencyInjector.setAnalyticsProvider(app, analyticsProvider2.get());
            AppDependencyInjector.setAuthProvider(app, authProvider2.get());
            AppDependencyInjector.setChatManager(app, chatPresenter.get());
            AppDependencyInjector.setAnalytics(app, analyticsTracker.get());
            // The crash reporter setter takes a LogSink built fresh here, not one read from a
            // holder field.
            AppDependencyInjector.setCrashReporter(app, provideIntervalHelper());
            AppDependencyInjector.setHolidayStore(app, holidayProvider.get());
            AppDependencyInjector.setUserDetails(app, createAppRouter());
            AppDependencyInjector.setOrders(app, orderProvider2.get());
            AppDependencyInjector.setRecipientPoints(app, orderModelProvider.get());
            // setAppTracker receives the CurrencyFormatProvider held in dataStoreProvider.
            AppDependencyInjector.setAppTracker(app, dataStoreProvider.get());
            AppDependencyInjector.setExperiments(app, experimentsModelProvider2.get());
            return app;
        }

        /**
         * Takes every module and factory the component needs, with the Application last. The same
         * argument list goes unchanged to all three setup calls below, so adding a module means
         * adding it to all four signatures.
         */
        private AppComponentImpl(AddressBookModule addressBookModule,
                AddressSuggestionsModule addressSuggestionsModule,
                AppConfigProviderFactory appConfigProviderFactory, AppReportProviderFactory appReportProviderFactory,
                AppUpdateManagerHelper appUpdateManagerHelper, AttributionProviderFactory attributionProviderFactory,
                AuthModule authModule, ru.mibetec.client.ui.auth.AuthModule authModule2,
                AutoUpdateProviderFactory autoUpdateProviderFactory, BankCardProviderFactory bankCardProviderFactory,
                StateStoreFactory stateStoreFactory, CaptchaModule captchaModule, ChatModule chatModule,
                ChatUiModule chatUiModule, ClockProvider clockProvider,
                ComposeBuyoutOrderWebProviderFactory composeBuyoutOrderWebProviderFactory,
                ComposeOrderProviderFactory composeOrderProviderFactory,
                ComposeOrderDefaultsProviderFactory composeOrderDefaultsProviderFactory,
                CountryProviderFactory countryProviderFactory, CurrencyFormatModule currencyFormatModule,
                DatabaseProvider databaseProvider, DateFormatterFactory dateFormatterFactory,
                QuaneDexProviderFactory quaneDexProviderFactory, DocumentModule documentModule,
                MibetecAnalyticsProviderFactory mibetecAnalyticsProviderFactory,
                ExperimentsModule experimentsModule, RemoteConfigModule remoteConfigModule,
                GeocoderModule geocoderModule, GlobalErrorHandlerFactory globalErrorHandlerFactory,
                GlobalPushHandlerModule globalPushHandlerModule, HolidayProviderFactory holidayProviderFactory,
                LocationModule locationModule, LocationPermissionStoreFactory locationPermissionStoreFactory,
                TrackerFactory trackerFactory, WelnoRaStorageFactory welnoRaStorageFactory,
                ApiProviderFactory apiProviderFactory, NotificationCenterModule notificationCenterModule,
                NotificationServiceFactory notificationServiceFactory,
                NpsSurveyRepositoryFactory npsSurveyRepositoryFactory,
                TipsPopupsControlFactory tipsPopupsControlFactory, OrderProviderFactory orderProviderFactory,
                PaymentTypeProviderFactory paymentTypeProviderFactory, OrderDataProvider orderDataProvider,
                CountryFormatterFactory countryFormatterFactory,
                PhoneNumberValidationProviderFactory phoneNumberValidationProviderFactory,
                PromoPopupFactory promoPopupFactory, PushTokenModule pushTokenModule,
                ResourceReaderFactory resourceReaderFactory, RegionsProviderFactory regionsProviderFactory,
                LaunchTrackerFactory launchTrackerFactory, ScreenFactoriesModule screenFactoriesModule,
                SessionProviderFactory sessionProviderFactory,
                StartupInitializationProviderFactory startupInitializationProviderFactory, StorageModule storageModule,
                SurveyProviderFactory surveyProviderFactory, FragmentCallbacksFactory fragmentCallbacksFactory,
                SyveViaModule syveViaModule, ThemeModule themeModule, TipsProviderFactory tipsProviderFactory,
                ToastModule toastModule, TranslationsProviderFactory translationsProviderFactory,
                VehicleTypesProviderFactory vehicleTypesProviderFactory,
                DaltaTraFormStorageFactory daltaTraFormStorageFactory,
                DaltaTraProviderFactory daltaTraProviderFactory,
                WelcomeBackStoreFactory welcomeBackStoreFactory, WhitelabelModule whitelabelModule,
                CacheCleanerFactory cacheCleanerFactory, InsuranceTemplatesModule insuranceTemplatesModule,
                Application application) {
            // The three final fields are assigned before the setup calls below so that those calls
            // see them set. Moved after the calls, they would still be null while setup runs.
            this.self = this;
            this.application2 = application;
            this.notificationManager = notificationServiceFactory;
            // Provider setup is split across several methods
            configure(addressBookModule, addressSuggestionsModule, appConfigProviderFactory, appReportProviderFactory, appUpdateManagerHelper, attributionProviderFactory, authModule, authModule2, autoUpdateProviderFactory, bankCardProviderFactory, stateStoreFactory, captchaModule, chatModule, chatUiModule, clockProvider, composeBuyoutOrderWebProviderFactory, composeOrderProviderFactory, composeOrderDefaultsProviderFactory, countryProviderFactory, currencyFormatModule, databaseProvider, dateFormatterFactory, quaneDexProviderFactory, documentModule, mibetecAnalyticsProviderFactory, experimentsModule, remoteConfigModule, geocoderModule, globalErrorHandlerFactory, globalPushHandlerModule, holidayProviderFactory, locationModule, locationPermissionStoreFactory, trackerFactory, welnoRaStorageFactory, apiProviderFactory, notificationCenterModule, notificationServiceFactory, npsSurveyRepositoryFactory, tipsPopupsControlFactory, orderProviderFactory, paymentTypeProviderFactory, orderDataProvider, countryFormatterFactory, phoneNumberValidationProviderFactory, promoPopupFactory, pushTokenModule, resourceReaderFactory, regionsProviderFactory, launchTrackerFactory, screenFactoriesModule, sessionProviderFactory, startupInitializationProviderFactory, storageModule, surveyProviderFactory, fragmentCallbacksFactory, syveViaModule, themeModule, tipsProviderFactory, toastModule, translationsProviderFactory, vehicleTypesProviderFactory, daltaTraFormStorageFactory, daltaTraProviderFactory, welcomeBackStoreFactory, whitelabelModule, cacheCleanerFactory, insuranceTemplatesModule, application);
            initDependencies(addressBookModule, addressSuggestionsModule, appConfigProviderFactory, appReportProviderFactory, appUpdateManagerHelper, attributionProviderFactory, authModule, authModule2, autoUpdateProviderFactory, bankCardProviderFactory, stateStoreFactory, captchaModule, chatModule, chatUiModule, clockProvider, composeBuyoutOrderWebProviderFactory, composeOrderProviderFactory, composeOrderDefaultsProviderFactory, countryProviderFactory, currencyFormatModule, databaseProvider, dateFormatterFactory, quaneDexProviderFactory, documentModule, mibetecAnalyticsProviderFactory, experimentsModule, remoteConfigModule, geocoderModule, globalErrorHandlerFactory, globalPushHandlerModule, holidayProviderFactory, locationModule, locationPermissionStoreFactory, trackerFactory, welnoRaStorageFactory, apiProviderFactory, notificationCenterModule, notificationServiceFactory, npsSurveyRepositoryFactory, tipsPopupsControlFactory, orderProviderFactory, paymentTypeProviderFactory, orderDataProvider, countryFormatterFactory, phoneNumberValidationProviderFactory, promoPopupFactory, pushTokenModule, resourceReaderFactory, regionsProviderFactory, launchTrackerFactory, screenFactoriesModule, sessionProviderFactory, startupInitializationProviderFactory, storageModule, surveyProviderFactory, fragmentCallbacksFactory, syveViaModule, themeModule, tipsProviderFactory, toastModule, translationsProviderFactory, vehicleTypesProviderFactory, daltaTraFormStorageFactory, daltaTraProviderFactory, welcomeBackStoreFactory, whitelabelModule, cacheCleanerFactory, insuranceTemplatesModule, application);
            // Keep the three setup calls in this order. Fields still hold null until assigned, so
            // a holder read in a later call must be set in an earlier one.
            initialize(addressBookModule, addressSuggestionsModule, appConfigProviderFactory, appReportProviderFactory, appUpdateManagerHelper, attributionProviderFactory, authModule, authModule2, autoUpdateProviderFactory, bankCardProviderFactory, stateStoreFactory, captchaModule, chatModule, chatUiModule, clockProvider, composeBuyoutOrderWebProviderFactory, composeOrderProviderFactory, composeOrderDefaultsProviderFactory, countryProviderFactory, currencyFormatModule, databaseProvider, dateFormatterFactory, quaneDexProviderFactory, documentModule, mibetecAnalyticsProviderFactory, experimentsModule, remoteConfigModule, geocoderModule, globalErrorHandlerFactory, globalPushHandlerModule, holidayProviderFactory, locationModule, locationPermissionStoreFactory, trackerFactory, welnoRaStorageFactory, apiProviderFactory, notificationCenterModule, notificationServiceFactory, npsSurveyRepositoryFactory, tipsPopupsControlFactory, orderProviderFactory, paymentTypeProviderFactory, orderDataProvider, countryFormatterFactory, phoneNumberValidationProviderFactory, promoPopupFactory, pushTokenModule, resourceReaderFactory, regionsProviderFactory, launchTrackerFactory, screenFactoriesModule, sessionProviderFactory, startupInitializationProviderFactory, storageModule, surveyProviderFactory, fragmentCallbacksFactory, syveViaModule, themeModule, tipsProviderFactory, toastModule, translationsProviderFactory, vehicleTypesProviderFactory, daltaTraFormStorageFactory, daltaTraProviderFactory, welcomeBackStoreFactory, whitelabelModule, cacheCleanerFactory, insuranceTemplatesModule, application);
        }

        /**
         * Builds a new LogSink on each call from the appStateHolder value instead of keeping one
         * in a field. Two calls can therefore give two different sinks.
         */
        private LogSink provideIntervalHelper() {
            return com.zenberel.delivery.client.di.LogSinkFactory.provideLogSink(appStateHolder.get());
        }

        /**
         * Builds a new OrderIntentProvider from the current firebaseConfigProvider value, so it
         * requires that field to be assigned first.
         */
        private OrderIntentProvider provideSessionHelper() {
            return com.zenberel.delivery.client.di.OrderIntentProviderFactory.provideOrderIntentProvider(firebaseConfigProvider.get());
        }

        /**
         * Needs only application2, which is set at the top of the constructor. So unlike the other
         * helpers, it does not depend on any holder field being assigned.
         */
        private DeviceIdProvider provideLocationHelper() {
            return com.zenberel.delivery.client.di.DeviceIdProviderFactory.provideDeviceIdProvider(application2);
        }

        /**
         * Builds a new DispatchingAndroidInjector on every call, so nothing is cached between
         * injections. The string-keyed map is empty, so only the class-keyed entries from
         * injectorMap() can serve a request. Injecting a class with no entry there throws
         * IllegalArgumentException.
         */
        private DispatchingAndroidInjector<Object> dispatchingInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), ImmutableMap.of());
        }
    }
}
