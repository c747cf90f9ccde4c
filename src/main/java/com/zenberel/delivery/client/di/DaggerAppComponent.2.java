package com.zenberel.delivery.client.di;

import android.app.Application;
import com.zenberel.delivery.client.db.DatabaseProvider;
import com.zenberel.delivery.client.model.auto_update.app_update_manager_helper.AppUpdateManagerHelper;
import com.zenberel.delivery.client.model.auto_update.auto_update_provder.AutoUpdateProviderFactory;
import com.zenberel.delivery.client.model.document.DocumentProvider;
import com.zenberel.delivery.client.model.holiday.HolidayProviderFactory;
import com.zenberel.delivery.client.model.initialization.StartupInitializationProviderFactory;
import com.zenberel.delivery.client.model.order.compose.ComposeOrderProviderFactory;
import com.zenberel.delivery.client.model.order.compose_buyout_web.ComposeBuyoutOrderWebProviderFactory;
import com.zenberel.delivery.client.model.order.default_data.ComposeOrderDefaultsProviderFactory;
import com.zenberel.delivery.client.model.order.delivery_interval.QuaneDexProviderFactory;
import com.zenberel.delivery.client.model.phone_number_validation.PhoneNumberValidationProviderFactory;
import com.zenberel.delivery.client.notifications.NotificationServiceFactory;
import com.zenberel.delivery.client.order_list_ui.TipsPopupsControlFactory;
import com.zenberel.delivery.client.ui.orders.utils.payment_type_provider.PaymentTypeProviderFactory;
import com.zenberel.delivery.client.ui.registration.captcha.CaptchaModule;
import ru.mibetec.base.formatter.date.DateFormatterFactory;
import ru.mibetec.base.model.country.CountryProviderFactory;
import ru.mibetec.base.model.network.ApiProviderFactory;
import ru.mibetec.base.model.network.global_error_handler.GlobalErrorHandlerFactory;
import ru.mibetec.base.model.session.SessionProviderFactory;
import ru.mibetec.base.translations.TranslationsProviderFactory;
import ru.mibetec.client.model.app_report.AppReportProviderFactory;
import ru.mibetec.client.model.auth.AuthModule;
import ru.mibetec.client.model.experiments.ExperimentsModule;
import ru.mibetec.client.model.notification_center.NotificationCenterModule;
import ru.mibetec.client.model.tips.TipsProviderFactory;
import ru.mibetec.client.model.white_label.WhitelabelModule;
import ru.mibetec.client.ui.auth.ClientAuthModule;
import ru.mibetec.model.address_book.AddressBookModule;
import ru.mibetec.model.address_suggestion.AddressSuggestionsModule;
import ru.mibetec.model.analytics.mibetec_analitycs_provider.MibetecAnalyticsProviderFactory;
import ru.mibetec.model.appconfig.AppConfigProviderFactory;
import ru.mibetec.model.attribution.AttributionProviderFactory;
import ru.mibetec.model.bank_card.BankCardProviderFactory;
import ru.mibetec.model.geocoder.GeocoderModule;
import ru.mibetec.model.insurance_templates.InsuranceTemplatesModule;
import ru.mibetec.model.location.LocationModule;
import ru.mibetec.model.notifications.global_push_handler.GlobalPushHandlerModule;
import ru.mibetec.model.order.OrderProviderFactory;
import ru.mibetec.model.region.RegionsProviderFactory;
import ru.mibetec.model.remoteconfig.RemoteConfigModule;
import ru.mibetec.model.survey.SurveyProviderFactory;
import ru.mibetec.model.tariff_details.SyveViaModule;
import ru.mibetec.model.vehicle_type.VehicleTypesProviderFactory;
import ru.mibetec.model.volume_discount.DaltaTraProviderFactory;
import ru.mibetec.push_token.PushTokenModule;
import ru.mibetec.ui.volume_discount.DaltaTraFormStorageFactory;
import app.events.StateStoreFactory;
import app.clock.ClockProvider;
import currency.CurrencyFormatModule;
import app.factory.phone.CountryFormatterFactory;
import app.promo.PromoPopupFactory;
import app.nps.NpsSurveyRepositoryFactory;
import location.permission.LocationPermissionStoreFactory;
import welcome.back.WelcomeBackStoreFactory;
import launch.LaunchTrackerFactory;
import app.fragment.FragmentCallbacksFactory;
import cache.CacheCleanerFactory;
import app.localization.ResourceReaderFactory;
import welnora.WelnoRaStorageFactory;
import analytics.AnalyticsProviderFactory;
import common.CommonModule;
import orderdisplay.OrderDisplayProviderFactory;
import customprovider.CustomProviderFactory;
import usagestats.UsageStatsProviderFactory;
import appinfo.AppInfoProviderFactory;

/**
 * Entry point for the application's dependency graph. All of the wiring lives in the nested
 * AppComponentImpl, which implements AppComponent.
 */
public final class DaggerAppComponent {
  /**
   * One instance of this class is the parent of every subcomponent below. Each builder it hands
   * out keeps a reference back to this same instance.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * The anonymous classes in initialize pass this field to every builder. Inside those classes a
     * bare "this" would mean the anonymous object, not the component. Removing the field would
     * force each call site to use the qualified AppComponentImpl.this instead.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * These fields are not final because initialize assigns them, not a field initializer. Each
     * one is null until initialize has run, so nothing may call get() on them before that.
     */
    private javax.inject.Provider<BaseFragmentSubcomponent.Builder> builderProvider24;

    private javax.inject.Provider<OrderMessagesSubcomponent.Builder> builderProvider25;

    private javax.inject.Provider<MaintenanceDialogFragmentSubcomponent.Builder> builderProvider26;

    private javax.inject.Provider<PaymentActivitySubcomponent.Builder> builderProvider27;

    private javax.inject.Provider<BaseActivitySubcomponent.Builder> builderProvider28;

    private javax.inject.Provider<KeyedSubcomponent.Builder> builderProvider29;

    private javax.inject.Provider<DataHolderFragmentSubcomponent.Builder> builderProvider30;

    private javax.inject.Provider<MainActivitySubcomponent.Builder> builderProvider31;

    private javax.inject.Provider<TimePickerFragmentSubcomponent.Builder> builderProvider32;

    private javax.inject.Provider<SameDayTimePickerFragmentSubcomponent.Builder> builderProvider33;

    private javax.inject.Provider<OrderInfoMapFragmentSubcomponent.Builder> builderProvider34;

    private javax.inject.Provider<ModelDataSubcomponent.Builder> builderProvider35;

    private javax.inject.Provider<PresenterDataSubcomponent.Builder> builderProvider36;

    private javax.inject.Provider<PhotoViewFragmentSubcomponent.Builder> builderProvider37;

    private javax.inject.Provider<MapWrapperFragmentSubcomponent.Builder> builderProvider38;

    private javax.inject.Provider<SurveyFragmentSubcomponent.Builder> builderProvider39;

    private javax.inject.Provider<StatisticsMonthFragmentSubcomponent.Builder> builderProvider40;

    private javax.inject.Provider<RegistrationSurveyFragmentSubcomponent.Builder> builderProvider41;

    private javax.inject.Provider<StatisticsSubcomponent.Builder> builderProvider42;

    private javax.inject.Provider<AboutActivitySubcomponent.Builder> builderProvider43;

    private javax.inject.Provider<AboutFragmentSubcomponent.Builder> builderProvider44;

    private javax.inject.Provider<NotificationCenterActivitySubcomponent.Builder> builderProvider45;

    private javax.inject.Provider<ClientNotificationSettingsActivitySubcomponent.Builder> builderProvider46;

    private javax.inject.Provider<ClientNotificationSettingsFragmentSubcomponent.Builder> builderProvider47;

    private javax.inject.Provider<SelectAddressFragmentSubcomponent.Builder> builderProvider48;

    private javax.inject.Provider<SmsBroadcastReceiverSubcomponent.Builder> builderProvider49;

    private javax.inject.Provider<WelcomeScreenFragmentSubcomponent.Builder> builderProvider50;

    private javax.inject.Provider<RestoreSessionFragmentSubcomponent.Builder> builderProvider51;

    private javax.inject.Provider<WelcomeBackFragmentSubcomponent.Builder> builderProvider52;

    /**
     * The numbers in these field names follow the order in which initialize assigns them. They
     * carry no other meaning, and renumbering one means renaming both its declaration and its
     * assignment.
     */
    private javax.inject.Provider<SendPushIdWorkerSubcomponent.Builder> builderProvider76;

    private javax.inject.Provider<ComposeOrderSubtitleFragmentSubcomponent.Builder> builderProvider77;

    private javax.inject.Provider<ComposeOrderTitleFragmentSubcomponent.Builder> builderProvider78;

    private javax.inject.Provider<OneDeliveryAddressMessageFragmentSubcomponent.Builder> builderProvider79;

    private javax.inject.Provider<ComposeOrderCompletedAddressFragmentSubcomponent.Builder> builderProvider80;

    private javax.inject.Provider<OrderReceiptFragmentSubcomponent.Builder> builderProvider81;

    private javax.inject.Provider<StandaloneSurveyFragmentSubcomponent.Builder> builderProvider82;

    private javax.inject.Provider<StandaloneSurveyActivitySubcomponent.Builder> builderProvider83;

    /**
     * From here on the fields have descriptive names instead of numbers. They are declared and
     * assigned in the same order as the numbered ones above.
     */
    private javax.inject.Provider<UnauthorizedOrderActivitySubcomponent.Builder> unauthorizedOrderActivityBuilderProvider;

    private javax.inject.Provider<DetailOrderActivitySubcomponent.Builder> detailOrderActivityBuilderProvider;

    private javax.inject.Provider<SelectRegionActivitySubcomponent.Builder> selectRegionActivityBuilderProvider;

    private javax.inject.Provider<PaymentMethodsProfileActivitySubcomponent.Builder> paymentMethodsProfileActivityBuilderProvider;

    private javax.inject.Provider<RequiredUpdateActivitySubcomponent.Builder> requiredUpdateActivityBuilderProvider;

    private javax.inject.Provider<CheckoutActivitySubcomponent.Builder> checkoutActivityBuilderProvider;

    private javax.inject.Provider<EveryDayDeliveryFragmentSubcomponent.Builder> everyDayDeliveryFragmentBuilderProvider;

    private javax.inject.Provider<RoutineDeliveryFragmentSubcomponent.Builder> routineDeliveryFragmentBuilderProvider;

    private javax.inject.Provider<SyveViaViewSubcomponent.Builder> syveViaViewBuilderProvider;

    private javax.inject.Provider<AddressBookFragmentSubcomponent.Builder> addressBookFragmentBuilderProvider;

    private javax.inject.Provider<BankCardsFragmentSubcomponent.Builder> bankCardsFragmentBuilderProvider;

    private javax.inject.Provider<CaptchaFragmentSubcomponent.Builder> captchaFragmentBuilderProvider;

    private javax.inject.Provider<ChatFragmentSubcomponent.Builder> chatFragmentBuilderProvider;

    private javax.inject.Provider<NotificationCenterFragmentSubcomponent.Builder> notificationCenterFragmentBuilderProvider;

    private javax.inject.Provider<TipsFragmentSubcomponent.Builder> tipsFragmentBuilderProvider;

    private javax.inject.Provider<DaltaTraFragmentSubcomponent.Builder> daltaTraFragmentBuilderProvider;

    private javax.inject.Provider<InsuranceTemplatesFragmentSubcomponent.Builder> insuranceTemplatesFragmentBuilderProvider;

    // Sets up the providers that hand out a new builder for each subcomponent.
    private void initialize(AddressBookModule addressBookModule0,
        final AddressSuggestionsModule addressSuggestionsModule1,
        final AppConfigProviderFactory appConfigProviderFactory2,
        final AppReportProviderFactory appReportProviderFactory3,
        final AppUpdateManagerHelper appUpdateManagerHelper4,
        final AttributionProviderFactory attributionProviderFactory5,
        final AuthModule authModule6, final ClientAuthModule clientAuthModule7,
        final AutoUpdateProviderFactory autoUpdateProviderFactory8,
        final BankCardProviderFactory bankCardProviderFactory9,
        final StateStoreFactory stateStoreFactory10,
        final CaptchaModule captchaModule11, final ChatModule chatModule12,
        final AnalyticsProviderFactory analyticsProviderFactory13,
        final ClockProvider clockProvider14,
        final ComposeBuyoutOrderWebProviderFactory composeBuyoutOrderWebProviderFactory15,
        final ComposeOrderProviderFactory composeOrderProviderFactory16,
        final ComposeOrderDefaultsProviderFactory composeOrderDefaultsProviderFactory17,
        final CountryProviderFactory countryProviderFactory18,
        final CurrencyFormatModule currencyFormatModule19,
        final DatabaseProvider databaseProvider20,
        final DateFormatterFactory dateFormatterFactory21,
        final QuaneDexProviderFactory quaneDexProviderFactory22,
        final DocumentProvider documentProvider23,
        final MibetecAnalyticsProviderFactory mibetecAnalyticsProviderFactory24,
        final ExperimentsModule experimentsModule25,
        final RemoteConfigModule remoteConfigModule26,
        final GeocoderModule geocoderModule27,
        final GlobalErrorHandlerFactory globalErrorHandlerFactory28,
        final GlobalPushHandlerModule globalPushHandlerModule29,
        final HolidayProviderFactory holidayProviderFactory30,
        final LocationModule locationModule31,
        final LocationPermissionStoreFactory locationPermissionStoreFactory32,
        final CommonModule commonModule33,
        final WelnoRaStorageFactory welnoRaStorageFactory34,
        final ApiProviderFactory apiProviderFactory35,
        final NotificationCenterModule notificationCenterModule36,
        final NotificationServiceFactory notificationServiceFactory37,
        final NpsSurveyRepositoryFactory npsSurveyRepositoryFactory38,
        final TipsPopupsControlFactory tipsPopupsControlFactory39,
        final OrderProviderFactory orderProviderFactory40,
        final PaymentTypeProviderFactory paymentTypeProviderFactory41,
        final OrderDisplayProviderFactory orderDisplayProviderFactory42,
        final CountryFormatterFactory countryFormatterFactory43,
        final PhoneNumberValidationProviderFactory phoneNumberValidationProviderFactory44,
        final PromoPopupFactory promoPopupFactory45,
        final PushTokenModule pushTokenModule46,
        final ResourceReaderFactory resourceReaderFactory47,
        final RegionsProviderFactory regionsProviderFactory48,
        final LaunchTrackerFactory launchTrackerFactory49,
        final ScreenFactoriesModule screenFactoriesModule50,
        final SessionProviderFactory sessionProviderFactory51,
        final StartupInitializationProviderFactory startupInitializationProviderFactory52,
        final CustomProviderFactory customProviderFactory53,
        final SurveyProviderFactory surveyProviderFactory54,
        final FragmentCallbacksFactory fragmentCallbacksFactory55,
        final SyveViaModule syveViaModule56,
        final UsageStatsProviderFactory usageStatsProviderFactory57,
        final TipsProviderFactory tipsProviderFactory58,
        final AppInfoProviderFactory appInfoProviderFactory59,
        final TranslationsProviderFactory translationsProviderFactory60,
        final VehicleTypesProviderFactory vehicleTypesProviderFactory61,
        final DaltaTraFormStorageFactory daltaTraFormStorageFactory62,
        final DaltaTraProviderFactory daltaTraProviderFactory63,
        final WelcomeBackStoreFactory welcomeBackStoreFactory64,
        final WhitelabelModule whitelabelModule65,
        final CacheCleanerFactory cacheCleanerFactory66,
        final InsuranceTemplatesModule insuranceTemplatesModule67,
        final Application applicationParam) {
      // Each assignment only creates an object whose get() builds a builder. None of them calls
      // get() here, so no entry depends on another being set first, and the assignments can be
      // reordered freely.
      this.builderProvider = new javax.inject.Provider<ServiceActivitySubcomponent.Builder>() {
        // get() is the only member each of these anonymous classes overrides. It does nothing
        // besides construct the builder.
        @Override
        public ServiceActivitySubcomponent.Builder get() {
          // Every call returns a new builder, and nothing is cached. Two requests for the same
          // subcomponent therefore never share builder state. Both builders still point at the one
          // component passed in, which is how whatever they build reaches the parent's bindings.
          return new ServiceActivityComponentBuilder(appComponentImpl);
        }
      };
      this.builderProvider2 = new javax.inject.Provider<DetailOrderV2ActivitySubcomponent.Builder>() {
        @Override
        public DetailOrderV2ActivitySubcomponent.Builder get() {
          return new DetailOrderV2ActivityComponentBuilder(appComponentImpl);
        }
      };
      this.builderProvider3 = new javax.inject.Provider<BalanceActivitySubcomponent.Builder>() {
        @Override
        public BalanceActivitySubcomponent.Builder get() {
          return new BalanceActivityComponentBuilder(appComponentImpl);
        }
      };
      this.builderProvider4 = new javax.inject.Provider<ProfileActivitySubcomponent.Builder>() {
        @Override
        public ProfileActivitySubcomponent.Builder get() {
          return new ProfileActivityComponentBuilder(appComponentImpl);
        }
      };
      this.builderProvider5 = new javax.inject.Provider<PhoneNumberValidationActivitySubcomponent.Builder>() {
        @Override
        public PhoneNumberValidationActivitySubcomponent.Builder get() {
          return new PhoneNumberValidationActivityComponentBuilder(appComponentImpl);
        }
      };
      this.builderProvider6 = new javax.inject.Provider<OnBoardingActivitySubcomponent.Builder>() {
        @Override
        public OnBoardingActivitySubcomponent.Builder get() {
          return new OnBoardingActivityComponentBuilder(appComponentImpl);
        }
      };
      this.builderProvider7 = new javax.inject.Provider<StatisticsActivitySubcomponent.Builder>() {
        @Override
        public StatisticsActivitySubcomponent.Builder get() {
          return new StatisticsActivityComponentBuilder(appComponentImpl);
        }
      };
      this.builderProvider8 = new javax.inject.Provider<WebViewActivitySubcomponent.Builder>() {
        @Override
        public WebViewActivitySubcomponent.Builder get() {
          return new WebViewActivityComponentBuilder(appComponentImpl);
        }
      };
      this.builderProvider9 = new javax.inject.Provider<SyveViaActivitySubcomponent.Builder>() {
        @Override
        public SyveViaActivitySubcomponent.Builder get() {
          return new SyveViaActivityComponentBuilder(appComponentImpl);
        }
      };
      this.builderProvider10 = new javax.inject.Provider<WebProfileActivitySubcomponent.Builder>() {
        @Override
        public WebProfileActivitySubcomponent.Builder get() {
          return new WebProfileActivityComponentBuilder(appComponentImpl);
        }
      };
      this.builderProvider11 = new javax.inject.Provider<KillingActivitySubcomponent.Builder>() {
        @Override
        public KillingActivitySubcomponent.Builder get() {
          return new KillingActivityComponentBuilder(appComponentImpl);
        }
      };
      this.builderProvider12 = new javax.inject.Provider<RegistrationActivitySubcomponent.Builder>() {
        @Override
        public RegistrationActivitySubcomponent.Builder get() {
          return new RegistrationActivityComponentBuilder(appComponentImpl);
        }
      };
      this.builderProvider13 = new javax.inject.Provider<TopUpBalanceActivitySubcomponent.Builder>() {
        @Override
        public TopUpBalanceActivitySubcomponent.Builder get() {
          return new TopUpBalanceActivityComponentBuilder(appComponentImpl);
        }
      };
      // The type name is used exactly as declared, so a search needs this spelling to find its
      // builder.
      this.builderProvider14 = new javax.inject.Provider<RestoreClienttActivitySubcomponent.Builder>() {
        @Override
        public RestoreClienttActivitySubcomponent.Builder get() {
          return new RestoreClienttActivityComponentBuilder(appComponentImpl);
        }
      };
      this.builderProvider15 = new javax.inject.Provider<WelcomeActivitySubcomponent.Builder>() {
        @Override
        public WelcomeActivitySubcomponent.Builder get() {
          return new WelcomeActivityComponentBuilder(appComponentImpl);
        }
      };
      this.builderProvider16 = new javax.inject.Provider<TestUtilsActivitySubcomponent.Builder>() {
        @Override
        public TestUtilsActivitySubcomponent.Builder get() {
          return new TestUtilsActivityComponentBuilder(appComponentImpl);
        }
      };
      this.builderProvider17 = new javax.inject.Provider<PhotoActivitySubcomponent.Builder>() {
        @Override
        public PhotoActivitySubcomponent.Builder get() {
          return new PhotoActivityComponentBuilder(appComponentImpl);
        }
      };
      this.builderProvider18 = new javax.inject.Provider<ConfirmationDialogFragmentSubcomponent.Builder>() {
        @Override
        public ConfirmationDialogFragmentSubcomponent.Builder get() {
          return new ConfirmationDialogFragmentComponentBuilder(appComponentImpl);
        }
      };
      this.builderProvider19 = new javax.inject.Provider<DetailOrderFragmentSubcomponent.Builder>() {
        @Override
        public DetailOrderFragmentSubcomponent.Builder get() {
          return new DetailOrderFragmentComponentBuilder(appComponentImpl);
        }
      };
      this.builderProvider20 = new javax.inject.Provider<UnauthorizedProfileFragmentSubcomponent.Builder>() {
        @Override
        public UnauthorizedProfileFragmentSubcomponent.Builder get() {
          return new UnauthorizedProfileFragmentComponentBuilder(appComponentImpl);
        }
      };
      this.builderProvider21 = new javax.inject.Provider<ProfileFragmentSubcomponent.Builder>() {
        @Override
        public ProfileFragmentSubcomponent.Builder get() {
          return new ProfileFragmentComponentBuilder(appComponentImpl);
        }
      };
      // The builder type here is generic, not tied to one screen. The entry is built the same way
      // as the rest: a new builder on each get(), with the shared component passed in.
      this.builderProvider22 = new javax.inject.Provider<InjectableTargetSubcomponent.Builder>() {
        @Override
        public InjectableTargetSubcomponent.Builder get() {
          return new InjectableTargetComponentBuilder(appComponentImpl);
        }
      };
      this.builderProvider23 = new javax.inject.Provider<WalletSubcomponent.Builder>() {
        @Override
        public WalletSubcomponent.Builder get() {
          return new WalletComponentBuilder(appComponentImpl);
        }
      };
      this.builderProvider24 = new javax.inject.Provider<BaseFragmentSubcomponent.Builder>() {
        @Override
        public BaseFragmentSubcomponent.Builder get() {
          return new BaseFragmentComponentBuilder(appComponentImpl);
        }
      };
      this.builderProvider25 = new javax.inject.Provider<OrderMessagesSubcomponent.Builder>() {
        @Override
        public OrderMessagesSubcomponent.Builder get() {
          return new OrderMessagesComponentBuilder(appComponentImpl);
        }
      };
      this.builderProvider26 = new javax.inject.Provider<MaintenanceDialogFragmentSubcomponent.Builder>() {
        @Override
        public MaintenanceDialogFragmentSubcomponent.Builder get() {
          return new MaintenanceDialogFragmentComponentBuilder(appComponentImpl);
        }
      };
      this.builderProvider27 = new javax.inject.Provider<PaymentActivitySubcomponent.Builder>() {
        @Override
        public PaymentActivitySubcomponent.Builder get() {
          return new PaymentActivityComponentBuilder(appComponentImpl);
        }
      };
      this.builderProvider28 = new javax.inject.Provider<BaseActivitySubcomponent.Builder>() {
        @Override
        public BaseActivitySubcomponent.Builder get() {
          return new BaseActivityComponentBuilder(appComponentImpl);
        }
      };
      // KeyedSubcomponent is built like every other entry. Nothing in this method gives it special
      // handling.
      this.builderProvider29 = new javax.inject.Provider<KeyedSubcomponent.Builder>() {
        @Override
        public KeyedSubcomponent.Builder get() {
          return new KeyedComponentBuilder(appComponentImpl);
        }
      };
      this.builderProvider30 = new javax.inject.Provider<DataHolderFragmentSubcomponent.Builder>() {
        @Override
        public DataHolderFragmentSubcomponent.Builder get() {
          // From here on most builders are classes whose names end in Factory, not
          // ComponentBuilder. They are still returned as the declared Builder type, so look them
          // up by the Subcomponent.Builder type rather than by class name.
          return new DataHolderFragmentFactory(appComponentImpl);
        }
      };
      this.builderProvider31 = new javax.inject.Provider<MainActivitySubcomponent.Builder>() {
        @Override
        public MainActivitySubcomponent.Builder get() {
          return new MainActivityComponentBuilder(appComponentImpl);
        }
      };
      this.builderProvider32 = new javax.inject.Provider<TimePickerFragmentSubcomponent.Builder>() {
        @Override
        public TimePickerFragmentSubcomponent.Builder get() {
          return new TimePickerFragmentComponentBuilder(appComponentImpl);
        }
      };
      this.builderProvider33 = new javax.inject.Provider<SameDayTimePickerFragmentSubcomponent.Builder>() {
        @Override
        public SameDayTimePickerFragmentSubcomponent.Builder get() {
          return new SameDayTimePickerFragmentComponentBuilder(appComponentImpl);
        }
      };
      this.builderProvider34 = new javax.inject.Provider<OrderInfoMapFragmentSubcomponent.Builder>() {
        @Override
        public OrderInfoMapFragmentSubcomponent.Builder get() {
          // The class name drops the "Subcomponent" part. It is still the builder for
          // OrderInfoMapFragmentSubcomponent, as the return type shows.
          return new OrderInfoMapFragmentFactory(appComponentImpl);
        }
      };
      this.builderProvider35 = new javax.inject.Provider<ModelDataSubcomponent.Builder>() {
        @Override
        public ModelDataSubcomponent.Builder get() {
          // ModelDataSubcomponent and PresenterDataSubcomponent, the next entry, have separate
          // builders. Each get() yields its own instance, even when both are requested together.
          return new ModelDataFactory(appComponentImpl);
        }
      };
      this.builderProvider36 = new javax.inject.Provider<PresenterDataSubcomponent.Builder>() {
        @Override
        public PresenterDataSubcomponent.Builder get() {
          return new PresenterDataFactory(appComponentImpl);
        }
      };
      this.builderProvider37 = new javax.inject.Provider<PhotoViewFragmentSubcomponent.Builder>() {
        @Override
        public PhotoViewFragmentSubcomponent.Builder get() {
          return new PhotoViewFragmentFactory(appComponentImpl);
        }
      };
      this.builderProvider38 = new javax.inject.Provider<MapWrapperFragmentSubcomponent.Builder>() {
        @Override
        public MapWrapperFragmentSubcomponent.Builder get() {
          return new MapWrapperFragmentFactory(appComponentImpl);
        }
      };
      this.builderProvider39 = new javax.inject.Provider<SurveyFragmentSubcomponent.Builder>() {
        @Override
        public SurveyFragmentSubcomponent.Builder get() {
          return new SurveyFragmentFactory(appComponentImpl);
        }
      };
      this.builderProvider40 = new javax.inject.Provider<StatisticsMonthFragmentSubcomponent.Builder>() {
        @Override
        public StatisticsMonthFragmentSubcomponent.Builder get() {
          return new StatisticsMonthFragmentFactory(appComponentImpl);
        }
      };
      this.builderProvider41 = new javax.inject.Provider<RegistrationSurveyFragmentSubcomponent.Builder>() {
        @Override
        public RegistrationSurveyFragmentSubcomponent.Builder get() {
          return new RegistrationSurveyFragmentFactory(appComponentImpl);
        }
      };
      this.builderProvider42 = new javax.inject.Provider<StatisticsSubcomponent.Builder>() {
        @Override
        public StatisticsSubcomponent.Builder get() {
          // StatisticsSubcomponent, StatisticsActivitySubcomponent and
          // StatisticsMonthFragmentSubcomponent are three separate entries. They do not share a
          // builder.
          return new StatisticsFactory(appComponentImpl);
        }
      };
      this.builderProvider43 = new javax.inject.Provider<AboutActivitySubcomponent.Builder>() {
        @Override
        public AboutActivitySubcomponent.Builder get() {
          return new AboutActivityFactory(appComponentImpl);
        }
      };
      this.builderProvider44 = new javax.inject.Provider<AboutFragmentSubcomponent.Builder>() {
        @Override
        public AboutFragmentSubcomponent.Builder get() {
          return new AboutFragmentFactory(appComponentImpl);
        }
      };
      this.builderProvider45 = new javax.inject.Provider<NotificationCenterActivitySubcomponent.Builder>() {
        @Override
        public NotificationCenterActivitySubcomponent.Builder get() {
          return new NotificationCenterActivityFactory(appComponentImpl);
        }
      };
      this.builderProvider46 = new javax.inject.Provider<ClientNotificationSettingsActivitySubcomponent.Builder>() {
        @Override
        public ClientNotificationSettingsActivitySubcomponent.Builder get() {
          return new ClientNotificationSettingsActivityFactory(appComponentImpl);
        }
      };
      this.builderProvider47 = new javax.inject.Provider<ClientNotificationSettingsFragmentSubcomponent.Builder>() {
        @Override
        public ClientNotificationSettingsFragmentSubcomponent.Builder get() {
          return new ClientNotificationSettingsFragmentFactory(appComponentImpl);
        }
      };
      this.builderProvider48 = new javax.inject.Provider<SelectAddressFragmentSubcomponent.Builder>() {
        @Override
        public SelectAddressFragmentSubcomponent.Builder get() {
          return new SelectAddressFragmentFactory(appComponentImpl);
        }
      };
      this.builderProvider49 = new javax.inject.Provider<SmsBroadcastReceiverSubcomponent.Builder>() {
        @Override
        public SmsBroadcastReceiverSubcomponent.Builder get() {
          // This builder serves SmsBroadcastReceiverSubcomponent, so not every entry here is tied
          // to an activity or fragment.
          return new SmsBroadcastReceiverFactory(appComponentImpl);
        }
      };
      this.builderProvider50 = new javax.inject.Provider<WelcomeScreenFragmentSubcomponent.Builder>() {
        @Override
        public WelcomeScreenFragmentSubcomponent.Builder get() {
          return new WelcomeScreenFragmentFactory(appComponentImpl);
        }
      };
      this.builderProvider51 = new javax.inject.Provider<RestoreSessionFragmentSubcomponent.Builder>() {
        @Override
        public RestoreSessionFragmentSubcomponent.Builder get() {
          return new RestoreSessionFragmentFactory(appComponentImpl);
        }
      };
      this.builderProvider52 = new javax.inject.Provider<WelcomeBackFragmentSubcomponent.Builder>() {
        @Override
        public WelcomeBackFragmentSubcomponent.Builder get() {
          return new WelcomeBackFragmentFactory(appComponentImpl);
        }
      };
      this.builderProvider53 = new javax.inject.Provider<RequiredUpdateFragmentSubcomponent.Builder>() {
        @Override
        public RequiredUpdateFragmentSubcomponent.Builder get() {
          return new RequiredUpdateFragmentFactory(appComponentImpl);
        }
      };
      this.builderProvider54 = new javax.inject.Provider<OverrideValueFragmentSubcomponent.Builder>() {
        @Override
        public OverrideValueFragmentSubcomponent.Builder get() {
          return new OverrideValueFragmentFactory(appComponentImpl);
        }
      };
      this.builderProvider55 = new javax.inject.Provider<ComposeOrderActivitySubcomponent.Builder>() {
        @Override
        public ComposeOrderActivitySubcomponent.Builder get() {
          return new ComposeOrderActivityFactory(appComponentImpl);
        }
      };
      this.builderProvider56 = new javax.inject.Provider<ComposeOrderRootFragmentSubcomponent.Builder>() {
        @Override
        public ComposeOrderRootFragmentSubcomponent.Builder get() {
          return new ComposeOrderRootFragmentFactory(appComponentImpl);
        }
      };
      this.builderProvider57 = new javax.inject.Provider<ComposeOrderTransportAndWeightFragmentSubcomponent.Builder>() {
        @Override
        public ComposeOrderTransportAndWeightFragmentSubcomponent.Builder get() {
          // This class name drops the ComposeOrder prefix that the subcomponent type has. The same
          // holds for several entries that follow, so match them by return type.
          return new TransportAndWeightFragmentFactory(appComponentImpl);
        }
      };
      this.builderProvider58 = new javax.inject.Provider<ComposeOrderAddressFragmentSubcomponent.Builder>() {
        @Override
        public ComposeOrderAddressFragmentSubcomponent.Builder get() {
          // AddressFragmentFactory belongs to ComposeOrderAddressFragmentSubcomponent. It is
          // separate from AddAddressFragmentFactory further down.
          return new AddressFragmentFactory(appComponentImpl);
        }
      };
      this.builderProvider59 = new javax.inject.Provider<AddressSelectionActivitySubcomponent.Builder>() {
        @Override
        public AddressSelectionActivitySubcomponent.Builder get() {
          return new AddressSelectionActivityFactory(appComponentImpl);
        }
      };
      this.builderProvider60 = new javax.inject.Provider<ComposeOrderAddAddressFragmentSubcomponent.Builder>() {
        @Override
        public ComposeOrderAddAddressFragmentSubcomponent.Builder get() {
          // AddAddressFragmentFactory belongs to ComposeOrderAddAddressFragmentSubcomponent. Do
          // not confuse it with AddressFragmentFactory above, which is one word shorter.
          return new AddAddressFragmentFactory(appComponentImpl);
        }
      };
      this.builderProvider61 = new javax.inject.Provider<TripDetailsConstructorActivitySubcomponent.Builder>() {
        @Override
        public TripDetailsConstructorActivitySubcomponent.Builder get() {
          return new TripDetailsConstructorActivityFactory(appComponentImpl);
        }
      };
      this.builderProvider62 = new javax.inject.Provider<ComposeOrderRouteOptimizationFragmentSubcomponent.Builder>() {
        @Override
        public ComposeOrderRouteOptimizationFragmentSubcomponent.Builder get() {
          return new RouteOptimizationFragmentFactory(appComponentImpl);
        }
      };
      this.builderProvider63 = new javax.inject.Provider<ComposeOrderSpaceFragmentSubcomponent.Builder>() {
        @Override
        public ComposeOrderSpaceFragmentSubcomponent.Builder get() {
          return new SpaceFragmentFactory(appComponentImpl);
        }
      };
      this.builderProvider64 = new javax.inject.Provider<ComposeOrderMatterFragmentSubcomponent.Builder>() {
        @Override
        public ComposeOrderMatterFragmentSubcomponent.Builder get() {
          return new MatterFragmentFactory(appComponentImpl);
        }
      };
      this.builderProvider65 = new javax.inject.Provider<ComposeOrderInsuranceFragmentSubcomponent.Builder>() {
        @Override
        public ComposeOrderInsuranceFragmentSubcomponent.Builder get() {
          // Three separate insurance entries follow: this one, a V2 variant, and a fixed variant.
          // Each has its own builder class, and changing one does not affect the others.
          return new InsuranceFragmentFactory(appComponentImpl);
        }
      };
      this.builderProvider66 = new javax.inject.Provider<ComposeOrderInsuranceFragmentV2Subcomponent.Builder>() {
        @Override
        public ComposeOrderInsuranceFragmentV2Subcomponent.Builder get() {
          // This builder belongs to ComposeOrderInsuranceFragmentV2Subcomponent, not to the entry
          // above.
          return new InsuranceV2FragmentFactory(appComponentImpl);
        }
      };
      this.builderProvider67 = new javax.inject.Provider<ComposeOrderFixedInsuranceFragmentSubcomponent.Builder>() {
        @Override
        public ComposeOrderFixedInsuranceFragmentSubcomponent.Builder get() {
          // This builder belongs to ComposeOrderFixedInsuranceFragmentSubcomponent.
          return new FixedInsuranceFragmentFactory(appComponentImpl);
        }
      };
      this.builderProvider68 = new javax.inject.Provider<ComposeOrderFormTypeFragmentSubcomponent.Builder>() {
        @Override
        public ComposeOrderFormTypeFragmentSubcomponent.Builder get() {
          // The class name does not mention the form type, yet this is the builder returned for
          // ComposeOrderFormTypeFragmentSubcomponent. Renaming either side means updating this
          // line.
          return new ComposeOrderSubcomponentFactory(appComponentImpl);
        }
      };
      this.builderProvider69 = new javax.inject.Provider<ComposeOrderConfirmationFragmentSubcomponent.Builder>() {
        @Override
        public ComposeOrderConfirmationFragmentSubcomponent.Builder get() {
          return new ComposeOrderConfirmationFragmentFactory(appComponentImpl);
        }
      };
      this.builderProvider70 = new javax.inject.Provider<ComposeOrderCargoDimensionsFragmentSubcomponent.Builder>() {
        @Override
        public ComposeOrderCargoDimensionsFragmentSubcomponent.Builder get() {
          return new ComposeOrderCargoDimensionsFragmentFactory(appComponentImpl);
        }
      };
      this.builderProvider71 = new javax.inject.Provider<ComposeOrderPromoCodeFragmentSubcomponent.Builder>() {
        @Override
        public ComposeOrderPromoCodeFragmentSubcomponent.Builder get() {
          return new ComposeOrderPromoCodeFragmentFactory(appComponentImpl);
        }
      };
      this.builderProvider72 = new javax.inject.Provider<ComposeOrderClientPhoneFragmentSubcomponent.Builder>() {
        @Override
        public ComposeOrderClientPhoneFragmentSubcomponent.Builder get() {
          return new ComposeOrderClientPhoneFragmentFactory(appComponentImpl);
        }
      };
      this.builderProvider73 = new javax.inject.Provider<ComposeOrderSwitchFragmentSubcomponent.Builder>() {
        @Override
        public ComposeOrderSwitchFragmentSubcomponent.Builder get() {
          return new ComposeOrderSwitchFragmentFactory(appComponentImpl);
        }
      };
      this.builderProvider74 = new javax.inject.Provider<ComposeOrderBuyoutSummaryFragmentSubcomponent.Builder>() {
        @Override
        public ComposeOrderBuyoutSummaryFragmentSubcomponent.Builder get() {
          return new ComposeOrderBuyoutSummaryFragmentFactory(appComponentImpl);
        }
      };
      this.builderProvider75 = new javax.inject.Provider<ComposeOrderFormTypeUnavailableFragmentSubcomponent.Builder>() {
        @Override
        public ComposeOrderFormTypeUnavailableFragmentSubcomponent.Builder get() {
          // The form-type-unavailable screen has its own builder, separate from the form type
          // fragment's builder above.
          return new ComposeOrderFormTypeUnavailableFragmentFactory(appComponentImpl);
        }
      };
      this.builderProvider76 = new javax.inject.Provider<SendPushIdWorkerSubcomponent.Builder>() {
        @Override
        public SendPushIdWorkerSubcomponent.Builder get() {
          // This entry is for SendPushIdWorkerSubcomponent, so background workers get their
          // builders from this same component.
          return new SendPushIdWorkerFactory(appComponentImpl);
        }
      };
      this.builderProvider77 = new javax.inject.Provider<ComposeOrderSubtitleFragmentSubcomponent.Builder>() {
        @Override
        public ComposeOrderSubtitleFragmentSubcomponent.Builder get() {
          return new ComposeOrderSubtitleFragmentFactory(appComponentImpl);
        }
      };
      this.builderProvider78 = new javax.inject.Provider<ComposeOrderTitleFragmentSubcomponent.Builder>() {
        @Override
        public ComposeOrderTitleFragmentSubcomponent.Builder get() {
          return new ComposeOrderTitleFragmentFactory(appComponentImpl);
        }
      };
      this.builderProvider79 = new javax.inject.Provider<OneDeliveryAddressMessageFragmentSubcomponent.Builder>() {
        @Override
        public OneDeliveryAddressMessageFragmentSubcomponent.Builder get() {
          return new OneDeliveryAddressMessageFragmentFactory(appComponentImpl);
        }
      };
      this.builderProvider80 = new javax.inject.Provider<ComposeOrderCompletedAddressFragmentSubcomponent.Builder>() {
        @Override
        public ComposeOrderCompletedAddressFragmentSubcomponent.Builder get() {
          return new ComposeOrderCompletedAddressFragmentFactory(appComponentImpl);
        }
      };
      this.builderProvider81 = new javax.inject.Provider<OrderReceiptFragmentSubcomponent.Builder>() {
        @Override
        public OrderReceiptFragmentSubcomponent.Builder get() {
          return new OrderReceiptFragmentFactory(appComponentImpl);
        }
      };
      this.builderProvider82 = new javax.inject.Provider<StandaloneSurveyFragmentSubcomponent.Builder>() {
        @Override
        public StandaloneSurveyFragmentSubcomponent.Builder get() {
          return new StandaloneSurveyFragmentFactory(appComponentImpl);
        }
      };
      this.builderProvider83 = new javax.inject.Provider<StandaloneSurveyActivitySubcomponent.Builder>() {
        @Override
        public StandaloneSurveyActivitySubcomponent.Builder get() {
          return new StandaloneSurveyActivityFactory(appComponentImpl);
        }
      };
      // Fields with descriptive names are assigned the same way as the numbered ones. Each one
      // still needs initialize to run before its first use.
      this.unauthorizedOrderActivityBuilderProvider = new javax.inject.Provider<UnauthorizedOrderActivitySubcomponent.Builder>() {
        @Override
        public UnauthorizedOrderActivitySubcomponent.Builder get() {
          return new UnauthorizedOrderActivityFactory(appComponentImpl);
        }
      };
      this.detailOrderActivityBuilderProvider = new javax.inject.Provider<DetailOrderActivitySubcomponent.Builder>() {
        @Override
        public DetailOrderActivitySubcomponent.Builder get() {
          // DetailOrderActivitySubcomponent and DetailOrderV2ActivitySubcomponent are separate
          // entries with separate builder classes.
          return new DetailOrderActivityFactory(appComponentImpl);
        }
      };
      this.selectRegionActivityBuilderProvider = new javax.inject.Provider<SelectRegionActivitySubcomponent.Builder>() {
        @Override
        public SelectRegionActivitySubcomponent.Builder get() {
          return new SelectRegionActivityFactory(appComponentImpl);
        }
      };
      this.paymentMethodsProfileActivityBuilderProvider = new javax.inject.Provider<PaymentMethodsProfileActivitySubcomponent.Builder>() {
        @Override
        public PaymentMethodsProfileActivitySubcomponent.Builder get() {
          return new PaymentMethodsProfileActivityFactory(appComponentImpl);
        }
      };
      this.requiredUpdateActivityBuilderProvider = new javax.inject.Provider<RequiredUpdateActivitySubcomponent.Builder>() {
        @Override
        public RequiredUpdateActivitySubcomponent.Builder get() {
          // RequiredUpdateActivitySubcomponent and RequiredUpdateFragmentSubcomponent each have
          // their own builder.
          return new RequiredUpdateActivityFactory(appComponentImpl);
        }
      };
      this.checkoutActivityBuilderProvider = new javax.inject.Provider<CheckoutActivitySubcomponent.Builder>() {
        @Override
        public CheckoutActivitySubcomponent.Builder get() {
          return new CheckoutActivityFactory(appComponentImpl);
        }
      };
      this.everyDayDeliveryFragmentBuilderProvider = new javax.inject.Provider<EveryDayDeliveryFragmentSubcomponent.Builder>() {
        @Override
        public EveryDayDeliveryFragmentSubcomponent.Builder get() {
          return new EveryDayDeliveryFragmentFactory(appComponentImpl);
        }
      };
      this.routineDeliveryFragmentBuilderProvider = new javax.inject.Provider<RoutineDeliveryFragmentSubcomponent.Builder>() {
        @Override
        public RoutineDeliveryFragmentSubcomponent.Builder get() {
          return new RoutineDeliveryFragmentFactory(appComponentImpl);
        }
      };
      this.syveViaViewBuilderProvider = new javax.inject.Provider<SyveViaViewSubcomponent.Builder>() {
        @Override
        public SyveViaViewSubcomponent.Builder get() {
          // SyveViaViewSubcomponent is separate from SyveViaActivitySubcomponent and
          // has its own builder.
          return new SyveViaViewFactory(appComponentImpl);
        }
      };
      this.addressBookFragmentBuilderProvider = new javax.inject.Provider<AddressBookFragmentSubcomponent.Builder>() {
        @Override
        public AddressBookFragmentSubcomponent.Builder get() {
          return new AddressBookFragmentFactory(appComponentImpl);
        }
      };
      this.bankCardsFragmentBuilderProvider = new javax.inject.Provider<BankCardsFragmentSubcomponent.Builder>() {
        @Override
        public BankCardsFragmentSubcomponent.Builder get() {
          return new BankCardsFragmentFactory(appComponentImpl);
        }
      };
      this.captchaFragmentBuilderProvider = new javax.inject.Provider<CaptchaFragmentSubcomponent.Builder>() {
        @Override
        public CaptchaFragmentSubcomponent.Builder get() {
          return new CaptchaFragmentFactory(appComponentImpl);
        }
      };
      this.chatFragmentBuilderProvider = new javax.inject.Provider<ChatFragmentSubcomponent.Builder>() {
        @Override
        public ChatFragmentSubcomponent.Builder get() {
          return new ChatFragmentFactory(appComponentImpl);
        }
      };
      this.notificationCenterFragmentBuilderProvider = new javax.inject.Provider<NotificationCenterFragmentSubcomponent.Builder>() {
        @Override
        public NotificationCenterFragmentSubcomponent.Builder get() {
          return new NotificationCenterFragmentFactory(appComponentImpl);
        }
      };
      this.tipsFragmentBuilderProvider = new javax.inject.Provider<TipsFragmentSubcomponent.Builder>() {
        @Override
        public TipsFragmentSubcomponent.Builder get() {
          return new TipsFragmentFactory(appComponentImpl);
        }
      };
      this.daltaTraFragmentBuilderProvider = new javax.inject.Provider<DaltaTraFragmentSubcomponent.Builder>() {
        @Override
        public DaltaTraFragmentSubcomponent.Builder get() {
          return new DaltaTraFragmentFactory(appComponentImpl);
        }
      };
      this.insuranceTemplatesFragmentBuilderProvider = new javax.inject.Provider<InsuranceTemplatesFragmentSubcomponent.Builder>() {
        @Override
        public InsuranceTemplatesFragmentSubcomponent.Builder get() {
          // This is the last assignment. Once it runs, every builder field declared in this class
          // is set.
          return new InsuranceTemplatesFragmentFactory(appComponentImpl);
        }
      };
    }
  }
}
