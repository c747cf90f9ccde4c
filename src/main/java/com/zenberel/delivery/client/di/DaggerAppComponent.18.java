package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.notifications.service.FirebaseNotificationService;
import com.zenberel.delivery.client.notifications.service.HuaweiNotificationService;
import com.zenberel.delivery.client.ui.about.AboutActivity;
import com.zenberel.delivery.client.ui.about.AboutFragment;
import com.zenberel.delivery.client.ui.app_report.AppReportActivity;
import com.zenberel.delivery.client.ui.auto_update.RequiredUpdateFragment;
import com.zenberel.delivery.client.ui.client_notification_settings.ClientNotificationSettingsActivity;
import com.zenberel.delivery.client.ui.client_notification_settings.ClientNotificationSettingsFragment;
import com.zenberel.delivery.client.ui.map.oder_info_map_fragment.OrderInfoMapFragment;
import com.zenberel.delivery.client.ui.notification_center.NotificationCenterActivity;
import com.zenberel.delivery.client.ui.orders.compose.ComposeOrderActivity;
import com.zenberel.delivery.client.ui.orders.compose.ComposeOrderRootFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.add_address.ComposeOrderAddAddressFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.ComposeOrderAddressFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.fixed_insurance.ComposeOrderFixedInsuranceFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.form_type.ComposeOrderFormTypeFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.insurance.ComposeOrderInsuranceFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.insurance_v2.ComposeOrderInsuranceFragmentV2;
import com.zenberel.delivery.client.ui.orders.compose.blocks.matter.ComposeOrderMatterFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.route_optimization.ComposeOrderRouteOptimizationFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.space.ComposeOrderSpaceFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.transport_and_weight.ComposeOrderTransportAndWeightFragment;
import com.zenberel.delivery.client.ui.orders.create.address_selection.AddressSelectionActivity;
import com.zenberel.delivery.client.ui.orders.create.address_selection.v2.SelectAddressFragment;
import com.zenberel.delivery.client.ui.orders.create.address_selection.v3.AddressSelectionFragment;
import com.zenberel.delivery.client.ui.orders.create.address_selection.v4.AddressSelectionV4Fragment;
import com.zenberel.delivery.client.ui.restore_session.RestoreSessionFragment;
import com.zenberel.delivery.client.ui.select_country.SelectCountryFragment;
import com.zenberel.delivery.client.ui.select_region.SelectRegionFragment;
import com.zenberel.delivery.client.ui.statistics.StatisticsMonthFragment;
import com.zenberel.delivery.client.ui.test_utils.api_url.ApiUrlFragment;
import com.zenberel.delivery.client.ui.test_utils.custom_input_layout.CustomInputLayoutTestFragment;
import com.zenberel.delivery.client.ui.test_utils.list.TestUtilsListFragment;
import com.zenberel.delivery.client.ui.test_utils.override_configs.OverrideConfigFragment;
import com.zenberel.delivery.client.ui.test_utils.override_configs.OverrideValueFragment;
import com.zenberel.delivery.client.ui.utils.PhotoViewFragment;
import com.zenberel.delivery.client.ui.welcome.welcome.WelcomeScreenFragment;
import com.zenberel.delivery.client.ui.welcome_back.WelcomeBackFragment;
import dagger.internal.Preconditions;
import ru.mibetec.base.model.session.SessionContentProvider;
import ru.mibetec.client.ui.auth.SmsBroadcastReceiver;

/**
 * Holds one nested factory per injectable type. Each factory keeps the AppComponentImpl it was
 * built with and passes that same instance to every subcomponent it creates, so all of them share
 * one parent.
 */
public final class DaggerAppComponent {

    /**
     * Factory for the form-type block of the order composer. Its only state is the parent
     * reference, so one factory can serve any number of fragments. Nothing is cached between
     * calls, and each create returns a new subcomponent.
     */
    private static final class ComposeOrderFormTypeFragmentFactory implements ComposeOrderFormTypeFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public ComposeOrderFormTypeFragmentSubcomponent create(ComposeOrderFormTypeFragment fragment) {
            // Throws NullPointerException on a null fragment before any module is allocated or
            // subcomponent built. Without this check, a null would only surface later, when the
            // subcomponent tries to inject into it.
            Preconditions.checkNotNull(fragment);
            // A new ComposeOrderFormTypeModule is made on every call, so two fragments never share
            // one module instance. Calling create twice for the same fragment also yields two
            // separate subcomponents.
            return new ComposeOrderFormTypeFragmentSubcomponentImpl(appComponentImpl,
                    new com.zenberel.delivery.client.ui.orders.compose.blocks.form_type.ComposeOrderFormTypeModule(), fragment);
        }

        /**
         * Private, so only DaggerAppComponent can build factories. The parent is stored as given,
         * with no null check of its own.
         */
        private ComposeOrderFormTypeFragmentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Same shape as the form-type factory, for the fixed-insurance block.
     */
    private static final class ComposeOrderFixedInsuranceFragmentFactory implements ComposeOrderFixedInsuranceFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public ComposeOrderFixedInsuranceFragmentSubcomponent create(ComposeOrderFixedInsuranceFragment fragment) {
            // The null check comes first, so a failed call leaves no half-built subcomponent
            // behind.
            Preconditions.checkNotNull(fragment);
            // A new ComposeOrderFixedInsuranceModule is made per call, not shared between
            // fixed-insurance fragments.
            return new ComposeOrderFixedInsuranceFragmentSubcomponentImpl(appComponentImpl,
                    new com.zenberel.delivery.client.ui.orders.compose.blocks.fixed_insurance.ComposeOrderFixedInsuranceModule(), fragment);
        }

        private ComposeOrderFixedInsuranceFragmentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * The V2 insurance block has its own factory and module type, separate from the one for
     * ComposeOrderInsuranceFragment. The two fragment classes are therefore never wired through
     * each other's module.
     */
    private static final class ComposeOrderInsuranceFragmentV2Factory implements ComposeOrderInsuranceFragmentV2Subcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public ComposeOrderInsuranceFragmentV2Subcomponent create(ComposeOrderInsuranceFragmentV2 fragment) {
            Preconditions.checkNotNull(fragment);
            // A new ComposeOrderInsuranceV2Module is made on each call.
            return new ComposeOrderInsuranceFragmentV2SubcomponentImpl(appComponentImpl,
                    new com.zenberel.delivery.client.ui.orders.compose.blocks.insurance_v2.ComposeOrderInsuranceV2Module(), fragment);
        }

        private ComposeOrderInsuranceFragmentV2Factory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Factory for the first insurance block. It is independent of the V2 factory above, even
     * though both build insurance subcomponents.
     */
    private static final class ComposeOrderInsuranceFragmentFactory implements ComposeOrderInsuranceFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public ComposeOrderInsuranceFragmentSubcomponent create(ComposeOrderInsuranceFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // Uses ComposeOrderInsuranceModule, not the V2 module. Swapping the two would change
            // which bindings the fragment receives.
            return new ComposeOrderInsuranceFragmentSubcomponentImpl(appComponentImpl,
                    new com.zenberel.delivery.client.ui.orders.compose.blocks.insurance.ComposeOrderInsuranceModule(), fragment);
        }

        private ComposeOrderInsuranceFragmentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Factory for the matter block of the order composer.
     */
    private static final class ComposeOrderMatterFragmentFactory implements ComposeOrderMatterFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public ComposeOrderMatterFragmentSubcomponent create(ComposeOrderMatterFragment fragment) {
            // A null fragment fails here with NullPointerException rather than inside the
            // subcomponent.
            Preconditions.checkNotNull(fragment);
            return new ComposeOrderMatterFragmentSubcomponentImpl(appComponentImpl,
                    new com.zenberel.delivery.client.ui.orders.compose.blocks.matter.ComposeOrderMatterModule(), fragment);
        }

        private ComposeOrderMatterFragmentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Factory for the space block of the order composer.
     */
    private static final class ComposeOrderSpaceFragmentFactory implements ComposeOrderSpaceFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public ComposeOrderSpaceFragmentSubcomponent create(ComposeOrderSpaceFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ComposeOrderSpaceFragmentSubcomponentImpl(appComponentImpl,
                    new com.zenberel.delivery.client.ui.orders.compose.blocks.space.ComposeOrderSpaceModule(), fragment);
        }

        private ComposeOrderSpaceFragmentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Factory for the route-optimization block of the order composer.
     */
    private static final class ComposeOrderRouteOptimizationFragmentFactory implements ComposeOrderRouteOptimizationFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public ComposeOrderRouteOptimizationFragmentSubcomponent create(ComposeOrderRouteOptimizationFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // A new ComposeOrderRouteOptimizationModule is made for each fragment passed in.
            return new ComposeOrderRouteOptimizationFragmentSubcomponentImpl(appComponentImpl,
                    new com.zenberel.delivery.client.ui.orders.compose.blocks.route_optimization.ComposeOrderRouteOptimizationModule(),
                    fragment);
        }

        private ComposeOrderRouteOptimizationFragmentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * The add-address block and the address block below have separate factories and modules. An
     * add-address fragment never goes through ComposeOrderAddressModule.
     */
    private static final class ComposeOrderAddAddressFragmentFactory implements ComposeOrderAddAddressFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public ComposeOrderAddAddressFragmentSubcomponent create(ComposeOrderAddAddressFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ComposeOrderAddAddressFragmentSubcomponentImpl(appComponentImpl,
                    new com.zenberel.delivery.client.ui.orders.compose.blocks.add_address.ComposeOrderAddAddressModule(), fragment);
        }

        private ComposeOrderAddAddressFragmentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Factory for the address block. Each create builds a new ComposeOrderAddressModule.
     */
    private static final class ComposeOrderAddressFragmentFactory implements ComposeOrderAddressFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public ComposeOrderAddressFragmentSubcomponent create(ComposeOrderAddressFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ComposeOrderAddressFragmentSubcomponentImpl(appComponentImpl,
                    new com.zenberel.delivery.client.ui.orders.compose.blocks.address.ComposeOrderAddressModule(), fragment);
        }

        private ComposeOrderAddressFragmentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Factory for the transport-and-weight block of the order composer.
     */
    private static final class ComposeOrderTransportAndWeightFragmentFactory implements ComposeOrderTransportAndWeightFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public ComposeOrderTransportAndWeightFragmentSubcomponent create(ComposeOrderTransportAndWeightFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ComposeOrderTransportAndWeightFragmentSubcomponentImpl(appComponentImpl,
                    new com.zenberel.delivery.client.ui.orders.compose.blocks.transport_and_weight.ComposeOrderTransportAndWeightModule(),
                    fragment);
        }

        private ComposeOrderTransportAndWeightFragmentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Factory for the root fragment that hosts the compose-order blocks. It follows the same
     * pattern as the block factories and takes its own ComposeOrderRootModule.
     */
    private static final class ComposeOrderRootFragmentFactory implements ComposeOrderRootFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public ComposeOrderRootFragmentSubcomponent create(ComposeOrderRootFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // The root module is not shared with the block subcomponents; each block factory above
            // makes its own module.
            return new ComposeOrderRootFragmentSubcomponentImpl(appComponentImpl,
                    new com.zenberel.delivery.client.ui.orders.compose.ComposeOrderRootModule(), fragment);
        }

        private ComposeOrderRootFragmentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Activity factory. No module is passed, so the subcomponent gets only the parent and the
     * activity.
     */
    private static final class AddressSelectionActivityFactory implements AddressSelectionActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public AddressSelectionActivitySubcomponent create(AddressSelectionActivity activity) {
            Preconditions.checkNotNull(activity);
            // Returns AddressSelectionActivityComponent, whose name differs from the
            // SubcomponentImpl naming used elsewhere in this class. The argument list still
            // matches the other module-less factories.
            return new AddressSelectionActivityComponent(appComponentImpl, activity);
        }

        private AddressSelectionActivityFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Factory for the activity that hosts the compose-order root fragment. It takes no module of
     * its own.
     */
    private static final class ComposeOrderActivityFactory implements ComposeOrderActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public ComposeOrderActivitySubcomponent create(ComposeOrderActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ComposeOrderActivitySubcomponentImpl(appComponentImpl, activity);
        }

        private ComposeOrderActivityFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * The target here is a content provider, not a screen, but the contract is the same: create
     * needs the provider instance itself and rejects null.
     */
    private static final class SessionContentProviderFactory implements SessionContentProviderSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public SessionContentProviderSubcomponent create(SessionContentProvider provider) {
            // The null check runs before the subcomponent is built, matching every other factory
            // here.
            Preconditions.checkNotNull(provider);
            return new SessionContentProviderSubcomponentImpl(appComponentImpl, provider);
        }

        private SessionContentProviderFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * The test_utils factories below follow the same pattern as the production screens. They are
     * registered on the same parent.
     */
    private static final class CustomInputLayoutTestFragmentFactory implements CustomInputLayoutTestFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public CustomInputLayoutTestFragmentSubcomponent create(CustomInputLayoutTestFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CustomInputLayoutTestFragmentSubcomponentImpl(appComponentImpl, fragment);
        }

        private CustomInputLayoutTestFragmentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Factory for the API URL fragment. It takes no module, only the parent and the fragment.
     */
    private static final class ApiUrlFragmentFactory implements ApiUrlFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public ApiUrlFragmentSubcomponent create(ApiUrlFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ApiUrlFragmentSubcomponentImpl(appComponentImpl, fragment);
        }

        private ApiUrlFragmentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Of the test_utils fragments here, OverrideValueFragment is the only one that gets a module
     * of its own. OverrideConfigFragment, whose class sits in the same package, takes none.
     */
    private static final class OverrideValueFragmentFactory implements OverrideValueFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public OverrideValueFragmentSubcomponent create(OverrideValueFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // A new OverrideValueModule is made for every fragment instance.
            return new OverrideValueFragmentSubcomponentImpl(appComponentImpl,
                    new com.zenberel.delivery.client.ui.test_utils.override_configs.OverrideValueModule(), fragment);
        }

        private OverrideValueFragmentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Module-less factory; the subcomponent receives only the parent and the fragment.
     */
    private static final class OverrideConfigFragmentFactory implements OverrideConfigFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public OverrideConfigFragmentSubcomponent create(OverrideConfigFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new OverrideConfigFragmentSubcomponentImpl(appComponentImpl, fragment);
        }

        private OverrideConfigFragmentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Module-less factory for the test_utils list fragment.
     */
    private static final class TestUtilsListFragmentFactory implements TestUtilsListFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public TestUtilsListFragmentSubcomponent create(TestUtilsListFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new TestUtilsListFragmentSubcomponentImpl(appComponentImpl, fragment);
        }

        private TestUtilsListFragmentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Factory for the required-update fragment. Each create makes a new RequiredUpdateModule.
     */
    private static final class RequiredUpdateFragmentFactory implements RequiredUpdateFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public RequiredUpdateFragmentSubcomponent create(RequiredUpdateFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new RequiredUpdateFragmentSubcomponentImpl(appComponentImpl,
                    new com.zenberel.delivery.client.ui.auto_update.RequiredUpdateModule(), fragment);
        }

        private RequiredUpdateFragmentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Factory for the welcome-back fragment, with a new WelcomeBackModule per call.
     */
    private static final class WelcomeBackFragmentFactory implements WelcomeBackFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public WelcomeBackFragmentSubcomponent create(WelcomeBackFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new WelcomeBackFragmentSubcomponentImpl(appComponentImpl,
                    new com.zenberel.delivery.client.ui.welcome_back.WelcomeBackModule(), fragment);
        }

        private WelcomeBackFragmentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Factory for the restore-session fragment, with a new RestoreSessionModule per call.
     */
    private static final class RestoreSessionFragmentFactory implements RestoreSessionFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public RestoreSessionFragmentSubcomponent create(RestoreSessionFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new RestoreSessionFragmentSubcomponentImpl(appComponentImpl,
                    new com.zenberel.delivery.client.ui.restore_session.RestoreSessionModule(), fragment);
        }

        private RestoreSessionFragmentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Factory for the welcome screen fragment, with a new WelcomeScreenModule per call.
     */
    private static final class WelcomeScreenFragmentFactory implements WelcomeScreenFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public WelcomeScreenFragmentSubcomponent create(WelcomeScreenFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new WelcomeScreenFragmentSubcomponentImpl(appComponentImpl,
                    new com.zenberel.delivery.client.ui.welcome.welcome.WelcomeScreenModule(), fragment);
        }

        private WelcomeScreenFragmentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * The region and country selectors have separate factories and modules. Neither subcomponent
     * is built from the other's module.
     */
    private static final class SelectRegionFragmentFactory implements SelectRegionFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public SelectRegionFragmentSubcomponent create(SelectRegionFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SelectRegionFragmentSubcomponentImpl(appComponentImpl,
                    new com.zenberel.delivery.client.ui.select_region.SelectRegionModule(), fragment);
        }

        private SelectRegionFragmentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Factory for the country selector, with a new SelectCountryModule per call.
     */
    private static final class SelectCountryFragmentFactory implements SelectCountryFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public SelectCountryFragmentSubcomponent create(SelectCountryFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SelectCountryFragmentSubcomponentImpl(appComponentImpl,
                    new com.zenberel.delivery.client.ui.select_country.SelectCountryModule(), fragment);
        }

        private SelectCountryFragmentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * The target is a broadcast receiver, not a screen. The receiver instance itself must be
     * passed in, and null is rejected.
     */
    private static final class SmsBroadcastReceiverFactory implements SmsBroadcastReceiverSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public SmsBroadcastReceiverSubcomponent create(SmsBroadcastReceiver receiver) {
            Preconditions.checkNotNull(receiver);
            return new SmsBroadcastReceiverSubcomponentImpl(appComponentImpl, receiver);
        }

        private SmsBroadcastReceiverFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * The Huawei and Firebase notification services each have their own factory. Both take only
     * the parent and the service instance, with no module.
     */
    private static final class HuaweiNotificationServiceFactory implements HuaweiNotificationServiceSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public HuaweiNotificationServiceSubcomponent create(HuaweiNotificationService service) {
            // Throws NullPointerException on a null service before the subcomponent exists.
            Preconditions.checkNotNull(service);
            return new HuaweiNotificationServiceSubcomponentImpl(appComponentImpl, service);
        }

        private HuaweiNotificationServiceFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Same wiring as the Huawei factory above, with no module and the same shared parent.
     */
    private static final class FirebaseNotificationServiceFactory implements FirebaseNotificationServiceSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public FirebaseNotificationServiceSubcomponent create(FirebaseNotificationService service) {
            Preconditions.checkNotNull(service);
            return new FirebaseNotificationServiceSubcomponentImpl(appComponentImpl, service);
        }

        private FirebaseNotificationServiceFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * The v4 address selection fragment uses AddressSelectionV4Module. It is kept apart from the
     * v3 factory below, so each version receives its own bindings.
     */
    private static final class AddressSelectionV4FragmentFactory implements AddressSelectionV4FragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public AddressSelectionV4FragmentSubcomponent create(AddressSelectionV4Fragment fragment) {
            Preconditions.checkNotNull(fragment);
            // A new AddressSelectionV4Module is made on each call.
            return new AddressSelectionV4FragmentSubcomponentImpl(appComponentImpl,
                    new com.zenberel.delivery.client.ui.orders.create.address_selection.v4.AddressSelectionV4Module(), fragment);
        }

        private AddressSelectionV4FragmentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Factory for the v3 address selection fragment, with AddressSelectionModule from the v3
     * package.
     */
    private static final class AddressSelectionFragmentFactory implements AddressSelectionFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public AddressSelectionFragmentSubcomponent create(AddressSelectionFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // The v3 module is made per call, like the v4 one.
            return new AddressSelectionFragmentSubcomponentImpl(appComponentImpl,
                    new com.zenberel.delivery.client.ui.orders.create.address_selection.v3.AddressSelectionModule(), fragment);
        }

        private AddressSelectionFragmentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * The notification settings fragment takes ClientNotificationSettingsModule. The activity
     * factory for the same feature, further down, passes no module.
     */
    private static final class ClientNotificationSettingsFragmentFactory implements ClientNotificationSettingsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public ClientNotificationSettingsFragmentSubcomponent create(ClientNotificationSettingsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ClientNotificationSettingsFragmentSubcomponentImpl(appComponentImpl,
                    new com.zenberel.delivery.client.ui.client_notification_settings.ClientNotificationSettingsModule(), fragment);
        }

        private ClientNotificationSettingsFragmentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Module-less activity factory for the app report screen.
     */
    private static final class AppReportActivityFactory implements AppReportActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public AppReportActivitySubcomponent create(AppReportActivity activity) {
            Preconditions.checkNotNull(activity);
            return new AppReportActivitySubcomponentImpl(appComponentImpl, activity);
        }

        private AppReportActivityFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Activity-side factory for notification settings. It is separate from the fragment factory
     * above and takes no module.
     */
    private static final class ClientNotificationSettingsActivityFactory implements ClientNotificationSettingsActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public ClientNotificationSettingsActivitySubcomponent create(ClientNotificationSettingsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ClientNotificationSettingsActivitySubcomponentImpl(appComponentImpl, activity);
        }

        private ClientNotificationSettingsActivityFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Module-less activity factory for the notification center.
     */
    private static final class NotificationCenterActivityFactory implements NotificationCenterActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public NotificationCenterActivitySubcomponent create(NotificationCenterActivity activity) {
            Preconditions.checkNotNull(activity);
            return new NotificationCenterActivitySubcomponentImpl(appComponentImpl, activity);
        }

        private NotificationCenterActivityFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * The about fragment gets AboutModule. The AboutActivity factory below does not, so bindings
     * from that module reach only the fragment subcomponent.
     */
    private static final class AboutFragmentFactory implements AboutFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public AboutFragmentSubcomponent create(AboutFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // A new AboutModule is made for each fragment.
            return new AboutFragmentSubcomponentImpl(appComponentImpl, new com.zenberel.delivery.client.ui.about.AboutModule(), fragment);
        }

        private AboutFragmentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Module-less activity factory for the about screen.
     */
    private static final class AboutActivityFactory implements AboutActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public AboutActivitySubcomponent create(AboutActivity activity) {
            Preconditions.checkNotNull(activity);
            return new AboutActivitySubcomponentImpl(appComponentImpl, activity);
        }

        private AboutActivityFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * StatisticsScreen is named by its full package because it is not imported. The factory takes
     * no module.
     */
    private static final class StatisticsScreenFactory implements StatisticsScreenSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public StatisticsScreenSubcomponent create(com.zenberel.delivery.client.ui.statistics.StatisticsScreen screen) {
            // Null check on the screen before construction, as in every factory here.
            Preconditions.checkNotNull(screen);
            return new StatisticsScreenSubcomponentImpl(appComponentImpl, screen);
        }

        private StatisticsScreenFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Module-less factory for the monthly statistics fragment.
     */
    private static final class StatisticsMonthFragmentFactory implements StatisticsMonthFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public StatisticsMonthFragmentSubcomponent create(StatisticsMonthFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new StatisticsMonthFragmentSubcomponentImpl(appComponentImpl, fragment);
        }

        private StatisticsMonthFragmentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * The v2 address selection fragment takes no module, unlike the v3 and v4 factories above.
     */
    private static final class SelectAddressFragmentFactory implements SelectAddressFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public SelectAddressFragmentSubcomponent create(SelectAddressFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SelectAddressFragmentSubcomponentImpl(appComponentImpl, fragment);
        }

        private SelectAddressFragmentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Module-less factory for the photo view fragment.
     */
    private static final class PhotoViewFragmentFactory implements PhotoViewFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public PhotoViewFragmentSubcomponent create(PhotoViewFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PhotoViewFragmentSubcomponentImpl(appComponentImpl, fragment);
        }

        private PhotoViewFragmentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Module-less factory for the order info map fragment.
     */
    private static final class OrderInfoMapFragmentFactory implements OrderInfoMapFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public OrderInfoMapFragmentSubcomponent create(OrderInfoMapFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new OrderInfoMapFragmentSubcomponentImpl(appComponentImpl, fragment);
        }

        private OrderInfoMapFragmentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * InjectedScreen and InjectedScreenModule are named through the screens package in full. Each
     * create makes a new InjectedScreenModule.
     */
    private static final class InjectedScreenFactory implements InjectedScreenSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public InjectedScreenSubcomponent create(screens.InjectedScreen screen) {
            Preconditions.checkNotNull(screen);
            // The module is made per call, so no module state carries over between screens.
            return new InjectedScreenSubcomponentImpl(appComponentImpl, new screens.InjectedScreenModule(), screen);
        }

        private InjectedScreenFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Target type is referred to as targets.InjectionTarget. No module is passed, only the parent
     * and the target.
     */
    private static final class InjectionTargetFactory implements InjectionTargetSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public InjectionTargetSubcomponent create(targets.InjectionTarget target) {
            // A null target fails here with NullPointerException.
            Preconditions.checkNotNull(target);
            return new InjectionTargetSubcomponentImpl(appComponentImpl, target);
        }

        private InjectionTargetFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Client type is referred to as clients.InjectedClient. No module is passed, only the parent
     * and the client.
     */
    private static final class InjectedClientFactory implements InjectedClientSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        @Override
        public InjectedClientSubcomponent create(clients.InjectedClient client) {
            // The null check runs before the subcomponent is built, like the other factories.
            Preconditions.checkNotNull(client);
            return new InjectedClientSubcomponentImpl(appComponentImpl, client);
        }

        private InjectedClientFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    private static final class SecondaryScreenFactory implements SecondaryScreenSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;
    }
}
