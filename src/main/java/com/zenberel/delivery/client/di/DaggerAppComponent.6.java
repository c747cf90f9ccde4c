package com.zenberel.delivery.client.di;

import android.app.Application;
import com.zenberel.delivery.client.App;
import com.zenberel.delivery.client.notifications.service.NotificationServicePresenter;
import com.zenberel.delivery.client.ui.tracking_link_ui.AddressesFragment;
import com.zenberel.delivery.client.ui.tracking_link_ui.AddressesFragmentMembersInjector;
import com.zenberel.delivery.client.ui.tracking_link_ui.AddressesPresenter;
import com.zenberel.delivery.client.ui.tracking_link_ui.AddressesPresenterFactory;
import com.zenberel.delivery.client.ui.tracking_link_ui.AddressesPresenterFactory2;
import com.zenberel.delivery.client.ui.tracking_link_ui.AddressesSubcomponent;
import com.zenberel.delivery.client.unauthorized_order_ui.UnauthorizedOrdersFragment;
import com.zenberel.delivery.client.unauthorized_order_ui.UnauthorizedOrdersFragmentMembersInjector;
import com.zenberel.delivery.client.unauthorized_order_ui.UnauthorizedOrdersPresenterFactory;
import com.zenberel.delivery.client.unauthorized_order_ui.UnauthorizedOrdersPresenterFactory2;
import com.zenberel.delivery.client.unauthorized_order_ui.UnauthorizedOrdersPresenterNew;
import com.zenberel.delivery.client.unauthorized_order_ui.UnauthorizedOrdersSubcomponent;
import app.device.DeviceInfo;
import factory.TranslatorFactory;
import javax.inject.Provider;
import app.localization.LocalizedStrings;
import onboardingsurvey.OnboardingIntroSubcomponent;
import onboardingsurvey.OnboardingOutroSubcomponent;
import onboardingsurvey.OnboardingSurveyFlowSubcomponent;
import onboardingsurvey.OnboardingSurveySubcomponent;
import ru.mibetec.base.formatter.currency.local.CurrencyFormatUtils;
import ru.mibetec.base.model.country.Country;
import ru.mibetec.base.ui.base.BaseMoxyBottomPanelFlowFragmentMembersInjector;
import ru.mibetec.base.ui.base.BaseMoxyFragmentMembersInjector;
import ru.mibetec.base.ui.trivial.TrivialBottomPanelFlowFragment;
import ru.mibetec.base.ui.trivial.TrivialBottomPanelFlowPresenter;
import ru.mibetec.base.ui.trivial.TrivialBottomPanelFlowPresenterFactory;
import ru.mibetec.base.ui.trivial.TrivialBottomPanelFlowPresenterFactory2;
import ru.mibetec.base.ui.trivial.TrivialBottomPanelFlowSubcomponent;
import ru.mibetec.client.ui.onboarding.OnBoardingFragment;
import ru.mibetec.client.ui.onboarding.OnBoardingFragmentSubcomponent;
import ru.mibetec.client.ui.onboarding.OnboardingPresenter;
import ru.mibetec.client.ui.onboarding.OnboardingPresenterFactory;
import ru.mibetec.client.ui.onboarding.OnboardingPresenterModule;
import ru.mibetec.client.ui.onboarding_survey.flow.OnboardingSurveyFlowFragment;
import ru.mibetec.client.ui.onboarding_survey.flow.OnboardingSurveyFlowModule;
import ru.mibetec.client.ui.onboarding_survey.flow.OnboardingSurveyFlowPresenter;
import ru.mibetec.client.ui.onboarding_survey.flow.OnboardingSurveyFlowPresenterFactory;
import ru.mibetec.client.ui.onboarding_survey.intro.OnboardingIntroFragment;
import ru.mibetec.client.ui.onboarding_survey.intro.OnboardingIntroPresenter;
import ru.mibetec.client.ui.onboarding_survey.intro.OnboardingIntroPresenterFactory;
import ru.mibetec.client.ui.onboarding_survey.intro.OnboardingIntroPresenterProvider;
import ru.mibetec.client.ui.onboarding_survey.outro.OnboardingOutroFragment;
import ru.mibetec.client.ui.onboarding_survey.outro.OnboardingOutroPresenter;
import ru.mibetec.client.ui.onboarding_survey.outro.OnboardingOutroPresenterFactory;
import ru.mibetec.client.ui.onboarding_survey.outro.OnboardingOutroPresenterProvider;
import ru.mibetec.client.ui.onboarding_survey.survey.OnboardingSurveyFragment;
import ru.mibetec.client.ui.onboarding_survey.survey.OnboardingSurveyPresenter;
import ru.mibetec.client.ui.onboarding_survey.survey.OnboardingSurveyPresenterFactory;
import ru.mibetec.client.ui.onboarding_survey.survey.OnboardingSurveyPresenterFactory2;
import ru.mibetec.client.ui.top_up.TopUpAmountFragmentSubcomponent;
import ru.mibetec.client.ui.top_up.TopUpBalanceFlowFragment;
import ru.mibetec.client.ui.top_up.TopUpBalanceFlowFragmentSubcomponent;
import ru.mibetec.client.ui.top_up.TopUpBalanceFlowPresenter;
import ru.mibetec.client.ui.top_up.TopUpBalanceFlowPresenterFactory;
import ru.mibetec.client.ui.top_up.TopUpBalanceFlowPresenterFactory2;
import ru.mibetec.client.ui.top_up.TopUpEmailFragmentSubcomponent;
import ru.mibetec.client.ui.top_up.TopUpWebPaymentFragmentSubcomponent;
import ru.mibetec.client.ui.top_up.amount.TopUpAmountFragment;
import ru.mibetec.client.ui.top_up.amount.TopUpAmountFragmentMembersInjector;
import ru.mibetec.client.ui.top_up.amount.TopUpAmountPresenter;
import ru.mibetec.client.ui.top_up.amount.TopUpAmountPresenterFactory;
import ru.mibetec.client.ui.top_up.amount.TopUpAmountPresenterFactory2;
import ru.mibetec.client.ui.top_up.email.TopUpEmailFragment;
import ru.mibetec.client.ui.top_up.email.TopUpEmailPresenter;
import ru.mibetec.client.ui.top_up.email.TopUpEmailPresenterFactory;
import ru.mibetec.client.ui.top_up.email.TopUpEmailPresenterProvider;
import ru.mibetec.client.ui.top_up.payment.TopUpPaymentPresenter;
import ru.mibetec.client.ui.top_up.payment.TopUpPaymentPresenterFactory;
import ru.mibetec.client.ui.top_up.payment.TopUpPaymentPresenterFactory2;
import ru.mibetec.client.ui.top_up.payment.TopUpWebPaymentFragment;
import ru.mibetec.client.ui.white_label.WhiteLabelPromotionSubcomponent;
import ru.mibetec.client.ui.white_label.WhiteLabelSignatureFragment;
import ru.mibetec.client.ui.white_label.WhiteLabelSignaturePresenter;
import ru.mibetec.client.ui.white_label.WhiteLabelSignaturePresenterFactory;
import ru.mibetec.client.ui.white_label.WhiteLabelSignaturePresenterFactory2;
import ru.mibetec.client.ui.white_label.WhiteLabelSignatureSubcomponent;
import ru.mibetec.client.ui.white_label.promotion.PresenterFactory;
import ru.mibetec.client.ui.white_label.promotion.WhiteLabelPromotionFragment;
import ru.mibetec.client.ui.white_label.promotion.WhiteLabelPromotionPresenter;
import ru.mibetec.client.ui.white_label.promotion.WhiteLabelPromotionPresenterFactory;
import ru.mibetec.model.notifications.global_push_handler.GlobalPushHandlerContract;
import ru.mibetec.ui.volume_discount.DaltaTraFragment;
import ru.mibetec.ui.volume_discount.DaltaTraFragmentSubcomponent;
import ru.mibetec.ui.volume_discount.DaltaTraModule;
import ru.mibetec.ui.volume_discount.DaltaTraPresenter;
import ru.mibetec.ui.volume_discount.DaltaTraPresenterFactory;
import ui.BaseBottomSheetMembersInjector;
import ui.BaseFragmentMembersInjector;

/*
 * Generated dependency graph. It wires the onboarding, top-up, white-label,
 * volume-discount, address and unauthorized order screens to their presenters,
 * and builds the notification and translation helpers used by the application
 * component.
 */
public final class DaggerAppComponent {

    /**
     * Root graph implementation. The Provider fields are not final and are read through get() only
     * when a create method runs. Each one therefore has to be assigned before the first call that
     * reads it. A field that is still null fails with a NullPointerException at that call, not
     * when the component is built.
     */
    private static final class AppComponentImpl implements AppComponent {

        private Provider<ru.mibetec.client.ui.chat.ChatDelegate> chatPresenter;
        private Provider<ru.mibetec.model.order.RecipientPointRepository> orderModelProvider;
        private Provider<ru.mibetec.base.model.country.Country> country;
        private Provider<ru.mibetec.base.translations.TranslationsSource> translations;
        private Provider<ru.mibetec.model.appconfig.AppConfigRepository> appConfigProvider;
        private Provider<ru.mibetec.model.order.OrderRepository> orderProvider2;
        private Provider<ComposeBuyoutOrderWebActivitySubcomponent.Builder> documentFlowFactory;
        private Provider<ComposeOrderAddAddressSubcomponent.Builder> chatFactory;
        private Provider<GlobalPushHandlerContract> pushHandlerProvider;
        private Provider<ru.mibetec.client.ui.app_report.AppReportSubcomponent.Builder> appReportCellProvider2;
        private Provider<ru.mibetec.client.ui.app_report.AppReportSubmitSubcomponent.Builder> appReportAlertProvider2;
        private Provider<ru.mibetec.client.ui.app_report.AppReportSuccessSubcomponent.Builder> appReportProvider2;
        private Provider<ru.mibetec.model.analytics.mibetec_analitycs_provider.AnalyticsProvider> analyticsProvider2;
        private Provider<ru.mibetec.push_token.PushTokenRepository> pushTokenRepository;

        private final AppComponentImpl appComponentImpl = this;

        private final Application application2;

        private final com.zenberel.delivery.client.notifications.NotificationServiceFactory notificationManager;

        /**
         * Builds a new notification presenter on every call, and nothing here keeps it. All ten
         * dependencies are fetched at call time. The argument order must match the parameter list
         * of providePresenter. Where two neighbouring parameters share a type, swapping them would
         * still compile but wire the presenter wrongly.
         */
        private NotificationServicePresenter createNotificationServicePresenter() {
            return com.zenberel.delivery.client.notifications.NotificationServicePresenterFactory.providePresenter(notificationManager, country.get(), pushTokenRepository.get(), pushHandlerProvider.get(), chatPresenter.get(), analyticsProvider2.get(), createAppFormatters(), appConfigProvider.get(), orderProvider2.get(), orderModelProvider.get());
        }

        /**
         * Creates the LocalizedStrings from whatever the translations source, the application and
         * the country provider return at call time. Nothing in this method caches the result.
         */
        private LocalizedStrings createAppFormatters() {
            return TranslatorFactory.provideTranslator(translations.get(), application2, country.get());
        }

        /**
         * Each call invokes provideLocationHelper again and passes its result along with the
         * application. The DeviceInfo is not kept, so every call builds it anew.
         */
        private DeviceInfo createAppRouter() {
            return com.zenberel.delivery.client.di.CompositeServiceFactory.provideCompositeService(application2, provideLocationHelper());
        }

        /**
         * App members are injected in injectApp2; this method only forwards to it.
         */
        @Override
        public void injectApp(App app) {
            injectApp2(app);
        }
    }

    /**
     * Subcomponent for one OnboardingOutroFragment. The providers are built from the module and
     * fragment given to the constructor, and inject ignores its argument when choosing them. A
     * fragment other than the constructor's would therefore get a presenter wired to the
     * constructor's fragment, so each fragment instance needs its own injector.
     */
    private static final class OnboardingOutroFragmentInjector implements OnboardingOutroSubcomponent {

        private Provider<OnboardingOutroFragment> fragmentProvider;
        private Provider<LocalizedStrings> translationsProvider;
        private Provider<OnboardingOutroPresenter> presenterProvider;

        private final OnboardingOutroFragmentInjector onboardingOutroFragmentInjector = this;

        private final AppComponentImpl parentComponent;

        /**
         * The order of these three assignments matters. fragmentProvider and translationsProvider
         * are read as field values at the moment the presenter factory is created. Assigning
         * presenterProvider first would hand the factory two null providers.
         */
        private void initialize(final OnboardingOutroPresenterProvider module, final OnboardingOutroFragment instance) {
            this.fragmentProvider = dagger.internal.InstanceFactory.create(instance);
            // Passes the parent's fields themselves rather than calling get() on them, so no
            // translations, application or country value is fetched at this point.
            this.translationsProvider = TranslatorFactory.create(parentComponent.translations, parentComponent.application, parentComponent.country);
            this.presenterProvider = dagger.internal.DoubleCheck.provider(OnboardingOutroPresenterFactory.create(module, fragmentProvider, translationsProvider));
        }

        @Override
        public void inject(OnboardingOutroFragment arg0) {
            injectMembers(arg0);
        }

        /**
         * The Android injector is set before the presenter provider. The fragment receives the
         * Provider object rather than a presenter obtained from get().
         */
        private OnboardingOutroFragment injectMembers(OnboardingOutroFragment instance) {
            BaseMoxyFragmentMembersInjector.injectAndroidInjector(instance, parentComponent.dispatchingInjector());
            BaseMoxyFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
            return instance;
        }

        /**
         * parentComponent must be assigned before initialize runs, because initialize reads the
         * parent's provider fields. Swapping the two lines makes initialize dereference a null
         * parent.
         */
        private OnboardingOutroFragmentInjector(AppComponentImpl parentComponent, OnboardingOutroPresenterProvider module, OnboardingOutroFragment instance) {
            this.parentComponent = parentComponent;
            initialize(module, instance);
        }
    }

    /**
     * Subcomponent for one OnboardingIntroFragment. Its wiring matches the outro screen, so the
     * same ordering rules apply: parent first, then fragment and translation providers before the
     * presenter.
     */
    private static final class OnboardingIntroFragmentInjector implements OnboardingIntroSubcomponent {

        private Provider<OnboardingIntroFragment> fragmentProvider;
        private Provider<LocalizedStrings> translationsProvider;
        private Provider<OnboardingIntroPresenter> presenterProvider;

        private final OnboardingIntroFragmentInjector onboardingIntroFragmentInjector = this;

        private final AppComponentImpl parentComponent;

        /**
         * fragmentProvider and translationsProvider must be assigned before presenterProvider,
         * which captures their current values.
         */
        private void initialize(final OnboardingIntroPresenterProvider module, final OnboardingIntroFragment instance) {
            this.fragmentProvider = dagger.internal.InstanceFactory.create(instance);
            this.translationsProvider = TranslatorFactory.create(parentComponent.translations, parentComponent.application, parentComponent.country);
            this.presenterProvider = dagger.internal.DoubleCheck.provider(OnboardingIntroPresenterFactory.create(module, fragmentProvider, translationsProvider));
        }

        @Override
        public void inject(OnboardingIntroFragment arg0) {
            injectMembers(arg0);
        }

        private OnboardingIntroFragment injectMembers(OnboardingIntroFragment instance) {
            BaseMoxyFragmentMembersInjector.injectAndroidInjector(instance, parentComponent.dispatchingInjector());
            BaseMoxyFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
            return instance;
        }

        private OnboardingIntroFragmentInjector(AppComponentImpl parentComponent, OnboardingIntroPresenterProvider module, OnboardingIntroFragment instance) {
            this.parentComponent = parentComponent;
            initialize(module, instance);
        }
    }

    /**
     * Subcomponent for one OnboardingSurveyFragment. Its module parameter is typed
     * OnboardingSurveyPresenterFactory, while the presenter itself comes from
     * OnboardingSurveyPresenterFactory2.
     */
    private static final class OnboardingSurveyFragmentInjector implements OnboardingSurveySubcomponent {

        private Provider<OnboardingSurveyFragment> fragmentProvider;
        private Provider<LocalizedStrings> translationsProvider;
        private Provider<OnboardingSurveyPresenter> presenterProvider;

        private final OnboardingSurveyFragmentInjector onboardingSurveyFragmentInjector = this;

        private final AppComponentImpl parentComponent;

        private void initialize(final OnboardingSurveyPresenterFactory module, final OnboardingSurveyFragment instance) {
            this.fragmentProvider = dagger.internal.InstanceFactory.create(instance);
            this.translationsProvider = TranslatorFactory.create(parentComponent.translations, parentComponent.application, parentComponent.country);
            // Parent fields such as authProvider2 and surveyModelProvider are passed as
            // references, read once here. They must already be assigned on the parent when this
            // subcomponent is constructed. A parent provider assigned later is not seen by this
            // presenter.
            this.presenterProvider = dagger.internal.DoubleCheck.provider(OnboardingSurveyPresenterFactory2.create(module, fragmentProvider, translationsProvider, parentComponent.authProvider2, parentComponent.surveyModelProvider));
        }

        @Override
        public void inject(OnboardingSurveyFragment arg0) {
            injectMembers(arg0);
        }

        private OnboardingSurveyFragment injectMembers(OnboardingSurveyFragment instance) {
            BaseMoxyFragmentMembersInjector.injectAndroidInjector(instance, parentComponent.dispatchingInjector());
            BaseMoxyFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
            return instance;
        }

        private OnboardingSurveyFragmentInjector(AppComponentImpl parentComponent, OnboardingSurveyPresenterFactory module, OnboardingSurveyFragment instance) {
            this.parentComponent = parentComponent;
            initialize(module, instance);
        }
    }

    /**
     * Subcomponent for one OnboardingSurveyFlowFragment, bound to the module and fragment given at
     * construction.
     */
    private static final class OnboardingSurveyFlowFragmentInjector implements OnboardingSurveyFlowSubcomponent {

        private Provider<OnboardingSurveyFlowFragment> fragmentProvider;
        private Provider<LocalizedStrings> translationsProvider;
        private Provider<OnboardingSurveyFlowPresenter> presenterProvider;

        private final OnboardingSurveyFlowFragmentInjector onboardingSurveyFlowFragmentInjector = this;

        private final AppComponentImpl parentComponent;

        private void initialize(final OnboardingSurveyFlowModule module, final OnboardingSurveyFlowFragment instance) {
            this.fragmentProvider = dagger.internal.InstanceFactory.create(instance);
            this.translationsProvider = TranslatorFactory.create(parentComponent.translations, parentComponent.application, parentComponent.country);
            // Argument order differs from the intro and outro screens. The parent's
            // onboardingProvider and surveyModelProvider come before the translations provider,
            // which is last here, and must match the factory's parameter order.
            this.presenterProvider = dagger.internal.DoubleCheck.provider(OnboardingSurveyFlowPresenterFactory.create(module, fragmentProvider, parentComponent.onboardingProvider, parentComponent.surveyModelProvider, translationsProvider));
        }

        @Override
        public void inject(OnboardingSurveyFlowFragment arg0) {
            injectMembers(arg0);
        }

        private OnboardingSurveyFlowFragment injectMembers(OnboardingSurveyFlowFragment instance) {
            BaseMoxyFragmentMembersInjector.injectAndroidInjector(instance, parentComponent.dispatchingInjector());
            BaseMoxyFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
            return instance;
        }

        private OnboardingSurveyFlowFragmentInjector(AppComponentImpl parentComponent, OnboardingSurveyFlowModule module, OnboardingSurveyFlowFragment instance) {
            this.parentComponent = parentComponent;
            initialize(module, instance);
        }
    }

    /**
     * Subcomponent for one OnBoardingFragment. No fragment provider is built, so the presenter
     * does not receive the fragment.
     */
    private static final class OnBoardingFragmentInjector implements OnBoardingFragmentSubcomponent {

        private Provider<LocalizedStrings> translationsProvider;

        private Provider<OnboardingPresenter> presenterProvider;

        private final OnBoardingFragmentInjector onBoardingFragmentInjector = this;

        private final AppComponentImpl parentComponent;

        private void initialize(final OnboardingPresenterModule module, final OnBoardingFragment instance) {
            this.translationsProvider = TranslatorFactory.create(parentComponent.translations, parentComponent.application, parentComponent.country);
            // SessionStoreFactory.create() is called once per subcomponent. Translations, country
            // and settings providers come from this injector and from the parent.
            this.presenterProvider = dagger.internal.DoubleCheck.provider(OnboardingPresenterFactory.create(module, translationsProvider, parentComponent.countryProvider, SessionStoreFactory.create(), parentComponent.settingsProvider));
        }

        @Override
        public void inject(OnBoardingFragment arg0) {
            injectMembers(arg0);
        }

        private OnBoardingFragment injectMembers(OnBoardingFragment instance) {
            BaseMoxyFragmentMembersInjector.injectAndroidInjector(instance, parentComponent.dispatchingInjector());
            BaseMoxyFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
            return instance;
        }

        private OnBoardingFragmentInjector(AppComponentImpl parentComponent, OnboardingPresenterModule module, OnBoardingFragment instance) {
            this.parentComponent = parentComponent;
            initialize(module, instance);
        }
    }

    /**
     * Subcomponent for one WhiteLabelPromotionFragment. It builds no LocalizedStrings provider and
     * relies on the parent's translationsLoaderProvider instead.
     */
    private static final class WhiteLabelPromotionFragmentInjector implements WhiteLabelPromotionSubcomponent {

        private Provider<WhiteLabelPromotionFragment> fragmentProvider;
        private Provider<WhiteLabelPromotionPresenter> presenterProvider;

        private final WhiteLabelPromotionFragmentInjector whiteLabelPromotionFragmentInjector = this;

        private final AppComponentImpl parentComponent;

        private void initialize(final PresenterFactory module, final WhiteLabelPromotionFragment instance) {
            this.fragmentProvider = dagger.internal.InstanceFactory.create(instance);
            // fragmentProvider is assigned on the previous line so the factory does not capture
            // null.
            this.presenterProvider = dagger.internal.DoubleCheck.provider(WhiteLabelPromotionPresenterFactory.create(module, fragmentProvider, parentComponent.whiteLabelRepoProvider, parentComponent.translationsLoaderProvider));
        }

        @Override
        public void inject(WhiteLabelPromotionFragment arg0) {
            injectMembers(arg0);
        }

        private WhiteLabelPromotionFragment injectMembers(WhiteLabelPromotionFragment instance) {
            BaseMoxyFragmentMembersInjector.injectAndroidInjector(instance, parentComponent.dispatchingInjector());
            BaseMoxyFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
            return instance;
        }

        private WhiteLabelPromotionFragmentInjector(AppComponentImpl parentComponent, PresenterFactory module, WhiteLabelPromotionFragment instance) {
            this.parentComponent = parentComponent;
            initialize(module, instance);
        }
    }

    /**
     * Subcomponent for one WhiteLabelSignatureFragment.
     */
    private static final class WhiteLabelSignatureFragmentInjector implements WhiteLabelSignatureSubcomponent {

        private Provider<WhiteLabelSignatureFragment> fragmentProvider;
        private Provider<WhiteLabelSignaturePresenter> presenterProvider;

        private final WhiteLabelSignatureFragmentInjector whiteLabelSignatureFragmentInjector = this;

        private final AppComponentImpl parentComponent;

        private void initialize(final WhiteLabelSignaturePresenterFactory module, final WhiteLabelSignatureFragment instance) {
            this.fragmentProvider = dagger.internal.InstanceFactory.create(instance);
            // Seven arguments whose order must match create. The parent's appConfigProvider,
            // dataStoreProvider and whiteLabelConfig are captured as they stand when this
            // subcomponent is built.
            this.presenterProvider = dagger.internal.DoubleCheck.provider(WhiteLabelSignaturePresenterFactory2.create(module, fragmentProvider, parentComponent.whiteLabelRepoProvider, parentComponent.translationsLoaderProvider, parentComponent.dataStoreProvider, parentComponent.appConfigProvider, parentComponent.whiteLabelConfig));
        }

        @Override
        public void inject(WhiteLabelSignatureFragment arg0) {
            injectMembers(arg0);
        }

        private WhiteLabelSignatureFragment injectMembers(WhiteLabelSignatureFragment instance) {
            BaseMoxyFragmentMembersInjector.injectAndroidInjector(instance, parentComponent.dispatchingInjector());
            BaseMoxyFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
            return instance;
        }

        private WhiteLabelSignatureFragmentInjector(AppComponentImpl parentComponent, WhiteLabelSignaturePresenterFactory module, WhiteLabelSignatureFragment instance) {
            this.parentComponent = parentComponent;
            initialize(module, instance);
        }
    }

    /**
     * Subcomponent for one DaltaTraFragment. No fragment provider is created for this
     * screen.
     */
    private static final class DaltaTraFragmentInjector implements DaltaTraFragmentSubcomponent {

        private Provider<LocalizedStrings> translationsProvider;

        private Provider<DaltaTraPresenter> presenterProvider;

        private final DaltaTraFragmentInjector daltaTraFragmentInjector = this;

        private final AppComponentImpl parentComponent;

        private void initialize(final DaltaTraModule module, final DaltaTraFragment instance) {
            this.translationsProvider = TranslatorFactory.create(parentComponent.translations, parentComponent.application, parentComponent.country);
            // Uses the same parent pushHandlerProvider field that
            // createNotificationServicePresenter reads. It must be assigned before this
            // subcomponent is constructed, or the presenter factory captures null.
            this.presenterProvider = dagger.internal.DoubleCheck.provider(DaltaTraPresenterFactory.create(module, parentComponent.daltaTraProvider, parentComponent.daltaTraDependency, parentComponent.pushHandlerProvider, translationsProvider));
        }

        @Override
        public void inject(DaltaTraFragment arg0) {
            injectMembers(arg0);
        }

        private DaltaTraFragment injectMembers(DaltaTraFragment instance) {
            BaseMoxyFragmentMembersInjector.injectAndroidInjector(instance, parentComponent.dispatchingInjector());
            BaseMoxyFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
            return instance;
        }

        private DaltaTraFragmentInjector(AppComponentImpl parentComponent, DaltaTraModule module, DaltaTraFragment instance) {
            this.parentComponent = parentComponent;
            initialize(module, instance);
        }
    }

    /**
     * Subcomponent for one UnauthorizedOrdersFragment. The presenter depends only on the module
     * and parent-level providers, never on the fragment.
     */
    private static final class UnauthorizedOrdersFragmentInjector implements UnauthorizedOrdersSubcomponent {

        private Provider<UnauthorizedOrdersPresenterNew> presenterProvider;

        private final UnauthorizedOrdersFragmentInjector unauthorizedOrdersFragmentInjector = this;

        private final AppComponentImpl parentComponent;

        private void initialize(final UnauthorizedOrdersPresenterFactory module, final UnauthorizedOrdersFragment instance) {
            this.presenterProvider = dagger.internal.DoubleCheck.provider(UnauthorizedOrdersPresenterFactory2.create(module, parentComponent.appConfigProvider, parentComponent.maintenanceProvider, parentComponent.holidayProvider, parentComponent.translationsLoaderProvider));
        }

        @Override
        public void inject(UnauthorizedOrdersFragment arg0) {
            injectMembers(arg0);
        }

        /**
         * This screen goes through BaseFragmentMembersInjector and
         * UnauthorizedOrdersFragmentMembersInjector.injectPresenter instead of the Moxy injectors.
         * It still receives the provider, not a presenter instance.
         */
        private UnauthorizedOrdersFragment injectMembers(UnauthorizedOrdersFragment instance) {
            BaseFragmentMembersInjector.injectAndroidInjector(instance, parentComponent.dispatchingInjector());
            UnauthorizedOrdersFragmentMembersInjector.injectPresenter(instance, presenterProvider);
            return instance;
        }

        private UnauthorizedOrdersFragmentInjector(AppComponentImpl parentComponent, UnauthorizedOrdersPresenterFactory module, UnauthorizedOrdersFragment instance) {
            this.parentComponent = parentComponent;
            initialize(module, instance);
        }
    }

    /**
     * Subcomponent for one TrivialBottomPanelFlowFragment. Its presenter needs only the module and
     * the fragment provider.
     */
    private static final class TrivialBottomPanelFlowFragmentInjector implements TrivialBottomPanelFlowSubcomponent {

        private Provider<TrivialBottomPanelFlowFragment> fragmentProvider;
        private Provider<TrivialBottomPanelFlowPresenter> presenterProvider;

        private final TrivialBottomPanelFlowFragmentInjector trivialBottomPanelFlowFragmentInjector = this;

        private final AppComponentImpl parentComponent;

        private void initialize(final TrivialBottomPanelFlowPresenterFactory module, final TrivialBottomPanelFlowFragment instance) {
            this.fragmentProvider = dagger.internal.InstanceFactory.create(instance);
            this.presenterProvider = dagger.internal.DoubleCheck.provider(TrivialBottomPanelFlowPresenterFactory2.create(module, fragmentProvider));
        }

        @Override
        public void inject(TrivialBottomPanelFlowFragment arg0) {
            injectMembers(arg0);
        }

        private TrivialBottomPanelFlowFragment injectMembers(TrivialBottomPanelFlowFragment instance) {
            // Bottom panel flow fragments take their Android injector and presenter provider
            // through BaseMoxyBottomPanelFlowFragmentMembersInjector, not the plain Moxy fragment
            // injector.
            BaseMoxyBottomPanelFlowFragmentMembersInjector.injectAndroidInjector(instance, parentComponent.dispatchingInjector());
            BaseMoxyBottomPanelFlowFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
            return instance;
        }

        private TrivialBottomPanelFlowFragmentInjector(AppComponentImpl parentComponent, TrivialBottomPanelFlowPresenterFactory module, TrivialBottomPanelFlowFragment instance) {
            this.parentComponent = parentComponent;
            initialize(module, instance);
        }
    }

    /**
     * Subcomponent for one AddressesFragment, injected through the bottom sheet injector.
     */
    private static final class AddressesFragmentInjector implements AddressesSubcomponent {

        private Provider<AddressesFragment> fragmentProvider;
        private Provider<AddressesPresenter> presenterProvider;

        private final AddressesFragmentInjector addressesFragmentInjector = this;

        private final AppComponentImpl parentComponent;

        private void initialize(final AddressesPresenterFactory module, final AddressesFragment instance) {
            this.fragmentProvider = dagger.internal.InstanceFactory.create(instance);
            // provideInstance takes the translations loader before the fragment provider, the
            // reverse of the other screens. Keep this order when editing the call.
            this.presenterProvider = dagger.internal.DoubleCheck.provider(AddressesPresenterFactory2.provideInstance(module, parentComponent.translationsLoaderProvider, fragmentProvider));
        }

        @Override
        public void inject(AddressesFragment arg0) {
            injectMembers(arg0);
        }

        private AddressesFragment injectMembers(AddressesFragment instance) {
            // The Android injector is set through BaseBottomSheetMembersInjector. The presenter
            // provider goes through AddressesFragmentMembersInjector.
            BaseBottomSheetMembersInjector.injectAndroidInjector(instance, parentComponent.dispatchingInjector());
            AddressesFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
            return instance;
        }

        private AddressesFragmentInjector(AppComponentImpl parentComponent, AddressesPresenterFactory module, AddressesFragment instance) {
            this.parentComponent = parentComponent;
            initialize(module, instance);
        }
    }

    /**
     * Subcomponent for one TopUpWebPaymentFragment. The presenter receives only the fragment and
     * the translations.
     */
    private static final class TopUpWebPaymentFragmentInjector implements TopUpWebPaymentFragmentSubcomponent {

        private Provider<TopUpWebPaymentFragment> fragmentProvider;
        private Provider<LocalizedStrings> translationsProvider;
        private Provider<TopUpPaymentPresenter> presenterProvider;

        private final TopUpWebPaymentFragmentInjector topUpWebPaymentFragmentInjector = this;

        private final AppComponentImpl parentComponent;

        private void initialize(final TopUpPaymentPresenterFactory module, final TopUpWebPaymentFragment instance) {
            this.fragmentProvider = dagger.internal.InstanceFactory.create(instance);
            // Built before presenterProvider, which captures this field on the next line.
            this.translationsProvider = TranslatorFactory.create(parentComponent.translations, parentComponent.application, parentComponent.country);
            this.presenterProvider = dagger.internal.DoubleCheck.provider(TopUpPaymentPresenterFactory2.create(module, fragmentProvider, translationsProvider));
        }

        @Override
        public void inject(TopUpWebPaymentFragment arg0) {
            injectMembers(arg0);
        }

        private TopUpWebPaymentFragment injectMembers(TopUpWebPaymentFragment instance) {
            BaseMoxyFragmentMembersInjector.injectAndroidInjector(instance, parentComponent.dispatchingInjector());
            BaseMoxyFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
            return instance;
        }

        private TopUpWebPaymentFragmentInjector(AppComponentImpl parentComponent, TopUpPaymentPresenterFactory module, TopUpWebPaymentFragment instance) {
            this.parentComponent = parentComponent;
            initialize(module, instance);
        }
    }

    /**
     * Subcomponent for one TopUpEmailFragment.
     */
    private static final class TopUpEmailFragmentInjector implements TopUpEmailFragmentSubcomponent {

        private Provider<TopUpEmailFragment> fragmentProvider;

        private Provider<LocalizedStrings> translationsProvider;

        private Provider<TopUpEmailPresenter> presenterProvider;

        private final TopUpEmailFragmentInjector topUpEmailFragmentInjector = this;

        private final AppComponentImpl parentComponent;

        private void initialize(final TopUpEmailPresenterProvider module, final TopUpEmailFragment instance) {
            this.fragmentProvider = dagger.internal.InstanceFactory.create(instance);
            this.translationsProvider = TranslatorFactory.create(parentComponent.translations, parentComponent.application, parentComponent.country);
            // The parent's authProvider2 is captured here as the last argument. It must be
            // assigned before this subcomponent is constructed.
            this.presenterProvider = dagger.internal.DoubleCheck.provider(TopUpEmailPresenterFactory.provideTopUpEmailPresenter(module, fragmentProvider, translationsProvider, parentComponent.authProvider2));
        }

        @Override
        public void inject(TopUpEmailFragment arg0) {
            injectMembers(arg0);
        }

        private TopUpEmailFragment injectMembers(TopUpEmailFragment instance) {
            BaseMoxyFragmentMembersInjector.injectAndroidInjector(instance, parentComponent.dispatchingInjector());
            BaseMoxyFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
            return instance;
        }

        private TopUpEmailFragmentInjector(AppComponentImpl parentComponent, TopUpEmailPresenterProvider module, TopUpEmailFragment instance) {
            this.parentComponent = parentComponent;
            initialize(module, instance);
        }
    }

    /**
     * Subcomponent for one TopUpAmountFragment. Besides the presenter, it injects a currency
     * formatter taken from the parent.
     */
    private static final class TopUpAmountFragmentInjector implements TopUpAmountFragmentSubcomponent {

        private Provider<TopUpAmountFragment> fragmentProvider;
        private Provider<LocalizedStrings> translationsProvider;
        private Provider<TopUpAmountPresenter> presenterProvider;

        private final TopUpAmountFragmentInjector topUpAmountFragmentInjector = this;

        private final AppComponentImpl parentComponent;

        private void initialize(final TopUpAmountPresenterFactory module, final TopUpAmountFragment instance) {
            this.fragmentProvider = dagger.internal.InstanceFactory.create(instance);
            this.translationsProvider = TranslatorFactory.create(parentComponent.translations, parentComponent.application, parentComponent.country);
            // Six arguments in the factory's order. The parent's topUpPresenter, appConfigProvider
            // and dataStoreProvider are captured as they stand when this subcomponent is built.
            this.presenterProvider = dagger.internal.DoubleCheck.provider(TopUpAmountPresenterFactory2.proxyProvideTopUpAmountPresenter(module, fragmentProvider, translationsProvider, parentComponent.topUpPresenter, parentComponent.appConfigProvider, parentComponent.dataStoreProvider));
        }

        @Override
        public void inject(TopUpAmountFragment arg0) {
            injectMembers(arg0);
        }

        /**
         * Injection order is the Android injector, then the presenter provider, then the currency
         * formatter. Only the last call fetches a value from a provider.
         */
        private TopUpAmountFragment injectMembers(TopUpAmountFragment instance) {
            BaseMoxyFragmentMembersInjector.injectAndroidInjector(instance, parentComponent.dispatchingInjector());
            BaseMoxyFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
            // Unlike the presenter, the currency formatter is fetched with get() during injection.
            // The parent's currencyFormatProvider is therefore read each time a fragment is
            // injected, not lazily. The cast is checked at run time, so a provider yielding any
            // other type fails here with ClassCastException.
            TopUpAmountFragmentMembersInjector.injectCurrencyFormatUtils(instance, (CurrencyFormatUtils) parentComponent.currencyFormatProvider.get());
            return instance;
        }

        private TopUpAmountFragmentInjector(AppComponentImpl parentComponent, TopUpAmountPresenterFactory module, TopUpAmountFragment instance) {
            this.parentComponent = parentComponent;
            initialize(module, instance);
        }
    }

    /**
     * Subcomponent for one TopUpBalanceFlowFragment.
     */
    private static final class TopUpBalanceFlowFragmentInjector implements TopUpBalanceFlowFragmentSubcomponent {

        private Provider<TopUpBalanceFlowFragment> fragmentProvider;
        private Provider<TopUpBalanceFlowPresenter> presenterProvider;

        private final TopUpBalanceFlowFragmentInjector topUpBalanceFlowFragmentInjector = this;

        private final AppComponentImpl parentComponent;

        /**
         * fragmentProvider has to exist before the presenter factory is created. The parent's
         * topUpBalanceProvider, appConfigProvider and authProvider2 are read at this moment, so
         * they must already be set on the parent.
         */
        private void initialize(final TopUpBalanceFlowPresenterFactory module, final TopUpBalanceFlowFragment instance) {
            this.fragmentProvider = dagger.internal.InstanceFactory.create(instance);
            this.presenterProvider = dagger.internal.DoubleCheck.provider(TopUpBalanceFlowPresenterFactory2.proxyProvideTopUpBalanceFlowPresenter(module, fragmentProvider, parentComponent.topUpBalanceProvider, parentComponent.appConfigProvider, parentComponent.authProvider2));
        }
    }
}
