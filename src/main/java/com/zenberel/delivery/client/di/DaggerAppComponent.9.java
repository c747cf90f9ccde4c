package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.model.initialization.InitializationHelper;
import com.zenberel.delivery.client.profile_ui.account_delete.DeleteAccountActivity;
import com.zenberel.delivery.client.profile_ui.account_delete.DeleteAccountActivitySubcomponent;
import com.zenberel.delivery.client.profile_ui.account_delete.DeleteAccountFlowFragment;
import com.zenberel.delivery.client.profile_ui.account_delete.DeleteAccountFlowFragmentSubcomponent;
import com.zenberel.delivery.client.profile_ui.account_delete.DeleteAccountFlowPresenter;
import com.zenberel.delivery.client.profile_ui.account_delete.DeleteAccountFlowPresenterFactory;
import com.zenberel.delivery.client.profile_ui.account_delete.DeleteAccountFlowPresenterFactory_Factory;
import com.zenberel.delivery.client.ui.BaseActivityInjector;
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.courier_instructions.CourierInstructionsFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.courier_instructions.CourierInstructionsPresenter;
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.courier_instructions.CourierInstructionsSubcomponent;
import com.zenberel.delivery.client.ui.orders.detailv2.details.DetailOrderV2FlowFactory_Factory;
import com.zenberel.delivery.client.ui.orders.detailv2.details.DetailOrderV2Fragment;
import com.zenberel.delivery.client.ui.orders.detailv2.details.DetailOrderV2FragmentInjector;
import com.zenberel.delivery.client.ui.orders.detailv2.details.DetailOrderV2Module;
import com.zenberel.delivery.client.ui.orders.detailv2.details.DetailOrderV2Presenter;
import com.zenberel.delivery.client.ui.orders.detailv2.details.DetailOrderV2PresenterFactory_Factory;
import com.zenberel.delivery.client.ui.orders.detailv2.details.FullscreenDetailOrderV2FlowFragment;
import com.zenberel.delivery.client.ui.orders.detailv2.details.FullscreenDetailOrderV2FlowPresenter;
import com.zenberel.delivery.client.ui.orders.detailv2.details.FullscreenDetailOrderV2FlowPresenterFactory_Factory;
import com.zenberel.delivery.client.ui.orders.detailv2.details.FullscreenDetailOrderV2PresenterFactory;
import com.zenberel.delivery.client.ui.orders.detailv2.error.DetailOrderErrorPresenterFactory;
import com.zenberel.delivery.client.ui.orders.detailv2.error.DetailOrderErrorV2Fragment;
import com.zenberel.delivery.client.ui.orders.detailv2.error.DetailOrderErrorV2Presenter;
import com.zenberel.delivery.client.ui.orders.detailv2.error.DetailOrderErrorV2PresenterFactory_Factory;
import com.zenberel.delivery.client.ui.orders.detailv2.flow.AdditionalActionMapping;
import com.zenberel.delivery.client.ui.orders.detailv2.flow.DetailOrderFlowItemMapping;
import com.zenberel.delivery.client.ui.orders.detailv2.flow.DetailOrderFlowV2Fragment;
import com.zenberel.delivery.client.ui.orders.detailv2.flow.DetailOrderFlowV2FragmentInjector;
import com.zenberel.delivery.client.ui.orders.detailv2.flow.DetailOrderFlowV2Presenter;
import com.zenberel.delivery.client.ui.orders.detailv2.flow.DetailOrderFlowV2PresenterFactory;
import com.zenberel.delivery.client.ui.orders.detailv2.flow.DetailOrderFlowV2PresenterFactory_Factory;
import com.zenberel.delivery.client.ui.orders.detailv2.flow.DetailOrderFlowV2ProvideFactory;
import com.zenberel.delivery.client.ui.orders.detailv2.legend.DetailOrderLegendPresenterFactory;
import com.zenberel.delivery.client.ui.orders.detailv2.legend.DetailOrderLegendV2Fragment;
import com.zenberel.delivery.client.ui.orders.detailv2.legend.DetailOrderLegendV2Presenter;
import com.zenberel.delivery.client.ui.orders.detailv2.legend.DetailOrderLegendV2PresenterFactory_Factory;
import com.zenberel.delivery.client.ui.orders.detailv2.map.DetailOrderMapV2FlowFragment;
import com.zenberel.delivery.client.ui.orders.detailv2.map.DetailOrderMapV2FlowPresenter;
import com.zenberel.delivery.client.ui.orders.detailv2.map.DetailOrderMapV2FlowPresenterFactory_Factory;
import com.zenberel.delivery.client.ui.orders.detailv2.map.DetailOrderMapV2PresenterFactory;
import com.zenberel.delivery.client.ui.orders.detailv2.messages.OrderMessagesV2FlowFragment;
import com.zenberel.delivery.client.ui.orders.detailv2.messages.OrderMessagesV2FlowPresenter;
import com.zenberel.delivery.client.ui.orders.detailv2.messages.OrderMessagesV2FlowPresenterFactory;
import com.zenberel.delivery.client.ui.orders.detailv2.messages.OrderMessagesV2FlowPresenterFactory_Factory;
import com.zenberel.delivery.client.ui.recipient_point_detail.detail.DetailRecipientPointFragment;
import com.zenberel.delivery.client.ui.recipient_point_detail.detail.DetailRecipientPointPresenter;
import com.zenberel.delivery.client.ui.recipient_point_detail.detail.DetailRecipientPointPresenterFactory;
import com.zenberel.delivery.client.ui.recipient_point_detail.detail.DetailRecipientPointPresenterFactory_Factory;
import com.zenberel.delivery.client.ui.recipient_point_detail.detail.FullscreenDetailRecipientPointFlowFragment;
import com.zenberel.delivery.client.ui.recipient_point_detail.detail.FullscreenDetailRecipientPointFlowPresenterFactory;
import com.zenberel.delivery.client.ui.recipient_point_detail.flow.DetailRecipientPointFlowFragment;
import com.zenberel.delivery.client.ui.recipient_point_detail.flow.DetailRecipientPointFlowPresenter;
import com.zenberel.delivery.client.ui.recipient_point_detail.flow.DetailRecipientPointFlowPresenterFactory;
import com.zenberel.delivery.client.ui.recipient_point_detail.flow.DetailRecipientPointFlowPresenterFactory_Factory;
import com.zenberel.delivery.client.ui.recipient_point_detail.legend.DetailRecipientPointLegendFragment;
import com.zenberel.delivery.client.ui.recipient_point_detail.legend.DetailRecipientPointLegendPresenter;
import com.zenberel.delivery.client.ui.recipient_point_detail.legend.DetailRecipientPointLegendPresenterFactory;
import com.zenberel.delivery.client.ui.recipient_point_detail.legend.DetailRecipientPointLegendPresenterFactory_Factory;
import com.zenberel.delivery.client.ui.recipient_point_detail.map.DetailRecipientPointMapFlowFragment;
import com.zenberel.delivery.client.ui.recipient_point_detail.map.DetailRecipientPointMapFlowPresenter;
import com.zenberel.delivery.client.ui.recipient_point_detail.map.DetailRecipientPointMapFlowPresenterFactory_Factory;
import com.zenberel.delivery.client.ui.recipient_point_detail.map.DetailRecipientPointMapPresenterProvider;
import com.zenberel.delivery.client.ui.registration.captcha.CaptchaRepository;
import errorhandling.GlobalErrorHandler;
import factory.FragmentModuleFactory;
import factory.TranslatorFactory;
import orderdetail.DetailOrderErrorV2FragmentSubcomponent;
import orderdetail.DetailOrderFlowV2FragmentSubcomponent;
import orderdetail.DetailOrderLegendV2FragmentSubcomponent;
import orderdetail.DetailOrderMapV2FlowFragmentSubcomponent;
import orderdetail.DetailOrderV2FragmentSubcomponent;
import orderdetail.FullscreenDetailOrderV2FlowFragmentSubcomponent;
import orderdetail.OrderMessagesV2FlowFragmentSubcomponent;
import payment.PaymentRetriever;
import recipientpoint.DetailRecipientPointFlowFragmentSubcomponent;
import recipientpoint.DetailRecipientPointFragmentSubcomponent;
import recipientpoint.DetailRecipientPointLegendFragmentSubcomponent;
import recipientpoint.DetailRecipientPointMapFlowFragmentSubcomponent;
import com.zenberel.delivery.client.di.FullscreenDetailRecipientPointFlowFragmentSubcomponent;
import ru.mibetec.base.model.country.CountryProvider;
import ru.mibetec.base.ui.base.BaseMoxyFragmentMembersInjector;
import ru.mibetec.client.ui.chat.ChatManager;
import ru.mibetec.model.analytics.mibetec_analitycs_provider.AnalyticsTracker;
import app.localization.LocalizedStrings;

/**
 * Holds one injector per screen. Each injector is built for a single fragment or activity and
 * reads all shared dependencies through the AppComponentImpl it keeps. Injectors built from the
 * same component therefore see the same provider objects.
 */
public final class DaggerAppComponent {

    /**
     * Injects the fullscreen recipient point flow fragment. Its dependencies come from the
     * presenter factory and the fragment passed at construction, plus the component.
     */
    private static final class FullscreenRecipientPointFlowInjector
            implements FullscreenDetailRecipientPointFlowFragmentSubcomponent {
        private javax.inject.Provider<LocalizedStrings> factoryProvider;
        private final FullscreenRecipientPointFlowInjector self = this;
        private final AppComponentImpl component;
        private FullscreenRecipientPointFlowInjector(final AppComponentImpl component,
                final FullscreenDetailRecipientPointFlowPresenterFactory presenterFactory,
                final FullscreenDetailRecipientPointFlowFragment fragment) {
            this.component = component;
            initialize(presenterFactory, fragment);
        }

        @Override
        public void inject(final FullscreenDetailRecipientPointFlowFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Injects one DetailRecipientPointFlowFragment. The presenter is wired to the fragment given
     * to the constructor, not to the one later passed to inject. Use an instance only for the
     * fragment it was created with, or the fragment will get a presenter bound to another
     * fragment.
     */
    private static final class RecipientPointFlowInjector implements DetailRecipientPointFlowFragmentSubcomponent {
        private javax.inject.Provider<DetailRecipientPointFlowFragment> fragmentProvider;
        private javax.inject.Provider<DetailRecipientPointFlowPresenter> presenterProvider;
        private final RecipientPointFlowInjector self = this;
        private final AppComponentImpl component;
        private RecipientPointFlowInjector(final AppComponentImpl component,
                final DetailRecipientPointFlowPresenterFactory presenterFactory,
                final DetailRecipientPointFlowFragment fragment) {
            this.component = component;
            initialize(presenterFactory, fragment);
        }
        /**
         * fragmentProvider must be set first. The presenter factory receives the field's value at
         * the moment create is called, so moving this line down would pass null.
         */
        private void initialize(final DetailRecipientPointFlowPresenterFactory presenterFactory,
                final DetailRecipientPointFlowFragment fragment) {
            this.fragmentProvider = dagger.internal.InstanceFactory.create(fragment);
            // Screen, order model and experiments providers are the component's own fields, so
            // every recipient point flow injector passes the same objects. Only the presenter
            // factory and fragment differ per instance.
            this.presenterProvider = dagger.internal.DoubleCheck.provider(DetailRecipientPointFlowPresenterFactory_Factory.create(presenterFactory, fragmentProvider, component.recipientPointScreen, component.orderModelProvider, component.experimentsProvider));
        }

        @Override
        public void inject(final DetailRecipientPointFlowFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * The fragment receives the presenter provider, not a presenter, so no presenter is
         * constructed during injection. The return value is only for chaining; inject discards it.
         */
        private DetailRecipientPointFlowFragment injectFragment(final DetailRecipientPointFlowFragment fragment) {
            BaseMoxyFragmentMembersInjector.injectAndroidInjector(fragment, component.dispatchingInjector());
            BaseMoxyFragmentMembersInjector.injectPresenterProvider(fragment, presenterProvider);
            return fragment;
        }
    }

    /**
     * Injects a DetailOrderV2Fragment. The same module feeds both the presenter and the flow item
     * mapping, and both receive the same translator provider. As above, the presenter is tied to
     * the constructor's fragment.
     */
    private static final class OrderV2DetailInjector implements DetailOrderV2FragmentSubcomponent {
        private javax.inject.Provider<DetailOrderV2Fragment> fragmentProvider;
        private javax.inject.Provider<LocalizedStrings> factoryProvider;
        private javax.inject.Provider<DetailOrderV2Presenter> presenterProvider;
        private javax.inject.Provider<DetailOrderFlowItemMapping> flowProvider;
        private final OrderV2DetailInjector self = this;
        private final AppComponentImpl component;
        private OrderV2DetailInjector(final AppComponentImpl component,
                final DetailOrderV2Module module, final DetailOrderV2Fragment fragment) {
            this.component = component;
            initialize(module, fragment);
        }
        /**
         * Assignment order matters. fragmentProvider and factoryProvider are read when the
         * presenter and flow factories are created, so both must be set before those two lines.
         */
        private void initialize(final DetailOrderV2Module module, final DetailOrderV2Fragment fragment) {
            this.fragmentProvider = dagger.internal.InstanceFactory.create(fragment);
            // Each injector calls TranslatorFactory.create itself with the component's
            // translations, application and country. Its result is not shared with sibling
            // injectors through a field.
            this.factoryProvider = TranslatorFactory.create(component.translations, component.application, component.country);
            // Arguments are positional and must follow the factory's create signature: module,
            // fragment and translator first, then the component-wide providers. Several component
            // providers have near-identical names, so check each slot when editing.
            this.presenterProvider = dagger.internal.DoubleCheck.provider(DetailOrderV2PresenterFactory_Factory.create(module, fragmentProvider, factoryProvider, component.dateFormatProvider, component.appConfigProvider, component.jiProvider, component.countryProvider2, component.vehicleTypeProvider, component.dataStoreProvider, component.documentProvider, component.localeProvider, component.orderListUiProvider2, component.regionProvider, component.orderProvider2));
            this.flowProvider = dagger.internal.DoubleCheck.provider(DetailOrderV2FlowFactory_Factory.create(module, factoryProvider));
        }

        @Override
        public void inject(final DetailOrderV2Fragment fragment) {
            injectFragment(fragment);
        }

        private DetailOrderV2Fragment injectFragment(final DetailOrderV2Fragment fragment) {
            BaseMoxyFragmentMembersInjector.injectAndroidInjector(fragment, component.dispatchingInjector());
            BaseMoxyFragmentMembersInjector.injectPresenterProvider(fragment, presenterProvider);
            // Unlike the presenter, the flow mapping is resolved here with get() and stored as an
            // instance. It is therefore available on the fragment as soon as inject returns.
            DetailOrderV2FragmentInjector.injectFlow(fragment, flowProvider.get());
            return fragment;
        }
    }

    /**
     * Injects a DetailOrderLegendV2Fragment. The presenter is tied to the fragment passed to the
     * constructor.
     */
    private static final class OrderLegendV2Injector implements DetailOrderLegendV2FragmentSubcomponent {
        private javax.inject.Provider<DetailOrderLegendV2Fragment> fragmentProvider;
        private javax.inject.Provider<LocalizedStrings> factoryProvider;
        private javax.inject.Provider<com.github.terrakok.cicerone.Router> helperProvider;
        private javax.inject.Provider<DetailOrderLegendV2Presenter> presenterProvider;
        private final OrderLegendV2Injector self = this;
        private final AppComponentImpl component;
        private OrderLegendV2Injector(final AppComponentImpl component,
                final DetailOrderLegendPresenterFactory presenterFactory,
                final DetailOrderLegendV2Fragment fragment) {
            this.component = component;
            initialize(presenterFactory, fragment);
        }
        private void initialize(final DetailOrderLegendPresenterFactory presenterFactory,
                final DetailOrderLegendV2Fragment fragment) {
            // The fragment, translator and helper providers are all inputs to the presenter
            // factory, so they must be assigned in this order before it.
            this.fragmentProvider = dagger.internal.InstanceFactory.create(fragment);
            this.factoryProvider = TranslatorFactory.create(component.translations, component.application, component.country);
            // The helper provider depends on the presenter factory and fragment, and it in turn
            // feeds the presenter. It must stay between the fragment assignment and the presenter
            // assignment.
            this.helperProvider = FragmentModuleFactory.create(presenterFactory, fragmentProvider);
            this.presenterProvider = dagger.internal.DoubleCheck.provider(DetailOrderLegendV2PresenterFactory_Factory.create(presenterFactory, fragmentProvider, factoryProvider, component.vehicleTypeProvider, helperProvider));
        }

        @Override
        public void inject(final DetailOrderLegendV2Fragment fragment) {
            injectFragment(fragment);
        }

        private DetailOrderLegendV2Fragment injectFragment(final DetailOrderLegendV2Fragment fragment) {
            BaseMoxyFragmentMembersInjector.injectAndroidInjector(fragment, component.dispatchingInjector());
            BaseMoxyFragmentMembersInjector.injectPresenterProvider(fragment, presenterProvider);
            return fragment;
        }
    }

    /**
     * Injects a DetailOrderMapV2FlowFragment. The presenter is tied to the fragment passed to the
     * constructor.
     */
    private static final class OrderMapV2Injector implements DetailOrderMapV2FlowFragmentSubcomponent {
        private javax.inject.Provider<DetailOrderMapV2FlowFragment> fragmentProvider;
        private javax.inject.Provider<LocalizedStrings> factoryProvider;
        private javax.inject.Provider<DetailOrderMapV2FlowPresenter> presenterProvider;
        private final OrderMapV2Injector self = this;
        private final AppComponentImpl component;
        private OrderMapV2Injector(final AppComponentImpl component,
                final DetailOrderMapV2PresenterFactory presenterFactory,
                final DetailOrderMapV2FlowFragment fragment) {
            this.component = component;
            initialize(presenterFactory, fragment);
        }
        private void initialize(final DetailOrderMapV2PresenterFactory presenterFactory,
                final DetailOrderMapV2FlowFragment fragment) {
            // Fragment and translator providers must exist before the presenter factory is
            // created, since their current values are passed in.
            this.fragmentProvider = dagger.internal.InstanceFactory.create(fragment);
            this.factoryProvider = TranslatorFactory.create(component.translations, component.application, component.country);
            // Only the presenter factory, fragment and translator are per-injector inputs. Order
            // map, order, region, vehicle type, locale and date format providers are the
            // component's shared fields.
            this.presenterProvider = dagger.internal.DoubleCheck.provider(DetailOrderMapV2FlowPresenterFactory_Factory.create(presenterFactory, fragmentProvider, component.orderMapProvider, component.orderProvider2, component.regionProvider, component.vehicleTypeProvider, factoryProvider, component.localeProvider, component.dateFormatProvider));
        }

        @Override
        public void inject(final DetailOrderMapV2FlowFragment fragment) {
            injectFragment(fragment);
        }

        private DetailOrderMapV2FlowFragment injectFragment(final DetailOrderMapV2FlowFragment fragment) {
            BaseMoxyFragmentMembersInjector.injectAndroidInjector(fragment, component.dispatchingInjector());
            BaseMoxyFragmentMembersInjector.injectPresenterProvider(fragment, presenterProvider);
            return fragment;
        }
    }

    /**
     * Injects a DeleteAccountActivity. Every dependency comes from the component, and this
     * injector holds no per-activity providers, so the same instance can inject any
     * DeleteAccountActivity.
     */
    private static final class DeleteAccountActivityInjector implements DeleteAccountActivitySubcomponent {
        private final DeleteAccountActivityInjector self = this;
        private final AppComponentImpl component;
        private DeleteAccountActivityInjector(final AppComponentImpl component,
                final DeleteAccountActivity activity) {
            this.component = component;
        }

        @Override
        public void inject(final DeleteAccountActivity activity) {
            injectActivity(activity);
        }

        /**
         * Each component provider is queried with get() at call time and cast to the parameter
         * type. A provider yielding another type fails with ClassCastException here, on injection,
         * not when the component is built.
         */
        private DeleteAccountActivity injectActivity(final DeleteAccountActivity activity) {
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, component.dispatchingInjector());
            BaseActivityInjector.injectChatManager(activity, (ChatManager) component.chatPresenter.get());
            BaseActivityInjector.injectInitialization(activity, (InitializationHelper) component.initializationHelper.get());
            BaseActivityInjector.injectMigrationProvider(activity, (PaymentRetriever) component.paymentRetriever.get());
            BaseActivityInjector.injectCountryProvider(activity, (CountryProvider) component.countryModelProvider.get());
            BaseActivityInjector.injectStateStore(activity, (GlobalErrorHandler) component.globalErrorHandlerProvider.get());
            BaseActivityInjector.injectCaptchaRepository(activity, (CaptchaRepository) component.captchaPresenter.get());
            // Formatters are requested from the component on every injection call rather than
            // through a stored provider.
            BaseActivityInjector.injectResourceProvider(activity, component.createAppFormatters());
            BaseActivityInjector.injectAnalyticsTracker(activity, (AnalyticsTracker) component.analyticsProvider2.get());
            return activity;
        }
    }

    /**
     * Injects a DeleteAccountFlowFragment. The presenter is tied to the fragment passed to the
     * constructor.
     */
    private static final class DeleteAccountFlowInjector implements DeleteAccountFlowFragmentSubcomponent {
        private javax.inject.Provider<DeleteAccountFlowFragment> fragmentProvider;
        private javax.inject.Provider<LocalizedStrings> factoryProvider;
        private javax.inject.Provider<DeleteAccountFlowPresenter> presenterProvider;
        private final DeleteAccountFlowInjector self = this;
        private final AppComponentImpl component;
        private DeleteAccountFlowInjector(final AppComponentImpl component,
                final DeleteAccountFlowPresenterFactory presenterFactory,
                final DeleteAccountFlowFragment fragment) {
            this.component = component;
            initialize(presenterFactory, fragment);
        }
        private void initialize(final DeleteAccountFlowPresenterFactory presenterFactory,
                final DeleteAccountFlowFragment fragment) {
            // The fragment and translator providers must be set before the presenter factory reads
            // them.
            this.fragmentProvider = dagger.internal.InstanceFactory.create(fragment);
            this.factoryProvider = TranslatorFactory.create(component.translations, component.application, component.country);
            // accountDeleteScreen and authProvider2 are component fields. The presenter receives
            // the same provider objects as any other injector built from this component.
            this.presenterProvider = dagger.internal.DoubleCheck.provider(DeleteAccountFlowPresenterFactory_Factory.create(presenterFactory, fragmentProvider, component.accountDeleteScreen, factoryProvider, component.authProvider2));
        }

        @Override
        public void inject(final DeleteAccountFlowFragment fragment) {
            injectFragment(fragment);
        }

        private DeleteAccountFlowFragment injectFragment(final DeleteAccountFlowFragment fragment) {
            BaseMoxyFragmentMembersInjector.injectAndroidInjector(fragment, component.dispatchingInjector());
            BaseMoxyFragmentMembersInjector.injectPresenterProvider(fragment, presenterProvider);
            return fragment;
        }
    }

    /**
     * Injects a FullscreenDetailOrderV2FlowFragment. The presenter is tied to the fragment passed
     * to the constructor.
     */
    private static final class FullscreenOrderV2FlowInjector implements FullscreenDetailOrderV2FlowFragmentSubcomponent {
        private javax.inject.Provider<FullscreenDetailOrderV2FlowFragment> fragmentProvider;
        private javax.inject.Provider<LocalizedStrings> factoryProvider;
        private javax.inject.Provider<FullscreenDetailOrderV2FlowPresenter> presenterProvider;
        private final FullscreenOrderV2FlowInjector self = this;
        private final AppComponentImpl component;
        private FullscreenOrderV2FlowInjector(final AppComponentImpl component,
                final FullscreenDetailOrderV2PresenterFactory presenterFactory, final FullscreenDetailOrderV2FlowFragment fragment) {
            this.component = component;
            initialize(presenterFactory, fragment);
        }
        private void initialize(final FullscreenDetailOrderV2PresenterFactory presenterFactory,
                final FullscreenDetailOrderV2FlowFragment fragment) {
            // Both providers below are passed by value into the presenter factory, so they must be
            // assigned first.
            this.fragmentProvider = dagger.internal.InstanceFactory.create(fragment);
            this.factoryProvider = TranslatorFactory.create(component.translations, component.application, component.country);
            // The screen provider comes before the fragment provider here, unlike sibling
            // factories that take the fragment second. Keep the order matched to this factory's
            // create signature.
            this.presenterProvider = dagger.internal.DoubleCheck.provider(FullscreenDetailOrderV2FlowPresenterFactory_Factory.create(presenterFactory, component.orderDetailsScreen, fragmentProvider, factoryProvider, component.orderProvider2));
        }

        @Override
        public void inject(final FullscreenDetailOrderV2FlowFragment fragment) {
            injectFragment(fragment);
        }

        private FullscreenDetailOrderV2FlowFragment injectFragment(
                final FullscreenDetailOrderV2FlowFragment fragment) {
            BaseMoxyFragmentMembersInjector.injectAndroidInjector(fragment, component.dispatchingInjector());
            BaseMoxyFragmentMembersInjector.injectPresenterProvider(fragment, presenterProvider);
            return fragment;
        }
    }

    /**
     * Injects a DetailRecipientPointLegendFragment. The presenter is tied to the fragment passed
     * to the constructor.
     */
    private static final class RecipientPointLegendInjector implements DetailRecipientPointLegendFragmentSubcomponent {
        private javax.inject.Provider<DetailRecipientPointLegendFragment> fragmentProvider;
        private javax.inject.Provider<LocalizedStrings> factoryProvider;
        private javax.inject.Provider<com.github.terrakok.cicerone.Router> helperProvider;
        private javax.inject.Provider<DetailRecipientPointLegendPresenter> presenterProvider;
        private final RecipientPointLegendInjector self = this;
        private final AppComponentImpl component;
        private RecipientPointLegendInjector(final AppComponentImpl component,
                final DetailRecipientPointLegendPresenterFactory presenterFactory,
                final DetailRecipientPointLegendFragment fragment) {
            this.component = component;
            initialize(presenterFactory, fragment);
        }
        private void initialize(final DetailRecipientPointLegendPresenterFactory presenterFactory,
                final DetailRecipientPointLegendFragment fragment) {
            this.fragmentProvider = dagger.internal.InstanceFactory.create(fragment);
            this.factoryProvider = TranslatorFactory.create(component.translations, component.application, component.country);
            // The helper is built from the presenter factory and fragment and then handed to the
            // presenter. It must be assigned after the fragment provider and before the presenter
            // provider.
            this.helperProvider = FragmentModuleFactory.create(presenterFactory, fragmentProvider);
            this.presenterProvider = dagger.internal.DoubleCheck.provider(DetailRecipientPointLegendPresenterFactory_Factory.create(presenterFactory, fragmentProvider, factoryProvider, helperProvider));
        }

        @Override
        public void inject(final DetailRecipientPointLegendFragment fragment) {
            injectFragment(fragment);
        }

        private DetailRecipientPointLegendFragment injectFragment(
                final DetailRecipientPointLegendFragment fragment) {
            BaseMoxyFragmentMembersInjector.injectAndroidInjector(fragment, component.dispatchingInjector());
            BaseMoxyFragmentMembersInjector.injectPresenterProvider(fragment, presenterProvider);
            return fragment;
        }
    }

    /**
     * Injects a DetailRecipientPointFragment. The presenter is tied to the fragment passed to the
     * constructor.
     */
    private static final class DetailRecipientPointFragmentComponent implements DetailRecipientPointFragmentSubcomponent {
        private javax.inject.Provider<DetailRecipientPointFragment> fragmentProvider;
        private javax.inject.Provider<LocalizedStrings> factoryProvider;
        private javax.inject.Provider<DetailRecipientPointPresenter> presenterProvider;
        private final DetailRecipientPointFragmentComponent self = this;
        private final AppComponentImpl component;
        private DetailRecipientPointFragmentComponent(final AppComponentImpl component,
                final DetailRecipientPointPresenterFactory presenterFactory,
                final DetailRecipientPointFragment fragment) {
            this.component = component;
            initialize(presenterFactory, fragment);
        }
        private void initialize(final DetailRecipientPointPresenterFactory presenterFactory,
                final DetailRecipientPointFragment fragment) {
            // The fragment and translator providers are read by the presenter factory below, so
            // they must be assigned first.
            this.fragmentProvider = dagger.internal.InstanceFactory.create(fragment);
            this.factoryProvider = TranslatorFactory.create(component.translations, component.application, component.country);
            // Apart from the presenter factory, fragment and translator, every input is a
            // component field shared with the other recipient point injectors.
            this.presenterProvider = dagger.internal.DoubleCheck.provider(DetailRecipientPointPresenterFactory_Factory.create(presenterFactory, fragmentProvider, factoryProvider, component.dateFormatProvider, component.appConfigProvider, component.jiProvider, component.countryProvider2, component.regionProvider, component.orderModelProvider));
        }
        @Override
        public void inject(final DetailRecipientPointFragment fragment) {
            injectFragment(fragment);
        }
        private DetailRecipientPointFragment injectFragment(final DetailRecipientPointFragment fragment) {
            BaseMoxyFragmentMembersInjector.injectAndroidInjector(fragment, component.dispatchingInjector());
            BaseMoxyFragmentMembersInjector.injectPresenterProvider(fragment, presenterProvider);
            return fragment;
        }
    }

    /**
     * Injects a DetailRecipientPointMapFlowFragment. The presenter is tied to the fragment passed
     * to the constructor.
     */
    private static final class RecipientPointMapFlowInjector implements DetailRecipientPointMapFlowFragmentSubcomponent {
        private javax.inject.Provider<DetailRecipientPointMapFlowFragment> fragmentProvider;
        private javax.inject.Provider<LocalizedStrings> factoryProvider;
        private javax.inject.Provider<DetailRecipientPointMapFlowPresenter> presenterProvider;
        private final RecipientPointMapFlowInjector self = this;
        private final AppComponentImpl component;
        private RecipientPointMapFlowInjector(final AppComponentImpl component,
                final DetailRecipientPointMapPresenterProvider presenterFactory,
                final DetailRecipientPointMapFlowFragment fragment) {
            this.component = component;
            initialize(presenterFactory, fragment);
        }
        private void initialize(final DetailRecipientPointMapPresenterProvider presenterFactory,
                final DetailRecipientPointMapFlowFragment fragment) {
            // The fragment and translator providers must be set before the presenter factory that
            // receives them.
            this.fragmentProvider = dagger.internal.InstanceFactory.create(fragment);
            this.factoryProvider = TranslatorFactory.create(component.translations, component.application, component.country);
            this.presenterProvider = dagger.internal.DoubleCheck.provider(DetailRecipientPointMapFlowPresenterFactory_Factory.create(presenterFactory, fragmentProvider, component.recipientMapProvider, component.regionProvider, component.orderModelProvider, factoryProvider, component.localeProvider, component.dateFormatProvider));
        }

        @Override
        public void inject(final DetailRecipientPointMapFlowFragment fragment) {
            injectFragment(fragment);
        }

        private DetailRecipientPointMapFlowFragment injectFragment(
                final DetailRecipientPointMapFlowFragment fragment) {
            BaseMoxyFragmentMembersInjector.injectAndroidInjector(fragment, component.dispatchingInjector());
            BaseMoxyFragmentMembersInjector.injectPresenterProvider(fragment, presenterProvider);
            return fragment;
        }
    }

    /**
     * Injects an OrderMessagesV2FlowFragment. The presenter is tied to the fragment passed to the
     * constructor.
     */
    private static final class OrderMessagesV2Injector implements OrderMessagesV2FlowFragmentSubcomponent {
        private javax.inject.Provider<OrderMessagesV2FlowFragment> fragmentProvider;
        private javax.inject.Provider<LocalizedStrings> factoryProvider;
        private javax.inject.Provider<OrderMessagesV2FlowPresenter> presenterProvider;
        private final OrderMessagesV2Injector self = this;
        private final AppComponentImpl component;
        private OrderMessagesV2Injector(final AppComponentImpl component,
                final OrderMessagesV2FlowPresenterFactory presenterFactory, final OrderMessagesV2FlowFragment fragment) {
            this.component = component;
            initialize(presenterFactory, fragment);
        }
        private void initialize(final OrderMessagesV2FlowPresenterFactory presenterFactory,
                final OrderMessagesV2FlowFragment fragment) {
            // The fragment and translator providers must exist before the presenter factory reads
            // them.
            this.fragmentProvider = dagger.internal.InstanceFactory.create(fragment);
            this.factoryProvider = TranslatorFactory.create(component.translations, component.application, component.country);
            this.presenterProvider = dagger.internal.DoubleCheck.provider(OrderMessagesV2FlowPresenterFactory_Factory.create(presenterFactory, fragmentProvider, component.orderMessagesProvider, factoryProvider));
        }

        @Override
        public void inject(final OrderMessagesV2FlowFragment fragment) {
            injectFragment(fragment);
        }

        private OrderMessagesV2FlowFragment injectFragment(final OrderMessagesV2FlowFragment fragment) {
            BaseMoxyFragmentMembersInjector.injectAndroidInjector(fragment, component.dispatchingInjector());
            BaseMoxyFragmentMembersInjector.injectPresenterProvider(fragment, presenterProvider);
            return fragment;
        }
    }

    /**
     * Injects a DetailOrderFlowV2Fragment. The presenter factory also supplies the additional
     * action mapping, and both the presenter and the mapping share one translator provider.
     */
    private static final class OrderFlowV2Injector implements DetailOrderFlowV2FragmentSubcomponent {
        private javax.inject.Provider<DetailOrderFlowV2Fragment> fragmentProvider;
        private javax.inject.Provider<LocalizedStrings> factoryProvider;
        private javax.inject.Provider<DetailOrderFlowV2Presenter> presenterProvider;
        private javax.inject.Provider<AdditionalActionMapping> flowProvider;
        private final OrderFlowV2Injector self = this;
        private final AppComponentImpl component;
        private OrderFlowV2Injector(final AppComponentImpl component,
                final DetailOrderFlowV2PresenterFactory presenterFactory,
                final DetailOrderFlowV2Fragment fragment) {
            this.component = component;
            initialize(presenterFactory, fragment);
        }
        private void initialize(final DetailOrderFlowV2PresenterFactory presenterFactory,
                final DetailOrderFlowV2Fragment fragment) {
            // factoryProvider feeds both the presenter and the flow provider, so it must be
            // assigned before either of them.
            this.fragmentProvider = dagger.internal.InstanceFactory.create(fragment);
            this.factoryProvider = TranslatorFactory.create(component.translations, component.application, component.country);
            // This presenter takes the most component inputs in this file. The order follows the
            // factory's create signature, and the fragment and translator are the only
            // per-injector values among them.
            this.presenterProvider = dagger.internal.DoubleCheck.provider(DetailOrderFlowV2PresenterFactory_Factory.create(presenterFactory, fragmentProvider, component.orderDetailsFlow, component.jobProvider, component.composeOrderProvider, component.orderProvider2, factoryProvider, component.appConfigProvider, component.whiteLabelRepoProvider, component.experimentsProvider));
            this.flowProvider = dagger.internal.DoubleCheck.provider(DetailOrderFlowV2ProvideFactory.create(presenterFactory, factoryProvider));
        }

        @Override
        public void inject(final DetailOrderFlowV2Fragment fragment) {
            injectFragment(fragment);
        }

        private DetailOrderFlowV2Fragment injectFragment(final DetailOrderFlowV2Fragment fragment) {
            BaseMoxyFragmentMembersInjector.injectAndroidInjector(fragment, component.dispatchingInjector());
            BaseMoxyFragmentMembersInjector.injectPresenterProvider(fragment, presenterProvider);
            // The router mapping is resolved with get() during injection and stored as an
            // instance, while the presenter stays behind its provider.
            DetailOrderFlowV2FragmentInjector.injectRouter(fragment, flowProvider.get());
            return fragment;
        }
    }

    /**
     * Injects a DetailOrderErrorV2Fragment. The presenter is tied to the fragment passed to the
     * constructor.
     */
    private static final class OrderErrorV2Injector implements DetailOrderErrorV2FragmentSubcomponent {
        private javax.inject.Provider<DetailOrderErrorV2Fragment> fragmentProvider;
        private javax.inject.Provider<LocalizedStrings> factoryProvider;
        private javax.inject.Provider<com.github.terrakok.cicerone.Router> helperProvider;
        private javax.inject.Provider<DetailOrderErrorV2Presenter> presenterProvider;
        private final OrderErrorV2Injector self = this;
        private final AppComponentImpl component;
        private OrderErrorV2Injector(final AppComponentImpl component,
                final DetailOrderErrorPresenterFactory presenterFactory,
                final DetailOrderErrorV2Fragment fragment) {
            this.component = component;
            initialize(presenterFactory, fragment);
        }
        private void initialize(final DetailOrderErrorPresenterFactory presenterFactory,
                final DetailOrderErrorV2Fragment fragment) {
            this.fragmentProvider = dagger.internal.InstanceFactory.create(fragment);
            this.factoryProvider = TranslatorFactory.create(component.translations, component.application, component.country);
            // The helper provider is an input to the presenter. It must be created after the
            // fragment provider and before the presenter provider.
            this.helperProvider = FragmentModuleFactory.create(presenterFactory, fragmentProvider);
            this.presenterProvider = dagger.internal.DoubleCheck.provider(DetailOrderErrorV2PresenterFactory_Factory.create(presenterFactory, fragmentProvider, factoryProvider, helperProvider));
        }

        @Override
        public void inject(final DetailOrderErrorV2Fragment fragment) {
            injectFragment(fragment);
        }

        private DetailOrderErrorV2Fragment injectFragment(final DetailOrderErrorV2Fragment fragment) {
            BaseMoxyFragmentMembersInjector.injectAndroidInjector(fragment, component.dispatchingInjector());
            BaseMoxyFragmentMembersInjector.injectPresenterProvider(fragment, presenterProvider);
            return fragment;
        }
    }

    private static final class CourierInstructionsInjector implements CourierInstructionsSubcomponent {
        private javax.inject.Provider<CourierInstructionsFragment> fragmentProvider;
        private javax.inject.Provider<CourierInstructionsPresenter> presenterProvider;
    }
}
