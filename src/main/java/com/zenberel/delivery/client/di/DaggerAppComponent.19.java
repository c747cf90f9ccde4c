package com.zenberel.delivery.client.di;

import analyticsconfig.AnalyticsConfigModule;
import android.app.Application;
import appupdate.UpdateModule;
import base.BaseActivity2;
import buyout.BuyoutModule;
import cache.CacheCleanerFactory;
import chatsdk.ChatSdkModule;
import app.clock.ClockProvider;
import com.zenberel.delivery.client.db.DatabaseProvider;
import com.zenberel.delivery.client.model.auto_update.app_update_manager_helper.AppUpdateManagerHelperModule;
import com.zenberel.delivery.client.model.auto_update.auto_update_provder.AutoUpdateProviderFactory;
import com.zenberel.delivery.client.model.document.DocumentProviderModule;
import com.zenberel.delivery.client.model.holiday.HolidayProviderFactory;
import com.zenberel.delivery.client.model.initialization.StartupInitializationProviderFactory;
import com.zenberel.delivery.client.model.order.compose.ComposeOrderProviderFactory;
import com.zenberel.delivery.client.model.order.compose_buyout_web.ComposeBuyoutOrderWebProviderFactory;
import com.zenberel.delivery.client.model.order.default_data.ComposeOrderDefaultsProviderFactory;
import com.zenberel.delivery.client.model.order.delivery_interval.QuaneDexProviderFactory;
import com.zenberel.delivery.client.model.phone_number_validation.PhoneNumberValidationProviderFactory;
import com.zenberel.delivery.client.notifications.NotificationServiceFactory;
import com.zenberel.delivery.client.order_list_ui.TipsPopupsControlFactory;
import com.zenberel.delivery.client.ui.MainActivity;
import com.zenberel.delivery.client.ui.auto_update.RequiredUpdateActivity;
import com.zenberel.delivery.client.ui.maintenance_dialog.MaintenanceDialogFragment;
import com.zenberel.delivery.client.ui.migration.MigrationRequiredActivity;
import com.zenberel.delivery.client.ui.onboarding.OnBoardingActivity;
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.time_picker.same_day.SameDayPresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.time_picker.same_day.SameDayTimePickerFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.time_picker.standard.TimePickerFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.time_picker.standard.TimePickerPresenterFactory;
import com.zenberel.delivery.client.ui.orders.detail.DetailOrderActivity;
import com.zenberel.delivery.client.ui.orders.detail.DetailOrderFragment;
import com.zenberel.delivery.client.ui.orders.detail.PhotoActivity;
import com.zenberel.delivery.client.ui.orders.detailv2.DetailOrderV2Activity;
import com.zenberel.delivery.client.ui.orders.edit.WebProfileActivity;
import com.zenberel.delivery.client.ui.orders.messages.OrderMessagesFragment;
import com.zenberel.delivery.client.ui.orders.utils.payment_type_provider.PaymentTypeProviderFactory;
import com.zenberel.delivery.client.ui.payment.payment_method.PaymentMethodsProfileActivity;
import com.zenberel.delivery.client.ui.phone_number_validation.PhoneNumberValidationActivity;
import com.zenberel.delivery.client.ui.phone_number_validation.PhoneNumberValidationFragment;
import com.zenberel.delivery.client.ui.phone_number_validation.PhoneNumberValidationPresenterFactory;
import com.zenberel.delivery.client.ui.profile.ProfileActivity;
import com.zenberel.delivery.client.ui.profile.authorized.ProfileFragment;
import com.zenberel.delivery.client.ui.profile.authorized.ProfilePresenterFactory;
import com.zenberel.delivery.client.ui.profile.unauthorized.UnauthorizedProfileFragment;
import com.zenberel.delivery.client.ui.profile.unauthorized.UnauthorizedProfilePresenterFactory;
import com.zenberel.delivery.client.ui.registration.captcha.CaptchaModule;
import com.zenberel.delivery.client.ui.registration.presentation.CaptchaDialogFragment;
import com.zenberel.delivery.client.ui.registration.presentation.RegistrationActivity;
import com.zenberel.delivery.client.ui.registration.presentation.RegistrationFlowFragment;
import com.zenberel.delivery.client.ui.registration.presentation.RegistrationFlowPresenterFactory;
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.name.NameFragment;
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.name.NamePresenterFactory;
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.password.PasswordFragment;
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.password.PasswordPresenterFactory;
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone.PhoneFragment;
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone.PhonePresenterFactory;
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone_confirmation.PhoneConfirmationFragment;
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone_confirmation.PhoneConfirmationPresenterFactory;
import com.zenberel.delivery.client.ui.select_country.ConfirmationDialogFragment;
import com.zenberel.delivery.client.ui.select_region.SelectRegionActivity;
import com.zenberel.delivery.client.ui.service.ServiceActivity;
import com.zenberel.delivery.client.ui.service.WebViewActivity;
import com.zenberel.delivery.client.ui.statistics.StatisticsActivity;
import com.zenberel.delivery.client.ui.test_utils.TestUtilsActivity;
import com.zenberel.delivery.client.ui.top_up.TopUpBalanceActivity;
import com.zenberel.delivery.client.ui.utils.KillingActivity;
import com.zenberel.delivery.client.ui.welcome.WelcomeActivity;
import app.factory.phone.CountryFormatterFactory;
import currency.CurrencyFormatModule;
import dagger.internal.Preconditions;
import app.fragment.FragmentCallbacksFactory;
import injectable.InjectableTarget;
import launch.LaunchTrackerFactory;
import location.permission.LocationPermissionStoreFactory;
import welnora.WelnoRaStorageFactory;
import app.nps.NpsSurveyRepositoryFactory;
import orderhelper.OrderHelperModule;
import app.promo.PromoPopupFactory;
import app.localization.ResourceReaderFactory;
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
import ru.mibetec.client.ui.auth.AuthUiModule;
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
import fragments.ReportProblemFragment;
import fragments.RestorePasswordFragment;
import settingsstore.SettingsStoreFactory;
import app.events.StateStoreFactory;
import welcome.back.WelcomeBackStoreFactory;

/**
 * Entry point for the application-wide object graph. AppComponentBuilder collects the single
 * required input, and each nested *ComponentBuilder creates per-screen injectors tied to one
 * shared AppComponentImpl. Every nested builder constructor is private, so only code inside this
 * class can create them.
 */
public final class DaggerAppComponent {

  /**
   * Builder for the root component. Its only state is the Application; all modules are created
   * inside build(), so callers cannot supply module instances.
   */
  private static final class AppComponentBuilder implements AppComponent.AppComponentBuilder {
    /**
     * Stays null until setApplication is called. build() treats null as "not set".
     */
    private Application application;

    /**
     * Can be called more than once. Each call returns a new, independent component, because the
     * field is not cleared and the modules are not cached.
     */
    @Override
    public AppComponent build() {
      // build() refuses to run until setApplication has been called. Dagger's
      // checkBuilderRequirement throws IllegalStateException naming Application.class, so a
      // missing application fails here with a clear message instead of as a null deep inside some
      // provider.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // The arguments are positional and must stay in the exact order of the AppComponentImpl
      // constructor parameters, with the Application always last. Every module is constructed
      // fresh on each build() call, so two components built from one builder share only the
      // Application and no module instances.
      return new AppComponentImpl(
          new AddressBookModule(),
          new AddressSuggestionsModule(),
          new AppConfigProviderFactory(),
          new AppReportProviderFactory(),
          new AppUpdateManagerHelperModule(),
          new AttributionProviderFactory(),
          new AuthModule(),
          new AuthUiModule(),
          new AutoUpdateProviderFactory(),
          new BankCardProviderFactory(),
          new StateStoreFactory(),
          new CaptchaModule(),
          new ChatModule(),
          new ChatSdkModule(),
          new ClockProvider(),
          new ComposeBuyoutOrderWebProviderFactory(),
          new ComposeOrderProviderFactory(),
          new ComposeOrderDefaultsProviderFactory(),
          new CountryProviderFactory(),
          new CurrencyFormatModule(),
          new DatabaseProvider(),
          new DateFormatterFactory(),
          new QuaneDexProviderFactory(),
          new DocumentProviderModule(),
          new MibetecAnalyticsProviderFactory(),
          new ExperimentsModule(),
          new RemoteConfigModule(),
          new GeocoderModule(),
          new GlobalErrorHandlerFactory(),
          new GlobalPushHandlerModule(),
          new HolidayProviderFactory(),
          new LocationModule(),
          new LocationPermissionStoreFactory(),
          new SettingsStoreFactory(),
          new WelnoRaStorageFactory(),
          new ApiProviderFactory(),
          new NotificationCenterModule(),
          new NotificationServiceFactory(),
          new NpsSurveyRepositoryFactory(),
          new TipsPopupsControlFactory(),
          new OrderProviderFactory(),
          new PaymentTypeProviderFactory(),
          new OrderHelperModule(),
          new CountryFormatterFactory(),
          new PhoneNumberValidationProviderFactory(),
          new PromoPopupFactory(),
          new PushTokenModule(),
          new ResourceReaderFactory(),
          new RegionsProviderFactory(),
          new LaunchTrackerFactory(),
          new ScreenFactoriesModule(),
          new SessionProviderFactory(),
          new StartupInitializationProviderFactory(),
          new AnalyticsConfigModule(),
          new SurveyProviderFactory(),
          new FragmentCallbacksFactory(),
          new SyveViaModule(),
          new BuyoutModule(),
          new TipsProviderFactory(),
          new UpdateModule(),
          new TranslationsProviderFactory(),
          new VehicleTypesProviderFactory(),
          new DaltaTraFormStorageFactory(),
          new DaltaTraProviderFactory(),
          new WelcomeBackStoreFactory(),
          new WhitelabelModule(),
          new CacheCleanerFactory(),
          new InsuranceTemplatesModule(),
          application);
    }

    /**
     * Returns this builder so the call can be chained straight into build().
     */
    @Override
    public AppComponentBuilder setApplication(Application application) {
      // A null application is rejected right away with a NullPointerException. The error then
      // points at the caller rather than at the later build() check. Calling this twice keeps only
      // the last value.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * Creates an ExternalSubcomponentOne for a ReportProblemFragment. The object it actually returns
   * is a BottomSheetInjector, so a search by the fragment's name leads here, not to a class named
   * after it.
   */
  private static final class KeyedComponentBuilder implements ExternalSubcomponentOne.Builder {
    /**
     * The parent graph that every injector created by this builder draws from. It is fixed at
     * construction and never replaced.
     */
    private final AppComponentImpl component;

    @Override
    public ExternalSubcomponentOne createComponent(ReportProblemFragment fragment) {
      // Null targets are rejected before any injector is created. This pattern is repeated in
      // every createComponent below, so a null never reaches an injector constructor.
      Preconditions.checkNotNull(fragment);
      // A new injector is created on every call. Nothing is cached per fragment, so calling this
      // twice for the same fragment gives two separate subcomponents over the same parent.
      return new BottomSheetInjector(component, fragment);
    }

    private KeyedComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Covers any BaseActivity2. The object it returns is a ScreenWithSettingsInjector.
   */
  private static final class BaseActivityComponentBuilder implements BaseActivitySubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public BaseActivitySubcomponent createComponent(BaseActivity2 activity) {
      Preconditions.checkNotNull(activity);
      // Like the other builders, this returns a fresh instance for each activity passed in.
      return new ScreenWithSettingsInjector(component, activity);
    }

    private BaseActivityComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Handles RestorePasswordFragment targets through the SecondaryTargetSubcomponent interface. The
   * returned object is a PhoneFormFragmentInjector.
   */
  private static final class RestorePasswordComponentBuilder implements SecondaryTargetSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public SecondaryTargetSubcomponent createComponent(RestorePasswordFragment target) {
      Preconditions.checkNotNull(target);
      return new PhoneFormFragmentInjector(component, target);
    }

    private RestorePasswordComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * One OrderMessagesInjector is created per OrderMessagesFragment passed in.
   */
  private static final class OrderMessagesComponentBuilder implements OrdersMessagesSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public OrdersMessagesSubcomponent createComponent(OrderMessagesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OrderMessagesInjector(component, fragment);
    }

    private OrderMessagesComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Supplies CaptchaDialogFragment with its subcomponent. The only inputs are the shared parent
   * component and the fragment itself.
   */
  private static final class CaptchaDialogComponentBuilder implements CaptchaDialogFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public CaptchaDialogFragmentSubcomponent createComponent(CaptchaDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CaptchaDialogFragmentInjector(component, fragment);
    }

    private CaptchaDialogComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Subcomponent builder for RequiredUpdateActivity. It takes no extra modules, just the parent
   * component and the activity.
   */
  private static final class RequiredUpdateActivityComponentBuilder implements RequiredUpdateActivitySubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public RequiredUpdateActivitySubcomponent createComponent(RequiredUpdateActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RequiredUpdateActivityInjector(component, activity);
    }

    private RequiredUpdateActivityComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Subcomponent builder for MigrationRequiredActivity, built the same way as the required-update
   * builder above.
   */
  private static final class MigrationRequiredActivityComponentBuilder implements MigrationRequiredActivitySubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public MigrationRequiredActivitySubcomponent createComponent(MigrationRequiredActivity activity
        ) {
      Preconditions.checkNotNull(activity);
      return new MigrationRequiredActivityInjector(component, activity);
    }

    private MigrationRequiredActivityComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Unlike the plain builders, this one and the other registration-step builders below also pass
   * in a presenter factory.
   */
  private static final class PasswordFragmentComponentBuilder implements PasswordFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public PasswordFragmentSubcomponent createComponent(PasswordFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A new PasswordPresenterFactory is created for every subcomponent. Two PasswordFragment
      // instances therefore never share a factory object, which keeps per-screen presenter state
      // apart.
      return new PasswordFragmentInjector(component, new PasswordPresenterFactory(), fragment);
    }

    private PasswordFragmentComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  private static final class NameFragmentComponentBuilder implements NameFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public NameFragmentSubcomponent createComponent(NameFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Same rule as the password step: each NameFragment subcomponent gets its own
      // NamePresenterFactory.
      return new NameFragmentInjector(component, new NamePresenterFactory(), fragment);
    }

    private NameFragmentComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  private static final class PhoneConfirmationFragmentComponentBuilder implements PhoneConfirmationFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public PhoneConfirmationFragmentSubcomponent createComponent(PhoneConfirmationFragment fragment
        ) {
      Preconditions.checkNotNull(fragment);
      // Each PhoneConfirmationFragment subcomponent gets its own
      // PhoneConfirmationPresenterFactory.
      return new PhoneConfirmationFragmentInjector(component, new PhoneConfirmationPresenterFactory(), fragment);
    }

    private PhoneConfirmationFragmentComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  private static final class PhoneNumberValidationFragmentComponentBuilder implements PhoneNumberValidationFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public PhoneNumberValidationFragmentSubcomponent createComponent(
        PhoneNumberValidationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Each PhoneNumberValidationFragment subcomponent gets a fresh
      // PhoneNumberValidationPresenterFactory. This builder is separate from the
      // PhoneNumberValidationActivity builder further down, so the activity and the fragment each
      // get their own injector.
      return new PhoneNumberValidationFragmentInjector(component, new PhoneNumberValidationPresenterFactory(), fragment);
    }

    private PhoneNumberValidationFragmentComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  private static final class PhoneFragmentComponentBuilder implements PhoneFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public PhoneFragmentSubcomponent createComponent(PhoneFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Each PhoneFragment subcomponent gets a fresh PhonePresenterFactory.
      return new PhoneFragmentInjector(component, new PhonePresenterFactory(), fragment);
    }

    private PhoneFragmentComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  private static final class RegistrationFlowFragmentComponentBuilder implements RegistrationFlowFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public RegistrationFlowFragmentSubcomponent createComponent(RegistrationFlowFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Each RegistrationFlowFragment subcomponent gets a fresh RegistrationFlowPresenterFactory.
      // The flow fragment and each of its step fragments are injected by different builders.
      return new RegistrationFlowFragmentInjector(component, new RegistrationFlowPresenterFactory(), fragment);
    }

    private RegistrationFlowFragmentComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Same-day and standard time pickers use separate builders and separate presenter factories.
   * Changing one does not affect the other.
   */
  private static final class SameDayTimePickerFragmentComponentBuilder implements SameDayTimePickerFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public SameDayTimePickerFragmentSubcomponent createComponent(SameDayTimePickerFragment fragment
        ) {
      Preconditions.checkNotNull(fragment);
      // A fresh SameDayPresenterFactory is created for each SameDayTimePickerFragment
      // subcomponent.
      return new SameDayTimePickerFragmentInjector(component, new SameDayPresenterFactory(), fragment);
    }

    private SameDayTimePickerFragmentComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  private static final class TimePickerFragmentComponentBuilder implements TimePickerFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public TimePickerFragmentSubcomponent createComponent(TimePickerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A fresh TimePickerPresenterFactory is created for each TimePickerFragment subcomponent.
      return new TimePickerFragmentInjector(component, new TimePickerPresenterFactory(), fragment);
    }

    private TimePickerFragmentComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * MaintenanceDialogFragment gets only the parent component; no presenter factory is passed.
   */
  private static final class MaintenanceDialogFragmentComponentBuilder implements MaintenanceDialogFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public MaintenanceDialogFragmentSubcomponent createComponent(MaintenanceDialogFragment fragment
        ) {
      Preconditions.checkNotNull(fragment);
      return new MaintenanceDialogFragmentInjector(component, fragment);
    }

    private MaintenanceDialogFragmentComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Accepts any InjectableTarget and returns a GeoPickerInjector, whatever the target's concrete
   * type.
   */
  private static final class InjectableTargetComponentBuilder implements InjectableTargetSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public InjectableTargetSubcomponent createComponent(InjectableTarget target) {
      Preconditions.checkNotNull(target);
      return new GeoPickerInjector(component, target);
    }

    private InjectableTargetComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * DetailOrderFragment has its own builder, apart from both DetailOrderActivity and
   * DetailOrderV2Activity below.
   */
  private static final class DetailOrderFragmentComponentBuilder implements DetailOrderFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public DetailOrderFragmentSubcomponent createComponent(DetailOrderFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DetailOrderFragmentInjector(component, fragment);
    }

    private DetailOrderFragmentComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Subcomponent builder for ConfirmationDialogFragment. It takes only the parent component and
   * the fragment.
   */
  private static final class ConfirmationDialogFragmentComponentBuilder implements ConfirmationDialogFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public ConfirmationDialogFragmentSubcomponent createComponent(ConfirmationDialogFragment fragment
        ) {
      Preconditions.checkNotNull(fragment);
      return new ConfirmationDialogFragmentInjector(component, fragment);
    }

    private ConfirmationDialogFragmentComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * The unauthorized profile screen has its own presenter factory type, separate from the one used
   * by the authorized ProfileFragment below.
   */
  private static final class UnauthorizedProfileFragmentComponentBuilder implements UnauthorizedProfileFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public UnauthorizedProfileFragmentSubcomponent createComponent(
        UnauthorizedProfileFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A fresh UnauthorizedProfilePresenterFactory is created for each subcomponent.
      return new UnauthorizedProfileFragmentInjector(component, new UnauthorizedProfilePresenterFactory(), fragment);
    }

    private UnauthorizedProfileFragmentComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Subcomponent builder for the authorized ProfileFragment.
   */
  private static final class ProfileFragmentComponentBuilder implements ProfileFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public ProfileFragmentSubcomponent createComponent(ProfileFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A fresh ProfilePresenterFactory is created for each subcomponent.
      return new ProfileFragmentInjector(component, new ProfilePresenterFactory(), fragment);
    }

    private ProfileFragmentComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * The activity builders from here down all follow one shape: null check, then a new injector
   * over the shared parent component, with no presenter factory.
   */
  private static final class PaymentMethodsProfileActivityComponentBuilder implements PaymentMethodsProfileActivitySubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public PaymentMethodsProfileActivitySubcomponent createComponent(
        PaymentMethodsProfileActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PaymentMethodsProfileActivityInjector(component, activity);
    }

    private PaymentMethodsProfileActivityComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  private static final class PhotoActivityComponentBuilder implements PhotoActivitySubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public PhotoActivitySubcomponent createComponent(PhotoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PhotoActivityInjector(component, activity);
    }

    private PhotoActivityComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Subcomponent builder for TestUtilsActivity. It takes only the parent component and the
   * activity.
   */
  private static final class TestUtilsActivityComponentBuilder implements TestUtilsActivitySubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public TestUtilsActivitySubcomponent createComponent(TestUtilsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TestUtilsActivityInjector(component, activity);
    }

    private TestUtilsActivityComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  private static final class WelcomeActivityComponentBuilder implements WelcomeActivitySubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public WelcomeActivitySubcomponent createComponent(WelcomeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new WelcomeActivityInjector(component, activity);
    }

    private WelcomeActivityComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  private static final class SelectRegionActivityComponentBuilder implements SelectRegionActivitySubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public SelectRegionActivitySubcomponent createComponent(SelectRegionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SelectRegionActivityInjector(component, activity);
    }

    private SelectRegionActivityComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  private static final class TopUpBalanceActivityComponentBuilder implements TopUpBalanceActivitySubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public TopUpBalanceActivitySubcomponent createComponent(TopUpBalanceActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TopUpBalanceActivityInjector(component, activity);
    }

    private TopUpBalanceActivityComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  private static final class RegistrationActivityComponentBuilder implements RegistrationActivitySubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public RegistrationActivitySubcomponent createComponent(RegistrationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RegistrationActivityInjector(component, activity);
    }

    private RegistrationActivityComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  private static final class KillingActivityComponentBuilder implements KillingActivitySubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public KillingActivitySubcomponent createComponent(KillingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new KillingActivityInjector(component, activity);
    }

    private KillingActivityComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  private static final class WebProfileActivityComponentBuilder implements WebProfileActivitySubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public WebProfileActivitySubcomponent createComponent(WebProfileActivity activity) {
      Preconditions.checkNotNull(activity);
      return new WebProfileActivityInjector(component, activity);
    }

    private WebProfileActivityComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * The builder interface is spelled OnboardingActivitySubcomponent while the activity class is
   * OnBoardingActivity. The different capitalisation matters when searching for either one.
   */
  private static final class OnBoardingActivityComponentBuilder implements OnboardingActivitySubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public OnboardingActivitySubcomponent createComponent(OnBoardingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OnBoardingActivityInjector(component, activity);
    }

    private OnBoardingActivityComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  private static final class WebViewActivityComponentBuilder implements WebViewActivitySubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public WebViewActivitySubcomponent createComponent(WebViewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new WebViewActivityInjector(component, activity);
    }

    private WebViewActivityComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  private static final class StatisticsActivityComponentBuilder implements StatisticsActivitySubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public StatisticsActivitySubcomponent createComponent(StatisticsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new StatisticsActivityInjector(component, activity);
    }

    private StatisticsActivityComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Subcomponent builder for PhoneNumberValidationActivity, kept separate from the fragment
   * builder for the same feature.
   */
  private static final class PhoneNumberValidationActivityComponentBuilder implements PhoneNumberValidationActivitySubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public PhoneNumberValidationActivitySubcomponent createComponent(
        PhoneNumberValidationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PhoneNumberValidationActivityInjector(component, activity);
    }

    private PhoneNumberValidationActivityComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  private static final class ProfileActivityComponentBuilder implements ProfileActivitySubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public ProfileActivitySubcomponent createComponent(ProfileActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ProfileActivityInjector(component, activity);
    }

    private ProfileActivityComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  private static final class ServiceActivityComponentBuilder implements ServiceActivitySubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public ServiceActivitySubcomponent createComponent(ServiceActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ServiceActivityInjector(component, activity);
    }

    private ServiceActivityComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * DetailOrderV2Activity and DetailOrderActivity each have their own builder and injector. Both
   * stay available side by side.
   */
  private static final class DetailOrderV2ActivityComponentBuilder implements DetailOrderV2ActivitySubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public DetailOrderV2ActivitySubcomponent createComponent(DetailOrderV2Activity activity) {
      Preconditions.checkNotNull(activity);
      return new DetailOrderV2ActivityInjector(component, activity);
    }

    private DetailOrderV2ActivityComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  private static final class DetailOrderActivityComponentBuilder implements DetailOrderActivitySubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public DetailOrderActivitySubcomponent createComponent(DetailOrderActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DetailOrderActivityInjector(component, activity);
    }

    private DetailOrderActivityComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Subcomponent builder for MainActivity. Like the others, it creates a new MainActivityInjector
   * on every call.
   */
  private static final class MainActivityComponentBuilder implements MainActivitySubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public MainActivitySubcomponent createComponent(MainActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MainActivityInjector(component, activity);
    }

    private MainActivityComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }
}
