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
import ye.a_2;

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
         * The a_2 fields are not final, so each stays null until assigned. Reading one before then
         * gives null.
         */
        private a_2<TipsPopupsControl> orderListUiProvider2;
        private a_2<UnauthorizedProfileFragmentSubcomponent.Builder> profileProvider;
        private a_2<ProfileFragmentSubcomponent.Builder> orderListFactory;
        private a_2<DetailOrderFragmentSubcomponent.Builder> settingsProvider;

        /**
         * Written fully qualified because the imported ScreenFactoryContract is the one from the
         * details package. The simple name would mean that type, not the map one.
         */
        private a_2<com.zenberel.delivery.client.ui.orders.detailv2.map.ScreenFactoryContract> orderMapProvider;

        private a_2<OrderMessagesV2ScreenFactory> orderMessagesProvider;

        private a_2<OnBoardingFragmentSubcomponent.Builder> onboardingProvider2;
        private a_2<InjectableTargetSubcomponent.Builder> walletProvider;
        private a_2<ComposeOrderTransportAndWeightFragmentSubcomponent.Builder> onboardingFlowProvider;
        private a_2<ComposeOrderAddressFragmentSubcomponent.Builder> pointProvider;
        private a_2<PaymentMethodsProfileActivitySubcomponent.Builder> quaneDexFactory;
        private a_2<AddressSelectionActivitySubcomponent.Builder> cityProvider;
        private a_2<ComposeOrderRootFragmentSubcomponent.Builder> pointDetailProvider;
        private a_2<DetailRecipientPointFlowScreenFactory> recipientPointScreen;
        private a_2<DetailOrderScreenFactory> orderDetailsFlow;
        private a_2<ScreenFactoryContract> orderDetailsScreen;
        private a_2<ConfirmationDialogFragmentSubcomponent.Builder> addressBookFactory;
        /**
         * The ChatDelegate in chatScreenProvider is held in a separate field, so the two can hold
         * different values.
         */
        private a_2<ChatDelegate> chatViewProvider;
        private a_2<OrderListFragmentSubcomponent.Builder> orderListProvider;
        private a_2<ComposeOrderActivitySubcomponent.Builder> orderSearchProvider;
        /**
         * Set by the field initializer before any constructor body runs, and always refers to this
         * same instance.
         */
        private final AppComponentImpl self = this;
        private a_2<VehicleSubcomponent.Builder> vehicleProvider;
        private a_2<CourierSubcomponent.Builder> courierProvider;
        private a_2<LocationSubcomponent.Builder> locationProvider3;
        private a_2<TrackingSubcomponent.Builder> trackingProvider;
        private a_2<DeleteAccountActivitySubcomponent.Builder> accountDeleteFlowProvider;
        private a_2<SessionSubcomponent.Builder> sessionProvider2;
        private a_2<DialogSubcomponent.Builder> dialogProvider;
        private a_2<AuthSubcomponent.Builder> authProvider3;
        private a_2<ChatRepositorySubcomponent.Builder> chatRepositoryProvider;
        private a_2<ChatApiSubcomponent.Builder> chatApiProvider;
        private a_2<ChatDelegate> chatScreenProvider;
        private a_2<WhiteLabelPromotionSubcomponent.Builder> whiteLabelProvider;
        private a_2<PushTokenRepository> pushTokenRepository;

        private a_2<PushTokenApi> pushTokenApi;
        private a_2<List<PushTokenSource>> pushSourcesProvider;
        private a_2<DeviceInfo> pushHandlerProvider2;
        /**
         * ScreenFactory here is the imported account_delete type, not either
         * ScreenFactoryContract.
         */
        private a_2<ScreenFactory> accountDeleteScreen;
        private final NotificationServiceFactory notificationManager;
    }
}
