package com.zenberel.delivery.client.di;

import billing.BillingHelper;
import com.zenberel.delivery.client.model.auto_update.app_update_manager_helper.AppUpdateActions;
import com.zenberel.delivery.client.model.auto_update.auto_update_provder.AutoUpdateProviderContract;
import com.zenberel.delivery.client.model.initialization.InitializationContract;
import com.zenberel.delivery.client.model.order.compose.ComposeOrderProvider2;
import com.zenberel.delivery.client.ui.BaseActivityInjector;
import com.zenberel.delivery.client.ui.MainActivity;
import com.zenberel.delivery.client.ui.MainActivityInjector;
import com.zenberel.delivery.client.ui.onboarding.OnBoardingActivity;
import com.zenberel.delivery.client.ui.orders.detail.DetailOrderActivity;
import com.zenberel.delivery.client.ui.orders.detail.DetailOrderActivityInjector;
import com.zenberel.delivery.client.ui.orders.detailv2.DetailOrderV2Activity;
import com.zenberel.delivery.client.ui.phone_number_validation.PhoneNumberValidationActivity;
import com.zenberel.delivery.client.ui.profile.ProfileActivity;
import com.zenberel.delivery.client.ui.registration.captcha.CaptchaUrlSource;
import com.zenberel.delivery.client.ui.service.ServiceActivity;
import com.zenberel.delivery.client.ui.service.WebViewActivity;
import com.zenberel.delivery.client.ui.statistics.StatisticsActivity;
import com.zenberel.delivery.client.ui.tracking_link_ui.AddressesFragment;
import com.zenberel.delivery.client.ui.tracking_link_ui.AddressesPresenterFactory;
import com.zenberel.delivery.client.ui.tracking_link_ui.AddressesSubcomponent;
import com.zenberel.delivery.client.unauthorized_order_ui.UnauthorizedOrdersFragment;
import com.zenberel.delivery.client.unauthorized_order_ui.UnauthorizedOrdersPresenterFactory;
import com.zenberel.delivery.client.unauthorized_order_ui.UnauthorizedOrdersSubcomponent;
import currency.CurrencyFormatProvider;
import dagger.internal.Preconditions;
import app.events.StateProvider;
import injection.DispatchingActivityInjector;
import maintenance.MaintenanceProvider;
import welnora.WelnoRaStore;
import onboardingsurvey.OnboardingIntroFragmentSubcomponent;
import onboardingsurvey.OnboardingOutroFragmentSubcomponent;
import onboardingsurvey.OnboardingSurveyFlowFragmentSubcomponent;
import onboardingsurvey.OnboardingSurveyFragmentSubcomponent;
import app.promo.PromoPopupRepository;
import ru.mibetec.base.model.country.Country;
import ru.mibetec.base.model.country.CountryRepository;
import ru.mibetec.base.ui.trivial.TrivialBottomPanelFlowFragment;
import ru.mibetec.base.ui.trivial.TrivialBottomPanelFlowPresenterFactory;
import ru.mibetec.base.ui.trivial.TrivialBottomPanelFlowSubcomponent;
import ru.mibetec.client.model.auth.AuthProviderContract;
import ru.mibetec.client.ui.chat.ChatDelegate;
import ru.mibetec.client.ui.onboarding.OnBoardingFragment;
import ru.mibetec.client.ui.onboarding.OnBoardingFragmentSubcomponent;
import ru.mibetec.client.ui.onboarding.OnboardingPresenterModule;
import ru.mibetec.client.ui.onboarding_survey.flow.OnboardingSurveyFlowFragment;
import ru.mibetec.client.ui.onboarding_survey.flow.OnboardingSurveyFlowModule;
import ru.mibetec.client.ui.onboarding_survey.intro.OnboardingIntroFragment;
import ru.mibetec.client.ui.onboarding_survey.intro.OnboardingIntroPresenterProvider;
import ru.mibetec.client.ui.onboarding_survey.outro.OnboardingOutroFragment;
import ru.mibetec.client.ui.onboarding_survey.outro.OnboardingOutroPresenterProvider;
import ru.mibetec.client.ui.onboarding_survey.survey.OnboardingSurveyFragment;
import ru.mibetec.client.ui.onboarding_survey.survey.OnboardingSurveyPresenterFactory;
import ru.mibetec.client.ui.top_up.TopUpAmountFragmentSubcomponent;
import ru.mibetec.client.ui.top_up.TopUpBalanceFlowFragment;
import ru.mibetec.client.ui.top_up.TopUpBalanceFlowFragmentSubcomponent;
import ru.mibetec.client.ui.top_up.TopUpBalanceFlowPresenterFactory;
import ru.mibetec.client.ui.top_up.TopUpEmailFragmentSubcomponent;
import ru.mibetec.client.ui.top_up.TopUpWebPaymentFragmentSubcomponent;
import ru.mibetec.client.ui.top_up.amount.TopUpAmountFragment;
import ru.mibetec.client.ui.top_up.amount.TopUpAmountPresenterFactory;
import ru.mibetec.client.ui.top_up.email.TopUpEmailFragment;
import ru.mibetec.client.ui.top_up.email.TopUpEmailPresenterProvider;
import ru.mibetec.client.ui.top_up.payment.TopUpPaymentPresenterFactory;
import ru.mibetec.client.ui.top_up.payment.TopUpWebPaymentFragment;
import ru.mibetec.client.ui.white_label.WhiteLabelPromotionSubcomponent;
import ru.mibetec.client.ui.white_label.WhiteLabelSignatureFragment;
import ru.mibetec.client.ui.white_label.WhiteLabelSignaturePresenterFactory;
import ru.mibetec.client.ui.white_label.WhiteLabelSignatureSubcomponent;
import ru.mibetec.client.ui.white_label.promotion.PresenterFactory;
import ru.mibetec.client.ui.white_label.promotion.WhiteLabelPromotionFragment;
import ru.mibetec.model.analytics.mibetec_analitycs_provider.AnalyticsProvider;
import ru.mibetec.model.appconfig.AppConfigRepository;
import ru.mibetec.model.region.RegionProvider;
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract;
import ru.mibetec.model.survey.SurveyRepository;
import ru.mibetec.ui.volume_discount.DaltaTraFragment;
import ru.mibetec.ui.volume_discount.DaltaTraFragmentSubcomponent;
import ru.mibetec.ui.volume_discount.DaltaTraPresenterModule;
import welcome.back.WelcomeBackStore;

/**
 * Holds the per-screen builders and injectors. Each one keeps a reference to the shared
 * AppComponentImpl, so every screen reads its dependencies from the same set of application-level
 * providers.
 */
public final class DaggerAppComponent {

  private static final class OnBoardingActivityInjector
      implements OnBoardingActivitySubcomponent {
    private final AppComponentImpl component;

    @Override
    public void inject(OnBoardingActivity activity) {
      injectOnBoardingActivity(activity);
    }
  }

  /**
   * Builds the subcomponent for one TrivialBottomPanelFlowFragment. A new builder result is needed
   * for each fragment instance because the fragment itself is bound into it.
   */
  private static final class TrivialBottomPanelFlowFragmentSubcomponentBuilder
      implements TrivialBottomPanelFlowSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public TrivialBottomPanelFlowSubcomponent create(TrivialBottomPanelFlowFragment fragment) {
      // Dagger's checkNotNull throws a NullPointerException here, so a null fragment fails when
      // the subcomponent is created rather than later during injection.
      Preconditions.checkNotNull(fragment);
      // A fresh presenter factory is created on every call, so two fragment instances never share
      // one. Only the component and its providers are shared.
      return new TrivialBottomPanelFlowFragmentInjector(
          component,
          new TrivialBottomPanelFlowPresenterFactory(),
          fragment);
    }

    /**
     * The only state is the shared component, so one builder can serve any number of fragments.
     */
    private TrivialBottomPanelFlowFragmentSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Same shape as the other fragment builders: a null check, then a new injector with its own
   * presenter factory.
   */
  private static final class UnauthorizedOrdersFragmentSubcomponentBuilder
      implements UnauthorizedOrdersSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public UnauthorizedOrdersSubcomponent create(UnauthorizedOrdersFragment fragment) {
      // Rejects a null fragment up front with a NullPointerException.
      Preconditions.checkNotNull(fragment);
      // The presenter factory is per fragment instance. Moving it into a field would make all
      // unauthorized-orders fragments share one.
      return new UnauthorizedOrdersFragmentInjector(
          component,
          new UnauthorizedOrdersPresenterFactory(),
          fragment);
    }

    private UnauthorizedOrdersFragmentSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Builds the volume-discount subcomponent. The presenter module is created anew for each
   * fragment.
   */
  private static final class DaltaTraFragmentSubcomponentBuilder
      implements DaltaTraFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public DaltaTraFragmentSubcomponent create(DaltaTraFragment fragment) {
      // Rejects a null fragment before anything is built.
      Preconditions.checkNotNull(fragment);
      return new DaltaTraFragmentInjector(
          component,
          new DaltaTraPresenterModule(),
          fragment);
    }

    private DaltaTraFragmentSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Builder for the white-label signature screen. It follows the same null-check-then-construct
   * rule as the others.
   */
  private static final class WhiteLabelSignatureSubcomponentBuilder
      implements WhiteLabelSignatureSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public WhiteLabelSignatureSubcomponent create(WhiteLabelSignatureFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WhiteLabelSignatureFragmentInjector(
          component,
          new WhiteLabelSignaturePresenterFactory(),
          fragment);
    }

    private WhiteLabelSignatureSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Builder for the white-label promotion screen. The PresenterFactory here is the one from the
   * promotion package.
   */
  private static final class WhiteLabelPromotionSubcomponentBuilder
      implements WhiteLabelPromotionSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public WhiteLabelPromotionSubcomponent create(WhiteLabelPromotionFragment fragment) {
      // Rejects a null fragment before anything is built.
      Preconditions.checkNotNull(fragment);
      return new WhiteLabelPromotionFragmentInjector(
          component,
          new PresenterFactory(),
          fragment);
    }

    private WhiteLabelPromotionSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Builder for the onboarding fragment. Each call gets its own OnboardingPresenterModule.
   */
  private static final class OnBoardingFragmentSubcomponentBuilder
      implements OnBoardingFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public OnBoardingFragmentSubcomponent create(OnBoardingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OnBoardingFragmentInjector(
          component,
          new OnboardingPresenterModule(),
          fragment);
    }

    private OnBoardingFragmentSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Builder for the onboarding survey flow. The flow module is created per fragment, not shared
   * across flows.
   */
  private static final class OnboardingSurveyFlowFragmentSubcomponentBuilder
      implements OnboardingSurveyFlowFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public OnboardingSurveyFlowFragmentSubcomponent create(OnboardingSurveyFlowFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OnboardingSurveyFlowFragmentInjector(
          component,
          new OnboardingSurveyFlowModule(),
          fragment);
    }

    private OnboardingSurveyFlowFragmentSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Builder for a single survey page. Each page gets its own presenter factory.
   */
  private static final class OnboardingSurveyFragmentSubcomponentBuilder
      implements OnboardingSurveyFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public OnboardingSurveyFragmentSubcomponent create(OnboardingSurveyFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OnboardingSurveyFragmentInjector(
          component,
          new OnboardingSurveyPresenterFactory(),
          fragment);
    }

    private OnboardingSurveyFragmentSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Builder for the survey intro screen. The presenter provider is created per fragment.
   */
  private static final class OnboardingIntroFragmentSubcomponentBuilder
      implements OnboardingIntroFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public OnboardingIntroFragmentSubcomponent create(OnboardingIntroFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OnboardingIntroFragmentInjector(
          component,
          new OnboardingIntroPresenterProvider(),
          fragment);
    }

    private OnboardingIntroFragmentSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Builder for the survey outro screen. The presenter provider is created per fragment.
   */
  private static final class OnboardingOutroFragmentSubcomponentBuilder
      implements OnboardingOutroFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public OnboardingOutroFragmentSubcomponent create(OnboardingOutroFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OnboardingOutroFragmentInjector(
          component,
          new OnboardingOutroPresenterProvider(),
          fragment);
    }

    private OnboardingOutroFragmentSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Builder for the top-up amount step. Each step fragment gets its own presenter factory.
   */
  private static final class TopUpAmountFragmentSubcomponentBuilder
      implements TopUpAmountFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public TopUpAmountFragmentSubcomponent create(TopUpAmountFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TopUpAmountFragmentInjector(
          component,
          new TopUpAmountPresenterFactory(),
          fragment);
    }

    private TopUpAmountFragmentSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Builder for the top-up flow container. The flow presenter factory is new for each flow
   * fragment.
   */
  private static final class TopUpBalanceFlowFragmentSubcomponentBuilder
      implements TopUpBalanceFlowFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public TopUpBalanceFlowFragmentSubcomponent create(TopUpBalanceFlowFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TopUpBalanceFlowFragmentInjector(
          component,
          new TopUpBalanceFlowPresenterFactory(),
          fragment);
    }
  }

  /**
   * Builder for the top-up email step. The presenter provider is created per fragment.
   */
  private static final class TopUpEmailFragmentSubcomponentBuilder
      implements TopUpEmailFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public TopUpEmailFragmentSubcomponent create(TopUpEmailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TopUpEmailFragmentInjector(
          component,
          new TopUpEmailPresenterProvider(),
          fragment);
    }

    private TopUpEmailFragmentSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Builder for the top-up web payment step. The payment presenter factory is created per
   * fragment.
   */
  private static final class TopUpWebPaymentFragmentSubcomponentBuilder
      implements TopUpWebPaymentFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public TopUpWebPaymentFragmentSubcomponent create(TopUpWebPaymentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TopUpWebPaymentFragmentInjector(
          component,
          new TopUpPaymentPresenterFactory(),
          fragment);
    }

    private TopUpWebPaymentFragmentSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Builder for the tracking-link addresses screen. It implements the nested
   * AddressesSubcomponentBuilder interface rather than a plain Builder.
   */
  private static final class AddressesFragmentSubcomponentBuilder
      implements AddressesSubcomponent.AddressesSubcomponentBuilder {
    private final AppComponentImpl component;

    @Override
    public AddressesSubcomponent create(AddressesFragment fragment) {
      // Rejects a null fragment before the injector is built.
      Preconditions.checkNotNull(fragment);
      return new AddressesFragmentInjector(
          component,
          new AddressesPresenterFactory(),
          fragment);
    }

    private AddressesFragmentSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Injects a MainActivity. It fills the base-activity fields that every activity here receives,
   * then the MainActivity-only fields.
   */
  private static final class MainActivitySubcomponent
      implements MainActivityComponent {
    private final AppComponentImpl component;

    private final MainActivitySubcomponent self = this;

    /**
     * Only the shared component is kept. The activity passed in is not stored in this object, so
     * the subcomponent does not hold the activity.
     */
    private MainActivitySubcomponent(
        AppComponentImpl component,
        MainActivity activity) {
      this.component = component;
    }

    /**
     * Assignment order matters. The dispatching injector goes first, then the BaseActivityInjector
     * fields, then the MainActivityInjector fields. Keep the base block identical to the one in
     * the other activity subcomponents so base-class fields stay filled the same way on every
     * screen.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // The dispatching injector is set before the other fields. Fragments attached to this
      // activity use it to find their own subcomponent builders.
      DispatchingActivityInjector.injectDispatchingInjector(instance, component.dispatchingInjector());
      // Each provider result is cast to the type the field expects. If a provider is bound to a
      // different type, the cast throws ClassCastException at injection time, not when the
      // component is built.
      BaseActivityInjector.injectChatManager(instance, (ChatDelegate) component.chatPresenter.get());
      BaseActivityInjector.injectInitialization(instance, (InitializationContract) component.initializationHelper.get());
      BaseActivityInjector.injectMigrationProvider(instance, (WelnoRaStore) component.paymentRetriever.get());
      BaseActivityInjector.injectCountryProvider(instance, (CountryRepository) component.countryModelProvider.get());
      BaseActivityInjector.injectStateStore(instance, (StateProvider) component.globalErrorHandlerProvider.get());
      BaseActivityInjector.injectCaptchaRepository(instance, (CaptchaUrlSource) component.captchaPresenter.get());
      // createAppFormatters is called directly instead of through a provider field.
      BaseActivityInjector.injectResourceProvider(instance, component.createAppFormatters());
      BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsProvider) component.analyticsProvider2.get());
      // The injector method names and the cast types do not always match, as here with
      // injectRegionHelper and PromoPopupRepository. When changing either side, go by the cast
      // type, because that is what the field must accept.
      MainActivityInjector.injectRegionHelper(instance, (PromoPopupRepository) component.compositionProvider.get());
      // createAppFormatters is called a second time for this field. Nothing here makes the two
      // calls return the same object.
      MainActivityInjector.injectFragmentHelper(instance, component.createAppFormatters());
      MainActivityInjector.injectAnalyticsHelper(instance, (MaintenanceProvider) component.experimentsProvider.get());
      MainActivityInjector.injectBillingHelper(instance, (BillingHelper) component.jobProvider.get());
      MainActivityInjector.injectRemoteConfig(instance, (FirebaseConfigProviderContract) component.firebaseConfigProvider.get());
      MainActivityInjector.injectAppConfig(instance, (AppConfigRepository) component.appConfigProvider.get());
      MainActivityInjector.injectRegionProvider(instance, (RegionProvider) component.regionProvider.get());
      MainActivityInjector.injectNotifier(instance, (WelcomeBackStore) component.mapService.get());
      MainActivityInjector.injectAppUpdateProvider(instance, (AutoUpdateProviderContract) component.autoUpdateProvider.get());
      // Country is read from its provider on every injection, so a recreated activity gets
      // whatever the provider returns at that moment.
      MainActivityInjector.injectCountry(instance, (Country) component.country.get());
      MainActivityInjector.injectAppUpdateHelper(instance, (AppUpdateActions) component.appUpdateHelperProvider.get());
      MainActivityInjector.injectOrderComposer(instance, (ComposeOrderProvider2) component.composeOrderProvider.get());
      MainActivityInjector.injectAuthProvider(instance, (AuthProviderContract) component.authProvider2.get());
      MainActivityInjector.injectSurveyHelper(instance, (CurrencyFormatProvider) component.currencyFormatProvider.get());
      MainActivityInjector.injectSurvey(instance, (SurveyRepository) component.provideSurveyModelProvider.get());
      // The instance is returned only so the call can be chained. inject ignores the result.
      return instance;
    }

    /**
     * Entry point used by the activity. It delegates to injectMainActivity.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }
  }

  /**
   * Injects a DetailOrderV2Activity with the base-activity set only. There are no screen-specific
   * fields.
   */
  private static final class DetailOrderV2ActivitySubcomponent
      implements DetailOrderV2ActivityComponent {
    private final AppComponentImpl component;

    private final DetailOrderV2ActivitySubcomponent self = this;

    /**
     * Keeps only the shared component. The activity is not stored.
     */
    private DetailOrderV2ActivitySubcomponent(
        AppComponentImpl component,
        DetailOrderV2Activity activity) {
      this.component = component;
    }

    /**
     * Same base block and order as the MainActivity injection. Keep the two in step when a base
     * field is added.
     */
    private DetailOrderV2Activity injectDetailOrderV2Activity(DetailOrderV2Activity instance) {
      DispatchingActivityInjector.injectDispatchingInjector(instance, component.dispatchingInjector());
      BaseActivityInjector.injectChatManager(instance, (ChatDelegate) component.chatPresenter.get());
      BaseActivityInjector.injectInitialization(instance, (InitializationContract) component.initializationHelper.get());
      BaseActivityInjector.injectMigrationProvider(instance, (WelnoRaStore) component.paymentRetriever.get());
      BaseActivityInjector.injectCountryProvider(instance, (CountryRepository) component.countryModelProvider.get());
      BaseActivityInjector.injectStateStore(instance, (StateProvider) component.globalErrorHandlerProvider.get());
      BaseActivityInjector.injectCaptchaRepository(instance, (CaptchaUrlSource) component.captchaPresenter.get());
      BaseActivityInjector.injectResourceProvider(instance, component.createAppFormatters());
      BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsProvider) component.analyticsProvider2.get());
      return instance;
    }

    @Override
    public void inject(DetailOrderV2Activity activity) {
      injectDetailOrderV2Activity(activity);
    }
  }

  /**
   * Injects a DetailOrderActivity with the base-activity set plus an AppConfigRepository.
   */
  private static final class DetailOrderActivitySubcomponent
      implements DetailOrderActivityComponent {
    private final AppComponentImpl component;

    private final DetailOrderActivitySubcomponent self = this;

    private DetailOrderActivitySubcomponent(
        AppComponentImpl component,
        DetailOrderActivity activity) {
      this.component = component;
    }

    /**
     * Base fields first, then the screen-specific app config, matching the order used for
     * MainActivity.
     */
    private DetailOrderActivity injectDetailOrderActivity(DetailOrderActivity instance) {
      DispatchingActivityInjector.injectDispatchingInjector(instance, component.dispatchingInjector());
      BaseActivityInjector.injectChatManager(instance, (ChatDelegate) component.chatPresenter.get());
      BaseActivityInjector.injectInitialization(instance, (InitializationContract) component.initializationHelper.get());
      BaseActivityInjector.injectMigrationProvider(instance, (WelnoRaStore) component.paymentRetriever.get());
      BaseActivityInjector.injectCountryProvider(instance, (CountryRepository) component.countryModelProvider.get());
      BaseActivityInjector.injectStateStore(instance, (StateProvider) component.globalErrorHandlerProvider.get());
      BaseActivityInjector.injectCaptchaRepository(instance, (CaptchaUrlSource) component.captchaPresenter.get());
      BaseActivityInjector.injectResourceProvider(instance, component.createAppFormatters());
      BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsProvider) component.analyticsProvider2.get());
      // This is the only extra field for this screen. It is set through setAppConfig rather than
      // an inject-prefixed method.
      DetailOrderActivityInjector.setAppConfig(instance, (AppConfigRepository) component.appConfigProvider.get());
      return instance;
    }

    @Override
    public void inject(DetailOrderActivity activity) {
      injectDetailOrderActivity(activity);
    }
  }

  /**
   * Injects a ServiceActivity with the base-activity set only.
   */
  private static final class ServiceActivitySubcomponent
      implements ServiceActivityComponent {
    private final AppComponentImpl component;

    private final ServiceActivitySubcomponent self = this;

    private ServiceActivitySubcomponent(
        AppComponentImpl component,
        ServiceActivity activity) {
      this.component = component;
    }

    /**
     * Same base block as the other activities. A new base field must be added here too, or this
     * screen's field stays unset.
     */
    private ServiceActivity injectServiceActivity(ServiceActivity instance) {
      DispatchingActivityInjector.injectDispatchingInjector(instance, component.dispatchingInjector());
      BaseActivityInjector.injectChatManager(instance, (ChatDelegate) component.chatPresenter.get());
      BaseActivityInjector.injectInitialization(instance, (InitializationContract) component.initializationHelper.get());
      BaseActivityInjector.injectMigrationProvider(instance, (WelnoRaStore) component.paymentRetriever.get());
      BaseActivityInjector.injectCountryProvider(instance, (CountryRepository) component.countryModelProvider.get());
      BaseActivityInjector.injectStateStore(instance, (StateProvider) component.globalErrorHandlerProvider.get());
      BaseActivityInjector.injectCaptchaRepository(instance, (CaptchaUrlSource) component.captchaPresenter.get());
      BaseActivityInjector.injectResourceProvider(instance, component.createAppFormatters());
      BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsProvider) component.analyticsProvider2.get());
      return instance;
    }

    @Override
    public void inject(ServiceActivity activity) {
      injectServiceActivity(activity);
    }
  }

  /**
   * Injects a ProfileActivity with the base-activity set only.
   */
  private static final class ProfileActivitySubcomponent
      implements ProfileActivityComponent {
    private final AppComponentImpl component;

    private final ProfileActivitySubcomponent self = this;

    private ProfileActivitySubcomponent(
        AppComponentImpl component,
        ProfileActivity activity) {
      this.component = component;
    }

    /**
     * Same base block as the other activities. It must change together with them.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      DispatchingActivityInjector.injectDispatchingInjector(instance, component.dispatchingInjector());
      BaseActivityInjector.injectChatManager(instance, (ChatDelegate) component.chatPresenter.get());
      BaseActivityInjector.injectInitialization(instance, (InitializationContract) component.initializationHelper.get());
      BaseActivityInjector.injectMigrationProvider(instance, (WelnoRaStore) component.paymentRetriever.get());
      BaseActivityInjector.injectCountryProvider(instance, (CountryRepository) component.countryModelProvider.get());
      BaseActivityInjector.injectStateStore(instance, (StateProvider) component.globalErrorHandlerProvider.get());
      BaseActivityInjector.injectCaptchaRepository(instance, (CaptchaUrlSource) component.captchaPresenter.get());
      BaseActivityInjector.injectResourceProvider(instance, component.createAppFormatters());
      BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsProvider) component.analyticsProvider2.get());
      return instance;
    }

    @Override
    public void inject(ProfileActivity activity) {
      injectProfileActivity(activity);
    }
  }

  /**
   * Injects a PhoneNumberValidationActivity with the base-activity set only.
   */
  private static final class PhoneNumberValidationActivitySubcomponent
      implements PhoneNumberValidationActivityComponent {
    private final AppComponentImpl component;

    private final PhoneNumberValidationActivitySubcomponent self = this;

    private PhoneNumberValidationActivitySubcomponent(
        AppComponentImpl component,
        PhoneNumberValidationActivity activity) {
      this.component = component;
    }

    /**
     * Same base block as the other activities, including the captcha source cast to
     * CaptchaUrlSource.
     */
    private PhoneNumberValidationActivity injectPhoneNumberValidationActivity(PhoneNumberValidationActivity instance) {
      DispatchingActivityInjector.injectDispatchingInjector(instance, component.dispatchingInjector());
      BaseActivityInjector.injectChatManager(instance, (ChatDelegate) component.chatPresenter.get());
      BaseActivityInjector.injectInitialization(instance, (InitializationContract) component.initializationHelper.get());
      BaseActivityInjector.injectMigrationProvider(instance, (WelnoRaStore) component.paymentRetriever.get());
      BaseActivityInjector.injectCountryProvider(instance, (CountryRepository) component.countryModelProvider.get());
      BaseActivityInjector.injectStateStore(instance, (StateProvider) component.globalErrorHandlerProvider.get());
      BaseActivityInjector.injectCaptchaRepository(instance, (CaptchaUrlSource) component.captchaPresenter.get());
      BaseActivityInjector.injectResourceProvider(instance, component.createAppFormatters());
      BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsProvider) component.analyticsProvider2.get());
      return instance;
    }

    @Override
    public void inject(PhoneNumberValidationActivity activity) {
      injectPhoneNumberValidationActivity(activity);
    }
  }

  /**
   * Injects a StatisticsActivity with the base-activity set only.
   */
  private static final class StatisticsActivitySubcomponent
      implements StatisticsActivityComponent {
    private final AppComponentImpl component;

    private final StatisticsActivitySubcomponent self = this;

    private StatisticsActivitySubcomponent(
        AppComponentImpl component,
        StatisticsActivity activity) {
      this.component = component;
    }

    /**
     * Same base block as the other activities. It must change together with them.
     */
    private StatisticsActivity injectStatisticsActivity(StatisticsActivity instance) {
      DispatchingActivityInjector.injectDispatchingInjector(instance, component.dispatchingInjector());
      BaseActivityInjector.injectChatManager(instance, (ChatDelegate) component.chatPresenter.get());
      BaseActivityInjector.injectInitialization(instance, (InitializationContract) component.initializationHelper.get());
      BaseActivityInjector.injectMigrationProvider(instance, (WelnoRaStore) component.paymentRetriever.get());
      BaseActivityInjector.injectCountryProvider(instance, (CountryRepository) component.countryModelProvider.get());
      BaseActivityInjector.injectStateStore(instance, (StateProvider) component.globalErrorHandlerProvider.get());
      BaseActivityInjector.injectCaptchaRepository(instance, (CaptchaUrlSource) component.captchaPresenter.get());
      BaseActivityInjector.injectResourceProvider(instance, component.createAppFormatters());
      BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsProvider) component.analyticsProvider2.get());
      return instance;
    }

    @Override
    public void inject(StatisticsActivity activity) {
      injectStatisticsActivity(activity);
    }
  }

  /**
   * Injects a WebViewActivity with the base-activity set only.
   */
  private static final class WebViewActivitySubcomponent
      implements WebViewActivityComponent {
    private final AppComponentImpl component;

    private final WebViewActivitySubcomponent self = this;

    private WebViewActivitySubcomponent(
        AppComponentImpl component,
        WebViewActivity activity) {
      this.component = component;
    }

    /**
     * Same base block as the other activities. A base field left out here stays unset on this
     * screen.
     */
    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      DispatchingActivityInjector.injectDispatchingInjector(instance, component.dispatchingInjector());
      BaseActivityInjector.injectChatManager(instance, (ChatDelegate) component.chatPresenter.get());
      BaseActivityInjector.injectInitialization(instance, (InitializationContract) component.initializationHelper.get());
      BaseActivityInjector.injectMigrationProvider(instance, (WelnoRaStore) component.paymentRetriever.get());
      BaseActivityInjector.injectCountryProvider(instance, (CountryRepository) component.countryModelProvider.get());
      BaseActivityInjector.injectStateStore(instance, (StateProvider) component.globalErrorHandlerProvider.get());
      BaseActivityInjector.injectCaptchaRepository(instance, (CaptchaUrlSource) component.captchaPresenter.get());
      BaseActivityInjector.injectResourceProvider(instance, component.createAppFormatters());
      BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsProvider) component.analyticsProvider2.get());
      return instance;
    }

    @Override
    public void inject(WebViewActivity activity) {
      injectWebViewActivity(activity);
    }
  }
}
