package com.zenberel.delivery.client.di;

import android.app.Application;

import java.util.List;
import com.zenberel.delivery.client.notifications.NotificationServiceFactory;
import com.zenberel.delivery.client.profile_ui.account_delete.DeleteAccountActivitySubcomponent;
import com.zenberel.delivery.client.profile_ui.account_delete.ScreenFactory;
import com.zenberel.delivery.client.ui.orders.detailv2.details.ScreenFactoryContract;
import com.zenberel.delivery.client.ui.orders.detailv2.flow.DetailOrderScreenFactory;
import com.zenberel.delivery.client.ui.orders.detailv2.messages.OrderMessagesV2ScreenFactory;
import com.zenberel.delivery.client.ui.recipient_point_detail.flow.DetailRecipientPointFlowScreenFactory;
import com.zenberel.delivery.client.order_list_ui.TipsPopupsControl;
import app.device.DeviceInfo;
import navigation.DialogSubcomponent;
import navigation.SessionSubcomponent;
import navigation.AuthSubcomponent;
import navigation.LocationSubcomponent;
import navigation.TrackingSubcomponent;
import util.ChatRepositorySubcomponent;
import util.ChatApiSubcomponent;
import util.VehicleSubcomponent;
import util.CourierSubcomponent;
import ru.mibetec.client.ui.chat.ChatDelegate;
import ru.mibetec.client.ui.onboarding.OnBoardingFragmentSubcomponent;
import ru.mibetec.client.ui.white_label.WhiteLabelPromotionSubcomponent;
import ru.mibetec.push_token.PushTokenRepository;
import ru.mibetec.push_token.remote.PushTokenApi;
import ru.mibetec.push_token.source.PushTokenSource;
import javax.inject.Provider;

public final class DaggerAppComponent {
    /**
     * Static and private, so it holds no reference to a DaggerAppComponent instance and can only
     * be reached inside that class.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * Final, so this and notificationManager must be assigned exactly once in every
         * constructor.
         */
        private final Application application2;
        /**
         * The Provider fields are not final, so each stays null until assigned. Reading one before then
         * gives null.
         */
        private Provider<TipsPopupsControl> orderListUiProvider2;
        private Provider<UnauthorizedProfileFragmentSubcomponent.Builder> profileProvider;
        private Provider<ProfileFragmentSubcomponent.Builder> orderListFactory;
        private Provider<DetailOrderFragmentSubcomponent.Builder> settingsProvider;

        /**
         * Written fully qualified because the imported ScreenFactoryContract is the one from the
         * details package. The simple name would mean that type, not the map one.
         */
        private Provider<com.zenberel.delivery.client.ui.orders.detailv2.map.ScreenFactoryContract> orderMapProvider;

        private Provider<OrderMessagesV2ScreenFactory> orderMessagesProvider;

        private Provider<OnBoardingFragmentSubcomponent.Builder> onboardingProvider2;
        private Provider<InjectableTargetSubcomponent.Builder> walletProvider;
        private Provider<ComposeOrderTransportAndWeightFragmentSubcomponent.Builder> onboardingFlowProvider;
        private Provider<ComposeOrderAddressFragmentSubcomponent.Builder> pointProvider;
        private Provider<PaymentMethodsProfileActivitySubcomponent.Builder> quaneDexFactory;
        private Provider<AddressSelectionActivitySubcomponent.Builder> cityProvider;
        private Provider<ComposeOrderRootFragmentSubcomponent.Builder> pointDetailProvider;
        private Provider<DetailRecipientPointFlowScreenFactory> recipientPointScreen;
        private Provider<DetailOrderScreenFactory> orderDetailsFlow;
        private Provider<ScreenFactoryContract> orderDetailsScreen;
        private Provider<ConfirmationDialogFragmentSubcomponent.Builder> addressBookFactory;
        /**
         * The ChatDelegate in chatScreenProvider is held in a separate field, so the two can hold
         * different values.
         */
        private Provider<ChatDelegate> chatViewProvider;
        private Provider<OrderListFragmentSubcomponent.Builder> orderListProvider;
        private Provider<ComposeOrderActivitySubcomponent.Builder> orderSearchProvider;
        /**
         * Set by the field initializer before any constructor body runs, and always refers to this
         * same instance.
         */
        private final AppComponentImpl self = this;
        private Provider<VehicleSubcomponent.Builder> vehicleProvider;
        private Provider<CourierSubcomponent.Builder> courierProvider;
        private Provider<LocationSubcomponent.Builder> locationProvider3;
        private Provider<TrackingSubcomponent.Builder> trackingProvider;
        private Provider<DeleteAccountActivitySubcomponent.Builder> accountDeleteFlowProvider;
        private Provider<SessionSubcomponent.Builder> sessionProvider2;
        private Provider<DialogSubcomponent.Builder> dialogProvider;
        private Provider<AuthSubcomponent.Builder> authProvider3;
        private Provider<ChatRepositorySubcomponent.Builder> chatRepositoryProvider;
        private Provider<ChatApiSubcomponent.Builder> chatApiProvider;
        private Provider<ChatDelegate> chatScreenProvider;
        private Provider<WhiteLabelPromotionSubcomponent.Builder> whiteLabelProvider;
        private Provider<PushTokenRepository> pushTokenRepository;

        private Provider<PushTokenApi> pushTokenApi;
        private Provider<List<PushTokenSource>> pushSourcesProvider;
        private Provider<DeviceInfo> pushHandlerProvider2;
        /**
         * ScreenFactory here is the imported account_delete type, not either
         * ScreenFactoryContract.
         */
        private Provider<ScreenFactory> accountDeleteScreen;
        private final NotificationServiceFactory notificationManager;
    }
}
