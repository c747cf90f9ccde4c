package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm;
import com.zenberel.delivery.client.ui.BaseActivityInjector;
import com.zenberel.delivery.client.ui.auto_update.RequiredUpdateFragment;
import com.zenberel.delivery.client.ui.auto_update.RequiredUpdateFragmentInjector;
import com.zenberel.delivery.client.ui.auto_update.RequiredUpdatePresenter;
import com.zenberel.delivery.client.ui.auto_update.RequiredUpdatePresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.ComposeOrderActivity;
import com.zenberel.delivery.client.ui.orders.compose.ComposeOrderActivityInjector;
import com.zenberel.delivery.client.ui.orders.compose.ComposeOrderFormSharedReferenceHolder;
import com.zenberel.delivery.client.ui.orders.compose.ComposeOrderFormSharedReferenceHolderFactory;
import com.zenberel.delivery.client.ui.orders.compose.ComposeOrderRootComponentFactory;
import com.zenberel.delivery.client.ui.orders.compose.ComposeOrderRootFragment;
import com.zenberel.delivery.client.ui.orders.compose.ComposeOrderRootFragmentInjector;
import com.zenberel.delivery.client.ui.orders.compose.ComposeOrderRootPresenter;
import com.zenberel.delivery.client.ui.orders.compose.ComposeOrderRootPresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderFormFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.add_address.AddAddressFragmentMembersInjector;
import com.zenberel.delivery.client.ui.orders.compose.blocks.add_address.AddAddressPresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.add_address.ComposeOrderAddAddressFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.add_address.ComposeOrderAddAddressPresenter;
import com.zenberel.delivery.client.ui.orders.compose.blocks.add_address.ComposeOrderAddAddressPresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.AddressFragmentMembersInjector;
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.AddressHelperFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.AddressPresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.ComposeOrderAddressFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.ComposeOrderAddressFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.ComposeOrderAddressPresenter;
import com.zenberel.delivery.client.ui.orders.compose.blocks.route_optimization.ComposeOrderRouteOptimizationFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.route_optimization.ComposeOrderRouteOptimizationFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.route_optimization.ComposeOrderRouteOptimizationPresenter;
import com.zenberel.delivery.client.ui.orders.compose.blocks.route_optimization.RouteOptimizationFragmentInjector;
import com.zenberel.delivery.client.ui.orders.compose.blocks.route_optimization.RouteOptimizationPresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.space.ComposeOrderSpaceFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.space.ComposeOrderSpaceFragmentMembersInjector;
import com.zenberel.delivery.client.ui.orders.compose.blocks.space.ComposeOrderSpacePresenter;
import com.zenberel.delivery.client.ui.orders.compose.blocks.space.ComposeOrderSpacePresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.space.ComposeOrderSpacePresenterFactory2;
import com.zenberel.delivery.client.ui.orders.compose.blocks.transport_and_weight.ComposeOrderTransportAndWeightFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.transport_and_weight.ComposeOrderTransportAndWeightFragmentInjector;
import com.zenberel.delivery.client.ui.orders.compose.blocks.transport_and_weight.ComposeOrderTransportAndWeightPresenter;
import com.zenberel.delivery.client.ui.orders.compose.blocks.transport_and_weight.ComposeOrderTransportAndWeightPresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.transport_and_weight.ComposeOrderTransportAndWeightPresenterFactory2;
import com.zenberel.delivery.client.ui.orders.create.address_selection.AddressSelectionActivity;
import com.zenberel.delivery.client.ui.test_utils.api_url.ApiUrlFragment;
import com.zenberel.delivery.client.ui.test_utils.api_url.ApiUrlFragmentMembersInjector;
import com.zenberel.delivery.client.ui.test_utils.custom_input_layout.CustomInputLayoutTestFragment;
import com.zenberel.delivery.client.ui.test_utils.list.TestUtilsListFragment;
import com.zenberel.delivery.client.ui.test_utils.list.TestUtilsListFragmentMembersInjector;
import com.zenberel.delivery.client.ui.test_utils.override_configs.OverrideConfigFragment;
import com.zenberel.delivery.client.ui.test_utils.override_configs.OverrideConfigFragmentInjector;
import com.zenberel.delivery.client.ui.test_utils.override_configs.OverrideValueFragment;
import com.zenberel.delivery.client.ui.test_utils.override_configs.OverrideValuePresenter;
import com.zenberel.delivery.client.ui.test_utils.override_configs.OverrideValuePresenterFactory;
import com.zenberel.delivery.client.ui.test_utils.override_configs.OverrideValuePresenterFactory2;
import factory.FragmentModuleFactory;
import ru.mibetec.base.model.session.SessionContentProvider;
import ru.mibetec.base.ui.base.BaseMoxyFragmentMembersInjector;
import ru.mibetec.base.utils.TextFormatter2;

/**
 * Each nested class is bound to one fragment, activity or provider instance. It reads shared
 * dependencies from the AppComponentImpl it receives, never from static state.
 */
public final class DaggerAppComponent {
    /**
     * Builds the form and presenter providers for one ComposeOrderSpaceFragment from the module
     * parameter and the fragment given at construction.
     */
    private static final class ComposeOrderSpaceComponent implements ComposeOrderSpaceFragmentSubcomponent {
        private javax.inject.Provider<ComposeOrderSpacePresenter> presenterProvider;

        private javax.inject.Provider<ComposeOrderForm> formProvider;

        private javax.inject.Provider<ComposeOrderSpaceFragment> fragmentProvider;

        private final ComposeOrderSpaceComponent self = this;

        private final AppComponentImpl parentComponent;

        /**
         * The order of the two statements matters. fragmentProvider is assigned inside the form
         * expression, and formProvider must be set before the presenter line passes both. Swapping
         * them would hand null fields to ComposeOrderSpacePresenterFactory2.create.
         */
        private void initialize(final ComposeOrderSpacePresenterFactory composeOrderSpacePresenterFactoryParam,
       final ComposeOrderSpaceFragment fragmentParam) {
            this.formProvider = dagger.internal.DoubleCheck.provider(ComposeOrderFormFactory.create(composeOrderSpacePresenterFactoryParam, this.fragmentProvider = dagger.internal.InstanceFactory.create(fragmentParam)));

            this.presenterProvider = dagger.internal.DoubleCheck.provider(ComposeOrderSpacePresenterFactory2.create(composeOrderSpacePresenterFactoryParam, fragmentProvider, formProvider));
        }

        private ComposeOrderSpaceFragment injectFragment(ComposeOrderSpaceFragment instance) {
            ui.BaseFragmentMembersInjector.injectAndroidInjector(instance, parentComponent.dispatchingInjector());
            // The provider itself is handed over, not a presenter obtained from it, so no
            // presenter is requested during injection.
            ComposeOrderSpaceFragmentMembersInjector.injectPresenter(instance, presenterProvider);
            return instance;
        }

        private ComposeOrderSpaceComponent(AppComponentImpl parentComponent,
       ComposeOrderSpacePresenterFactory composeOrderSpacePresenterFactoryParam,
       ComposeOrderSpaceFragment fragmentParam) {
            // Must run before initialize, because injectFragment reads parentComponent later. In
            // the sibling components, initialize reads it as well.
            this.parentComponent = parentComponent;
            initialize(composeOrderSpacePresenterFactoryParam, fragmentParam);
        }

        @Override
        public void inject(ComposeOrderSpaceFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Route-optimisation block. Its presenter needs the form, the fragment and the parent's
     * translations loader.
     */
    private static final class ComposeOrderRouteOptimizationComponent implements ComposeOrderRouteOptimizationFragmentSubcomponent {
        private javax.inject.Provider<ComposeOrderRouteOptimizationPresenter> presenterProvider;

        private javax.inject.Provider<ComposeOrderForm> formProvider;

        private javax.inject.Provider<ComposeOrderRouteOptimizationFragment> fragmentProvider;

        private final ComposeOrderRouteOptimizationComponent self = this;

        private final AppComponentImpl parentComponent;

        private void initialize(final ComposeOrderRouteOptimizationFactory composeOrderRouteOptimizationFactoryParam,
       final ComposeOrderRouteOptimizationFragment fragmentParam) {
            // Java evaluates arguments left to right. fragmentProvider is therefore assigned
            // inside the second argument before the last argument reads it again. Moving the plain
            // fragmentProvider argument ahead of that nested assignment would pass null.
            this.presenterProvider = dagger.internal.DoubleCheck.provider(RouteOptimizationPresenterFactory.create(composeOrderRouteOptimizationFactoryParam, this.formProvider = dagger.internal.DoubleCheck.provider(ComposeOrderFormFactory.create(composeOrderRouteOptimizationFactoryParam, this.fragmentProvider = dagger.internal.InstanceFactory.create(fragmentParam))), parentComponent.translationsLoaderProvider, fragmentProvider));
        }

        private ComposeOrderRouteOptimizationFragment injectFragment(ComposeOrderRouteOptimizationFragment instance) {
            ui.BaseFragmentMembersInjector.injectAndroidInjector(instance, parentComponent.dispatchingInjector());
            RouteOptimizationFragmentInjector.injectPresenterProvider(instance, presenterProvider);
            return instance;
        }

        private ComposeOrderRouteOptimizationComponent(AppComponentImpl parentComponent,
       ComposeOrderRouteOptimizationFactory composeOrderRouteOptimizationFactoryParam,
       ComposeOrderRouteOptimizationFragment fragmentParam) {
            // Must precede initialize, which dereferences
            // parentComponent.translationsLoaderProvider. Swapping the two lines throws a
            // NullPointerException.
            this.parentComponent = parentComponent;
            initialize(composeOrderRouteOptimizationFactoryParam, fragmentParam);
        }

        @Override
        public void inject(ComposeOrderRouteOptimizationFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Add-address block. The presenter takes only the form and the translations loader, not the
     * fragment.
     */
    private static final class ComposeOrderAddAddressComponent implements ComposeOrderAddAddressFragmentSubcomponent {
        private javax.inject.Provider<ComposeOrderAddAddressPresenter> presenterProvider;

        private javax.inject.Provider<ComposeOrderForm> formProvider;

        private javax.inject.Provider<ComposeOrderAddAddressFragment> fragmentProvider;

        private final ComposeOrderAddAddressComponent self = this;

        private final AppComponentImpl parentComponent;

        private void initialize(final ComposeOrderAddAddressPresenterFactory composeOrderAddAddressPresenterFactoryParam,
       final ComposeOrderAddAddressFragment fragmentParam) {
            // The innermost assignment runs first: fragment, then form, then presenter. Each field
            // is set before the enclosing call uses it.
            this.presenterProvider = dagger.internal.DoubleCheck.provider(AddAddressPresenterFactory.create(composeOrderAddAddressPresenterFactoryParam, this.formProvider = dagger.internal.DoubleCheck.provider(ComposeOrderFormFactory.create(composeOrderAddAddressPresenterFactoryParam, this.fragmentProvider = dagger.internal.InstanceFactory.create(fragmentParam))), parentComponent.translationsLoaderProvider));
        }

        private ComposeOrderAddAddressFragment injectFragment(ComposeOrderAddAddressFragment instance) {
            ui.BaseFragmentMembersInjector.injectAndroidInjector(instance, parentComponent.dispatchingInjector());
            AddAddressFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
            return instance;
        }

        private ComposeOrderAddAddressComponent(AppComponentImpl parentComponent,
       ComposeOrderAddAddressPresenterFactory composeOrderAddAddressPresenterFactoryParam,
       ComposeOrderAddAddressFragment fragmentParam) {
            // Must precede initialize, which reads parentComponent.translationsLoaderProvider.
            this.parentComponent = parentComponent;
            initialize(composeOrderAddAddressPresenterFactoryParam, fragmentParam);
        }

        @Override
        public void inject(ComposeOrderAddAddressFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Address block. This has the widest dependency list: most inputs come from the parent, and
     * the helper, form and fragment providers are local.
     */
    private static final class ComposeOrderAddressComponent implements ComposeOrderAddressFragmentSubcomponent {
        private javax.inject.Provider<ComposeOrderForm> formProvider;

        private javax.inject.Provider<ComposeOrderAddressFragment> fragmentProvider;

        private javax.inject.Provider<TextFormatter2> utilsProvider;

        private javax.inject.Provider<ComposeOrderAddressPresenter> presenterProvider;

        private final ComposeOrderAddressComponent self = this;

        private final AppComponentImpl parentComponent;

        private void initialize(final ComposeOrderAddressFactory composeOrderAddressFactoryParam,
       final ComposeOrderAddressFragment fragmentParam) {
            // formProvider and fragmentProvider must both be set here, because the next two
            // statements take them as arguments.
            this.formProvider = dagger.internal.DoubleCheck.provider(ComposeOrderFormFactory.create(composeOrderAddressFactoryParam, this.fragmentProvider = dagger.internal.InstanceFactory.create(fragmentParam)));

            // This is stored exactly as AddressHelperFactory.create returns it, without the
            // dagger.internal.DoubleCheck.provider wrapping used for the form and presenter.
            this.utilsProvider = AddressHelperFactory.create(composeOrderAddressFactoryParam, fragmentProvider);

            // The arguments are positional and must keep the order that
            // AddressPresenterFactory.create declares. utilsProvider must already be assigned
            // above, or the factory receives null.
            this.presenterProvider = dagger.internal.DoubleCheck.provider(AddressPresenterFactory.create(composeOrderAddressFactoryParam, fragmentProvider, formProvider, parentComponent.addressSuggestionsProvider, parentComponent.geocoderProvider, parentComponent.locationProvider, parentComponent.contactsProvider, parentComponent.savedAddressesProvider, parentComponent.orderDraftProvider, parentComponent.userProfileProvider, parentComponent.translationsLoaderProvider, parentComponent.firebaseConfigProvider, parentComponent.countryManagerProvider, utilsProvider, parentComponent.mapProvider, parentComponent.clientProvider, parentComponent.regionManagerProvider, parentComponent.currencyFormatterProvider));
        }

        private ComposeOrderAddressFragment injectFragment(ComposeOrderAddressFragment instance) {
            ui.BaseFragmentMembersInjector.injectAndroidInjector(instance, parentComponent.dispatchingInjector());
            // The delegate and phone formatter are fetched with get() at injection time, so the
            // fragment holds those objects directly. The presenter stays behind its provider.
            AddressFragmentMembersInjector.injectDelegate(instance, parentComponent.addressDelegateProvider.get());
            AddressFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
            AddressFragmentMembersInjector.injectPhoneFormatter(instance, parentComponent.phoneFormatterProvider.get());
            return instance;
        }

        private ComposeOrderAddressComponent(AppComponentImpl parentComponent,
       ComposeOrderAddressFactory composeOrderAddressFactoryParam,
       ComposeOrderAddressFragment fragmentParam) {
            // Must precede initialize, which reads many provider fields from parentComponent.
            this.parentComponent = parentComponent;
            initialize(composeOrderAddressFactoryParam, fragmentParam);
        }

        @Override
        public void inject(ComposeOrderAddressFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Transport-and-weight block. Its presenter takes the form and the translations loader.
     */
    private static final class ComposeOrderTransportAndWeightComponent implements ComposeOrderTransportAndWeightFragmentSubcomponent {
        private javax.inject.Provider<ComposeOrderTransportAndWeightPresenter> presenterProvider;

        private javax.inject.Provider<ComposeOrderForm> formProvider;

        private javax.inject.Provider<ComposeOrderTransportAndWeightFragment> fragmentProvider;

        private final ComposeOrderTransportAndWeightComponent self = this;

        private final AppComponentImpl parentComponent;

        private void initialize(final ComposeOrderTransportAndWeightPresenterFactory composeOrderTransportAndWeightPresenterFactoryParam,
       final ComposeOrderTransportAndWeightFragment fragmentParam) {
            // The nested assignments set fragmentProvider and then formProvider before the
            // presenter factory call receives them.
            this.presenterProvider = dagger.internal.DoubleCheck.provider(ComposeOrderTransportAndWeightPresenterFactory2.create(composeOrderTransportAndWeightPresenterFactoryParam, this.formProvider = dagger.internal.DoubleCheck.provider(ComposeOrderFormFactory.create(composeOrderTransportAndWeightPresenterFactoryParam, this.fragmentProvider = dagger.internal.InstanceFactory.create(fragmentParam))), parentComponent.translationsLoaderProvider));
        }

        private ComposeOrderTransportAndWeightFragment injectFragment(ComposeOrderTransportAndWeightFragment instance) {
            ui.BaseFragmentMembersInjector.injectAndroidInjector(instance, parentComponent.dispatchingInjector());
            ComposeOrderTransportAndWeightFragmentInjector.injectPresenter(instance, presenterProvider);
            return instance;
        }

        private ComposeOrderTransportAndWeightComponent(AppComponentImpl parentComponent,
       ComposeOrderTransportAndWeightPresenterFactory composeOrderTransportAndWeightPresenterFactoryParam,
       ComposeOrderTransportAndWeightFragment fragmentParam) {
            // Must precede initialize, which reads parentComponent.translationsLoaderProvider.
            this.parentComponent = parentComponent;
            initialize(composeOrderTransportAndWeightPresenterFactoryParam, fragmentParam);
        }

        @Override
        public void inject(ComposeOrderTransportAndWeightFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Root of the compose-order flow. Both the shared-reference holder and the root presenter are
     * built from the parent's composeOrderFormStoreProvider.
     */
    private static final class ComposeOrderRootComponent implements ComposeOrderRootFragmentSubcomponent {
        private javax.inject.Provider<ComposeOrderFormSharedReferenceHolder> holderProvider;

        private javax.inject.Provider<ComposeOrderRootPresenter> presenterProvider;

        private javax.inject.Provider<ComposeOrderRootFragment> fragmentProvider;

        private final ComposeOrderRootComponent self = this;

        private final AppComponentImpl parentComponent;

        private void initialize(final ComposeOrderRootComponentFactory composeOrderRootComponentFactoryParam,
       final ComposeOrderRootFragment fragmentParam) {
            // holderProvider has to exist before the presenter line, which passes it as the
            // seventh argument. fragmentProvider is also assigned here and reused as the second
            // argument below.
            this.holderProvider = dagger.internal.DoubleCheck.provider(ComposeOrderFormSharedReferenceHolderFactory.create(composeOrderRootComponentFactoryParam, this.fragmentProvider = dagger.internal.InstanceFactory.create(fragmentParam), parentComponent.composeOrderFormStoreProvider));

            // The arguments are positional and must match the order that
            // ComposeOrderRootPresenterFactory.create declares.
            this.presenterProvider = dagger.internal.DoubleCheck.provider(ComposeOrderRootPresenterFactory.create(composeOrderRootComponentFactoryParam, fragmentProvider, parentComponent.composeOrderFormStoreProvider, parentComponent.orderPriceProvider, parentComponent.authProviderContractProvider, parentComponent.analyticsTrackerProvider, holderProvider, parentComponent.networkStateProvider, parentComponent.translationsLoaderProvider, parentComponent.clientProvider, parentComponent.currencyFormatterProvider, parentComponent.orderCreationProvider));
        }

        private ComposeOrderRootFragment injectFragment(ComposeOrderRootFragment instance) {
            ui.BaseFragmentMembersInjector.injectAndroidInjector(instance, parentComponent.dispatchingInjector());
            ComposeOrderRootFragmentInjector.setPresenterProvider(instance, presenterProvider);
            // The holder comes from the same holderProvider the presenter factory receives. It is
            // fetched with get() during injection, while the presenter is left behind its
            // provider.
            ComposeOrderRootFragmentInjector.setFormSharedReferenceHolder(instance, holderProvider.get());
            return instance;
        }

        private ComposeOrderRootComponent(AppComponentImpl parentComponent,
       ComposeOrderRootComponentFactory composeOrderRootComponentFactoryParam,
       ComposeOrderRootFragment fragmentParam) {
            // Must precede initialize, which reads composeOrderFormStoreProvider and other fields
            // from parentComponent.
            this.parentComponent = parentComponent;
            initialize(composeOrderRootComponentFactoryParam, fragmentParam);
        }

        @Override
        public void inject(ComposeOrderRootFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Sets the common activity members for AddressSelectionActivity. There is no presenter and no
     * local provider.
     */
    private static final class AddressSelectionActivityComponent implements AddressSelectionActivitySubcomponent {
        private final AddressSelectionActivityComponent self = this;

        private final AppComponentImpl parentComponent;

        private AddressSelectionActivity injectActivity(AddressSelectionActivity instance) {
            // Every member below is resolved with get() at injection time. resourceManager() is
            // called once per injection.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, parentComponent.dispatchingInjector());
            BaseActivityInjector.injectChatManager(instance, parentComponent.chatManagerProvider.get());
            BaseActivityInjector.injectInitialization(instance, parentComponent.initializationProvider.get());
            BaseActivityInjector.injectMigrationProvider(instance, parentComponent.migrationProvider.get());
            BaseActivityInjector.injectCountryProvider(instance, parentComponent.countryManagerProvider.get());
            BaseActivityInjector.injectStateStore(instance, parentComponent.stateStoreProvider.get());
            BaseActivityInjector.injectCaptchaRepository(instance, parentComponent.captchaRepositoryProvider.get());
            BaseActivityInjector.injectResourceProvider(instance, parentComponent.resourceManager());
            BaseActivityInjector.injectAnalyticsTracker(instance, parentComponent.analyticsTrackerProvider.get());
            return instance;
        }

        private AddressSelectionActivityComponent(AppComponentImpl parentComponent,
       AddressSelectionActivity addressSelectionActivityParam) {
            this.parentComponent = parentComponent;
        }

        @Override
        public void inject(AddressSelectionActivity activity) {
            injectActivity(activity);
        }
    }

    /**
     * Receives the same eight members as AddressSelectionActivityComponent, in the same order,
     * plus the app config.
     */
    private static final class ComposeOrderActivityComponent implements ComposeOrderActivitySubcomponent {
        private final ComposeOrderActivityComponent self = this;

        private final AppComponentImpl parentComponent;

        private ComposeOrderActivity injectActivity(ComposeOrderActivity instance) {
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, parentComponent.dispatchingInjector());
            BaseActivityInjector.injectChatManager(instance, parentComponent.chatManagerProvider.get());
            BaseActivityInjector.injectInitialization(instance, parentComponent.initializationProvider.get());
            BaseActivityInjector.injectMigrationProvider(instance, parentComponent.migrationProvider.get());
            BaseActivityInjector.injectCountryProvider(instance, parentComponent.countryManagerProvider.get());
            BaseActivityInjector.injectStateStore(instance, parentComponent.stateStoreProvider.get());
            BaseActivityInjector.injectCaptchaRepository(instance, parentComponent.captchaRepositoryProvider.get());
            BaseActivityInjector.injectResourceProvider(instance, parentComponent.resourceManager());
            BaseActivityInjector.injectAnalyticsTracker(instance, parentComponent.analyticsTrackerProvider.get());
            // This is the only member beyond the shared activity set, and it is set after all of
            // them.
            ComposeOrderActivityInjector.setAppConfig(instance, parentComponent.appConfigProvider.get());
            return instance;
        }

        private ComposeOrderActivityComponent(AppComponentImpl parentComponent,
       ComposeOrderActivity activity) {
            this.parentComponent = parentComponent;
        }

        @Override
        public void inject(ComposeOrderActivity activity) {
            injectActivity(activity);
        }
    }

    private static final class SessionContentProviderComponent implements SessionContentProviderSubcomponent {
        private final SessionContentProviderComponent self = this;

        private final AppComponentImpl parentComponent;

        private SessionContentProviderComponent(AppComponentImpl parentComponent,
       SessionContentProvider provider) {
            this.parentComponent = parentComponent;
        }

        @Override
        public void inject(SessionContentProvider instance) {
        }
    }

    /**
     * Applies only the ui.BaseFragmentMembersInjector.injectAndroidInjector step with the dispatching injector; this fragment gets no other
     * members.
     */
    private static final class CustomInputLayoutTestComponent implements CustomInputLayoutTestFragmentSubcomponent {
        private final CustomInputLayoutTestComponent self = this;

        private final AppComponentImpl parentComponent;

        private CustomInputLayoutTestFragment injectFragment(CustomInputLayoutTestFragment instance) {
            ui.BaseFragmentMembersInjector.injectAndroidInjector(instance, parentComponent.dispatchingInjector());
            return instance;
        }

        private CustomInputLayoutTestComponent(AppComponentImpl parentComponent,
       CustomInputLayoutTestFragment fragment) {
            this.parentComponent = parentComponent;
        }

        @Override
        public void inject(CustomInputLayoutTestFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Test-utility fragment. It receives the country and session values resolved at injection
     * time.
     */
    private static final class ApiUrlComponent implements ApiUrlFragmentSubcomponent {
        private final ApiUrlComponent self = this;

        private final AppComponentImpl parentComponent;

        private ApiUrlFragment injectFragment(ApiUrlFragment instance) {
            ui.BaseFragmentMembersInjector.injectAndroidInjector(instance, parentComponent.dispatchingInjector());
            ApiUrlFragmentMembersInjector.injectCountry(instance, parentComponent.countryProvider.get());
            ApiUrlFragmentMembersInjector.injectSession(instance, parentComponent.sessionProvider.get());
            return instance;
        }

        private ApiUrlComponent(AppComponentImpl parentComponent, ApiUrlFragment fragment) {
            this.parentComponent = parentComponent;
        }

        @Override
        public void inject(ApiUrlFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Override-value screen. The presenter is built from the fragment, the parent's config
     * overrides and a value supplied by FragmentModuleFactory.
     */
    private static final class OverrideValueComponent implements OverrideValueFragmentSubcomponent {
        private javax.inject.Provider<OverrideValuePresenter> presenterProvider;

        private javax.inject.Provider<com.github.terrakok.cicerone.Router> valueProvider;

        private javax.inject.Provider<OverrideValueFragment> fragmentProvider;

        private final OverrideValueComponent self = this;

        private final AppComponentImpl parentComponent;

        private void initialize(final OverrideValuePresenterFactory overrideValuePresenterFactoryParam,
       final OverrideValueFragment fragmentParam) {
            // valueProvider is stored as FragmentModuleFactory.create returns it, while the
            // presenter provider is wrapped. fragmentProvider is assigned in this statement, so it
            // must stay ahead of the presenter line.
            this.valueProvider = FragmentModuleFactory.create(overrideValuePresenterFactoryParam, this.fragmentProvider = dagger.internal.InstanceFactory.create(fragmentParam));

            // configOverridesProvider is read from parentComponent here. The constructor therefore
            // assigns parentComponent before calling initialize.
            this.presenterProvider = dagger.internal.DoubleCheck.provider(OverrideValuePresenterFactory2.create(overrideValuePresenterFactoryParam, fragmentProvider, parentComponent.configOverridesProvider, valueProvider));
        }

        private OverrideValueFragment injectFragment(OverrideValueFragment instance) {
            // This fragment is injected through BaseMoxyFragmentMembersInjector rather than
            // ui.BaseFragmentMembersInjector.injectAndroidInjector. It still receives the same dispatchingInjector() result as the other
            // fragments.
            BaseMoxyFragmentMembersInjector.injectAndroidInjector(instance, parentComponent.dispatchingInjector());
            BaseMoxyFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
            return instance;
        }

        private OverrideValueComponent(AppComponentImpl parentComponent,
       OverrideValuePresenterFactory overrideValuePresenterFactoryParam,
       OverrideValueFragment fragmentParam) {
            this.parentComponent = parentComponent;
            initialize(overrideValuePresenterFactoryParam, fragmentParam);
        }

        @Override
        public void inject(OverrideValueFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Override-config screen. It gets the firebase config and the override store, both fetched
     * with get() during injection.
     */
    private static final class OverrideConfigComponent implements OverrideConfigFragmentSubcomponent {
        private final OverrideConfigComponent self = this;

        private final AppComponentImpl parentComponent;

        private OverrideConfigFragment injectFragment(OverrideConfigFragment instance) {
            ui.BaseFragmentMembersInjector.injectAndroidInjector(instance, parentComponent.dispatchingInjector());
            OverrideConfigFragmentInjector.injectFirebaseConfigProvider(instance, parentComponent.firebaseConfigProvider.get());
            OverrideConfigFragmentInjector.injectOverrideStore(instance, parentComponent.overrideStoreProvider.get());
            return instance;
        }

        private OverrideConfigComponent(AppComponentImpl parentComponent,
       OverrideConfigFragment fragment) {
            this.parentComponent = parentComponent;
        }

        @Override
        public void inject(OverrideConfigFragment instance) {
            injectFragment(instance);
        }
    }

    /**
     * During injection this calls get() on fifteen parent providers and calls resourceManager()
     * once. Every dependency is resolved before the fragment returns from inject.
     */
    private static final class TestUtilsListComponent implements TestUtilsListFragmentSubcomponent {
        private final TestUtilsListComponent self = this;

        private final AppComponentImpl parentComponent;

        private TestUtilsListFragment injectFragment(TestUtilsListFragment instance) {
            ui.BaseFragmentMembersInjector.injectAndroidInjector(instance, parentComponent.dispatchingInjector());
            TestUtilsListFragmentMembersInjector.injectAppConfigProvider(instance, parentComponent.appConfigProvider.get());
            TestUtilsListFragmentMembersInjector.injectRegionManager(instance, parentComponent.regionManagerProvider.get());
            TestUtilsListFragmentMembersInjector.injectTranslations(instance, parentComponent.translationsProvider.get());
            TestUtilsListFragmentMembersInjector.injectFirebaseConfigProvider(instance, parentComponent.firebaseConfigProvider.get());
            TestUtilsListFragmentMembersInjector.injectAutoUpdateProvider(instance, parentComponent.autoUpdateProvider.get());
            TestUtilsListFragmentMembersInjector.injectResources(instance, parentComponent.resourceManager());
            TestUtilsListFragmentMembersInjector.injectEventTracker(instance, parentComponent.eventTrackerProvider.get());
            // The chat controller comes from chatManagerProvider, the same provider that supplies
            // the chat manager to the activities above.
            TestUtilsListFragmentMembersInjector.injectChatController(instance, parentComponent.chatManagerProvider.get());
            TestUtilsListFragmentMembersInjector.injectCountryManager(instance, parentComponent.countryManagerProvider.get());
            TestUtilsListFragmentMembersInjector.injectExperimentsManager(instance, parentComponent.experimentsManagerProvider.get());
            TestUtilsListFragmentMembersInjector.injectAuthProvider(instance, parentComponent.authProviderContractProvider.get());
            TestUtilsListFragmentMembersInjector.injectPushTokenProvider(instance, parentComponent.pushTokenProvider.get());
            TestUtilsListFragmentMembersInjector.injectServiceProvider(instance, parentComponent.servicesProvider.get());
            TestUtilsListFragmentMembersInjector.injectStorage(instance, parentComponent.storageProvider.get());
            TestUtilsListFragmentMembersInjector.injectSurveyManager(instance, parentComponent.surveyManagerProvider.get());
            TestUtilsListFragmentMembersInjector.injectHolidayManager(instance, parentComponent.holidayManagerProvider.get());
            return instance;
        }

        private TestUtilsListComponent(AppComponentImpl parentComponent,
       TestUtilsListFragment fragment) {
            this.parentComponent = parentComponent;
        }

        @Override
        public void inject(TestUtilsListFragment fragment) {
            injectFragment(fragment);
        }
    }

    private static final class RequiredUpdateComponent implements RequiredUpdateFragmentSubcomponent {
        private javax.inject.Provider<RequiredUpdatePresenter> presenterProvider;

        private final RequiredUpdateComponent self = this;

        private final AppComponentImpl parentComponent;

        private RequiredUpdateFragment injectFragment(RequiredUpdateFragment instance) {
            ui.BaseFragmentMembersInjector.injectAndroidInjector(instance, parentComponent.dispatchingInjector());
            RequiredUpdateFragmentInjector.injectPresenterProvider(instance, parentComponent.resourceManager());
            RequiredUpdateFragmentInjector.injectNavigator(instance, presenterProvider);
            RequiredUpdateFragmentInjector.injectChatRouter(instance, parentComponent.chatManagerProvider.get());
            return instance;
        }

        private RequiredUpdateComponent(AppComponentImpl parentComponent,
       RequiredUpdatePresenterFactory requiredUpdatePresenterFactoryParam,
       RequiredUpdateFragment fragmentParam) {
            this.parentComponent = parentComponent;
            initialize(requiredUpdatePresenterFactoryParam, fragmentParam);
        }
    }
}
