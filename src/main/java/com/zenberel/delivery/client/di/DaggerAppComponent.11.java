package com.zenberel.delivery.client.di;
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm;
import com.zenberel.delivery.client.ui.maps.MapWrapperFragment;
import com.zenberel.delivery.client.ui.onboarding_survey.OnboardingSurveyActivity;
import com.zenberel.delivery.client.ui.orders.compose.blocks.completed_address.ComposeOrderCompletedAddressFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.completed_address.ComposeOrderCompletedAddressPresenter;
import com.zenberel.delivery.client.ui.orders.compose.blocks.form_type.dialog.OneDeliveryAddressMessageFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.form_type.dialog.OneDeliveryAddressMessagePresenter;
import com.zenberel.delivery.client.ui.orders.compose.blocks.route_optimization.OptimizeRouteProgressDialogFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.subtitle.ComposeOrderSubtitleFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.subtitle.ComposeOrderSubtitlePresenter;
import com.zenberel.delivery.client.ui.orders.compose.blocks.title.ComposeOrderTitleFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.title.ComposeOrderTitlePresenter;
import com.zenberel.delivery.client.ui.orders.compose_buyout_web.ComposeBuyoutOrderWebActivity;
import com.zenberel.delivery.client.ui.orders.compose_buyout_web.ComposeBuyoutOrderWebFragment;
import com.zenberel.delivery.client.ui.orders.compose_buyout_web.ComposeBuyoutOrderWebPresenter;
import com.zenberel.delivery.client.ui.payment.payment_method.payment_methods_profile.PaymentMethodsProfileFragment;
import com.zenberel.delivery.client.ui.payment.payment_method.payment_methods_profile.PaymentMethodsProfilePresenter;
import com.zenberel.delivery.client.ui.payment.payment_method.root.PaymentMethodsProfileFlowFragment;
import com.zenberel.delivery.client.ui.payment.payment_method.root.PaymentMethodsProfileFlowPresenter;
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.survey.RegistrationSurveyFragment;
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.survey.RegistrationSurveyPresenter;
import com.zenberel.delivery.client.ui.survey.StandaloneSurveyActivity;
import ru.mibetec.client.ui.survey.shared.SurveyFragment;
import ru.mibetec.client.ui.survey.shared.SurveyPresenter;
import ru.mibetec.client.ui.survey.standalone.StandaloneSurveyFragment;
import ru.mibetec.client.ui.survey.standalone.StandaloneSurveyPresenter;

/**
 * Holds one injector per screen type. Each keeps a reference to the AppComponentImpl it was made
 * from and takes shared providers from it. The only state an injector builds itself is the
 * screen-level providers set up in its constructor.
 */
public final class DaggerAppComponent {

    /**
     * Injector for PaymentMethodsProfileFragment. The presenter it hands out is built once per
     * injector instance and reused by every later get() on the same provider.
     */
    private static final class PaymentMethodsProfileFragmentInjector implements PaymentMethodsProfileFragmentSubcomponent {
        private javax.inject.Provider<PaymentMethodsProfileFragment> fragmentProvider;
        private javax.inject.Provider<app.localization.LocalizedStrings> bindingProvider;
        private javax.inject.Provider<com.zenberel.delivery.client.ui.payment.payment_method.payment_methods_profile.PaymentMethodItemMapper> methodsProvider;
        private javax.inject.Provider<PaymentMethodsProfilePresenter> injectedPresenterProvider;
        private final PaymentMethodsProfileFragmentInjector self = this;
        private final AppComponentImpl component;

        /**
         * Order matters here. fragmentProvider and bindingProvider must both hold values before
         * the presenter factory is created, because that factory reads the two fields directly.
         * bindingProvider gets its value inside the argument list of the interactor factory call.
         * Moving the presenter line above that call would pass null for it.
         */
        private void initialize(com.zenberel.delivery.client.ui.payment.payment_method.payment_methods_profile.PaymentMethodsProfileModule module,
                PaymentMethodsProfileFragment fragment) {
            // Wraps the concrete fragment so it can be supplied wherever a Provider of the
            // fragment is expected. Every get() returns this same fragment instance.
            fragmentProvider = dagger.internal.InstanceFactory.create(fragment);
            // DoubleCheck memoizes the factory, so the object stored in methodsProvider is created
            // at most once per injector. The nested TranslatorFactory is not wrapped this way, so
            // nothing caches it here.
            methodsProvider = dagger.internal.DoubleCheck.provider(com.zenberel.delivery.client.ui.payment.payment_method.payment_methods_profile.PaymentMethodsProfileInteractorFactory.create(module,
                    bindingProvider = factory.TranslatorFactory.create(component.translations, component.application, component.country),
                    component.appConfigProvider, component.authProvider, component.dateFormatProvider, component.tipsModelProvider, component.dataStoreProvider));
            // Also memoized with DoubleCheck. The presenter is created on the first get(), not
            // here, and it receives providers rather than resolved values for the fragment,
            // translator and methodsProvider.
            injectedPresenterProvider = dagger.internal.DoubleCheck.provider(com.zenberel.delivery.client.ui.payment.payment_method.payment_methods_profile.PaymentMethodsProfilePresenterFactory.create(module,
                    fragmentProvider, bindingProvider, component.appConfigProvider, component.bankCardProvider, component.authProvider, methodsProvider));
        }

        /**
         * Gives the fragment the Android injector and the presenter provider, not a presenter
         * instance. The fragment decides when to call get(), and that call is what triggers
         * presenter construction.
         */
        private PaymentMethodsProfileFragment injectFragment(PaymentMethodsProfileFragment fragment) {
            ru.mibetec.base.ui.base.BaseMoxyFragmentMembersInjector.injectAndroidInjector(fragment, component.dispatchingInjector());
            ru.mibetec.base.ui.base.BaseMoxyFragmentMembersInjector.injectPresenterProvider(fragment, injectedPresenterProvider);
            return fragment;
        }

        /**
         * component must be assigned before initialize runs, because initialize reads its provider
         * fields. Reversing the two statements would throw a NullPointerException on the first
         * component access.
         */
        private PaymentMethodsProfileFragmentInjector(AppComponentImpl component,
                com.zenberel.delivery.client.ui.payment.payment_method.payment_methods_profile.PaymentMethodsProfileModule module,
                PaymentMethodsProfileFragment fragment) {
            this.component = component;
            initialize(module, fragment);
        }

        /**
         * The fragment passed here may differ from the one captured by initialize. The presenter
         * chain still uses the instance given at construction.
         */
        @Override
        public void inject(PaymentMethodsProfileFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Injector for the flow fragment. Its presenter depends only on the fragment and on
     * paymentMethodRootProvider from the component.
     */
    private static final class PaymentMethodsProfileFlowFragmentInjector implements PaymentMethodsProfileFlowFragmentSubcomponent {
        private javax.inject.Provider<PaymentMethodsProfileFlowFragment> fragmentProvider;
        private javax.inject.Provider<PaymentMethodsProfileFlowPresenter> presenterProvider;
        private final PaymentMethodsProfileFlowFragmentInjector self = this;
        private final AppComponentImpl component;

        /**
         * fragmentProvider is assigned inline as an argument. It therefore holds a value before
         * the presenter provider that uses it is created, and it stays available for later reads.
         */
        private void initialize(com.zenberel.delivery.client.ui.payment.payment_method.root.PaymentMethodsProfileFlowModule module,
                PaymentMethodsProfileFlowFragment fragment) {
            presenterProvider = dagger.internal.DoubleCheck.provider(com.zenberel.delivery.client.ui.payment.payment_method.root.PaymentMethodsProfileFlowPresenterFactory.providePresenter(module,
                    fragmentProvider = dagger.internal.InstanceFactory.create(fragment), component.paymentMethodRootProvider));
        }

        private PaymentMethodsProfileFlowFragment injectFragment(PaymentMethodsProfileFlowFragment fragment) {
            ru.mibetec.base.ui.base.BaseMoxyFragmentMembersInjector.injectAndroidInjector(fragment, component.dispatchingInjector());
            ru.mibetec.base.ui.base.BaseMoxyFragmentMembersInjector.injectPresenterProvider(fragment, presenterProvider);
            return fragment;
        }

        /**
         * Same ordering rule as the other injectors: set component first, then build the
         * providers.
         */
        private PaymentMethodsProfileFlowFragmentInjector(AppComponentImpl component,
                com.zenberel.delivery.client.ui.payment.payment_method.root.PaymentMethodsProfileFlowModule module,
                PaymentMethodsProfileFlowFragment fragment) {
            this.component = component;
            initialize(module, fragment);
        }

        @Override
        public void inject(PaymentMethodsProfileFlowFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Injector with no screen-level providers. Everything comes straight from the component at
     * inject time, and the fragment passed to the constructor is not kept.
     */
    private static final class OptimizeRouteProgressDialogFragmentInjector implements OptimizeRouteProgressDialogFragmentSubcomponent {
        private final OptimizeRouteProgressDialogFragmentInjector self = this;
        private final AppComponentImpl component;

        /**
         * Both values are resolved now. createAppFormatters() is called again on every injection
         * rather than cached in this injector. The dataStoreProvider result is cast to
         * CurrencyFormatProvider before it is set.
         */
        private OptimizeRouteProgressDialogFragment injectFragment(OptimizeRouteProgressDialogFragment fragment) {
            injection.BaseDialogFragmentMembersInjector.injectAndroidInjector(fragment, component.dispatchingInjector());
            com.zenberel.delivery.client.ui.orders.compose.blocks.route_optimization.OptimizeRouteProgressFragmentInjector.injectRouteProvider(fragment, component.createAppFormatters());
            com.zenberel.delivery.client.ui.orders.compose.blocks.route_optimization.OptimizeRouteProgressFragmentInjector.injectOptimizeProvider(fragment, (currency.CurrencyFormatProvider) component.dataStoreProvider.get());
            return fragment;
        }

        private OptimizeRouteProgressDialogFragmentInjector(AppComponentImpl component, OptimizeRouteProgressDialogFragment fragment) {
            this.component = component;
        }

        @Override
        public void inject(OptimizeRouteProgressDialogFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Injector for the buyout web fragment. Its presenter is built only from component-level
     * providers, so the fragment itself is never part of the presenter's inputs.
     */
    private static final class ComposeBuyoutOrderWebFragmentInjector implements ComposeBuyoutOrderWebFragmentSubcomponent {
        private javax.inject.Provider<ComposeBuyoutOrderWebPresenter> presenterProvider;
        private final ComposeBuyoutOrderWebFragmentInjector self = this;
        private final AppComponentImpl component;

        /**
         * The presenter is supplied as a memoized provider, while the order router is resolved
         * immediately from provideSessionHelper() at inject time.
         */
        private ComposeBuyoutOrderWebFragment injectFragment(ComposeBuyoutOrderWebFragment fragment) {
            ui.BaseFragmentMembersInjector.injectAndroidInjector(fragment, component.dispatchingInjector());
            com.zenberel.delivery.client.ui.orders.compose_buyout_web.ComposeBuyoutOrderWebFragmentMembersInjector.injectPresenterProvider(fragment, presenterProvider);
            com.zenberel.delivery.client.ui.orders.compose_buyout_web.ComposeBuyoutOrderWebFragmentMembersInjector.injectOrderRouter(fragment, component.provideSessionHelper());
            return fragment;
        }

        /**
         * configurePresenter reads component fields, so the assignment above it has to come first.
         */
        private ComposeBuyoutOrderWebFragmentInjector(AppComponentImpl component,
                com.zenberel.delivery.client.ui.orders.compose_buyout_web.ComposeBuyoutOrderWebModule module,
                ComposeBuyoutOrderWebFragment fragment) {
            this.component = component;
            configurePresenter(module, fragment);
        }

        /**
         * DoubleCheck keeps a single presenter per injector instance. The module and the seven
         * component providers are captured now, but none of them is queried until the first get().
         */
        private void configurePresenter(com.zenberel.delivery.client.ui.orders.compose_buyout_web.ComposeBuyoutOrderWebModule module,
                ComposeBuyoutOrderWebFragment fragment) {
            presenterProvider = dagger.internal.DoubleCheck.provider(com.zenberel.delivery.client.ui.orders.compose_buyout_web.ComposeBuyoutOrderWebPresenterFactory.create(module,
                    component.composeBuyoutProvider, component.surveyModelProvider, component.appConfigProvider, component.firebaseConfigProvider,
                    component.translationsLoaderProvider, component.authProvider, component.orderProvider));
        }

        @Override
        public void inject(ComposeBuyoutOrderWebFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Activity injector. Every dependency is resolved with get() during injection and cast to the
     * type the target setter expects. Nothing is deferred.
     */
    private static final class ComposeBuyoutOrderWebActivityInjector implements ComposeBuyoutOrderWebActivitySubcomponent {
        private final ComposeBuyoutOrderWebActivityInjector self = this;
        private final AppComponentImpl component;

        /**
         * Applies the common base-activity fields first and then the one field specific to the
         * buyout web activity, AppConfigRepository. The other activity injectors below set the
         * same base set without that extra field.
         */
        private ComposeBuyoutOrderWebActivity injectActivity(ComposeBuyoutOrderWebActivity activity) {
            injection.BaseActivityMembersInjector.injectAndroidInjector(activity, component.dispatchingInjector());
            com.zenberel.delivery.client.ui.BaseActivityInjector.injectChatManager(activity, (ru.mibetec.client.ui.chat.ChatDelegate) component.chatPresenter.get());
            com.zenberel.delivery.client.ui.BaseActivityInjector.injectInitialization(activity,
                    (com.zenberel.delivery.client.model.initialization.InitializationContract) component.initializationHelper.get());
            com.zenberel.delivery.client.ui.BaseActivityInjector.injectMigrationProvider(activity, (welnora.WelnoRaStore) component.paymentRetriever.get());
            com.zenberel.delivery.client.ui.BaseActivityInjector.injectCountryProvider(activity, (ru.mibetec.base.model.country.CountryRepository) component.countryModelProvider.get());
            com.zenberel.delivery.client.ui.BaseActivityInjector.injectStateStore(activity, (app.events.StateProvider) component.globalErrorHandlerProvider.get());
            com.zenberel.delivery.client.ui.BaseActivityInjector.injectCaptchaRepository(activity,
                    (com.zenberel.delivery.client.ui.registration.captcha.CaptchaUrlSource) component.captchaPresenter.get());
            com.zenberel.delivery.client.ui.BaseActivityInjector.injectResourceProvider(activity, component.createAppFormatters());
            com.zenberel.delivery.client.ui.BaseActivityInjector.injectAnalyticsTracker(activity,
                    (ru.mibetec.model.analytics.mibetec_analitycs_provider.AnalyticsProvider) component.analyticsProvider.get());
            com.zenberel.delivery.client.ui.orders.compose_buyout_web.ComposeBuyoutOrderWebActivityMembersInjector.injectAppConfig(activity,
                    (ru.mibetec.model.appconfig.AppConfigRepository) component.appConfigProvider.get());
            return activity;
        }

        /**
         * The activity argument is not stored. Members are set only when inject is called with an
         * instance.
         */
        private ComposeBuyoutOrderWebActivityInjector(AppComponentImpl component, ComposeBuyoutOrderWebActivity activity) {
            this.component = component;
        }

        @Override
        public void inject(ComposeBuyoutOrderWebActivity activity) {
            injectActivity(activity);
        }
    }

    /**
     * Injector for the onboarding survey activity. It sets exactly the same base-activity fields
     * as the buyout web activity injector, minus the app config.
     */
    private static final class OnboardingSurveyActivityInjector implements OnboardingSurveyActivitySubcomponent {
        private final OnboardingSurveyActivityInjector self = this;
        private final AppComponentImpl component;

        /**
         * Each get() here runs on every injection. Whether repeated calls share one instance
         * depends on how those component providers are scoped.
         */
        private OnboardingSurveyActivity injectActivity(OnboardingSurveyActivity activity) {
            injection.BaseActivityMembersInjector.injectAndroidInjector(activity, component.dispatchingInjector());
            com.zenberel.delivery.client.ui.BaseActivityInjector.injectChatManager(activity, (ru.mibetec.client.ui.chat.ChatDelegate) component.chatPresenter.get());
            com.zenberel.delivery.client.ui.BaseActivityInjector.injectInitialization(activity,
                    (com.zenberel.delivery.client.model.initialization.InitializationContract) component.initializationHelper.get());
            com.zenberel.delivery.client.ui.BaseActivityInjector.injectMigrationProvider(activity, (welnora.WelnoRaStore) component.paymentRetriever.get());
            com.zenberel.delivery.client.ui.BaseActivityInjector.injectCountryProvider(activity, (ru.mibetec.base.model.country.CountryRepository) component.countryModelProvider.get());
            com.zenberel.delivery.client.ui.BaseActivityInjector.injectStateStore(activity, (app.events.StateProvider) component.globalErrorHandlerProvider.get());
            com.zenberel.delivery.client.ui.BaseActivityInjector.injectCaptchaRepository(activity,
                    (com.zenberel.delivery.client.ui.registration.captcha.CaptchaUrlSource) component.captchaPresenter.get());
            com.zenberel.delivery.client.ui.BaseActivityInjector.injectResourceProvider(activity, component.createAppFormatters());
            com.zenberel.delivery.client.ui.BaseActivityInjector.injectAnalyticsTracker(activity,
                    (ru.mibetec.model.analytics.mibetec_analitycs_provider.AnalyticsProvider) component.analyticsProvider.get());
            return activity;
        }

        private OnboardingSurveyActivityInjector(AppComponentImpl component, OnboardingSurveyActivity activity) {
            this.component = component;
        }

        @Override
        public void inject(OnboardingSurveyActivity activity) {
            injectActivity(activity);
        }
    }

    /**
     * Injector for the standalone survey activity. It uses the same field set and order as
     * OnboardingSurveyActivityInjector.
     */
    private static final class StandaloneSurveyActivityInjector implements StandaloneSurveyActivitySubcomponent {
        private final StandaloneSurveyActivityInjector self = this;
        private final AppComponentImpl component;

        private StandaloneSurveyActivity injectActivity(StandaloneSurveyActivity activity) {
            injection.BaseActivityMembersInjector.injectAndroidInjector(activity, component.dispatchingInjector());
            com.zenberel.delivery.client.ui.BaseActivityInjector.injectChatManager(activity, (ru.mibetec.client.ui.chat.ChatDelegate) component.chatPresenter.get());
            com.zenberel.delivery.client.ui.BaseActivityInjector.injectInitialization(activity,
                    (com.zenberel.delivery.client.model.initialization.InitializationContract) component.initializationHelper.get());
            com.zenberel.delivery.client.ui.BaseActivityInjector.injectMigrationProvider(activity, (welnora.WelnoRaStore) component.paymentRetriever.get());
            com.zenberel.delivery.client.ui.BaseActivityInjector.injectCountryProvider(activity, (ru.mibetec.base.model.country.CountryRepository) component.countryModelProvider.get());
            com.zenberel.delivery.client.ui.BaseActivityInjector.injectStateStore(activity, (app.events.StateProvider) component.globalErrorHandlerProvider.get());
            com.zenberel.delivery.client.ui.BaseActivityInjector.injectCaptchaRepository(activity,
                    (com.zenberel.delivery.client.ui.registration.captcha.CaptchaUrlSource) component.captchaPresenter.get());
            com.zenberel.delivery.client.ui.BaseActivityInjector.injectResourceProvider(activity, component.createAppFormatters());
            com.zenberel.delivery.client.ui.BaseActivityInjector.injectAnalyticsTracker(activity,
                    (ru.mibetec.model.analytics.mibetec_analitycs_provider.AnalyticsProvider) component.analyticsProvider.get());
            return activity;
        }

        private StandaloneSurveyActivityInjector(AppComponentImpl component, StandaloneSurveyActivity activity) {
            this.component = component;
        }

        @Override
        public void inject(StandaloneSurveyActivity activity) {
            injectActivity(activity);
        }
    }

    /**
     * Injector for StandaloneSurveyFragment. Its presenter is built from the fragment, the survey
     * model and the translations loader.
     */
    private static final class StandaloneSurveyFragmentInjector implements StandaloneSurveyFragmentSubcomponent {
        private javax.inject.Provider<StandaloneSurveyFragment> fragmentProvider;
        private javax.inject.Provider<StandaloneSurveyPresenter> presenterProvider;
        private final StandaloneSurveyFragmentInjector self = this;
        private final AppComponentImpl component;

        /**
         * fragmentProvider is assigned inside the factory call, so it is set before the presenter
         * provider captures it.
         */
        private void initialize(ru.mibetec.client.ui.survey.standalone.StandaloneSurveyModule module,
                StandaloneSurveyFragment fragment) {
            presenterProvider = dagger.internal.DoubleCheck.provider(ru.mibetec.client.ui.survey.standalone.StandaloneSurveyPresenterFactory.create(module,
                    fragmentProvider = dagger.internal.InstanceFactory.create(fragment), component.surveyModelProvider, component.translationsLoaderProvider));
        }

        private StandaloneSurveyFragment injectFragment(StandaloneSurveyFragment fragment) {
            ru.mibetec.base.ui.base.BaseMoxyFragmentMembersInjector.injectAndroidInjector(fragment, component.dispatchingInjector());
            ru.mibetec.base.ui.base.BaseMoxyFragmentMembersInjector.injectPresenterProvider(fragment, presenterProvider);
            return fragment;
        }

        private StandaloneSurveyFragmentInjector(AppComponentImpl component,
                ru.mibetec.client.ui.survey.standalone.StandaloneSurveyModule module,
                StandaloneSurveyFragment fragment) {
            this.component = component;
            initialize(module, fragment);
        }

        @Override
        public void inject(StandaloneSurveyFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Injector for RegistrationSurveyFragment. Its presenter gets a translator made from component
     * translations, application and country.
     */
    private static final class RegistrationSurveyFragmentInjector implements RegistrationSurveyFragmentSubcomponent {
        private javax.inject.Provider<RegistrationSurveyFragment> fragmentProvider;
        private javax.inject.Provider<app.localization.LocalizedStrings> viewModelFactory;
        private javax.inject.Provider<RegistrationSurveyPresenter> presenterProvider;
        private final RegistrationSurveyFragmentInjector self = this;
        private final AppComponentImpl component;

        private void initialize(com.zenberel.delivery.client.ui.registration.presentation.registration_step.survey.RegistrationSurveyModule module,
                RegistrationSurveyFragment fragment) {
            // fragmentProvider has to be set before the presenter factory below reads it.
            fragmentProvider = dagger.internal.InstanceFactory.create(fragment);
            // The cast does not create a new object: translatorFactory and viewModelFactory refer
            // to the same instance. Only the presenter is memoized; the translator is not.
            factory.TranslatorFactory translatorFactory = (factory.TranslatorFactory) (viewModelFactory = factory.TranslatorFactory.create(component.translations, component.application, component.country));
            presenterProvider = dagger.internal.DoubleCheck.provider(com.zenberel.delivery.client.ui.registration.presentation.registration_step.survey.RegistrationSurveyPresenterFactory.create(module,
                    fragmentProvider, translatorFactory));
        }

        private RegistrationSurveyFragment injectFragment(RegistrationSurveyFragment fragment) {
            ru.mibetec.base.ui.base.BaseMoxyFragmentMembersInjector.injectAndroidInjector(fragment, component.dispatchingInjector());
            ru.mibetec.base.ui.base.BaseMoxyFragmentMembersInjector.injectPresenterProvider(fragment, presenterProvider);
            return fragment;
        }

        private RegistrationSurveyFragmentInjector(AppComponentImpl component,
                com.zenberel.delivery.client.ui.registration.presentation.registration_step.survey.RegistrationSurveyModule module,
                RegistrationSurveyFragment fragment) {
            this.component = component;
            initialize(module, fragment);
        }

        @Override
        public void inject(RegistrationSurveyFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Injector for the shared SurveyFragment. Its presenter takes the fragment, the translations
     * loader and authProvider.
     */
    private static final class SurveyFragmentInjector implements SurveyFragmentSubcomponent {
        private javax.inject.Provider<SurveyFragment> fragmentProvider;
        private javax.inject.Provider<SurveyPresenter> presenterProvider;
        private final SurveyFragmentInjector self = this;
        private final AppComponentImpl component;

        /**
         * The fragment provider is assigned as an argument, so the field has its value by the time
         * the memoized presenter provider exists.
         */
        private void initialize(ru.mibetec.client.ui.survey.shared.SurveyModule module, SurveyFragment fragment) {
            presenterProvider = dagger.internal.DoubleCheck.provider(ru.mibetec.client.ui.survey.shared.SurveyPresenterFactory.create(module,
                    fragmentProvider = dagger.internal.InstanceFactory.create(fragment), component.translationsLoaderProvider, component.authProvider));
        }

        private SurveyFragment injectFragment(SurveyFragment fragment) {
            ru.mibetec.base.ui.base.BaseMoxyFragmentMembersInjector.injectAndroidInjector(fragment, component.dispatchingInjector());
            ru.mibetec.base.ui.base.BaseMoxyFragmentMembersInjector.injectPresenterProvider(fragment, presenterProvider);
            return fragment;
        }

        private SurveyFragmentInjector(AppComponentImpl component, ru.mibetec.client.ui.survey.shared.SurveyModule module,
                SurveyFragment fragment) {
            this.component = component;
            initialize(module, fragment);
        }

        @Override
        public void inject(SurveyFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Injector for MapWrapperFragment. It uses set-style members calls and injects only the
     * Android injector and a resolved AppConfigRepository.
     */
    private static final class MapWrapperFragmentInjector implements MapWrapperFragmentSubcomponent {
        private final MapWrapperFragmentInjector self = this;
        private final AppComponentImpl component;

        private MapWrapperFragment injectFragment(MapWrapperFragment fragment) {
            com.zenberel.delivery.client.ui.maps.MapWrapperFragmentMembersInjector.setAndroidInjector(fragment, component.dispatchingInjector());
            com.zenberel.delivery.client.ui.maps.MapWrapperFragmentMembersInjector.setAppConfig(fragment,
                    (ru.mibetec.model.appconfig.AppConfigRepository) component.appConfigProvider.get());
            return fragment;
        }

        private MapWrapperFragmentInjector(AppComponentImpl component, MapWrapperFragment fragment) {
            this.component = component;
        }

        @Override
        public void inject(MapWrapperFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Injector for the completed-address block. The ComposeOrderForm is memoized, so every
     * consumer within this injector shares one form instance.
     */
    private static final class ComposeOrderCompletedAddressFragmentInjector implements ComposeOrderCompletedAddressFragmentSubcomponent {
        private javax.inject.Provider<ComposeOrderCompletedAddressFragment> fragmentProvider;
        private javax.inject.Provider<ComposeOrderForm> formProvider;
        private javax.inject.Provider<ComposeOrderCompletedAddressPresenter> presenterProvider;
        private final ComposeOrderCompletedAddressFragmentInjector self = this;
        private final AppComponentImpl component;

        /**
         * Build order: fragment provider, then form, then presenter. The form factory needs the
         * fragment, and the presenter needs both the fragment and the same memoized form.
         */
        private void initialize(com.zenberel.delivery.client.ui.orders.compose.blocks.completed_address.ComposeOrderCompletedAddressModule module,
                ComposeOrderCompletedAddressFragment fragment) {
            // The raw Provider local holds the same object as formProvider. It is passed to the
            // presenter so that both refer to one cached form.
            javax.inject.Provider form = formProvider = dagger.internal.DoubleCheck.provider(com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderFormFactory.create(module,
                    fragmentProvider = dagger.internal.InstanceFactory.create(fragment)));
            presenterProvider = dagger.internal.DoubleCheck.provider(com.zenberel.delivery.client.ui.orders.compose.blocks.completed_address.ComposeOrderCompletedAddressPresenterFactory.create(module,
                    fragmentProvider, form, component.translationsLoaderProvider));
        }

        private ComposeOrderCompletedAddressFragment injectFragment(ComposeOrderCompletedAddressFragment fragment) {
            ui.BaseFragmentMembersInjector.injectAndroidInjector(fragment, component.dispatchingInjector());
            com.zenberel.delivery.client.ui.orders.compose.blocks.completed_address.ComposeOrderCompletedAddressFragmentMembersInjector.injectPresenterProvider(fragment, presenterProvider);
            return fragment;
        }

        private ComposeOrderCompletedAddressFragmentInjector(AppComponentImpl component,
                com.zenberel.delivery.client.ui.orders.compose.blocks.completed_address.ComposeOrderCompletedAddressModule module,
                ComposeOrderCompletedAddressFragment fragment) {
            this.component = component;
            initialize(module, fragment);
        }

        @Override
        public void inject(ComposeOrderCompletedAddressFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Injector for the one-delivery-address bottom sheet. Its presenter depends only on the
     * translations loader, not on the fragment.
     */
    private static final class OneDeliveryAddressMessageFragmentInjector implements OneDeliveryAddressMessageFragmentSubcomponent {
        private javax.inject.Provider<OneDeliveryAddressMessagePresenter> presenterProvider;
        private final OneDeliveryAddressMessageFragmentInjector self = this;
        private final AppComponentImpl component;

        private OneDeliveryAddressMessageFragment injectFragment(OneDeliveryAddressMessageFragment fragment) {
            ui.BaseBottomSheetFragmentMembersInjector.injectAndroidInjector(fragment, component.dispatchingInjector());
            com.zenberel.delivery.client.ui.orders.compose.blocks.form_type.dialog.OneDeliveryAddressMessageFragmentMembersInjector.injectPresenter(fragment, presenterProvider);
            return fragment;
        }

        /**
         * initialize is declared after the constructor, but it still runs only after component has
         * been assigned here.
         */
        private OneDeliveryAddressMessageFragmentInjector(AppComponentImpl component,
                com.zenberel.delivery.client.ui.orders.compose.blocks.form_type.dialog.OneDeliveryAddressMessageModule module,
                OneDeliveryAddressMessageFragment fragment) {
            this.component = component;
            initialize(module, fragment);
        }

        /**
         * The fragment parameter is not used in building the presenter provider. Only the module
         * and translationsLoaderProvider are captured.
         */
        private void initialize(com.zenberel.delivery.client.ui.orders.compose.blocks.form_type.dialog.OneDeliveryAddressMessageModule module,
                OneDeliveryAddressMessageFragment fragment) {
            presenterProvider = dagger.internal.DoubleCheck.provider(com.zenberel.delivery.client.ui.orders.compose.blocks.form_type.dialog.OneDeliveryAddressMessagePresenterFactory.create(module,
                    component.translationsLoaderProvider));
        }

        @Override
        public void inject(OneDeliveryAddressMessageFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Injector for the compose-order title block. It uses the same fragment, form and presenter
     * chain as the completed-address block, without the translations loader.
     */
    private static final class ComposeOrderTitleFragmentInjector implements ComposeOrderTitleFragmentSubcomponent {
        private javax.inject.Provider<ComposeOrderTitleFragment> fragmentProvider;
        private javax.inject.Provider<ComposeOrderForm> formProvider;
        private javax.inject.Provider<ComposeOrderTitlePresenter> presenterProvider;
        private final ComposeOrderTitleFragmentInjector self = this;
        private final AppComponentImpl component;

        /**
         * The form must be memoized before the presenter factory captures it, so that the
         * presenter and any other reader get the same ComposeOrderForm.
         */
        private void initialize(com.zenberel.delivery.client.ui.orders.compose.blocks.title.ComposeOrderTitleModule module,
                ComposeOrderTitleFragment fragment) {
            javax.inject.Provider form = formProvider = dagger.internal.DoubleCheck.provider(com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderFormFactory.create(module,
                    fragmentProvider = dagger.internal.InstanceFactory.create(fragment)));
            presenterProvider = dagger.internal.DoubleCheck.provider(com.zenberel.delivery.client.ui.orders.compose.blocks.title.ComposeOrderTitlePresenterFactory.create(module,
                    fragmentProvider, form));
        }

        private ComposeOrderTitleFragment injectFragment(ComposeOrderTitleFragment fragment) {
            ui.BaseFragmentMembersInjector.injectAndroidInjector(fragment, component.dispatchingInjector());
            com.zenberel.delivery.client.ui.orders.compose.blocks.title.ComposeOrderTitleFragmentMembersInjector.injectPresenter(fragment, presenterProvider);
            return fragment;
        }

        private ComposeOrderTitleFragmentInjector(AppComponentImpl component,
                com.zenberel.delivery.client.ui.orders.compose.blocks.title.ComposeOrderTitleModule module,
                ComposeOrderTitleFragment fragment) {
            this.component = component;
            initialize(module, fragment);
        }

        @Override
        public void inject(ComposeOrderTitleFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Injector for the compose-order subtitle block. It wires the form the same way as the title
     * block, one cached form per injector instance.
     */
    private static final class ComposeOrderSubtitleFragmentInjector implements ComposeOrderSubtitleFragmentSubcomponent {
        private javax.inject.Provider<ComposeOrderSubtitleFragment> fragmentProvider;
        private javax.inject.Provider<ComposeOrderForm> formProvider;
        private javax.inject.Provider<ComposeOrderSubtitlePresenter> presenterProvider;
        private final ComposeOrderSubtitleFragmentInjector self = this;
        private final AppComponentImpl component;

        /**
         * The inline assignment of fragmentProvider guarantees it is set before the form factory
         * and the presenter factory read it.
         */
        private void initialize(com.zenberel.delivery.client.ui.orders.compose.blocks.subtitle.ComposeOrderSubtitleModule module,
                ComposeOrderSubtitleFragment fragment) {
            javax.inject.Provider form = formProvider = dagger.internal.DoubleCheck.provider(com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderFormFactory.create(module,
                    fragmentProvider = dagger.internal.InstanceFactory.create(fragment)));
            presenterProvider = dagger.internal.DoubleCheck.provider(com.zenberel.delivery.client.ui.orders.compose.blocks.subtitle.ComposeOrderSubtitlePresenterFactory.create(module,
                    fragmentProvider, form));
        }

        private ComposeOrderSubtitleFragment injectFragment(ComposeOrderSubtitleFragment fragment) {
            ui.BaseFragmentMembersInjector.injectAndroidInjector(fragment, component.dispatchingInjector());
            com.zenberel.delivery.client.ui.orders.compose.blocks.subtitle.ComposeOrderSubtitleFragmentMembersInjector.injectPresenter(fragment, presenterProvider);
            return fragment;
        }

        private ComposeOrderSubtitleFragmentInjector(AppComponentImpl component,
                com.zenberel.delivery.client.ui.orders.compose.blocks.subtitle.ComposeOrderSubtitleModule module,
                ComposeOrderSubtitleFragment fragment) {
            this.component = component;
            initialize(module, fragment);
        }

        @Override
        public void inject(ComposeOrderSubtitleFragment fragment) {
            injectFragment(fragment);
        }
    }

    private static final class EmptyFragmentInjector implements SendPushIdWorkerSubcomponent {
        private final EmptyFragmentInjector self = this;
        private AppComponentImpl component;
    }
}
