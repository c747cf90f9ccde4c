package com.zenberel.delivery.client.di;

import alertwebview.AlertWebViewFragment;
import alertwebview.AlertWebViewPageFragment;
import bottomnavigation.BottomNavigationBarFragment;
import com.google.common.collect.ImmutableMap;
import com.zenberel.delivery.client.login_ui.LoginActivity;
import com.zenberel.delivery.client.login_ui.LoginFlowFragment;
import com.zenberel.delivery.client.login_ui.LoginFragment;
import com.zenberel.delivery.client.login_ui.person.LoginPersonFragment;
import com.zenberel.delivery.client.login_ui.restore.person.RestorePersonPasswordFlowFragment;
import com.zenberel.delivery.client.login_ui.restore.person.password.NewPasswordPromptFragment;
import com.zenberel.delivery.client.login_ui.restore.person.phone.PhonePromptFragment;
import com.zenberel.delivery.client.login_ui.restore.person.sms_code.SmsCodePromptFragment;
import com.zenberel.delivery.client.login_ui.restore.store.email.EmailPromptFragment;
import com.zenberel.delivery.client.login_ui.store.LoginStoreFragment;
import com.zenberel.delivery.client.notifications.SendPushIdWorker;
import com.zenberel.delivery.client.notifications.service.FirebaseNotificationService;
import com.zenberel.delivery.client.notifications.service.HuaweiNotificationService;
import com.zenberel.delivery.client.order_list_ui.OrdersFragment;
import com.zenberel.delivery.client.order_list_ui.menu.OrderMenuFragmentV2;
import com.zenberel.delivery.client.order_list_ui.page.OrdersPageFragment;
import com.zenberel.delivery.client.order_list_ui.page.RecipientPointsPageFragment;
import com.zenberel.delivery.client.payment_method_ui.select.PaymentMethodSelectFragment;
import com.zenberel.delivery.client.payment_method_ui.shared.PaymentMethodsFragment;
import com.zenberel.delivery.client.payment_system_ui.PaymentSystemFragment;
import com.zenberel.delivery.client.profile_ui.account_delete.DeleteAccountActivity;
import com.zenberel.delivery.client.profile_ui.account_delete.DeleteAccountFlowFragment;
import com.zenberel.delivery.client.profile_ui.personal_data.view.ProfileEditFragment;
import com.zenberel.delivery.client.rearrange_address_ui.RearrangeAddressFragment;
import com.zenberel.delivery.client.ui.MainActivity;
import com.zenberel.delivery.client.ui.about.AboutActivity;
import com.zenberel.delivery.client.ui.about.AboutFragment;
import com.zenberel.delivery.client.ui.app_report.AppReportActivity;
import com.zenberel.delivery.client.ui.auto_update.RequiredUpdateActivity;
import com.zenberel.delivery.client.ui.auto_update.RequiredUpdateFragment;
import com.zenberel.delivery.client.ui.client_notification_settings.ClientNotificationSettingsActivity;
import com.zenberel.delivery.client.ui.client_notification_settings.ClientNotificationSettingsFragment;
import com.zenberel.delivery.client.ui.maintenance_dialog.MaintenanceDialogFragment;
import com.zenberel.delivery.client.ui.map.oder_info_map_fragment.OrderInfoMapFragment;
import com.zenberel.delivery.client.ui.maps.MapWrapperFragment;
import com.zenberel.delivery.client.ui.migration.MigrationRequiredActivity;
import com.zenberel.delivery.client.ui.notification_center.NotificationCenterActivity;
import com.zenberel.delivery.client.ui.onboarding.OnBoardingActivity;
import com.zenberel.delivery.client.ui.onboarding_survey.OnboardingSurveyActivity;
import com.zenberel.delivery.client.ui.orders.compose.ComposeOrderActivity;
import com.zenberel.delivery.client.ui.orders.compose.ComposeOrderRootFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.add_address.ComposeOrderAddAddressFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.ComposeOrderAddressFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.courier_instructions.CourierInstructionsFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.time_picker.same_day.SameDayTimePickerFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.time_picker.standard.TimePickerFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.buyout_summary.ComposeOrderBuyoutSummaryFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.cargo_dimensions.ComposeOrderCargoDimensionsFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.client_phone.ComposeOrderClientPhoneFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.completed_address.ComposeOrderCompletedAddressFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.fixed_insurance.ComposeOrderFixedInsuranceFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.form_type.ComposeOrderFormTypeFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.form_type.dialog.OneDeliveryAddressMessageFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.form_type_unavailable.ComposeOrderFormTypeUnavailableFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.insurance.ComposeOrderInsuranceFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.insurance_v2.ComposeOrderInsuranceFragmentV2;
import com.zenberel.delivery.client.ui.orders.compose.blocks.matter.ComposeOrderMatterFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.payment.ComposeOrderPaymentFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.promo_code.ComposeOrderPromoCodeFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.rearrange_address.ComposeOrderRearrangeAddressFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.route_optimization.ComposeOrderRouteOptimizationFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.route_optimization.OptimizeRouteProgressDialogFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.space.ComposeOrderSpaceFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.subtitle.ComposeOrderSubtitleFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.switch_option.ComposeOrderSwitchFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.title.ComposeOrderTitleFragment;
import com.zenberel.delivery.client.ui.orders.compose.blocks.transport_and_weight.ComposeOrderTransportAndWeightFragment;
import com.zenberel.delivery.client.ui.orders.compose.confirmation.ComposeOrderConfirmationFragment;
import com.zenberel.delivery.client.ui.orders.compose_buyout_web.ComposeBuyoutOrderWebActivity;
import com.zenberel.delivery.client.ui.orders.compose_buyout_web.ComposeBuyoutOrderWebFragment;
import com.zenberel.delivery.client.ui.orders.create.address_selection.AddressSelectionActivity;
import com.zenberel.delivery.client.ui.orders.create.address_selection.v2.SelectAddressFragment;
import com.zenberel.delivery.client.ui.orders.create.address_selection.v3.AddressSelectionFragment;
import com.zenberel.delivery.client.ui.orders.create.address_selection.v4.AddressSelectionV4Fragment;
import com.zenberel.delivery.client.ui.orders.detail.DetailOrderActivity;
import com.zenberel.delivery.client.ui.orders.detail.DetailOrderFragment;
import com.zenberel.delivery.client.ui.orders.detail.PhotoActivity;
import com.zenberel.delivery.client.ui.orders.detailv2.DetailOrderV2Activity;
import com.zenberel.delivery.client.ui.orders.detailv2.details.DetailOrderV2Fragment;
import com.zenberel.delivery.client.ui.orders.detailv2.details.FullscreenDetailOrderV2FlowFragment;
import com.zenberel.delivery.client.ui.orders.detailv2.error.DetailOrderErrorV2Fragment;
import com.zenberel.delivery.client.ui.orders.detailv2.flow.DetailOrderFlowV2Fragment;
import com.zenberel.delivery.client.ui.orders.detailv2.legend.DetailOrderLegendV2Fragment;
import com.zenberel.delivery.client.ui.orders.detailv2.map.DetailOrderMapV2FlowFragment;
import com.zenberel.delivery.client.ui.orders.detailv2.messages.OrderMessagesV2FlowFragment;
import com.zenberel.delivery.client.ui.orders.edit.WebProfileActivity;
import com.zenberel.delivery.client.ui.orders.messages.OrdersMessagesFragment;
import com.zenberel.delivery.client.ui.orders.order_cancel.OrderCancelDialogFragment;
import com.zenberel.delivery.client.ui.payment.payment_method.PaymentMethodsProfileActivity;
import com.zenberel.delivery.client.ui.payment.payment_method.payment_methods_profile.PaymentMethodsProfileFragment;
import com.zenberel.delivery.client.ui.payment.payment_method.root.PaymentMethodsProfileFlowFragment;
import com.zenberel.delivery.client.ui.permission_dialog.location.LocationPermissionFragment;
import com.zenberel.delivery.client.ui.permission_dialog.notification.NotificationPermissionFragment;
import com.zenberel.delivery.client.ui.phone_number_validation.PhoneNumberValidationActivity;
import com.zenberel.delivery.client.ui.phone_number_validation.PhoneNumberValidationFragment;
import com.zenberel.delivery.client.ui.profile.ProfileActivity;
import com.zenberel.delivery.client.ui.profile.authorized.ProfileFragment;
import com.zenberel.delivery.client.ui.profile.unauthorized.UnauthorizedProfileFragment;
import com.zenberel.delivery.client.ui.recipient_point_detail.DetailRecipientPointActivity;
import com.zenberel.delivery.client.ui.recipient_point_detail.detail.DetailRecipientPointFragment;
import com.zenberel.delivery.client.ui.recipient_point_detail.detail.FullscreenDetailRecipientPointFlowFragment;
import com.zenberel.delivery.client.ui.recipient_point_detail.error.DetailRecipientPointErrorFragment;
import com.zenberel.delivery.client.ui.recipient_point_detail.flow.DetailRecipientPointFlowFragment;
import com.zenberel.delivery.client.ui.recipient_point_detail.legend.DetailRecipientPointLegendFragment;
import com.zenberel.delivery.client.ui.recipient_point_detail.map.DetailRecipientPointMapFlowFragment;
import com.zenberel.delivery.client.ui.registration.presentation.CaptchaDialogFragment;
import com.zenberel.delivery.client.ui.registration.presentation.RegistrationActivity;
import com.zenberel.delivery.client.ui.registration.presentation.RegistrationFlowFragment;
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.name.NameFragment;
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.password.PasswordFragment;
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone.PhoneFragment;
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone_confirmation.PhoneConfirmationFragment;
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.survey.RegistrationSurveyFragment;
import com.zenberel.delivery.client.ui.restore_session.RestoreSessionFragment;
import com.zenberel.delivery.client.ui.select_country.ConfirmationDialogFragment;
import com.zenberel.delivery.client.ui.select_country.SelectCountryFragment;
import com.zenberel.delivery.client.ui.select_region.SelectRegionActivity;
import com.zenberel.delivery.client.ui.select_region.SelectRegionFragment;
import com.zenberel.delivery.client.ui.service.ServiceActivity;
import com.zenberel.delivery.client.ui.service.WebViewActivity;
import com.zenberel.delivery.client.ui.splash.SplashActivity;
import com.zenberel.delivery.client.ui.statistics.StatisticsActivity;
import com.zenberel.delivery.client.ui.statistics.StatisticsFragment;
import com.zenberel.delivery.client.ui.statistics.StatisticsMonthFragment;
import com.zenberel.delivery.client.ui.survey.StandaloneSurveyActivity;
import com.zenberel.delivery.client.ui.test_utils.TestUtilsActivity;
import com.zenberel.delivery.client.ui.test_utils.api_url.ApiUrlFragment;
import com.zenberel.delivery.client.ui.test_utils.custom_input_layout.CustomInputLayoutTestFragment;
import com.zenberel.delivery.client.ui.test_utils.list.TestUtilsListFragment;
import com.zenberel.delivery.client.ui.test_utils.override_configs.OverrideConfigFragment;
import com.zenberel.delivery.client.ui.test_utils.override_configs.OverrideValueFragment;
import com.zenberel.delivery.client.ui.top_up.TopUpBalanceActivity;
import com.zenberel.delivery.client.ui.tracking_link_ui.AddressesFragment;
import com.zenberel.delivery.client.ui.utils.KillingActivity;
import com.zenberel.delivery.client.ui.utils.PhotoViewFragment;
import com.zenberel.delivery.client.ui.welcome.WelcomeActivity;
import com.zenberel.delivery.client.ui.welcome.welcome.WelcomeScreenFragment;
import com.zenberel.delivery.client.ui.welcome_back.WelcomeBackFragment;
import com.zenberel.delivery.client.unauthorized_order_ui.UnauthorizedOrdersFragment;
import dagger.android.AndroidInjector;
import java.util.Map;
import ordercancel.OrderCancelFragment;
import ordercargo.OrdersCargoFragment;
import rate.RateServiceFragment;
import report.ReportFragment;
import ru.mibetec.base.model.session.SessionContentProvider;
import ru.mibetec.base.ui.trivial.TrivialBottomPanelFlowFragment;
import ru.mibetec.client.ui.app_report.AppReportFlowFragment;
import ru.mibetec.client.ui.app_report.fail.AppReportFailFragment;
import ru.mibetec.client.ui.app_report.report.AppReportFragment;
import ru.mibetec.client.ui.app_report.submit.AppReportSubmitFragment;
import ru.mibetec.client.ui.app_report.success.AppReportSuccessFragment;
import ru.mibetec.client.ui.auth.SmsBroadcastReceiver;
import ru.mibetec.client.ui.bank_card_binding.BankCardBindingFlowFragment;
import ru.mibetec.client.ui.bank_card_binding.binding.BankCardBindingWebFragment;
import ru.mibetec.client.ui.bank_card_binding.explanation.BankCardBindingExplanationFragment;
import ru.mibetec.client.ui.cloudtips.CloudTipsFragment;
import ru.mibetec.client.ui.notification_center.NotificationCenterFragment;
import ru.mibetec.client.ui.notification_center.details.NotificationDetailsFragment;
import ru.mibetec.client.ui.notification_center.page.NotificationCenterPageFragment;
import ru.mibetec.client.ui.nps_survey.NpsSurveyFragment;
import ru.mibetec.client.ui.onboarding.OnBoardingFragment;
import ru.mibetec.client.ui.onboarding_survey.flow.OnboardingSurveyFlowFragment;
import ru.mibetec.client.ui.onboarding_survey.intro.OnboardingIntroFragment;
import ru.mibetec.client.ui.onboarding_survey.outro.OnboardingOutroFragment;
import ru.mibetec.client.ui.onboarding_survey.survey.OnboardingSurveyFragment;
import ru.mibetec.client.ui.survey.shared.SurveyFragment;
import ru.mibetec.client.ui.survey.standalone.StandaloneSurveyFragment;
import ru.mibetec.client.ui.top_up.TopUpBalanceFlowFragment;
import ru.mibetec.client.ui.top_up.amount.TopUpAmountFragment;
import ru.mibetec.client.ui.top_up.email.TopUpEmailFragment;
import ru.mibetec.client.ui.top_up.payment.TopUpWebPaymentFragment;
import ru.mibetec.client.ui.white_label.WhiteLabelSignatureFragment;
import ru.mibetec.client.ui.white_label.promotion.WhiteLabelPromotionFragment;
import ru.mibetec.ui.migration_popup.WelnoRaFragment;
import ru.mibetec.ui.tariff_details.details.SyveViaFragment;
import ru.mibetec.ui.tariff_details.page.SyveViaPageFragment;
import ru.mibetec.ui.volume_discount.DaltaTraFragment;

/**
 * Holder for the component implementation; it is final, so it cannot be subclassed to swap in
 * other factories.
 */
public final class DaggerAppComponent {

    /**
     * Keeps one injector-factory field per injectable Android type. A type is only injectable if
     * it has both a field here and an entry in getInjectTypeToMethodMap; a field with no map entry
     * is never looked up.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * Entries like this one are looked up by the key class in the map below, not by the field
         * name, so renaming the field alone changes nothing for callers.
         */
        private javax.inject.Provider<MaintenanceDialogFragmentSubcomponent.Factory> maintenanceDialogFragmentFactory;
        private javax.inject.Provider<ComposeOrderAddAddressFragmentSubcomponent.Factory> composeOrderAddAddressFragmentFactory;
        /**
         * The subcomponent type comes from the orderdetail package, while the key class
         * FullscreenDetailOrderV2FlowFragment comes from the detailv2.details UI package. Moving
         * either one means updating both the field type and the map entry.
         */
        private javax.inject.Provider<orderdetail.FullscreenDetailOrderV2FlowFragmentSubcomponent.Factory> fullscreenDetailOrderV2FlowFragmentFactory;
        /**
         * Kept apart from the same-day picker field below. TimePickerFragment and
         * SameDayTimePickerFragment are separate map keys, so each needs its own factory.
         */
        private javax.inject.Provider<TimePickerFragmentSubcomponent.Factory> timePickerFragmentFactory;
        private javax.inject.Provider<ComposeOrderRouteOptimizationFragmentSubcomponent.Factory> composeOrderRouteOptimizationFragmentFactory;
        /**
         * Also taken from the orderdetail package. It is keyed by DetailOrderErrorV2Fragment,
         * which is a different key from the recipient-point error fragment.
         */
        private javax.inject.Provider<orderdetail.DetailOrderErrorV2FragmentSubcomponent.Factory> detailOrderErrorV2FragmentFactory;
        private javax.inject.Provider<SameDayTimePickerFragmentSubcomponent.Factory> sameDayTimePickerFragmentFactory;
        private javax.inject.Provider<ComposeOrderSpaceFragmentSubcomponent.Factory> composeOrderSpaceFragmentFactory;
        /**
         * Despite the "host" name, this is registered under DetailRecipientPointFlowFragment.
         * Search by the key class, not this name, when tracing that screen's injection.
         */
        private javax.inject.Provider<recipientpoint.DetailRecipientPointFlowFragmentSubcomponent.Factory> pointDetailHostFragmentFactory;
        /**
         * Registered under RegistrationFlowFragment. The "Host" in the field name does not appear
         * in any key class.
         */
        private javax.inject.Provider<RegistrationFlowFragmentSubcomponent.Factory> registrationFlowHostFragmentFactory;
        private javax.inject.Provider<ComposeOrderMatterFragmentSubcomponent.Factory> composeOrderMatterFragmentFactory;
        /**
         * Drawn from the recipientpoint package like most recipient-point factories. The
         * error-fragment factory is the exception, since its type is qualified with this di
         * package.
         */
        private javax.inject.Provider<recipientpoint.DetailRecipientPointMapFlowFragmentSubcomponent.Factory> detailRecipientPointMapFlowFragmentFactory;
        private javax.inject.Provider<PhoneFragmentSubcomponent.Factory> phoneFragmentFactory;
        private javax.inject.Provider<ComposeOrderInsuranceFragmentSubcomponent.Factory> composeOrderInsuranceFragmentFactory;
        /**
         * Registered under DetailRecipientPointFragment, even though the field says "point".
         */
        private javax.inject.Provider<recipientpoint.DetailRecipientPointFragmentSubcomponent.Factory> pointDetailFragmentFactory;
        private javax.inject.Provider<PhoneNumberValidationFragmentSubcomponent.Factory> phoneNumberValidationFragmentFactory;
        /**
         * The V2 insurance block is a separate key from ComposeOrderInsuranceFragment. Both
         * entries stay in the map, and removing one leaves the other screen injectable.
         */
        private javax.inject.Provider<ComposeOrderInsuranceFragmentV2Subcomponent.Factory> composeOrderInsuranceFragmentV2Factory;
        /**
         * Registered under DetailRecipientPointLegendFragment.
         */
        private javax.inject.Provider<recipientpoint.DetailRecipientPointLegendFragmentSubcomponent.Factory> pointLegendFragmentFactory;
        private javax.inject.Provider<PhoneConfirmationFragmentSubcomponent.Factory> phoneConfirmationFragmentFactory;
        /**
         * Fixed insurance has its own key and factory, separate from both insurance variants
         * above.
         */
        private javax.inject.Provider<ComposeOrderFixedInsuranceFragmentSubcomponent.Factory> composeOrderFixedInsuranceFragmentFactory;
        /**
         * Registered under FullscreenDetailRecipientPointFlowFragment. Its subcomponent type is
         * qualified with this di package, not the recipientpoint package.
         */
        private javax.inject.Provider<com.zenberel.delivery.client.di.FullscreenDetailRecipientPointFlowFragmentSubcomponent.Factory> pointFullscreenDetailHostFragmentFactory;
        private javax.inject.Provider<NameFragmentSubcomponent.Factory> nameFragmentFactory;
        private javax.inject.Provider<ComposeOrderFormTypeFragmentSubcomponent.Factory> composeOrderFormTypeFragmentFactory;
        /**
         * Unlike the other recipient-point factories, this subcomponent type is qualified with
         * this di package.
         */
        private javax.inject.Provider<com.zenberel.delivery.client.di.DetailRecipientPointErrorFragmentSubcomponent.Factory> detailRecipientPointErrorFragmentFactory;
        private javax.inject.Provider<PasswordFragmentSubcomponent.Factory> passwordFragmentFactory;
        private javax.inject.Provider<ComposeOrderConfirmationFragmentSubcomponent.Factory> composeOrderConfirmationFragmentFactory;
        /**
         * Registered under DetailRecipientPointActivity. It is the only activity among the
         * recipient-point entries.
         */
        private javax.inject.Provider<com.zenberel.delivery.client.di.DetailRecipientPointActivitySubcomponent.Factory> pointDetailActivityFactory;
        /**
         * Registered under MigrationRequiredActivity. WelnoRaFragment is a separate key
         * with its own factory.
         */
        private javax.inject.Provider<MigrationRequiredActivitySubcomponent.Factory> migrationFactory;
        private javax.inject.Provider<ComposeOrderCargoDimensionsFragmentSubcomponent.Factory> composeOrderCargoDimensionsFragmentFactory;
        /**
         * The login subcomponent factory types are qualified with the login_ui package, while
         * their key classes sit in sub-packages of it, such as login_ui.person and
         * login_ui.restore.
         */
        private javax.inject.Provider<com.zenberel.delivery.client.login_ui.LoginFlowFragmentSubcomponent.Factory> loginFlowFragmentFactory;
        /**
         * Registered under RequiredUpdateActivity. RequiredUpdateFragment is a separate key with
         * its own entry.
         */
        private javax.inject.Provider<RequiredUpdateActivitySubcomponent.Factory> newRequiredUpdateActivityFactory;
        private javax.inject.Provider<ComposeOrderPromoCodeFragmentSubcomponent.Factory> composeOrderPromoCodeFragmentFactory;
        private javax.inject.Provider<com.zenberel.delivery.client.login_ui.LoginFragmentSubcomponent.Factory> loginFragmentFactory;
        private javax.inject.Provider<CaptchaDialogFragmentSubcomponent.Factory> captchaDialogFragmentFactory;
        private javax.inject.Provider<ComposeOrderClientPhoneFragmentSubcomponent.Factory> composeOrderClientPhoneFragmentFactory;
        private javax.inject.Provider<com.zenberel.delivery.client.login_ui.LoginPersonFragmentSubcomponent.Factory> loginPersonFragmentFactory;
        private javax.inject.Provider<OrdersMessagesFragmentSubcomponent.Factory> ordersMessagesFragmentFactory;
        private javax.inject.Provider<ComposeOrderSwitchFragmentSubcomponent.Factory> composeOrderSwitchFragmentFactory;
        private javax.inject.Provider<com.zenberel.delivery.client.login_ui.LoginStoreFragmentSubcomponent.Factory> loginStoreFragmentFactory;
        private javax.inject.Provider<AlertWebViewFragmentSubcomponent.Factory> alertWebViewFragmentFactory;
        private javax.inject.Provider<ComposeOrderBuyoutSummaryFragmentSubcomponent.Factory> composeOrderBuyoutSummaryFragmentFactory;
        /**
         * Registered under RestorePersonPasswordFlowFragment. The phone, SMS-code and new-password
         * steps each have their own field and key.
         */
        private javax.inject.Provider<com.zenberel.delivery.client.login_ui.RestorePersonPasswordFlowFragmentSubcomponent.Factory> restorePersonPasswordFlowFragmentFactory;
        /**
         * Registered under BottomNavigationBarFragment, so the "Bar" missing from the field name
         * is still part of the key.
         */
        private javax.inject.Provider<BottomNavigationBarFragmentSubcomponent.Factory> bottomNavigationFragmentFactory;
        private javax.inject.Provider<ComposeOrderFormTypeUnavailableFragmentSubcomponent.Factory> composeOrderFormTypeUnavailableFragmentFactory;
        private javax.inject.Provider<com.zenberel.delivery.client.login_ui.PhonePromptFragmentSubcomponent.Factory> phonePromptFragmentFactory;
        private javax.inject.Provider<AlertWebViewPageFragmentSubcomponent.Factory> alertWebViewPageFragmentFactory;
        /**
         * Despite the name, this holds the factory for the worker's subcomponent. It is keyed by
         * SendPushIdWorker, which is neither an activity nor a fragment.
         */
        private javax.inject.Provider<SendPushIdWorkerSubcomponent.Factory> sendPushIdWorker;
        private javax.inject.Provider<com.zenberel.delivery.client.login_ui.SmsCodePromptFragmentSubcomponent.Factory> smsCodePromptFragmentFactory;
        private javax.inject.Provider<ReportFragmentSubcomponent.Factory> reportFragmentFactory;
        private javax.inject.Provider<ComposeOrderSubtitleFragmentSubcomponent.Factory> composeOrderSubtitleFragmentFactory;
        /**
         * Holds a factory even though the name lacks the "Factory" suffix. It is keyed by
         * NewPasswordPromptFragment.
         */
        private javax.inject.Provider<com.zenberel.delivery.client.login_ui.NewPasswordPromptFragmentSubcomponent.Factory> newPasswordPromptFragment;
        private javax.inject.Provider<RateServiceFragmentSubcomponent.Factory> rateServiceFragmentFactory;
        private javax.inject.Provider<ComposeOrderTitleFragmentSubcomponent.Factory> composeOrderTitleFragmentFactory;
        /**
         * Keyed by EmailPromptFragment, which comes from the restore.store.email package, not the
         * restore.person path used by the other restore steps.
         */
        private javax.inject.Provider<com.zenberel.delivery.client.login_ui.EmailPromptFragmentSubcomponent.Factory> emailPromptFragmentFactory;
        private javax.inject.Provider<OrderCancelFragmentSubcomponent.Factory> orderCancelFragmentFactory;
        /**
         * Holds a factory even though it is named like a fragment. It is keyed by
         * OneDeliveryAddressMessageFragment.
         */
        private javax.inject.Provider<OneDeliveryAddressMessageFragmentSubcomponent.Factory> oneDeliveryAddressMessageFragment;
        /**
         * LoginActivity is the one activity in the login group. The other login_ui factories above
         * serve fragments.
         */
        private javax.inject.Provider<com.zenberel.delivery.client.login_ui.LoginActivitySubcomponent.Factory> loginActivityFactory;

        // Maps each injectable Android class to the provider of its injector factory.
        private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> getInjectTypeToMethodMap() {
            // Builds a new immutable map on every call. Keys are Class objects compared by
            // equality, so a subclass of a listed type has no entry of its own and needs its own
            // put. Each class may appear only once: the builder's build() throws
            // IllegalArgumentException on a repeated key, so a copied line with an unchanged key
            // fails when this method runs, not when it compiles. put() rejects a null key or value
            // with NullPointerException, so every referenced field must already be assigned before
            // this is called. Iteration follows insertion order, which only matters to code that
            // walks the map. The 179 passed to builderWithExpectedSize only sizes the initial
            // storage: if the number of put calls grows past it, the builder resizes, and if it
            // falls short, the extra slots go unused. The result is the same either way. When
            // adding a screen, add both its field above and exactly one put here, and raise the
            // size hint by one to keep them in step.
            return ImmutableMap.builderWithExpectedSize(179).put(MainActivity.class, mainFactory)
                    .put(DetailOrderActivity.class, orderDetailsFactory).put(DetailOrderV2Activity.class, detailOrdersV2Factory)
                    .put(ServiceActivity.class, singleTargetServiceFactory)
                    .put(ProfileActivity.class, profileFactory).put(PhoneNumberValidationActivity.class, phoneNumberValidationActivity)
                    .put(StatisticsActivity.class, statisticsFactory).put(WebViewActivity.class, webViewActivityFactory)
                    .put(OnBoardingActivity.class, onboardingFactory)
                    .put(WebProfileActivity.class, editProfileFactory).put(KillingActivity.class, killingActivityFactory)
                    .put(RegistrationActivity.class, registrationFactory)
                    .put(TopUpBalanceActivity.class, topUpBalanceActivityFactory).put(SelectRegionActivity.class, cityPicker)
                    .put(WelcomeActivity.class, newWelcomeActivityFactory)
                    .put(TestUtilsActivity.class, testActivityFactory).put(PhotoActivity.class, viewPhotoFactory)
                    .put(PaymentMethodsProfileActivity.class, paymentMethodsProfileActivity)
                    .put(ProfileFragment.class, authorizedProfileFragmentFactory)
                    .put(UnauthorizedProfileFragment.class, unauthorizedProfileFragmentFactory)
                    .put(ConfirmationDialogFragment.class, confirmationDialogFragmentFactory)
                    .put(DetailOrderFragment.class, detailOrderFragmentFactory)
                    .put(OrdersCargoFragment.class, cargoInfoMainFragmentFactory)
                    .put(MaintenanceDialogFragment.class, maintenanceDialogFragmentFactory)
                    .put(TimePickerFragment.class, timePickerFragmentFactory)
                    .put(SameDayTimePickerFragment.class, sameDayTimePickerFragmentFactory)
                    .put(RegistrationFlowFragment.class, registrationFlowHostFragmentFactory)
                    .put(PhoneFragment.class, phoneFragmentFactory)
                    .put(PhoneNumberValidationFragment.class, phoneNumberValidationFragmentFactory)
                    .put(PhoneConfirmationFragment.class, phoneConfirmationFragmentFactory)
                    .put(NameFragment.class, nameFragmentFactory).put(PasswordFragment.class, passwordFragmentFactory)
                    .put(MigrationRequiredActivity.class, migrationFactory)
                    .put(RequiredUpdateActivity.class, newRequiredUpdateActivityFactory)
                    .put(CaptchaDialogFragment.class, captchaDialogFragmentFactory)
                    .put(OrdersMessagesFragment.class, ordersMessagesFragmentFactory)
                    .put(AlertWebViewFragment.class, alertWebViewFragmentFactory)
                    .put(BottomNavigationBarFragment.class, bottomNavigationFragmentFactory)
                    .put(AlertWebViewPageFragment.class, alertWebViewPageFragmentFactory)
                    .put(ReportFragment.class, reportFragmentFactory).put(RateServiceFragment.class, rateServiceFragmentFactory)
                    .put(OrderCancelFragment.class, orderCancelFragmentFactory)
                    .put(OrderInfoMapFragment.class, orderInfoMapFragmentFactory)
                    .put(PhotoViewFragment.class, photoViewFragmentFactory)
                    .put(SelectAddressFragment.class, selectAddressFragmentFactory)
                    .put(StatisticsMonthFragment.class, statisticsMonthFragmentFactory)
                    .put(StatisticsFragment.class, statisticsFragmentFactory).put(AboutActivity.class, aboutActivityFactory)
                    .put(AboutFragment.class, aboutFragmentFactory)
                    .put(NotificationCenterActivity.class, notificationCenterActivityFactory)
                    .put(ClientNotificationSettingsActivity.class, clientNotificationSettingsActivityFactory)
                    .put(AppReportActivity.class, appReportActivityFactory)
                    .put(ClientNotificationSettingsFragment.class, clientNotificationSettingsFragmentFactory)
                    .put(AddressSelectionFragment.class, newInputFragmentFactory)
                    .put(AddressSelectionV4Fragment.class, addressSelectionFragmentFactory)
                    .put(FirebaseNotificationService.class, firebaseNotificationService)
                    .put(HuaweiNotificationService.class, huaweiNotificationService)
                    .put(SmsBroadcastReceiver.class, smsBroadcastReceiver)
                    .put(SelectCountryFragment.class, selectCountryFragmentFactory)
                    .put(SelectRegionFragment.class, selectRegionFragmentFactory)
                    .put(WelcomeScreenFragment.class, welcomeScreenFragmentFactory)
                    .put(RestoreSessionFragment.class, restoreSessionFragmentFactory)
                    .put(WelcomeBackFragment.class, welcomeBackFragmentFactory)
                    .put(RequiredUpdateFragment.class, requiredUpdateFragmentFactory)
                    .put(TestUtilsListFragment.class, testUtilsListFragment)
                    .put(OverrideConfigFragment.class, overrideConfigFragment)
                    .put(OverrideValueFragment.class, overrideValueFragment).put(ApiUrlFragment.class, apiUrlFragment)
                    .put(CustomInputLayoutTestFragment.class, customInputLayoutTestFragment)
                    .put(SessionContentProvider.class, sessionContentProviderFactory)
                    .put(ComposeOrderActivity.class, composeOrderFactory)
                    .put(AddressSelectionActivity.class, addressSelectionActivityFactory)
                    .put(ComposeOrderRootFragment.class, composeOrderRootFragmentFactory)
                    .put(ComposeOrderTransportAndWeightFragment.class, composeOrderTransportAndWeightFragmentFactory)
                    .put(ComposeOrderAddressFragment.class, composeOrderAddressFragmentFactory)
                    .put(ComposeOrderAddAddressFragment.class, composeOrderAddAddressFragmentFactory)
                    .put(ComposeOrderRouteOptimizationFragment.class, composeOrderRouteOptimizationFragmentFactory)
                    .put(ComposeOrderSpaceFragment.class, composeOrderSpaceFragmentFactory)
                    .put(ComposeOrderMatterFragment.class, composeOrderMatterFragmentFactory)
                    .put(ComposeOrderInsuranceFragment.class, composeOrderInsuranceFragmentFactory)
                    .put(ComposeOrderInsuranceFragmentV2.class, composeOrderInsuranceFragmentV2Factory)
                    .put(ComposeOrderFixedInsuranceFragment.class, composeOrderFixedInsuranceFragmentFactory)
                    .put(ComposeOrderFormTypeFragment.class, composeOrderFormTypeFragmentFactory)
                    .put(ComposeOrderConfirmationFragment.class, composeOrderConfirmationFragmentFactory)
                    .put(ComposeOrderCargoDimensionsFragment.class, composeOrderCargoDimensionsFragmentFactory)
                    .put(ComposeOrderPromoCodeFragment.class, composeOrderPromoCodeFragmentFactory)
                    .put(ComposeOrderClientPhoneFragment.class, composeOrderClientPhoneFragmentFactory)
                    .put(ComposeOrderSwitchFragment.class, composeOrderSwitchFragmentFactory)
                    .put(ComposeOrderBuyoutSummaryFragment.class, composeOrderBuyoutSummaryFragmentFactory)
                    .put(ComposeOrderFormTypeUnavailableFragment.class, composeOrderFormTypeUnavailableFragmentFactory)
                    .put(SendPushIdWorker.class, sendPushIdWorker)
                    .put(ComposeOrderSubtitleFragment.class, composeOrderSubtitleFragmentFactory)
                    .put(ComposeOrderTitleFragment.class, composeOrderTitleFragmentFactory)
                    .put(OneDeliveryAddressMessageFragment.class, oneDeliveryAddressMessageFragment)
                    .put(ComposeOrderCompletedAddressFragment.class, composeOrderCompletedAddressFragmentFactory)
                    .put(MapWrapperFragment.class, mapWrapperFragmentFactory)
                    .put(SurveyFragment.class, ratingSurveyFragmentFactory)
                    .put(RegistrationSurveyFragment.class, registrationSurveyFragmentFactory)
                    .put(StandaloneSurveyFragment.class, standaloneSurveyFragmentFactory)
                    .put(StandaloneSurveyActivity.class, standaloneSurveyActivityFactory)
                    .put(OnboardingSurveyActivity.class, onboardingSurveyActivityFactory)
                    .put(ComposeBuyoutOrderWebActivity.class, buyoutOrderWebActivityFactory)
                    .put(ComposeBuyoutOrderWebFragment.class, buyoutOrderWebFragmentFactory)
                    .put(OptimizeRouteProgressDialogFragment.class, optimizeRouteProgressDialogFragmentFactory)
                    .put(PaymentMethodsProfileFlowFragment.class, paymentMethodsProfileFlowFragment)
                    .put(PaymentMethodsProfileFragment.class, paymentMethodsProfileFragment)
                    .put(LocationPermissionFragment.class, locationPermissionFragmentFactory)
                    .put(NotificationPermissionFragment.class, notificationPermissionFragmentFactory)
                    .put(AppReportFlowFragment.class, appReportFlowFragmentFactory)
                    .put(AppReportFragment.class, appReportFragmentFactory)
                    .put(AppReportSubmitFragment.class, appReportSubmitFragmentFactory)
                    .put(AppReportSuccessFragment.class, appReportSuccessFragmentFactory)
                    .put(AppReportFailFragment.class, appReportFailFragmentFactory)
                    .put(BankCardBindingFlowFragment.class, bankCardBindingFlowFragmentFactory)
                    .put(BankCardBindingExplanationFragment.class, bankCardBindingExplanationFragment)
                    .put(BankCardBindingWebFragment.class, bankCardBindingWebFragmentFactory)
                    .put(CloudTipsFragment.class, cloudTipsFragmentFactory)
                    .put(ComposeOrderPaymentFragment.class, paymentInfoFragmentFactory)
                    .put(ComposeOrderRearrangeAddressFragment.class, composeOrderRearrangeAddressFragmentFactory)
                    .put(CourierInstructionsFragment.class, courierInstructionsFragmentFactory)
                    .put(DeleteAccountFlowFragment.class, deleteAccountFlowFragment)
                    .put(DeleteAccountActivity.class, deleteAccountActivityFactory)
                    .put(DetailOrderFlowV2Fragment.class, detailOrderFlowV2FragmentFactory)
                    .put(DetailOrderMapV2FlowFragment.class, detailOrderMapV2FlowFragmentFactory)
                    .put(DetailOrderV2Fragment.class, orderDetailV2FragmentFactory)
                    .put(OrderMessagesV2FlowFragment.class, orderMessagesV2FlowFragmentFactory)
                    .put(DetailOrderLegendV2Fragment.class, detailOrderLegendV2FragmentFactory)
                    .put(FullscreenDetailOrderV2FlowFragment.class, fullscreenDetailOrderV2FlowFragmentFactory)
                    .put(DetailOrderErrorV2Fragment.class, detailOrderErrorV2FragmentFactory)
                    .put(DetailRecipientPointFlowFragment.class, pointDetailHostFragmentFactory)
                    .put(DetailRecipientPointMapFlowFragment.class, detailRecipientPointMapFlowFragmentFactory)
                    .put(DetailRecipientPointFragment.class, pointDetailFragmentFactory)
                    .put(DetailRecipientPointLegendFragment.class, pointLegendFragmentFactory)
                    .put(FullscreenDetailRecipientPointFlowFragment.class, pointFullscreenDetailHostFragmentFactory)
                    .put(DetailRecipientPointErrorFragment.class, detailRecipientPointErrorFragmentFactory)
                    .put(DetailRecipientPointActivity.class, pointDetailActivityFactory)
                    .put(LoginFlowFragment.class, loginFlowFragmentFactory).put(LoginFragment.class, loginFragmentFactory)
                    .put(LoginPersonFragment.class, loginPersonFragmentFactory)
                    .put(LoginStoreFragment.class, loginStoreFragmentFactory)
                    .put(RestorePersonPasswordFlowFragment.class, restorePersonPasswordFlowFragmentFactory)
                    .put(PhonePromptFragment.class, phonePromptFragmentFactory)
                    .put(SmsCodePromptFragment.class, smsCodePromptFragmentFactory)
                    .put(NewPasswordPromptFragment.class, newPasswordPromptFragment)
                    .put(EmailPromptFragment.class, emailPromptFragmentFactory)
                    .put(LoginActivity.class, loginActivityFactory)
                    .put(WelnoRaFragment.class, welnoRaFragmentFactory)
                    .put(NotificationCenterFragment.class, notificationCenterFragmentFactory)
                    .put(NotificationCenterPageFragment.class, notificationCenterPageFragmentFactory)
                    .put(NotificationDetailsFragment.class, notificationDetailsFragmentFactory)
                    .put(NpsSurveyFragment.class, npsSurveyFragmentFactory)
                    .put(OrdersFragment.class, ordersFragmentFactory).put(OrdersPageFragment.class, ordersPageFragmentFactory)
                    .put(OrderMenuFragmentV2.class, orderMenuV2FragmentFactory)
                    .put(RecipientPointsPageFragment.class, pointListPageFragmentFactory)
                    .put(OrderCancelDialogFragment.class, orderCancelDialogFragmentFactory)
                    .put(PaymentMethodSelectFragment.class, paymentMethodSelectFragmentFactory)
                    .put(PaymentMethodsFragment.class, paymentMethodsFragmentFactory)
                    .put(PaymentSystemFragment.class, paymentSystemFragment)
                    .put(ProfileEditFragment.class, editProfileFragmentFactory)
                    .put(RearrangeAddressFragment.class, rearrangeAddressFragment)
                    .put(SplashActivity.class, splashActivityFactory)
                    .put(SyveViaFragment.class, syveViaFragmentFactory)
                    .put(SyveViaPageFragment.class, syveViaPageFragmentFactory)
                    .put(TopUpBalanceFlowFragment.class, topUpBalanceFlowFragmentFactory)
                    .put(TopUpAmountFragment.class, topUpAmountFragmentFactory)
                    .put(TopUpEmailFragment.class, topUpEmailFragmentFactory)
                    .put(TopUpWebPaymentFragment.class, topUpWebPaymentFragmentFactory)
                    .put(AddressesFragment.class, addressesFragmentFactory)
                    .put(TrivialBottomPanelFlowFragment.class, trivialHostFragmentFactory)
                    .put(UnauthorizedOrdersFragment.class, unauthorizedOrdersFragmentFactory)
                    .put(DaltaTraFragment.class, daltaTraFragmentFactory)
                    .put(WhiteLabelSignatureFragment.class, whiteLabelSignatureFragment)
                    .put(WhiteLabelPromotionFragment.class, whiteLabelPromotionFragment)
                    .put(OnBoardingFragment.class, onboardingFragmentFactory)
                    .put(OnboardingSurveyFlowFragment.class, onboardingSurveyFlowFragmentFactory)
                    .put(OnboardingSurveyFragment.class, onboardingSurveyFragmentFactory)
                    .put(OnboardingIntroFragment.class, onboardingIntroFragmentFactory)
                    .put(OnboardingOutroFragment.class, onboardingOutroFragmentFactory).build();
        }
    }
}
