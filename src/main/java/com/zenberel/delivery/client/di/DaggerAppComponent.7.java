package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.order_list_ui.OrdersFragment;
import com.zenberel.delivery.client.order_list_ui.OrdersPresenter;
import com.zenberel.delivery.client.order_list_ui.menu.OrderMenuFragmentV2;
import com.zenberel.delivery.client.order_list_ui.menu.OrderMenuPresenterV2;
import com.zenberel.delivery.client.order_list_ui.page.OrdersPageFragment;
import com.zenberel.delivery.client.order_list_ui.page.OrdersPagePresenter;
import com.zenberel.delivery.client.order_list_ui.page.RecipientPointsPageFragment;
import com.zenberel.delivery.client.order_list_ui.page.RecipientPointsPagePresenter;
import com.zenberel.delivery.client.payment_method_ui.select.PaymentMethodSelectFragment;
import com.zenberel.delivery.client.payment_method_ui.select.PaymentMethodSelectPresenter;
import com.zenberel.delivery.client.payment_method_ui.shared.PaymentMethodsFragment;
import com.zenberel.delivery.client.payment_method_ui.shared.PaymentMethodsPresenter;
import com.zenberel.delivery.client.payment_system_ui.PaymentSystemFragment;
import com.zenberel.delivery.client.payment_system_ui.PaymentSystemPresenter;
import com.zenberel.delivery.client.profile_ui.personal_data.view.ProfileEditFragment;
import com.zenberel.delivery.client.profile_ui.personal_data.viewmodel.ProfileEditPresentationModule;
import com.zenberel.delivery.client.profile_ui.personal_data.viewmodel.ProfileEditViewModel;
import com.zenberel.delivery.client.rearrange_address_ui.RearrangeAddressFragment;
import com.zenberel.delivery.client.rearrange_address_ui.RearrangeAddressPresenter;
import com.zenberel.delivery.client.ui.orders.order_cancel.OrderCancelDialogFragment;
import com.zenberel.delivery.client.ui.orders.order_cancel.OrderCancelPresenter;
import com.zenberel.delivery.client.ui.splash.SplashActivity;
import com.zenberel.delivery.client.ui.splash.SplashPresenter;
import ru.mibetec.client.ui.notification_center.details.NotificationDetailsFragment;
import ru.mibetec.client.ui.notification_center.details.NotificationDetailsPresenter;
import ru.mibetec.client.ui.notification_center.page.NotificationCenterPageFragment;
import ru.mibetec.client.ui.notification_center.page.NotificationCenterPagePresentationModule;
import ru.mibetec.client.ui.notification_center.page.NotificationCenterPagePresenter;
import ru.mibetec.client.ui.nps_survey.NpsSurveyFragment;
import ru.mibetec.client.ui.nps_survey.NpsSurveyPresenter;
import ru.mibetec.client.ui.top_up.TopUpBalanceFlowFragment;
import ru.mibetec.client.ui.top_up.TopUpBalanceFlowPresenter;
import ru.mibetec.ui.tariff_details.details.SyveViaFragment;
import ru.mibetec.ui.tariff_details.details.SyveViaPresenter;
import ru.mibetec.ui.tariff_details.page.SyveViaPageFragment;
import ru.mibetec.ui.tariff_details.page.SyveViaPagePresenter;

/**
 * Holds one nested subcomponent per screen. Each subcomponent captures a single fragment or
 * activity when it is constructed, and the presenter it provides is tied to that instance. Passing
 * a different instance of the same type to inject() would give that object a presenter still bound
 * to the one captured at construction.
 */
public final class DaggerAppComponent {

    private static final class TopUpBalanceFlowFragmentSubcomponent
            implements ru.mibetec.client.ui.top_up.TopUpBalanceFlowComponent {
        private javax.inject.Provider<TopUpBalanceFlowPresenter> presenterProvider;
        /**
         * Refers to this subcomponent and is not read by any code in this class.
         */
        private final TopUpBalanceFlowFragmentSubcomponent self = this;
        private final AppComponentImpl appComponentImpl;

        private TopUpBalanceFlowFragment injectTopUpBalanceFlowFragment(TopUpBalanceFlowFragment fragment) {
            ru.mibetec.base.ui.base.BaseFragmentMembersInjector.injectAndroidInjector(fragment,
                    appComponentImpl.dispatchingInjector());
            // The fragment receives the provider rather than a presenter. Nothing is built until
            // the fragment calls get().
            ru.mibetec.base.ui.base.BaseFragmentMembersInjector.injectPresenterProvider(fragment, presenterProvider);
            return fragment;
        }

        private TopUpBalanceFlowFragmentSubcomponent(AppComponentImpl appComponentImpl,
                ru.mibetec.client.ui.top_up.TopUpBalanceFlowModule module, TopUpBalanceFlowFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            // initialize runs from the constructor, so every provider field is assigned before
            // inject() can be reached. The same holds for each subcomponent below.
            initialize(module, fragment);
        }

        @Override
        public void inject(TopUpBalanceFlowFragment fragment) {
            injectTopUpBalanceFlowFragment(fragment);
        }
    }

    /**
     * The page presenter is built from the module, the shared tariff details model provider and
     * this page's fragment.
     */
    private static final class SyveViaPageSubcomponent implements syvevia.SyveViaPageComponent {
        private javax.inject.Provider<SyveViaPageFragment> fragmentProvider;
        private javax.inject.Provider<SyveViaPagePresenter> presenterProvider;
        private final SyveViaPageSubcomponent self = this;
        private final AppComponentImpl appComponentImpl;

        private void initialize(syvevia.SyveViaPageModule module, SyveViaPageFragment fragment) {
            // InstanceFactory lets the captured fragment be passed where a Provider is expected.
            // It rejects a null fragment, and every get() returns this same instance.
            fragmentProvider = dagger.internal.InstanceFactory.create(fragment);
            // DoubleCheck memoises the presenter. It is built on the first get(), and that same
            // instance is returned for the rest of this subcomponent's life, including across
            // threads. The presenter is therefore not created until the fragment first asks for
            // it.
            presenterProvider = dagger.internal.DoubleCheck.provider(syvevia.SyveViaPagePresenterFactory
                    .create(module, appComponentImpl.syveViaModelProvider, fragmentProvider));
        }

        private SyveViaPageFragment injectSyveViaPageFragment(SyveViaPageFragment fragment) {
            ui.FragmentMembersInjector.injectAndroidInjector(fragment, appComponentImpl.dispatchingInjector());
            ru.mibetec.ui.tariff_details.page.SyveViaPageFragmentMembersInjector
                    .injectPresenterProvider(fragment, presenterProvider);
            return fragment;
        }

        private SyveViaPageSubcomponent(AppComponentImpl appComponentImpl,
                syvevia.SyveViaPageModule module, SyveViaPageFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            initialize(module, fragment);
        }

        @Override
        public void inject(SyveViaPageFragment fragment) {
            injectSyveViaPageFragment(fragment);
        }
    }

    private static final class SyveViaSubcomponent implements syvevia.SyveViaComponent {
        private javax.inject.Provider<SyveViaFragment> fragmentProvider;
        private javax.inject.Provider<SyveViaPresenter> presenterProvider;
        private final SyveViaSubcomponent self = this;
        private final AppComponentImpl appComponentImpl;

        private void initialize(syvevia.SyveViaModule module, SyveViaFragment fragment) {
            fragmentProvider = dagger.internal.InstanceFactory.create(fragment);
            // Unlike the page variant, the details presenter also receives
            // translationsLoaderProvider. The tariff details model provider is shared from the app
            // component by both tariff subcomponents.
            presenterProvider = dagger.internal.DoubleCheck.provider(syvevia.SyveViaPresenterFactory
                    .create(module, appComponentImpl.syveViaModelProvider,
                            appComponentImpl.translationsLoaderProvider, fragmentProvider));
        }

        private SyveViaFragment injectSyveViaFragment(SyveViaFragment fragment) {
            ui.DialogFragmentMembersInjector.injectAndroidInjector(fragment, appComponentImpl.dispatchingInjector());
            ru.mibetec.ui.tariff_details.details.SyveViaFragmentMembersInjector
                    .injectPresenterProvider(fragment, presenterProvider);
            return fragment;
        }

        private SyveViaSubcomponent(AppComponentImpl appComponentImpl, syvevia.SyveViaModule module,
                SyveViaFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            initialize(module, fragment);
        }

        @Override
        public void inject(SyveViaFragment fragment) {
            injectSyveViaFragment(fragment);
        }
    }

    /**
     * The only subcomponent here that captures an activity rather than a fragment. It injects a
     * chat presenter directly as well as a presenter provider.
     */
    private static final class SplashSubcomponent implements com.zenberel.delivery.client.ui.splash.SplashComponent {
        private javax.inject.Provider<SplashActivity> activityProvider;
        private javax.inject.Provider<SplashPresenter> presenterProvider;
        private final SplashSubcomponent self = this;
        private final AppComponentImpl appComponentImpl;

        private void initialize(com.zenberel.delivery.client.ui.splash.SplashModule module, SplashActivity activity) {
            // Unlike most subcomponents in this class, this presenter provider is not wrapped in
            // DoubleCheck, so every get() builds a new SplashPresenter. activityProvider is
            // assigned inside the argument list. Java evaluates arguments before the call, so the
            // field and the factory hold the same provider.
            presenterProvider = com.zenberel.delivery.client.ui.splash.SplashPresenterFactory.create(module,
                    activityProvider = dagger.internal.InstanceFactory.create(activity), appComponentImpl.jobProvider,
                    appComponentImpl.initializationHelperProvider, appComponentImpl.countryModelProvider,
                    appComponentImpl.apiProvider, appComponentImpl.chatPresenter, appComponentImpl.region);
        }

        /**
         * The android injector is set first, then the presenter provider, then the chat presenter.
         * All three are set on the same activity object that was passed in.
         */
        private SplashActivity injectSplashActivity(SplashActivity activity) {
            ru.mibetec.base.ui.base.BaseActivityMembersInjector.injectAndroidInjector(activity,
                    appComponentImpl.dispatchingInjector());
            ru.mibetec.base.ui.base.BaseActivityMembersInjector.injectPresenterProvider(activity, presenterProvider);
            com.zenberel.delivery.client.ui.splash.SplashActivityMembersInjector.injectChatPresenter(activity,
                    (ru.mibetec.client.ui.chat.ChatPresenter) appComponentImpl.chatPresenter.get());
            return activity;
        }

        private SplashSubcomponent(AppComponentImpl appComponentImpl,
                com.zenberel.delivery.client.ui.splash.SplashModule module, SplashActivity activity) {
            this.appComponentImpl = appComponentImpl;
            initialize(module, activity);
        }

        @Override
        public void inject(SplashActivity activity) {
            injectSplashActivity(activity);
        }
    }

    private static final class RearrangeAddressSubcomponent
            implements com.zenberel.delivery.client.rearrange_address_ui.RearrangeAddressComponent {
        private javax.inject.Provider<RearrangeAddressFragment> fragmentProvider;
        private javax.inject.Provider<RearrangeAddressPresenter> presenterProvider;
        private final RearrangeAddressSubcomponent self = this;
        private final AppComponentImpl appComponentImpl;

        private void initialize(com.zenberel.delivery.client.rearrange_address_ui.RearrangeAddressModule module,
                RearrangeAddressFragment fragment) {
            // fragmentProvider is assigned inside the argument list. The assignment completes
            // before RearrangeAddressPresenterFactory.create runs, so the field and the factory
            // share one provider.
            presenterProvider = dagger.internal.DoubleCheck.provider(
                    com.zenberel.delivery.client.rearrange_address_ui.RearrangeAddressPresenterFactory.create(module,
                            fragmentProvider = dagger.internal.InstanceFactory.create(fragment),
                            appComponentImpl.translationsLoaderProvider));
        }

        private RearrangeAddressFragment injectRearrangeAddressFragment(RearrangeAddressFragment fragment) {
            ru.mibetec.base.ui.base.BaseFragmentMembersInjector.injectAndroidInjector(fragment,
                    appComponentImpl.dispatchingInjector());
            ru.mibetec.base.ui.base.BaseFragmentMembersInjector.injectPresenterProvider(fragment, presenterProvider);
            return fragment;
        }

        private RearrangeAddressSubcomponent(AppComponentImpl appComponentImpl,
                com.zenberel.delivery.client.rearrange_address_ui.RearrangeAddressModule module,
                RearrangeAddressFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            initialize(module, fragment);
        }

        @Override
        public void inject(RearrangeAddressFragment fragment) {
            injectRearrangeAddressFragment(fragment);
        }
    }

    /**
     * Provides a view model provider instead of a presenter provider and additionally injects a
     * ProfileEditView built from the presentation module.
     */
    private static final class ProfileEditSubcomponentImpl implements profileedit.ProfileEditComponent {
        private javax.inject.Provider<ProfileEditFragment> fragmentProvider;
        private javax.inject.Provider<profiledata.ProfileDataLoader> profileDataLoaderProvider;
        private javax.inject.Provider<ProfileEditViewModel> viewModelProvider;
        private final ProfileEditSubcomponentImpl self = this;
        private final AppComponentImpl appComponentImpl;
        /**
         * Kept as a field because profileEditView() still needs the module after initialize has
         * returned.
         */
        private final ProfileEditPresentationModule profileEditPresentationModule;

        private void initialize(ProfileEditPresentationModule module, ProfileEditFragment fragment) {
            fragmentProvider = dagger.internal.InstanceFactory.create(fragment);
            // The assignment expression has the field's Provider type, so it is cast back to
            // ProfileDataLoaderFactory to be handed to the view model factory. The loader provider
            // is not memoised here, so each get() on it can yield a separate ProfileDataLoader.
            dataloader.ProfileDataLoaderFactory profileDataLoaderFactory =
                    (dataloader.ProfileDataLoaderFactory) (profileDataLoaderProvider = dataloader.ProfileDataLoaderFactory
                            .create(appComponentImpl.translations, appComponentImpl.applicationProvider,
                                    appComponentImpl.settingsProvider));
            // Yields one view model per subcomponent. DoubleCheck builds it on the first get() and
            // returns that instance from then on.
            viewModelProvider = dagger.internal.DoubleCheck.provider(
                    com.zenberel.delivery.client.profile_ui.personal_data.viewmodel.ProfileEditViewModelFactory.create(
                            module, fragmentProvider, profileDataLoaderFactory, appComponentImpl.authProvider2,
                            appComponentImpl.appConfigProvider));
        }

        /**
         * The android injector, the view model provider and the ProfileEditView are all set before
         * the fragment is returned. The view is built fresh by profileEditView() for this call.
         */
        private ProfileEditFragment injectProfileEditFragment(ProfileEditFragment fragment) {
            injection.AndroidInjectorFragmentMembersInjector.injectAndroidInjector(fragment,
                    appComponentImpl.dispatchingInjector());
            ru.mibetec.base.ui.base.ViewModelFragmentMembersInjector.injectViewModelProvider(fragment,
                    viewModelProvider);
            com.zenberel.delivery.client.profile_ui.personal_data.view.ProfileEditFragmentMembersInjector
                    .injectProfileEditView(fragment, profileEditView());
            return fragment;
        }

        private ProfileEditSubcomponentImpl(AppComponentImpl appComponentImpl,
                ProfileEditPresentationModule profileEditPresentationModule, ProfileEditFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.profileEditPresentationModule = profileEditPresentationModule;
            initialize(profileEditPresentationModule, fragment);
        }

        /**
         * Called once per injection. The country repository is fetched from the app component at
         * that moment, not when the subcomponent is constructed.
         */
        private com.zenberel.delivery.client.profile_ui.personal_data.view.ProfileEditView profileEditView() {
            return com.zenberel.delivery.client.profile_ui.personal_data.viewmodel.ProfileEditViewFactory.create(
                    profileEditPresentationModule, (country.CountryRepository) appComponentImpl.countryProvider.get());
        }

        @Override
        public void inject(ProfileEditFragment fragment) {
            injectProfileEditFragment(fragment);
        }
    }

    private static final class PaymentSystemSubcomponent
            implements com.zenberel.delivery.client.payment_system_ui.PaymentSystemComponent {
        private javax.inject.Provider<PaymentSystemFragment> fragmentProvider;
        private javax.inject.Provider<profiledata.ProfileDataLoader> profileDataLoaderProvider;
        private javax.inject.Provider<PaymentSystemPresenter> presenterProvider;
        private final PaymentSystemSubcomponent self = this;
        private final AppComponentImpl appComponentImpl;

        private void initialize(com.zenberel.delivery.client.payment_system_ui.PaymentSystemModule module,
                PaymentSystemFragment fragment) {
            fragmentProvider = dagger.internal.InstanceFactory.create(fragment);
            // The same cast pattern as the profile edit screen. The loader factory here is used
            // only by the payment system presenter factory.
            dataloader.ProfileDataLoaderFactory profileDataLoaderFactory =
                    (dataloader.ProfileDataLoaderFactory) (profileDataLoaderProvider = dataloader.ProfileDataLoaderFactory
                            .create(appComponentImpl.translations, appComponentImpl.applicationProvider,
                                    appComponentImpl.settingsProvider));
            // The payment system presenter is memoised per subcomponent and receives the fragment
            // and the profile data loader factory.
            presenterProvider = dagger.internal.DoubleCheck.provider(
                    com.zenberel.delivery.client.payment_system_ui.PaymentSystemPresenterFactory.create(module,
                            fragmentProvider, profileDataLoaderFactory));
        }

        private PaymentSystemFragment injectPaymentSystemFragment(PaymentSystemFragment fragment) {
            ru.mibetec.base.ui.base.BaseFragmentMembersInjector.injectAndroidInjector(fragment,
                    appComponentImpl.dispatchingInjector());
            ru.mibetec.base.ui.base.BaseFragmentMembersInjector.injectPresenterProvider(fragment, presenterProvider);
            return fragment;
        }

        private PaymentSystemSubcomponent(AppComponentImpl appComponentImpl,
                com.zenberel.delivery.client.payment_system_ui.PaymentSystemModule module,
                PaymentSystemFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            initialize(module, fragment);
        }

        @Override
        public void inject(PaymentSystemFragment fragment) {
            injectPaymentSystemFragment(fragment);
        }
    }

    private static final class PaymentMethodsSubcomponent
            implements com.zenberel.delivery.client.payment_method_ui.shared.PaymentMethodsComponent {
        private javax.inject.Provider<PaymentMethodsFragment> fragmentProvider;
        private javax.inject.Provider<PaymentMethodsPresenter> presenterProvider;
        private final PaymentMethodsSubcomponent self = this;
        private final AppComponentImpl appComponentImpl;

        private void initialize(com.zenberel.delivery.client.payment_method_ui.shared.PaymentMethodsModule module,
                PaymentMethodsFragment fragment) {
            // fragmentProvider is assigned as a side effect of building the argument list, before
            // the presenter factory is created. Arguments are positional, so their order must
            // follow the factory's create signature.
            presenterProvider = dagger.internal.DoubleCheck.provider(
                    com.zenberel.delivery.client.payment_method_ui.shared.PaymentMethodsPresenterFactory.create(module,
                            fragmentProvider = dagger.internal.InstanceFactory.create(fragment),
                            appComponentImpl.translationsLoaderProvider, appComponentImpl.paymentMethodsProvider,
                            appComponentImpl.orderModelProvider, appComponentImpl.dateFormatProvider,
                            appComponentImpl.authProvider2, appComponentImpl.dataStoreProvider));
        }

        private PaymentMethodsFragment injectPaymentMethodsFragment(PaymentMethodsFragment fragment) {
            ui.FragmentMembersInjector.injectAndroidInjector(fragment, appComponentImpl.dispatchingInjector());
            com.zenberel.delivery.client.payment_method_ui.shared.PaymentMethodsFragmentMembersInjector
                    .injectPresenterProvider(fragment, presenterProvider);
            return fragment;
        }

        private PaymentMethodsSubcomponent(AppComponentImpl appComponentImpl,
                com.zenberel.delivery.client.payment_method_ui.shared.PaymentMethodsModule module,
                PaymentMethodsFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            initialize(module, fragment);
        }

        @Override
        public void inject(PaymentMethodsFragment fragment) {
            injectPaymentMethodsFragment(fragment);
        }
    }

    private static final class PaymentMethodSelectSubcomponent
            implements com.zenberel.delivery.client.payment_method_ui.select.PaymentMethodSelectComponent {
        private javax.inject.Provider<PaymentMethodSelectFragment> fragmentProvider;
        private javax.inject.Provider<PaymentMethodSelectPresenter> presenterProvider;
        private final PaymentMethodSelectSubcomponent self = this;
        private final AppComponentImpl appComponentImpl;

        private void initialize(com.zenberel.delivery.client.payment_method_ui.select.PaymentMethodSelectModule module,
                PaymentMethodSelectFragment fragment) {
            // The fragment provider is created inline while the argument list is evaluated, ahead
            // of the translations loader provider.
            presenterProvider = dagger.internal.DoubleCheck.provider(
                    com.zenberel.delivery.client.payment_method_ui.select.PaymentMethodSelectPresenterFactory.create(
                            module, fragmentProvider = dagger.internal.InstanceFactory.create(fragment),
                            appComponentImpl.translationsLoaderProvider));
        }

        private PaymentMethodSelectFragment injectPaymentMethodSelectFragment(PaymentMethodSelectFragment fragment) {
            ui.DialogFragmentMembersInjector.injectAndroidInjector(fragment, appComponentImpl.dispatchingInjector());
            com.zenberel.delivery.client.payment_method_ui.select.PaymentMethodSelectFragmentMembersInjector
                    .injectPresenterProvider(fragment, presenterProvider);
            return fragment;
        }

        private PaymentMethodSelectSubcomponent(AppComponentImpl appComponentImpl,
                com.zenberel.delivery.client.payment_method_ui.select.PaymentMethodSelectModule module,
                PaymentMethodSelectFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            initialize(module, fragment);
        }

        @Override
        public void inject(PaymentMethodSelectFragment fragment) {
            injectPaymentMethodSelectFragment(fragment);
        }
    }

    private static final class OrderCancelSubcomponent
            implements com.zenberel.delivery.client.ui.orders.order_cancel.OrderCancelComponent {
        private javax.inject.Provider<OrderCancelDialogFragment> fragmentProvider;
        private javax.inject.Provider<OrderCancelPresenter> presenterProvider;
        private final OrderCancelSubcomponent self = this;
        private final AppComponentImpl appComponentImpl;

        private void initialize(com.zenberel.delivery.client.ui.orders.order_cancel.OrderCancelModule module,
                OrderCancelDialogFragment fragment) {
            // The cancel presenter takes the order provider and data store provider from the app
            // component. The fragment provider is assigned inline before the factory receives it.
            presenterProvider = dagger.internal.DoubleCheck.provider(
                    com.zenberel.delivery.client.ui.orders.order_cancel.OrderCancelPresenterFactory.create(module,
                            fragmentProvider = dagger.internal.InstanceFactory.create(fragment),
                            appComponentImpl.translationsLoaderProvider, appComponentImpl.orderProvider,
                            appComponentImpl.dataStoreProvider));
        }

        private OrderCancelDialogFragment injectOrderCancelDialogFragment(OrderCancelDialogFragment fragment) {
            ui.DialogFragmentMembersInjector.injectAndroidInjector(fragment, appComponentImpl.dispatchingInjector());
            com.zenberel.delivery.client.ui.orders.order_cancel.OrderCancelDialogFragmentMembersInjector
                    .injectPresenterProvider(fragment, presenterProvider);
            return fragment;
        }

        private OrderCancelSubcomponent(AppComponentImpl appComponentImpl,
                com.zenberel.delivery.client.ui.orders.order_cancel.OrderCancelModule module,
                OrderCancelDialogFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            initialize(module, fragment);
        }

        @Override
        public void inject(OrderCancelDialogFragment fragment) {
            injectOrderCancelDialogFragment(fragment);
        }
    }

    /**
     * The recipient points presenter depends on many app component providers, and the fragment
     * additionally receives a contacts helper.
     */
    private static final class RecipientPointsPageSubcomponent
            implements com.zenberel.delivery.client.order_list_ui.RecipientPointsPageComponent {
        private javax.inject.Provider<RecipientPointsPageFragment> fragmentProvider;
        private javax.inject.Provider<RecipientPointsPagePresenter> presenterProvider;
        private final RecipientPointsPageSubcomponent self = this;
        private final AppComponentImpl appComponentImpl;

        private void initialize(com.zenberel.delivery.client.order_list_ui.page.RecipientPointsPageModule module,
                RecipientPointsPageFragment fragment) {
            fragmentProvider = dagger.internal.InstanceFactory.create(fragment);
            // Arguments are positional and must follow RecipientPointsPagePresenterFactory.create.
            // Swapping two providers of the same generic type would still compile but would wire
            // the wrong dependency.
            presenterProvider = dagger.internal.DoubleCheck.provider(
                    com.zenberel.delivery.client.order_list_ui.page.RecipientPointsPagePresenterFactory.create(module,
                            appComponentImpl.appConfigProvider, appComponentImpl.firebaseConfigProvider,
                            appComponentImpl.regionProvider, appComponentImpl.translationsLoaderProvider,
                            fragmentProvider, appComponentImpl.dateFormatProvider,
                            appComponentImpl.composeOrderProvider, appComponentImpl.countryProvider,
                            appComponentImpl.jobProvider, appComponentImpl.dataStoreProvider,
                            appComponentImpl.powerManagerProvider, appComponentImpl.orderListUIProvider));
        }

        private RecipientPointsPageFragment injectRecipientPointsPageFragment(RecipientPointsPageFragment fragment) {
            ui.FragmentMembersInjector.injectAndroidInjector(fragment, appComponentImpl.dispatchingInjector());
            com.zenberel.delivery.client.order_list_ui.page.RecipientPointsPageFragmentMembersInjector
                    .injectPresenterProvider(fragment, presenterProvider);
            // The ContactsHelper comes from ContactsHelperFactory on every injection. It takes no
            // dependencies from the app component and is not stored in this subcomponent.
            com.zenberel.delivery.client.order_list_ui.page.RecipientPointsPageFragmentMembersInjector
                    .injectContactsHelper(fragment, com.zenberel.delivery.client.di.ContactsHelperFactory.create());
            return fragment;
        }

        private RecipientPointsPageSubcomponent(AppComponentImpl appComponentImpl,
                com.zenberel.delivery.client.order_list_ui.page.RecipientPointsPageModule module,
                RecipientPointsPageFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            initialize(module, fragment);
        }

        @Override
        public void inject(RecipientPointsPageFragment fragment) {
            injectRecipientPointsPageFragment(fragment);
        }
    }

    private static final class OrderMenuSubcomponent
            implements com.zenberel.delivery.client.order_list_ui.OrderMenuComponent {
        private javax.inject.Provider<OrderMenuFragmentV2> fragmentProvider;
        private javax.inject.Provider<OrderMenuPresenterV2> presenterProvider;
        private final OrderMenuSubcomponent self = this;
        private final AppComponentImpl appComponentImpl;

        private void initialize(com.zenberel.delivery.client.order_list_ui.menu.OrderMenuModule module,
                OrderMenuFragmentV2 fragment) {
            fragmentProvider = dagger.internal.InstanceFactory.create(fragment);
            // The fragment provider is created on the line above and passed last, after the
            // translations loader provider, matching the factory's parameter order.
            presenterProvider = dagger.internal.DoubleCheck.provider(
                    com.zenberel.delivery.client.order_list_ui.menu.OrderMenuPresenterFactory.create(module,
                            appComponentImpl.translationsLoaderProvider, fragmentProvider));
        }

        private OrderMenuFragmentV2 injectOrderMenuFragmentV2(OrderMenuFragmentV2 fragment) {
            ui.DialogFragmentMembersInjector.injectAndroidInjector(fragment, appComponentImpl.dispatchingInjector());
            com.zenberel.delivery.client.order_list_ui.menu.OrderMenuFragmentV2MembersInjector
                    .injectPresenterProvider(fragment, presenterProvider);
            return fragment;
        }

        private OrderMenuSubcomponent(AppComponentImpl appComponentImpl,
                com.zenberel.delivery.client.order_list_ui.menu.OrderMenuModule module, OrderMenuFragmentV2 fragment) {
            this.appComponentImpl = appComponentImpl;
            initialize(module, fragment);
        }

        @Override
        public void inject(OrderMenuFragmentV2 fragment) {
            injectOrderMenuFragmentV2(fragment);
        }
    }

    /**
     * The orders page fragment receives a session helper from the app component in addition to its
     * presenter provider.
     */
    private static final class OrdersPageSubcomponent
            implements com.zenberel.delivery.client.order_list_ui.OrdersPageComponent {
        private javax.inject.Provider<OrdersPageFragment> fragmentProvider;
        private javax.inject.Provider<OrdersPagePresenter> presenterProvider;
        private final OrdersPageSubcomponent self = this;
        private final AppComponentImpl appComponentImpl;

        private void initialize(com.zenberel.delivery.client.order_list_ui.page.OrdersPageModule module,
                OrdersPageFragment fragment) {
            fragmentProvider = dagger.internal.InstanceFactory.create(fragment);
            // The list matches the recipient points page except for two differences. orderProvider
            // takes the place of regionProvider, and holidayHelperProvider is appended at the end.
            // The same rule about positional order applies.
            presenterProvider = dagger.internal.DoubleCheck.provider(
                    com.zenberel.delivery.client.order_list_ui.page.OrdersPagePresenterFactory.create(module,
                            appComponentImpl.appConfigProvider, appComponentImpl.firebaseConfigProvider,
                            appComponentImpl.orderProvider, appComponentImpl.translationsLoaderProvider,
                            fragmentProvider, appComponentImpl.dateFormatProvider,
                            appComponentImpl.composeOrderProvider, appComponentImpl.countryProvider,
                            appComponentImpl.jobProvider, appComponentImpl.dataStoreProvider,
                            appComponentImpl.powerManagerProvider, appComponentImpl.orderListUIProvider,
                            appComponentImpl.holidayHelperProvider));
        }

        private OrdersPageFragment injectOrdersPageFragment(OrdersPageFragment fragment) {
            ui.FragmentMembersInjector.injectAndroidInjector(fragment, appComponentImpl.dispatchingInjector());
            com.zenberel.delivery.client.order_list_ui.page.OrdersPageFragmentMembersInjector
                    .injectPresenterProvider(fragment, presenterProvider);
            // sessionHelper() on the app component is called on every injection. The result is not
            // cached in this subcomponent.
            com.zenberel.delivery.client.order_list_ui.page.OrdersPageFragmentMembersInjector
                    .injectSessionHelper(fragment, appComponentImpl.sessionHelper());
            return fragment;
        }

        private OrdersPageSubcomponent(AppComponentImpl appComponentImpl,
                com.zenberel.delivery.client.order_list_ui.page.OrdersPageModule module, OrdersPageFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            initialize(module, fragment);
        }

        @Override
        public void inject(OrdersPageFragment fragment) {
            injectOrdersPageFragment(fragment);
        }
    }

    /**
     * The constructor calls initialize, which is declared after it. The presenter provider is
     * still set before inject() can run.
     */
    private static final class OrdersSubcomponent implements com.zenberel.delivery.client.order_list_ui.OrdersComponent {
        private javax.inject.Provider<OrdersPresenter> presenterProvider;
        private final OrdersSubcomponent self = this;
        private final AppComponentImpl appComponentImpl;

        private OrdersFragment injectOrdersFragment(OrdersFragment fragment) {
            ui.FragmentMembersInjector.injectAndroidInjector(fragment, appComponentImpl.dispatchingInjector());
            com.zenberel.delivery.client.order_list_ui.OrdersFragmentMembersInjector.injectPresenterProvider(fragment,
                    presenterProvider);
            return fragment;
        }

        private OrdersSubcomponent(AppComponentImpl appComponentImpl,
                com.zenberel.delivery.client.order_list_ui.OrdersModule module, OrdersFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            initialize(module, fragment);
        }

        private void initialize(com.zenberel.delivery.client.order_list_ui.OrdersModule module, OrdersFragment fragment) {
            // This presenter gets no fragment provider. The fragment parameter is not used to
            // build it, and the subcomponent keeps no provider for it.
            presenterProvider = dagger.internal.DoubleCheck.provider(
                    com.zenberel.delivery.client.order_list_ui.OrdersPresenterFactory.create(module,
                            appComponentImpl.appConfigProvider, appComponentImpl.firebaseConfigProvider,
                            appComponentImpl.translationsLoaderProvider, appComponentImpl.jobProvider,
                            appComponentImpl.orderListUIProvider, appComponentImpl.holidayHelperProvider));
        }

        @Override
        public void inject(OrdersFragment fragment) {
            injectOrdersFragment(fragment);
        }
    }

    private static final class NpsSurveySubcomponent implements ru.mibetec.client.ui.nps_survey.NpsSurveyComponent {
        private javax.inject.Provider<NpsSurveyFragment> fragmentProvider;
        private javax.inject.Provider<NpsSurveyPresenter> presenterProvider;
        private final NpsSurveySubcomponent self = this;
        private final AppComponentImpl appComponentImpl;

        private void initialize(ru.mibetec.client.ui.nps_survey.NpsSurveyModule module, NpsSurveyFragment fragment) {
            fragmentProvider = dagger.internal.InstanceFactory.create(fragment);
            // The NPS presenter is memoised per subcomponent. The survey repository and app config
            // providers come from the app component.
            presenterProvider = dagger.internal.DoubleCheck.provider(
                    ru.mibetec.client.ui.nps_survey.NpsSurveyPresenterFactory.create(module,
                            appComponentImpl.appConfigProvider, appComponentImpl.npsSurveyRepositoryProvider,
                            appComponentImpl.translationsLoaderProvider, fragmentProvider));
        }

        private NpsSurveyFragment injectNpsSurveyFragment(NpsSurveyFragment fragment) {
            ui.DialogFragmentMembersInjector.injectAndroidInjector(fragment, appComponentImpl.dispatchingInjector());
            ru.mibetec.client.ui.nps_survey.NpsSurveyFragmentMembersInjector.injectPresenterProvider(fragment,
                    presenterProvider);
            return fragment;
        }

        private NpsSurveySubcomponent(AppComponentImpl appComponentImpl,
                ru.mibetec.client.ui.nps_survey.NpsSurveyModule module, NpsSurveyFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            initialize(module, fragment);
        }

        @Override
        public void inject(NpsSurveyFragment fragment) {
            injectNpsSurveyFragment(fragment);
        }
    }

    private static final class NotificationDetailsSubcomponent
            implements ru.mibetec.client.ui.notification_center.NotificationDetailsComponent {
        private javax.inject.Provider<NotificationDetailsFragment> fragmentProvider;
        private javax.inject.Provider<NotificationDetailsPresenter> presenterProvider;
        private final NotificationDetailsSubcomponent self = this;
        private final AppComponentImpl appComponentImpl;

        private void initialize(ru.mibetec.client.ui.notification_center.details.NotificationDetailsModule module,
                NotificationDetailsFragment fragment) {
            fragmentProvider = dagger.internal.InstanceFactory.create(fragment);
            // The details and page presenters of the notification center take the same
            // dependencies in the same order. Only the module type and the presenter factory
            // differ.
            presenterProvider = dagger.internal.DoubleCheck.provider(
                    ru.mibetec.client.ui.notification_center.details.NotificationDetailsPresenterFactory.create(
                            module, appComponentImpl.notificationCenter, appComponentImpl.translationsLoaderProvider,
                            fragmentProvider, appComponentImpl.notificationActionHandlerProvider,
                            appComponentImpl.dateFormatProvider, appComponentImpl.dataStoreProvider));
        }

        private NotificationDetailsFragment injectNotificationDetailsFragment(NotificationDetailsFragment fragment) {
            ui.DialogFragmentMembersInjector.injectAndroidInjector(fragment, appComponentImpl.dispatchingInjector());
            ru.mibetec.client.ui.notification_center.details.NotificationDetailsFragmentMembersInjector
                    .injectPresenterProvider(fragment, presenterProvider);
            return fragment;
        }

        private NotificationDetailsSubcomponent(AppComponentImpl appComponentImpl,
                ru.mibetec.client.ui.notification_center.details.NotificationDetailsModule module,
                NotificationDetailsFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            initialize(module, fragment);
        }

        @Override
        public void inject(NotificationDetailsFragment fragment) {
            injectNotificationDetailsFragment(fragment);
        }
    }

    private static final class NotificationCenterPageSubcomponent
            implements ru.mibetec.client.ui.notification_center.NotificationCenterPageComponent {
        private javax.inject.Provider<NotificationCenterPageFragment> fragmentProvider;
        private javax.inject.Provider<NotificationCenterPagePresenter> presenterProvider;
        private final NotificationCenterPageSubcomponent self = this;
        private final AppComponentImpl appComponentImpl;

        private void initialize(NotificationCenterPagePresentationModule module, NotificationCenterPageFragment fragment) {
            fragmentProvider = dagger.internal.InstanceFactory.create(fragment);
            // Shares notificationCenter, notificationActionHandlerProvider and dataStoreProvider
            // with the details subcomponent. Each subcomponent still memoises its own presenter
            // instance.
            presenterProvider = dagger.internal.DoubleCheck.provider(
                    ru.mibetec.client.ui.notification_center.page.NotificationCenterPagePresenterFactory.create(
                            module, appComponentImpl.notificationCenter, appComponentImpl.translationsLoaderProvider,
                            fragmentProvider, appComponentImpl.notificationActionHandlerProvider,
                            appComponentImpl.dateFormatProvider, appComponentImpl.dataStoreProvider));
        }

        private NotificationCenterPageFragment injectNotificationCenterPageFragment(
                NotificationCenterPageFragment fragment) {
            ui.FragmentMembersInjector.injectAndroidInjector(fragment, appComponentImpl.dispatchingInjector());
            ru.mibetec.client.ui.notification_center.page.NotificationCenterPageFragmentMembersInjector
                    .injectPresenterProvider(fragment, presenterProvider);
            return fragment;
        }

        private NotificationCenterPageSubcomponent(AppComponentImpl appComponentImpl,
                NotificationCenterPagePresentationModule module, NotificationCenterPageFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            initialize(module, fragment);
        }

        @Override
        public void inject(NotificationCenterPageFragment fragment) {
            injectNotificationCenterPageFragment(fragment);
        }
    }
}
