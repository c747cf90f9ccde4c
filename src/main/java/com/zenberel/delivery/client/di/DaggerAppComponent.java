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
import ru.mibetec.client.ui.chat.ChatDelegate;
import ru.mibetec.client.ui.onboarding.OnBoardingFragmentSubcomponent;
import ru.mibetec.client.ui.white_label.WhiteLabelPromotionSubcomponent;
import ru.mibetec.push_token.PushTokenRepository;
import ru.mibetec.push_token.remote.PushTokenApi;
import ru.mibetec.push_token.source.PushTokenSource;
import javax.inject.Provider;
import com.zenberel.delivery.client.db.DatabaseProvider;
import com.zenberel.delivery.client.model.auto_update.auto_update_provder.AutoUpdateProviderFactory;
import com.zenberel.delivery.client.model.holiday.HolidayProviderFactory;
import com.zenberel.delivery.client.model.initialization.StartupInitializationProviderFactory;
import com.zenberel.delivery.client.model.order.compose.ComposeOrderProviderFactory;
import com.zenberel.delivery.client.model.order.compose_buyout_web.ComposeBuyoutOrderWebProviderFactory;
import com.zenberel.delivery.client.model.order.default_data.ComposeOrderDefaultsProviderFactory;
import com.zenberel.delivery.client.model.order.delivery_interval.QuaneDexProviderFactory;
import com.zenberel.delivery.client.model.phone_number_validation.PhoneNumberValidationProviderFactory;
import com.zenberel.delivery.client.order_list_ui.TipsPopupsControlFactory;
import com.zenberel.delivery.client.ui.orders.utils.payment_type_provider.PaymentTypeProviderFactory;
import com.zenberel.delivery.client.ui.registration.captcha.CaptchaModule;
import ru.mibetec.base.formatter.date.DateFormatterFactory;
import ru.mibetec.base.model.country.CountryProviderFactory;
import ru.mibetec.base.model.network.ApiProviderFactory;
import ru.mibetec.base.model.network.global_error_handler.GlobalErrorHandlerFactory;
import ru.mibetec.base.model.session.SessionProviderFactory;
import ru.mibetec.base.translations.TranslationsProviderFactory;
import ru.mibetec.client.model.app_report.AppReportProviderFactory;
import ru.mibetec.client.model.auth.AuthModule;
import ru.mibetec.client.model.experiments.ExperimentsModule;
import ru.mibetec.client.model.notification_center.NotificationCenterModule;
import ru.mibetec.client.model.tips.TipsProviderFactory;
import ru.mibetec.client.model.white_label.WhitelabelModule;
import ru.mibetec.model.address_book.AddressBookModule;
import ru.mibetec.model.address_suggestion.AddressSuggestionsModule;
import ru.mibetec.model.analytics.mibetec_analitycs_provider.MibetecAnalyticsProviderFactory;
import ru.mibetec.model.appconfig.AppConfigProviderFactory;
import ru.mibetec.model.attribution.AttributionProviderFactory;
import ru.mibetec.model.bank_card.BankCardProviderFactory;
import ru.mibetec.model.geocoder.GeocoderModule;
import ru.mibetec.model.insurance_templates.InsuranceTemplatesModule;
import ru.mibetec.model.location.LocationModule;
import ru.mibetec.model.notifications.global_push_handler.GlobalPushHandlerModule;
import ru.mibetec.model.order.OrderProviderFactory;
import ru.mibetec.model.region.RegionsProviderFactory;
import ru.mibetec.model.remoteconfig.RemoteConfigModule;
import ru.mibetec.model.survey.SurveyProviderFactory;
import ru.mibetec.model.tariff_details.SyveViaModule;
import ru.mibetec.model.vehicle_type.VehicleTypesProviderFactory;
import ru.mibetec.model.volume_discount.DaltaTraProviderFactory;
import ru.mibetec.push_token.PushTokenModule;
import ru.mibetec.ui.volume_discount.DaltaTraFormStorageFactory;
import app.events.StateStoreFactory;
import app.clock.ClockProvider;
import currency.CurrencyFormatModule;
import app.factory.phone.CountryFormatterFactory;
import app.promo.PromoPopupFactory;
import app.nps.NpsSurveyRepositoryFactory;
import location.permission.LocationPermissionStoreFactory;
import welcome.back.WelcomeBackStoreFactory;
import launch.LaunchTrackerFactory;
import app.localization.ResourceReaderFactory;
import welnora.WelnoRaStorageFactory;
import dagger.internal.DoubleCheck;
import app.fragment.FragmentCallbacksFactory;
import cache.CacheCleanerFactory;
import ru.mibetec.base.model.base.NetworkResource;
import ru.mibetec.base.model.country.Country;
import ru.mibetec.base.model.network.global_error_handler.GlobalErrorHandlerContract;
import ru.mibetec.client.model.auth.AuthProviderContract;
import ru.mibetec.model.address_suggestion.remote.AddressSuggestionsApi;
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract;
import ru.mibetec.model.tariff_details.local.SyveVia;
import ru.mibetec.model.tariff_details.remote.SyveViaApi;
import ru.mibetec.model.volume_discount.DaltaTraProvider;
import com.google.common.collect.ImmutableMap;
import com.zenberel.delivery.client.App;
import com.zenberel.delivery.client.AppDependencyInjector;
import com.zenberel.delivery.client.model.document.DocumentModule;
import com.zenberel.delivery.client.model.holiday.HolidayProvider;
import com.zenberel.delivery.client.model.order.compose.ComposeOrderProviderContract;
import com.zenberel.delivery.client.model.order.default_data.ComposeOrderDefaults;
import logging.ContextBoundService;
import currency.CurrencyFormatProvider;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import app.device.DeviceIdProvider;
import navigation.order.OrderIntentProvider;
import launch.AppStartTracker;
import app.logging.LogSink;
import app.factory.phone.FormatterProvider;
import ru.mibetec.base.formatter.date.DateFormatterApi;
import ru.mibetec.base.model.country.CountryRepository;
import ru.mibetec.base.model.session.SessionStore;
import ru.mibetec.client.model.experiments.ExperimentsConfig;
import ru.mibetec.client.model.tips.TipsSource;
import ru.mibetec.client.ui.app_report.AppReportFlowSubcomponent;
import ru.mibetec.client.ui.app_report.AppReportSuccessSubcomponent;
import ru.mibetec.model.analytics.RatingAnalytics;
import ru.mibetec.model.analytics.mibetec_analitycs_provider.AnalyticsProvider;
import ru.mibetec.model.appconfig.AppConfigRepository;
import ru.mibetec.model.attribution.AttributionProviderContract;
import ru.mibetec.model.bank_card.BankCardSource;
import ru.mibetec.model.order.OrderRepository;
import ru.mibetec.model.order.RecipientPointRepository;
import ru.mibetec.model.vehicle_type.VehicleTypesRepository;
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
import rate.RateServiceFragment;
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
import com.zenberel.delivery.client.notifications.service.NotificationServicePresenter;
import com.zenberel.delivery.client.ui.tracking_link_ui.AddressesFragmentInjector;
import com.zenberel.delivery.client.ui.tracking_link_ui.AddressesPresenter;
import com.zenberel.delivery.client.ui.tracking_link_ui.AddressesPresenterFactory;
import com.zenberel.delivery.client.ui.tracking_link_ui.AddressesPresenterFactory_ProvidePresenterFactory;
import com.zenberel.delivery.client.ui.tracking_link_ui.AddressesSubcomponent;
import com.zenberel.delivery.client.unauthorized_order_ui.UnauthorizedOrdersFragmentInjector;
import com.zenberel.delivery.client.unauthorized_order_ui.UnauthorizedOrdersPresenterFactory;
import com.zenberel.delivery.client.unauthorized_order_ui.UnauthorizedOrdersPresenterFactory_CreateFactory;
import com.zenberel.delivery.client.unauthorized_order_ui.UnauthorizedOrdersPresenterNew;
import com.zenberel.delivery.client.unauthorized_order_ui.UnauthorizedOrdersSubcomponent;
import factory.TranslatorFactory;
import app.localization.LocalizedStrings;
import onboardingsurvey.OnboardingIntroSubcomponent;
import onboardingsurvey.OnboardingOutroSubcomponent;
import onboardingsurvey.OnboardingSurveyFlowSubcomponent;
import onboardingsurvey.OnboardingSurveySubcomponent;
import ru.mibetec.base.formatter.currency.local.CurrencyFormatUtils;
import ru.mibetec.base.ui.base.BaseMoxyBottomPanelFlowFragmentMembersInjector;
import ru.mibetec.base.ui.base.BaseMoxyFragmentMembersInjector;
import ru.mibetec.base.ui.trivial.TrivialBottomPanelFlowPresenter;
import ru.mibetec.base.ui.trivial.TrivialBottomPanelFlowPresenterFactory;
import ru.mibetec.base.ui.trivial.TrivialBottomPanelFlowPresenterFactory_CreatePresenterFactory;
import ru.mibetec.base.ui.trivial.TrivialBottomPanelFlowSubcomponent;
import ru.mibetec.client.ui.onboarding.OnboardingPresenter;
import ru.mibetec.client.ui.onboarding.OnboardingPresenterFactory;
import ru.mibetec.client.ui.onboarding.OnboardingPresenterModule;
import ru.mibetec.client.ui.onboarding_survey.flow.OnboardingSurveyFlowModule;
import ru.mibetec.client.ui.onboarding_survey.flow.OnboardingSurveyFlowPresenter;
import ru.mibetec.client.ui.onboarding_survey.flow.OnboardingSurveyFlowPresenterFactory;
import ru.mibetec.client.ui.onboarding_survey.intro.OnboardingIntroPresenter;
import ru.mibetec.client.ui.onboarding_survey.intro.OnboardingIntroPresenterFactory;
import ru.mibetec.client.ui.onboarding_survey.intro.OnboardingIntroPresenterProvider;
import ru.mibetec.client.ui.onboarding_survey.outro.OnboardingOutroPresenter;
import ru.mibetec.client.ui.onboarding_survey.outro.OnboardingOutroPresenterFactory;
import ru.mibetec.client.ui.onboarding_survey.outro.OnboardingOutroPresenterProvider;
import ru.mibetec.client.ui.onboarding_survey.survey.OnboardingSurveyPresenter;
import ru.mibetec.client.ui.onboarding_survey.survey.OnboardingSurveyPresenterFactory;
import ru.mibetec.client.ui.onboarding_survey.survey.OnboardingSurveyPresenterFactory_CreatePresenterFactory;
import ru.mibetec.client.ui.top_up.TopUpAmountFragmentSubcomponent;
import ru.mibetec.client.ui.top_up.TopUpBalanceFlowFragmentSubcomponent;
import ru.mibetec.client.ui.top_up.TopUpBalanceFlowPresenter;
import ru.mibetec.client.ui.top_up.TopUpBalanceFlowPresenterFactory;
import ru.mibetec.client.ui.top_up.TopUpBalanceFlowPresenterFactory_CreatePresenterFactory;
import ru.mibetec.client.ui.top_up.TopUpEmailFragmentSubcomponent;
import ru.mibetec.client.ui.top_up.TopUpWebPaymentFragmentSubcomponent;
import ru.mibetec.client.ui.top_up.amount.TopUpAmountFragmentMembersInjector;
import ru.mibetec.client.ui.top_up.amount.TopUpAmountPresenter;
import ru.mibetec.client.ui.top_up.amount.TopUpAmountPresenterFactory;
import ru.mibetec.client.ui.top_up.amount.TopUpAmountPresenterFactory_CreatePresenterFactory;
import ru.mibetec.client.ui.top_up.email.TopUpEmailPresenter;
import ru.mibetec.client.ui.top_up.email.TopUpEmailPresenterFactory;
import ru.mibetec.client.ui.top_up.email.TopUpEmailPresenterProvider;
import ru.mibetec.client.ui.top_up.payment.TopUpPaymentPresenter;
import ru.mibetec.client.ui.top_up.payment.TopUpPaymentPresenterFactory;
import ru.mibetec.client.ui.top_up.payment.TopUpPaymentPresenterFactory_CreatePresenterFactory;
import ru.mibetec.client.ui.white_label.WhiteLabelSignaturePresenter;
import ru.mibetec.client.ui.white_label.WhiteLabelSignaturePresenterFactory;
import ru.mibetec.client.ui.white_label.WhiteLabelSignaturePresenterFactory_CreateFactory;
import ru.mibetec.client.ui.white_label.WhiteLabelSignatureSubcomponent;
import ru.mibetec.client.ui.white_label.promotion.PresenterFactory;
import ru.mibetec.client.ui.white_label.promotion.WhiteLabelPromotionPresenter;
import ru.mibetec.client.ui.white_label.promotion.WhiteLabelPromotionPresenterFactory;
import ru.mibetec.model.notifications.global_push_handler.GlobalPushHandlerContract;
import ru.mibetec.ui.volume_discount.DaltaTraFragmentSubcomponent;
import ru.mibetec.ui.volume_discount.DaltaTraModule;
import ru.mibetec.ui.volume_discount.DaltaTraPresenter;
import ru.mibetec.ui.volume_discount.DaltaTraPresenterFactory;
import ui.BaseBottomSheetFragmentMembersInjector;
import ui.BaseFragmentMembersInjector;
import com.zenberel.delivery.client.order_list_ui.OrdersPresenter;
import com.zenberel.delivery.client.order_list_ui.menu.OrderMenuPresenterV2;
import com.zenberel.delivery.client.order_list_ui.page.OrdersPagePresenter;
import com.zenberel.delivery.client.order_list_ui.page.RecipientPointsPagePresenter;
import com.zenberel.delivery.client.payment_method_ui.select.PaymentMethodSelectPresenter;
import com.zenberel.delivery.client.payment_method_ui.shared.PaymentMethodsPresenter;
import com.zenberel.delivery.client.payment_system_ui.PaymentSystemPresenter;
import com.zenberel.delivery.client.profile_ui.personal_data.viewmodel.ProfileEditPresentationModule;
import com.zenberel.delivery.client.profile_ui.personal_data.viewmodel.ProfileEditViewModel;
import com.zenberel.delivery.client.rearrange_address_ui.RearrangeAddressPresenter;
import com.zenberel.delivery.client.ui.orders.order_cancel.OrderCancelPresenter;
import com.zenberel.delivery.client.ui.splash.SplashPresenter;
import ru.mibetec.client.ui.notification_center.details.NotificationDetailsPresenter;
import ru.mibetec.client.ui.notification_center.page.NotificationCenterPagePresentationModule;
import ru.mibetec.client.ui.notification_center.page.NotificationCenterPagePresenter;
import ru.mibetec.client.ui.nps_survey.NpsSurveyPresenter;
import ru.mibetec.ui.tariff_details.details.SyveViaPresenter;
import ru.mibetec.ui.tariff_details.page.SyveViaPagePresenter;
import base.BaseDialogFragment_MembersInjector;
import com.zenberel.delivery.client.login_ui.EmailPromptComponent;
import com.zenberel.delivery.client.login_ui.LoginActivityComponent;
import com.zenberel.delivery.client.login_ui.LoginActivityInjector;
import com.zenberel.delivery.client.login_ui.LoginFlowComponent;
import com.zenberel.delivery.client.login_ui.LoginFlowPresenter;
import com.zenberel.delivery.client.login_ui.LoginFlowPresenterFactory;
import com.zenberel.delivery.client.login_ui.LoginFlowPresenterProvider;
import com.zenberel.delivery.client.login_ui.LoginComponent;
import com.zenberel.delivery.client.login_ui.LoginPersonComponent;
import com.zenberel.delivery.client.login_ui.LoginPresenter;
import com.zenberel.delivery.client.login_ui.LoginPresenterFactory;
import com.zenberel.delivery.client.login_ui.LoginPresenterProvider;
import com.zenberel.delivery.client.login_ui.LoginStoreComponent;
import com.zenberel.delivery.client.login_ui.NewPasswordPromptComponent;
import com.zenberel.delivery.client.login_ui.PhonePromptComponent;
import com.zenberel.delivery.client.login_ui.RestorePersonPasswordFlowComponent;
import com.zenberel.delivery.client.login_ui.SmsCodePromptComponent;
import com.zenberel.delivery.client.login_ui.person.LoginPersonFragmentMembersInjector;
import com.zenberel.delivery.client.login_ui.person.LoginPersonPresenter;
import com.zenberel.delivery.client.login_ui.person.LoginPersonPresenterFactory;
import com.zenberel.delivery.client.login_ui.person.LoginPersonPresenterFactory_CreatePresenterFactory;
import com.zenberel.delivery.client.login_ui.restore.person.RestorePersonPasswordFlowPresenter;
import com.zenberel.delivery.client.login_ui.restore.person.RestorePersonPasswordFlowPresenterFactory;
import com.zenberel.delivery.client.login_ui.restore.person.RestorePersonPasswordFlowModule;
import com.zenberel.delivery.client.login_ui.restore.person.password.NewPasswordPromptFragmentMembersInjector;
import com.zenberel.delivery.client.login_ui.restore.person.password.NewPasswordPromptPresenter;
import com.zenberel.delivery.client.login_ui.restore.person.password.NewPasswordPromptPresenterFactory;
import com.zenberel.delivery.client.login_ui.restore.person.password.NewPasswordPromptPresenterFactory_CreatePresenterFactory;
import com.zenberel.delivery.client.login_ui.restore.person.phone.PhonePromptFragmentMembersInjector;
import com.zenberel.delivery.client.login_ui.restore.person.phone.PhonePromptPresenter;
import com.zenberel.delivery.client.login_ui.restore.person.phone.PhonePromptPresenterFactory;
import com.zenberel.delivery.client.login_ui.restore.person.phone.PhonePromptPresenter_Factory;
import com.zenberel.delivery.client.login_ui.restore.person.sms_code.SmsCodePromptFragmentMembersInjector;
import com.zenberel.delivery.client.login_ui.restore.person.sms_code.SmsCodePromptPresenter;
import com.zenberel.delivery.client.login_ui.restore.person.sms_code.SmsCodePromptPresenterProvider;
import com.zenberel.delivery.client.login_ui.restore.person.sms_code.SmsCodePromptPresenter_Factory;
import com.zenberel.delivery.client.login_ui.restore.store.email.EmailPromptPresenter;
import com.zenberel.delivery.client.login_ui.restore.store.email.EmailPromptPresenterProvider;
import com.zenberel.delivery.client.login_ui.restore.store.email.EmailPromptPresenterFactory;
import com.zenberel.delivery.client.login_ui.store.LoginStorePresenter;
import com.zenberel.delivery.client.login_ui.store.LoginStorePresenterFactory;
import com.zenberel.delivery.client.login_ui.store.LoginStorePresenterDaggerFactory;
import com.zenberel.delivery.client.model.initialization.InitializationContract;
import com.zenberel.delivery.client.ui.BaseActivityInjector;
import com.zenberel.delivery.client.ui.recipient_point_detail.detail.FullscreenDetailRecipientPointFlowPresenter;
import com.zenberel.delivery.client.ui.recipient_point_detail.detail.FullscreenDetailRecipientPointFlowPresenterFactory;
import com.zenberel.delivery.client.ui.recipient_point_detail.detail.FullscreenDetailRecipientPointFlowPresenterFactory_CreatePresenterFactory;
import com.zenberel.delivery.client.ui.recipient_point_detail.error.DetailRecipientPointErrorPresenter;
import com.zenberel.delivery.client.ui.recipient_point_detail.error.DetailRecipientPointErrorPresenterProvider;
import com.zenberel.delivery.client.ui.recipient_point_detail.error.DetailRecipientPointErrorPresenterFactory;
import com.zenberel.delivery.client.ui.registration.captcha.CaptchaUrlSource;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import app.events.StateProvider;
import factory.FragmentModuleFactory;
import welnora.WelnoRaStore;
import com.github.terrakok.cicerone.Router;
import recipientpoint.DetailRecipientPointActivityComponent;
import recipientpoint.DetailRecipientPointErrorComponent;
import recipientpoint.FullscreenDetailRecipientPointFlowFragmentComponent;
import ru.mibetec.base.formatter.phone.local.PhoneFormatter;
import ru.mibetec.base.ui.base.BaseMoxyFragmentMembersInjector;
import ru.mibetec.client.ui.notification_center.NotificationCenterFragmentMembersInjector;
import ru.mibetec.client.ui.notification_center.NotificationCenterPresenter;
import ru.mibetec.client.ui.notification_center.NotificationCenterPresenterFactory;
import ru.mibetec.client.ui.notification_center.NotificationCenterPresenterFactory_CreateFactory;
import ru.mibetec.client.ui.notification_center.NotificationCenterSubcomponent;
import ru.mibetec.ui.migration_popup.WelnoRaMembersInjector;
import ru.mibetec.ui.migration_popup.WelnoRaPresenter;
import ru.mibetec.ui.migration_popup.WelnoRaPresenterFactory;
import ru.mibetec.ui.migration_popup.WelnoRaPresenterFactory_CreatePresenterFactory;
import ru.mibetec.ui.migration_popup.WelnoRaSubcomponent;
import ui.BaseFragmentMembersInjector;
import com.zenberel.delivery.client.profile_ui.account_delete.DeleteAccountFlowFragmentSubcomponent;
import com.zenberel.delivery.client.profile_ui.account_delete.DeleteAccountFlowPresenter;
import com.zenberel.delivery.client.profile_ui.account_delete.DeleteAccountFlowPresenterFactory;
import com.zenberel.delivery.client.profile_ui.account_delete.DeleteAccountFlowPresenterFactory_CreatePresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.courier_instructions.CourierInstructionsPresenter;
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.courier_instructions.CourierInstructionsSubcomponent;
import com.zenberel.delivery.client.ui.orders.detailv2.details.DetailOrderV2FlowFactory;
import com.zenberel.delivery.client.ui.orders.detailv2.details.DetailOrderV2FragmentInjector;
import com.zenberel.delivery.client.ui.orders.detailv2.details.DetailOrderV2Module;
import com.zenberel.delivery.client.ui.orders.detailv2.details.DetailOrderV2Presenter;
import com.zenberel.delivery.client.ui.orders.detailv2.details.DetailOrderV2PresenterFactory;
import com.zenberel.delivery.client.ui.orders.detailv2.details.FullscreenDetailOrderV2FlowPresenter;
import com.zenberel.delivery.client.ui.orders.detailv2.details.FullscreenDetailOrderV2FlowPresenterFactory;
import com.zenberel.delivery.client.ui.orders.detailv2.details.FullscreenDetailOrderV2PresenterFactory;
import com.zenberel.delivery.client.ui.orders.detailv2.error.DetailOrderErrorPresenterFactory;
import com.zenberel.delivery.client.ui.orders.detailv2.error.DetailOrderErrorV2Presenter;
import com.zenberel.delivery.client.ui.orders.detailv2.error.DetailOrderErrorV2PresenterFactory;
import com.zenberel.delivery.client.ui.orders.detailv2.flow.AdditionalActionMapping;
import com.zenberel.delivery.client.ui.orders.detailv2.flow.DetailOrderFlowItemMapping;
import com.zenberel.delivery.client.ui.orders.detailv2.flow.DetailOrderFlowV2FragmentInjector;
import com.zenberel.delivery.client.ui.orders.detailv2.flow.DetailOrderFlowV2Presenter;
import com.zenberel.delivery.client.ui.orders.detailv2.flow.DetailOrderFlowV2PresenterFactory;
import com.zenberel.delivery.client.ui.orders.detailv2.flow.DetailOrderFlowV2PresenterFactory_CreatePresenterFactory;
import com.zenberel.delivery.client.ui.orders.detailv2.flow.DetailOrderFlowV2ProvideFactory;
import com.zenberel.delivery.client.ui.orders.detailv2.legend.DetailOrderLegendPresenterFactory;
import com.zenberel.delivery.client.ui.orders.detailv2.legend.DetailOrderLegendV2Presenter;
import com.zenberel.delivery.client.ui.orders.detailv2.legend.DetailOrderLegendV2PresenterFactory;
import com.zenberel.delivery.client.ui.orders.detailv2.map.DetailOrderMapV2FlowPresenter;
import com.zenberel.delivery.client.ui.orders.detailv2.map.DetailOrderMapV2FlowPresenterFactory;
import com.zenberel.delivery.client.ui.orders.detailv2.map.DetailOrderMapV2PresenterFactory;
import com.zenberel.delivery.client.ui.orders.detailv2.messages.OrderMessagesV2FlowPresenter;
import com.zenberel.delivery.client.ui.orders.detailv2.messages.OrderMessagesV2FlowPresenterFactory;
import com.zenberel.delivery.client.ui.orders.detailv2.messages.OrderMessagesV2FlowPresenterFactory_Factory;
import com.zenberel.delivery.client.ui.recipient_point_detail.detail.DetailRecipientPointPresenter;
import com.zenberel.delivery.client.ui.recipient_point_detail.detail.DetailRecipientPointPresenterFactory;
import com.zenberel.delivery.client.ui.recipient_point_detail.detail.DetailRecipientPointPresenterFactory_CreatePresenterFactory;
import com.zenberel.delivery.client.ui.recipient_point_detail.flow.DetailRecipientPointFlowPresenter;
import com.zenberel.delivery.client.ui.recipient_point_detail.flow.DetailRecipientPointFlowPresenterFactory;
import com.zenberel.delivery.client.ui.recipient_point_detail.flow.DetailRecipientPointFlowPresenterFactory_CreatePresenterFactory;
import com.zenberel.delivery.client.ui.recipient_point_detail.legend.DetailRecipientPointLegendPresenter;
import com.zenberel.delivery.client.ui.recipient_point_detail.legend.DetailRecipientPointLegendPresenterFactory;
import com.zenberel.delivery.client.ui.recipient_point_detail.legend.DetailRecipientPointLegendPresenterFactory_CreatePresenterFactory;
import com.zenberel.delivery.client.ui.recipient_point_detail.map.DetailRecipientPointMapFlowPresenter;
import com.zenberel.delivery.client.ui.recipient_point_detail.map.DetailRecipientPointMapFlowPresenterFactory;
import com.zenberel.delivery.client.ui.recipient_point_detail.map.DetailRecipientPointMapPresenterProvider;
import orderdetail.DetailOrderErrorV2Component;
import orderdetail.DetailOrderFlowV2Component;
import orderdetail.DetailOrderLegendV2Component;
import orderdetail.DetailOrderMapV2FlowComponent;
import orderdetail.DetailOrderV2Component;
import orderdetail.FullscreenDetailOrderV2FlowComponent;
import orderdetail.OrderMessagesV2FlowComponent;
import recipientpoint.DetailRecipientPointFlowComponent;
import recipientpoint.DetailRecipientPointComponent;
import recipientpoint.DetailRecipientPointLegendComponent;
import recipientpoint.DetailRecipientPointMapFlowComponent;
import ru.mibetec.base.model.country.CountryProvider;
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm;
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderFormFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.courier_instructions.CourierInstructionsFragmentInjector;
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.courier_instructions.CourierInstructionsPresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.courier_instructions.CourierInstructionsPresenterFactory_CreatePresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.payment.ComposeOrderPaymentFragmentInjector;
import com.zenberel.delivery.client.ui.orders.compose.blocks.payment.ComposeOrderPaymentPresenter;
import com.zenberel.delivery.client.ui.orders.compose.blocks.payment.ComposeOrderPaymentSubcomponent;
import com.zenberel.delivery.client.ui.orders.compose.blocks.payment.ComposeOrderPaymentPresenterFactory_CreatePresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.rearrange_address.ComposeOrderRearrangeAddressPresenter;
import com.zenberel.delivery.client.ui.orders.compose.blocks.rearrange_address.ComposeOrderRearrangeAddressSubcomponent;
import com.zenberel.delivery.client.ui.orders.compose.blocks.rearrange_address.RearrangeAddressFragmentInjector;
import com.zenberel.delivery.client.ui.orders.compose.blocks.rearrange_address.RearrangeAddressPresenterFactory;
import com.zenberel.delivery.client.ui.payment.payment_method.payment_methods_profile.PaymentMethodsProfilePresenter;
import com.zenberel.delivery.client.ui.permission_dialog.location.LocationPermissionFragmentMembersInjector;
import com.zenberel.delivery.client.ui.permission_dialog.location.LocationPermissionPresenter;
import com.zenberel.delivery.client.ui.permission_dialog.location.LocationPermissionPresenterFactory;
import com.zenberel.delivery.client.ui.permission_dialog.location.LocationPermissionPresenterFactory_CreateFactory;
import com.zenberel.delivery.client.ui.permission_dialog.notification.NotificationPermissionFragmentMembersInjector;
import com.zenberel.delivery.client.ui.permission_dialog.notification.NotificationPermissionPresenter;
import com.zenberel.delivery.client.ui.permission_dialog.notification.NotificationPermissionPresenterFactory;
import com.zenberel.delivery.client.ui.permission_dialog.notification.NotificationPermissionPresenterFactory_CreatePresenterFactory;
import ru.mibetec.client.ui.app_report.AppReportFailSubcomponent;
import ru.mibetec.client.ui.app_report.AppReportFlowPresenter;
import ru.mibetec.client.ui.app_report.AppReportFlowPresenterFactory;
import ru.mibetec.client.ui.app_report.AppReportFlowPresenterFactory_ProvidePresenterFactory;
import ru.mibetec.client.ui.app_report.AppReportSubcomponent;
import ru.mibetec.client.ui.app_report.AppReportSubmitSubcomponent;
import ru.mibetec.client.ui.app_report.fail.AppReportFailPresenter;
import ru.mibetec.client.ui.app_report.fail.AppReportFailPresenterFactory;
import ru.mibetec.client.ui.app_report.fail.AppReportFailPresenterFactory_ProvidePresenterFactory;
import ru.mibetec.client.ui.app_report.report.AppReportPresenter;
import ru.mibetec.client.ui.app_report.report.AppReportPresenterFactory;
import ru.mibetec.client.ui.app_report.report.AppReportPresenterFactory_CreatePresenterFactory;
import ru.mibetec.client.ui.app_report.submit.AppReportSubmitPresenter;
import ru.mibetec.client.ui.app_report.submit.AppReportSubmitPresenterFactory;
import ru.mibetec.client.ui.app_report.submit.AppReportSubmitPresenterProvider;
import ru.mibetec.client.ui.app_report.success.AppReportSuccessPresenter;
import ru.mibetec.client.ui.app_report.success.AppReportSuccessPresenterFactory;
import ru.mibetec.client.ui.app_report.success.AppReportSuccessPresenterProvider;
import ru.mibetec.client.ui.bank_card_binding.BankCardBindingExplanationSubcomponent;
import ru.mibetec.client.ui.bank_card_binding.BankCardBindingFlowPresenter;
import ru.mibetec.client.ui.bank_card_binding.BankCardBindingFlowPresenterFactory;
import ru.mibetec.client.ui.bank_card_binding.BankCardBindingFlowPresenterFactory_CreatePresenterFactory;
import ru.mibetec.client.ui.bank_card_binding.BankCardBindingFlowSubcomponent;
import ru.mibetec.client.ui.bank_card_binding.BankCardBindingWebSubcomponent;
import ru.mibetec.client.ui.bank_card_binding.binding.BankCardBindingPresenter;
import ru.mibetec.client.ui.bank_card_binding.binding.BankCardBindingPresenterFactory;
import ru.mibetec.client.ui.bank_card_binding.binding.BankCardBindingPresenterFactory_PresenterFactory;
import ru.mibetec.client.ui.bank_card_binding.explanation.BankCardBindingExplanationPresenter;
import ru.mibetec.client.ui.bank_card_binding.explanation.BankCardBindingExplanationPresenterFactory_Impl;
import ru.mibetec.client.ui.cloudtips.CloudTipsPresenter;
import ru.mibetec.client.ui.cloudtips.CloudTipsPresenterFactory;
import ru.mibetec.client.ui.cloudtips.CloudTipsPresenterFactory_CreatePresenterFactory;
import ru.mibetec.client.ui.cloudtips.CloudTipsSubcomponent;
import com.zenberel.delivery.client.ui.orders.compose.blocks.completed_address.ComposeOrderCompletedAddressPresenter;
import com.zenberel.delivery.client.ui.orders.compose.blocks.form_type.dialog.OneDeliveryAddressMessagePresenter;
import com.zenberel.delivery.client.ui.orders.compose.blocks.subtitle.ComposeOrderSubtitlePresenter;
import com.zenberel.delivery.client.ui.orders.compose.blocks.title.ComposeOrderTitlePresenter;
import com.zenberel.delivery.client.ui.orders.compose_buyout_web.ComposeBuyoutOrderWebPresenter;
import com.zenberel.delivery.client.ui.payment.payment_method.root.PaymentMethodsProfileFlowPresenter;
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.survey.RegistrationSurveyPresenter;
import ru.mibetec.client.ui.survey.shared.SurveyPresenter;
import ru.mibetec.client.ui.survey.standalone.StandaloneSurveyPresenter;
import com.zenberel.delivery.client.ui.orders.compose.blocks.buyout_summary.ComposeOrderBuyoutSummaryFragmentInjector;
import com.zenberel.delivery.client.ui.orders.compose.blocks.buyout_summary.ComposeOrderBuyoutSummaryPresenter;
import com.zenberel.delivery.client.ui.orders.compose.blocks.buyout_summary.ComposeOrderBuyoutSummaryPresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.buyout_summary.ComposeOrderBuyoutSummaryPresenterFactory_CreatePresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.cargo_dimensions.ComposeOrderCargoDimensionsFragmentInjector;
import com.zenberel.delivery.client.ui.orders.compose.blocks.cargo_dimensions.ComposeOrderCargoDimensionsPresenter;
import com.zenberel.delivery.client.ui.orders.compose.blocks.cargo_dimensions.ComposeOrderCargoDimensionsPresenterFactory_CreatePresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.client_phone.ComposeOrderClientPhoneFragmentMembersInjector;
import com.zenberel.delivery.client.ui.orders.compose.blocks.client_phone.ComposeOrderClientPhonePresenter;
import com.zenberel.delivery.client.ui.orders.compose.blocks.client_phone.ComposeOrderClientPhonePresenterFactory_CreatePresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.fixed_insurance.ComposeOrderFixedInsuranceFragmentMembersInjector;
import com.zenberel.delivery.client.ui.orders.compose.blocks.fixed_insurance.ComposeOrderFixedInsurancePresenter;
import com.zenberel.delivery.client.ui.orders.compose.blocks.fixed_insurance.ComposeOrderFixedInsurancePresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.fixed_insurance.ComposeOrderFixedInsurancePresenterFactory_CreatePresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.form_type.ComposeOrderFormTypeFragmentMembersInjector;
import com.zenberel.delivery.client.ui.orders.compose.blocks.form_type.ComposeOrderFormTypePresenter;
import com.zenberel.delivery.client.ui.orders.compose.blocks.form_type.ComposeOrderFormTypePresenterFactory_CreatePresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.form_type_unavailable.ComposeOrderFormTypeUnavailableFragmentInjector;
import com.zenberel.delivery.client.ui.orders.compose.blocks.form_type_unavailable.ComposeOrderFormTypeUnavailablePresenter;
import com.zenberel.delivery.client.ui.orders.compose.blocks.form_type_unavailable.ComposeOrderFormTypeUnavailablePresenterFactory_CreatePresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.insurance.ComposeOrderInsuranceFragmentInjector;
import com.zenberel.delivery.client.ui.orders.compose.blocks.insurance.ComposeOrderInsurancePresenter;
import com.zenberel.delivery.client.ui.orders.compose.blocks.insurance.ComposeOrderInsurancePresenterFactory_CreateFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.insurance_v2.ComposeOrderInsurancePresenterV2;
import com.zenberel.delivery.client.ui.orders.compose.blocks.matter.ComposeOrderMatterBlockFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.matter.ComposeOrderMatterFragmentInjector;
import com.zenberel.delivery.client.ui.orders.compose.blocks.matter.ComposeOrderMatterPresenter;
import com.zenberel.delivery.client.ui.orders.compose.blocks.matter.ComposeOrderMatterPresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.promo_code.PromoCodeFragmentInjector;
import com.zenberel.delivery.client.ui.orders.compose.blocks.promo_code.ComposeOrderPromoCodePresenter;
import com.zenberel.delivery.client.ui.orders.compose.blocks.promo_code.ComposeOrderPromoCodePresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.promo_code.PromoCodePresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.switch_option.ComposeOrderSwitchFragmentMembersInjector;
import com.zenberel.delivery.client.ui.orders.compose.blocks.switch_option.ComposeOrderSwitchPresenter;
import com.zenberel.delivery.client.ui.orders.compose.blocks.switch_option.ComposeOrderSwitchPresenterFactory_CreatePresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.confirmation.ComposeOrderConfirmationFragmentInjector;
import com.zenberel.delivery.client.ui.orders.compose.confirmation.ComposeOrderConfirmationHelperFactory;
import com.zenberel.delivery.client.ui.orders.compose.confirmation.ComposeOrderConfirmationModule;
import com.zenberel.delivery.client.ui.orders.compose.confirmation.ComposeOrderConfirmationPresenter;
import com.zenberel.delivery.client.ui.orders.compose.confirmation.ComposeOrderConfirmationPresenterFactory;
import ru.mibetec.base.utils.StringTransformer;
import com.zenberel.delivery.client.ui.auto_update.RequiredUpdateFragmentInjector;
import com.zenberel.delivery.client.ui.auto_update.RequiredUpdatePresenter;
import com.zenberel.delivery.client.ui.auto_update.RequiredUpdatePresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.ComposeOrderActivityInjector;
import com.zenberel.delivery.client.ui.orders.compose.ComposeOrderFormSharedReferenceHolder;
import com.zenberel.delivery.client.ui.orders.compose.ComposeOrderFormSharedReferenceHolderFactory;
import com.zenberel.delivery.client.ui.orders.compose.ComposeOrderRootComponentFactory;
import com.zenberel.delivery.client.ui.orders.compose.ComposeOrderRootFragmentInjector;
import com.zenberel.delivery.client.ui.orders.compose.ComposeOrderRootPresenter;
import com.zenberel.delivery.client.ui.orders.compose.ComposeOrderRootPresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.add_address.AddAddressFragmentMembersInjector;
import com.zenberel.delivery.client.ui.orders.compose.blocks.add_address.AddAddressPresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.add_address.ComposeOrderAddAddressPresenter;
import com.zenberel.delivery.client.ui.orders.compose.blocks.add_address.ComposeOrderAddAddressPresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.AddressFragmentMembersInjector;
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.AddressHelperFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.AddressPresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.ComposeOrderAddressFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.ComposeOrderAddressPresenter;
import com.zenberel.delivery.client.ui.orders.compose.blocks.route_optimization.ComposeOrderRouteOptimizationFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.route_optimization.ComposeOrderRouteOptimizationPresenter;
import com.zenberel.delivery.client.ui.orders.compose.blocks.route_optimization.RouteOptimizationFragmentInjector;
import com.zenberel.delivery.client.ui.orders.compose.blocks.route_optimization.RouteOptimizationPresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.space.ComposeOrderSpaceFragmentMembersInjector;
import com.zenberel.delivery.client.ui.orders.compose.blocks.space.ComposeOrderSpacePresenter;
import com.zenberel.delivery.client.ui.orders.compose.blocks.space.ComposeOrderSpacePresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.space.ComposeOrderSpacePresenterFactory_CreatePresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.transport_and_weight.ComposeOrderTransportAndWeightFragmentInjector;
import com.zenberel.delivery.client.ui.orders.compose.blocks.transport_and_weight.ComposeOrderTransportAndWeightPresenter;
import com.zenberel.delivery.client.ui.orders.compose.blocks.transport_and_weight.ComposeOrderTransportAndWeightPresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.transport_and_weight.ComposeOrderTransportAndWeightPresenterFactory_CreateFactory;
import com.zenberel.delivery.client.ui.test_utils.api_url.ApiUrlFragmentMembersInjector;
import com.zenberel.delivery.client.ui.test_utils.list.TestUtilsListFragmentMembersInjector;
import com.zenberel.delivery.client.ui.test_utils.override_configs.OverrideConfigFragmentInjector;
import com.zenberel.delivery.client.ui.test_utils.override_configs.OverrideValuePresenter;
import com.zenberel.delivery.client.ui.test_utils.override_configs.OverrideValuePresenterFactory;
import com.zenberel.delivery.client.ui.test_utils.override_configs.OverrideValuePresenterFactory_CreatePresenterFactory;
import com.zenberel.delivery.client.ui.auto_update.RequiredUpdateActivityInjector;
import com.zenberel.delivery.client.ui.map.oder_info_map_fragment.OrderInfoMapFragmentInjector;
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.time_picker.same_day.SameDayPresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.time_picker.same_day.SameDayTimePickerPresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.time_picker.same_day.SameDayTimePickerFragmentInjector;
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.time_picker.same_day.SameDayTimePickerPresenter;
import com.zenberel.delivery.client.ui.orders.create.address_selection.v2.SelectAddressFragmentInjector;
import com.zenberel.delivery.client.ui.orders.messages.OrderMessagesFragment;
import com.zenberel.delivery.client.ui.orders.messages.OrderMessagesFragmentInjector;
import com.zenberel.delivery.client.ui.phone_number_validation.PhoneNumberValidationFragmentMembersInjector;
import com.zenberel.delivery.client.ui.phone_number_validation.PhoneNumberValidationPresenterContract;
import com.zenberel.delivery.client.ui.phone_number_validation.PhoneNumberValidationPresenterFactory;
import com.zenberel.delivery.client.ui.phone_number_validation.PhoneNumberValidationPresenterFactory_CreatePresenterFactory;
import com.zenberel.delivery.client.ui.registration.presentation.CaptchaDialogFragmentMembers;
import com.zenberel.delivery.client.ui.registration.presentation.RegistrationFlowPresenter;
import com.zenberel.delivery.client.ui.registration.presentation.RegistrationFlowPresenterFactory;
import com.zenberel.delivery.client.ui.registration.presentation.RegistrationFlowPresenterFactory_CreatePresenterFactory;
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.name.NamePresenter;
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.name.NamePresenterFactory;
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.name.NamePresenterFactory_CreatePresenterFactory;
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.password.PasswordFragmentMembersInjector;
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.password.PasswordPresenter;
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.password.PasswordPresenterFactory;
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.password.PasswordPresenterFactory_CreatePresenterFactory;
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone.PhoneFragmentMembersInjector;
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone.PhonePresenter;
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone.PhonePresenterFactory;
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone.PhonePresenterFactory_CreatePresenterFactory;
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone_confirmation.PhoneConfirmationFragmentInjector;
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone_confirmation.PhoneConfirmationPresenter;
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone_confirmation.PhoneConfirmationPresenterFactory;
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone_confirmation.PhoneConfirmationPresenterFactory_CreatePresenterFactory;
import rate.RatePresenter_Factory;
import rate.RateServiceInjector;
import rate.ReviewModule;
import app.review.ReviewPrompt;
import com.zenberel.delivery.client.model.auto_update.app_update_manager_helper.AppUpdateActions;
import com.zenberel.delivery.client.model.auto_update.auto_update_provder.AutoUpdateProviderContract;
import com.zenberel.delivery.client.ui.MainActivityInjector;
import com.zenberel.delivery.client.ui.orders.detail.DetailOrderActivityInjector;
import dagger.internal.Preconditions;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import maintenance.MaintenanceProvider;
import onboardingsurvey.OnboardingIntroFragmentSubcomponent;
import onboardingsurvey.OnboardingOutroFragmentSubcomponent;
import onboardingsurvey.OnboardingSurveyFlowFragmentSubcomponent;
import onboardingsurvey.OnboardingSurveyFragmentSubcomponent;
import app.promo.PromoPopupRepository;
import ru.mibetec.model.region.RegionProvider;
import ru.mibetec.model.survey.SurveyRepository;
import welcome.back.WelcomeBackStore;
import com.zenberel.delivery.client.ui.orders.compose.blocks.cargo_dimensions.ComposeOrderCargoDimensionsPresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.client_phone.ComposeOrderClientPhonePresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.completed_address.ComposeOrderCompletedAddressPresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.form_type.dialog.OneDeliveryAddressMessagePresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.form_type_unavailable.ComposeOrderFormTypeUnavailablePresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.payment.ComposeOrderPaymentPresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.rearrange_address.ComposeOrderRearrangeAddressPresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.subtitle.ComposeOrderSubtitlePresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.switch_option.ComposeOrderSwitchPresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose.blocks.title.ComposeOrderTitlePresenterFactory;
import com.zenberel.delivery.client.ui.orders.compose_buyout_web.ComposeBuyoutOrderWebPresenterFactory;
import com.zenberel.delivery.client.ui.payment.payment_method.payment_methods_profile.PaymentMethodsProfileModule;
import com.zenberel.delivery.client.ui.payment.payment_method.root.PaymentMethodsProfileFlowPresenterFactory;
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.survey.RegistrationSurveyPresenterFactory;
import ru.mibetec.client.ui.bank_card_binding.explanation.BankCardBindingExplanationPresenterFactory;
import ru.mibetec.client.ui.survey.shared.SurveyPresenterFactory;
import ru.mibetec.client.ui.survey.standalone.StandaloneSurveyPresenterFactory;
import com.zenberel.delivery.client.model.auto_update.app_update_manager_helper.AppUpdateManagerModule;
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.time_picker.standard.TimePickerPresenterFactory;
import com.zenberel.delivery.client.ui.profile.authorized.ProfilePresenterFactory;
import com.zenberel.delivery.client.ui.profile.unauthorized.UnauthorizedProfilePresenterFactory;

public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  public static AppComponent.AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

    /**
     * Static and private, so it holds no reference to a DaggerAppComponent instance and can only
     * be reached inside that class.
     */
    private static final class AppComponentImpl implements AppComponent {

        /**
         * Final, so this and notificationManager must be assigned exactly once in every
         * constructor.
         */
        private final Application application;
        /**
         * The Provider fields are not final, so each stays null until assigned. Reading one before then
         * gives null.
         */
        private Provider<TipsPopupsControl> tipsPopupsControlProvider;
        private Provider<cleanup.DataCleaner> settingsProvider;

        /**
         * Written fully qualified because the imported ScreenFactoryContract is the one from the
         * details package. The simple name would mean that type, not the map one.
         */
        private Provider<com.zenberel.delivery.client.ui.orders.detailv2.map.ScreenFactoryContract> orderMapProvider;

        private Provider<OrderMessagesV2ScreenFactory> orderMessagesProvider;

        private Provider<OnBoardingFragmentSubcomponent.Builder> onBoardingFragmentBuilderProvider;
        private Provider<ComposeOrderTransportAndWeightFragmentSubcomponent.Builder> onboardingFlowProvider;
        private Provider<ComposeOrderAddressFragmentSubcomponent.Builder> pointProvider;
        private Provider<AddressSelectionActivitySubcomponent.Builder> cityProvider;
        private Provider<ComposeOrderRootFragmentSubcomponent.Builder> pointDetailProvider;
        private Provider<DetailRecipientPointFlowScreenFactory> recipientPointScreen;
        private Provider<DetailOrderScreenFactory> orderDetailsFlow;
        private Provider<ScreenFactoryContract> orderDetailsScreen;
        /**
         * The ChatDelegate in chatScreenProvider is held in a separate field, so the two can hold
         * different values.
         */
        private Provider<ChatDelegate> chatViewProvider;
        private Provider<ComposeOrderActivitySubcomponent.Builder> orderSearchProvider;
        private Provider<DeleteAccountActivitySubcomponent.Factory> accountDeleteFlowProvider;

        private Provider<PushTokenApi> pushTokenApi;
        private Provider<List<PushTokenSource>> pushSourcesProvider;
        private Provider<DeviceInfo> pushHandlerProvider2;
        /**
         * ScreenFactory here is the imported account_delete type, not either
         * ScreenFactoryContract.
         */
        private Provider<ScreenFactory> accountDeleteScreen;

    /**
     * The anonymous classes in initialize pass this field to every builder. Inside those classes a
     * bare "this" would mean the anonymous object, not the component. Removing the field would
     * force each call site to use the qualified AppComponentImpl.this instead.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * These fields are not final because initialize assigns them, not a field initializer. Each
     * one is null until initialize has run, so nothing may call get() on them before that.
     */
    private javax.inject.Provider<BaseFragmentSubcomponent.Builder> baseFragmentBuilderProvider;

    private javax.inject.Provider<OrdersMessagesSubcomponent.Builder> ordersMessagesBuilderProvider;

    private javax.inject.Provider<MaintenanceDialogFragmentSubcomponent.Builder> maintenanceDialogFragmentBuilderProvider;

    private javax.inject.Provider<MainActivitySubcomponent.Builder> mainActivityBuilderProvider;

    private javax.inject.Provider<TimePickerFragmentSubcomponent.Builder> timePickerFragmentBuilderProvider;

    private javax.inject.Provider<SameDayTimePickerFragmentSubcomponent.Builder> sameDayTimePickerFragmentBuilderProvider;

    private javax.inject.Provider<OrderInfoMapFragmentSubcomponent.Builder> orderInfoMapFragmentBuilderProvider;

    private javax.inject.Provider<PhotoViewFragmentSubcomponent.Builder> photoViewFragmentBuilderProvider;
    private javax.inject.Provider<ReportProblemFragmentSubcomponent.Builder> reportProblemFragmentBuilderProvider;

    private javax.inject.Provider<MapWrapperFragmentSubcomponent.Builder> mapWrapperFragmentBuilderProvider;

    private javax.inject.Provider<SurveyFragmentSubcomponent.Builder> surveyFragmentBuilderProvider;

    private javax.inject.Provider<StatisticsMonthFragmentSubcomponent.Builder> statisticsMonthFragmentBuilderProvider;

    private javax.inject.Provider<RegistrationSurveyFragmentSubcomponent.Builder> registrationSurveyFragmentBuilderProvider;

    private javax.inject.Provider<StatisticsSubcomponent.Builder> statisticsBuilderProvider;

    private javax.inject.Provider<AboutActivitySubcomponent.Builder> aboutActivityBuilderProvider;

    private javax.inject.Provider<AboutFragmentSubcomponent.Builder> aboutFragmentBuilderProvider;

    private javax.inject.Provider<NotificationCenterActivitySubcomponent.Builder> notificationCenterActivityBuilderProvider;

    private javax.inject.Provider<ClientNotificationSettingsActivitySubcomponent.Builder> clientNotificationSettingsActivityBuilderProvider;

    private javax.inject.Provider<ClientNotificationSettingsFragmentSubcomponent.Builder> clientNotificationSettingsFragmentBuilderProvider;

    private javax.inject.Provider<SelectAddressFragmentSubcomponent.Builder> selectAddressFragmentBuilderProvider;

    private javax.inject.Provider<SmsBroadcastReceiverSubcomponent.Builder> smsBroadcastReceiverBuilderProvider;

    private javax.inject.Provider<WelcomeScreenFragmentSubcomponent.Builder> welcomeScreenFragmentBuilderProvider;

    private javax.inject.Provider<RestoreSessionFragmentSubcomponent.Builder> restoreSessionFragmentBuilderProvider;

    private javax.inject.Provider<WelcomeBackFragmentSubcomponent.Builder> welcomeBackFragmentBuilderProvider;

    private javax.inject.Provider<SendPushIdWorkerSubcomponent.Builder> sendPushIdWorkerBuilderProvider;

    private javax.inject.Provider<ComposeOrderSubtitleFragmentSubcomponent.Builder> composeOrderSubtitleFragmentBuilderProvider;

    private javax.inject.Provider<ComposeOrderTitleFragmentSubcomponent.Builder> composeOrderTitleFragmentBuilderProvider;

    private javax.inject.Provider<OneDeliveryAddressMessageFragmentSubcomponent.Builder> oneDeliveryAddressMessageFragmentBuilderProvider;

    private javax.inject.Provider<ComposeOrderCompletedAddressFragmentSubcomponent.Builder> composeOrderCompletedAddressFragmentBuilderProvider;

    private javax.inject.Provider<StandaloneSurveyFragmentSubcomponent.Builder> standaloneSurveyFragmentBuilderProvider;

    private javax.inject.Provider<StandaloneSurveyActivitySubcomponent.Builder> standaloneSurveyActivityBuilderProvider;

    private javax.inject.Provider<DetailOrderActivitySubcomponent.Builder> detailOrderActivityBuilderProvider;

    private javax.inject.Provider<SelectRegionActivitySubcomponent.Builder> selectRegionActivityBuilderProvider;

    private javax.inject.Provider<PaymentMethodsProfileActivitySubcomponent.Builder> paymentMethodsProfileActivityBuilderProvider;

    private javax.inject.Provider<RequiredUpdateActivitySubcomponent.Builder> requiredUpdateActivityBuilderProvider;

    private javax.inject.Provider<DaltaTraFragmentSubcomponent.Builder> daltaTraFragmentBuilderProvider;

    // Assigned in initialize/configure but declared nowhere. The providers whose bound type is
    // not named in this file are raw, as their readers cast what get() returns.
    private javax.inject.Provider<ServiceActivitySubcomponent.Builder> serviceActivityBuilderProvider;
    private javax.inject.Provider<DetailOrderV2ActivitySubcomponent.Builder> detailOrderV2ActivityBuilderProvider;
    private javax.inject.Provider<ProfileActivitySubcomponent.Builder> profileActivityBuilderProvider;
    private javax.inject.Provider<PhoneNumberValidationActivitySubcomponent.Builder> phoneNumberValidationActivityBuilderProvider;
    private javax.inject.Provider<OnBoardingActivitySubcomponent.Builder> onBoardingActivityBuilderProvider;
    private javax.inject.Provider<StatisticsActivitySubcomponent.Builder> statisticsActivityBuilderProvider;
    private javax.inject.Provider<WebViewActivitySubcomponent.Builder> webViewActivityBuilderProvider;
    private javax.inject.Provider<WebProfileActivitySubcomponent.Builder> webProfileActivityBuilderProvider;
    private javax.inject.Provider<WebViewFragmentSubcomponent.Builder> webViewFragmentBuilderProvider;
    private javax.inject.Provider<KillingActivitySubcomponent.Builder> killingActivityBuilderProvider;
    private javax.inject.Provider<RegistrationActivitySubcomponent.Builder> registrationActivityBuilderProvider;
    private javax.inject.Provider<TopUpBalanceActivitySubcomponent.Builder> topUpBalanceActivityBuilderProvider;
    private javax.inject.Provider<WelcomeActivitySubcomponent.Builder> welcomeActivityBuilderProvider;
    private javax.inject.Provider<TestUtilsActivitySubcomponent.Builder> testUtilsActivityBuilderProvider;
    private javax.inject.Provider<PhotoActivitySubcomponent.Builder> photoActivityBuilderProvider;
    private javax.inject.Provider<ConfirmationDialogFragmentSubcomponent.Builder> confirmationDialogFragmentBuilderProvider;
    private javax.inject.Provider<DetailOrderFragmentSubcomponent.Builder> detailOrderFragmentBuilderProvider;
    private javax.inject.Provider<UnauthorizedProfileFragmentSubcomponent.Builder> unauthorizedProfileFragmentBuilderProvider;
    private javax.inject.Provider<ProfileFragmentSubcomponent.Builder> profileFragmentBuilderProvider;
    private javax.inject.Provider<RequiredUpdateFragmentSubcomponent.Builder> requiredUpdateFragmentBuilderProvider;
    private javax.inject.Provider<OverrideValueFragmentSubcomponent.Builder> overrideValueFragmentBuilderProvider;
    private javax.inject.Provider<ComposeOrderActivitySubcomponent.Builder> composeOrderActivityBuilderProvider;
    private javax.inject.Provider<ComposeOrderRootFragmentSubcomponent.Builder> composeOrderRootFragmentBuilderProvider;
    private javax.inject.Provider<ComposeOrderTransportAndWeightFragmentSubcomponent.Builder> composeOrderTransportAndWeightFragmentBuilderProvider;
    private javax.inject.Provider<ComposeOrderAddressFragmentSubcomponent.Builder> composeOrderAddressFragmentBuilderProvider;
    private javax.inject.Provider<AddressSelectionActivitySubcomponent.Builder> addressSelectionActivityBuilderProvider;
    private javax.inject.Provider<ComposeOrderAddAddressFragmentSubcomponent.Builder> composeOrderAddAddressFragmentBuilderProvider;
    private javax.inject.Provider<ComposeOrderRouteOptimizationFragmentSubcomponent.Builder> composeOrderRouteOptimizationFragmentBuilderProvider;
    private javax.inject.Provider<ComposeOrderSpaceFragmentSubcomponent.Builder> composeOrderSpaceFragmentBuilderProvider;
    private javax.inject.Provider<ComposeOrderMatterFragmentSubcomponent.Builder> composeOrderMatterFragmentBuilderProvider;
    private javax.inject.Provider<ComposeOrderInsuranceFragmentSubcomponent.Builder> composeOrderInsuranceFragmentBuilderProvider;
    private javax.inject.Provider<ComposeOrderInsuranceFragmentV2Subcomponent.Builder> composeOrderInsuranceFragmentV2BuilderProvider;
    private javax.inject.Provider<ComposeOrderFixedInsuranceFragmentSubcomponent.Builder> composeOrderFixedInsuranceFragmentBuilderProvider;
    private javax.inject.Provider<ComposeOrderFormTypeFragmentSubcomponent.Builder> composeOrderFormTypeFragmentBuilderProvider;
    private javax.inject.Provider<ComposeOrderConfirmationFragmentSubcomponent.Builder> composeOrderConfirmationFragmentBuilderProvider;
    private javax.inject.Provider<ComposeOrderCargoDimensionsFragmentSubcomponent.Builder> composeOrderCargoDimensionsFragmentBuilderProvider;
    private javax.inject.Provider<ComposeOrderPromoCodeFragmentSubcomponent.Builder> composeOrderPromoCodeFragmentBuilderProvider;
    private javax.inject.Provider<ComposeOrderClientPhoneFragmentSubcomponent.Builder> composeOrderClientPhoneFragmentBuilderProvider;
    private javax.inject.Provider<ComposeOrderSwitchFragmentSubcomponent.Builder> composeOrderSwitchFragmentBuilderProvider;
    private javax.inject.Provider<ComposeOrderBuyoutSummaryFragmentSubcomponent.Builder> composeOrderBuyoutSummaryFragmentBuilderProvider;
    private javax.inject.Provider<ComposeOrderFormTypeUnavailableFragmentSubcomponent.Builder> composeOrderFormTypeUnavailableFragmentBuilderProvider;
    @SuppressWarnings("rawtypes") private javax.inject.Provider addressBookProvider;
    @SuppressWarnings("rawtypes") private javax.inject.Provider analyticsProvider;
    @SuppressWarnings("rawtypes") private javax.inject.Provider appReportProvider;
    @SuppressWarnings("rawtypes") private javax.inject.Provider appReportScreenProvider;
    @SuppressWarnings("rawtypes") private javax.inject.Provider bankCardBindingKProvider;
    @SuppressWarnings("rawtypes") private javax.inject.Provider chatClientProvider;
    @SuppressWarnings("rawtypes") private javax.inject.Provider chatConfigProvider;
    @SuppressWarnings("rawtypes") private javax.inject.Provider clipboardProvider;
    @SuppressWarnings("rawtypes") private javax.inject.Provider composeBuyoutProvider;
    @SuppressWarnings("rawtypes") private javax.inject.Provider composeModelProvider;
    private javax.inject.Provider<CurrencyFormatUtils> currencyFormatProvider;
    @SuppressWarnings("rawtypes") private javax.inject.Provider daltaTraFormStorageProvider;
    @SuppressWarnings("rawtypes") private javax.inject.Provider deviceIdProvider;
    @SuppressWarnings("rawtypes") private javax.inject.Provider deviceInfoProvider;
    @SuppressWarnings("rawtypes") private javax.inject.Provider geocoderApiProvider;
    @SuppressWarnings("rawtypes") private javax.inject.Provider experimentsProvider;
    @SuppressWarnings("rawtypes") private javax.inject.Provider geocoderModelProvider;
    @SuppressWarnings("rawtypes") private javax.inject.Provider globalPushHandlerProvider;
    @SuppressWarnings("rawtypes") private javax.inject.Provider insuranceApiProvider;
    @SuppressWarnings("rawtypes") private javax.inject.Provider insuranceListProvider;
    @SuppressWarnings("rawtypes") private javax.inject.Provider insuranceTemplateProvider;
    @SuppressWarnings("rawtypes") private javax.inject.Provider locationProvider;
    @SuppressWarnings("rawtypes") private javax.inject.Provider notificationDisplayerProvider;
    @SuppressWarnings("rawtypes") private javax.inject.Provider orderListPopupsControlProvider;
    @SuppressWarnings("rawtypes") private javax.inject.Provider paymentMethodRootProvider2;
    private javax.inject.Provider<PhoneFormatter> phoneFormatProvider;
    @SuppressWarnings("rawtypes") private javax.inject.Provider pushTokenApiProvider;
    @SuppressWarnings("rawtypes") private javax.inject.Provider pushTokenProvider;
    @SuppressWarnings("rawtypes") private javax.inject.Provider pushTokenSourcesProvider;
    private javax.inject.Provider<RegionProvider> regionProvider;
    @SuppressWarnings("rawtypes") private javax.inject.Provider regionProvider2;
    @SuppressWarnings("rawtypes") private javax.inject.Provider startupLaunchTrackerProvider;
    @SuppressWarnings("rawtypes") private javax.inject.Provider syveViaModelProvider;
    @SuppressWarnings("rawtypes") private javax.inject.Provider templateFormatterProvider;
    @SuppressWarnings("rawtypes") private javax.inject.Provider tipsProvider;
    private javax.inject.Provider<TopUpBalanceFlowFragmentSubcomponent.Factory> topUpBalanceFlowFragmentFactory;
    private javax.inject.Provider<syvevia.SyveViaPageComponent.Factory> syveViaPageFragmentFactory;
    private javax.inject.Provider<AddressesSubcomponent.AddressesSubcomponentBuilder> addressesFragmentFactory;
    private javax.inject.Provider<AddressSelectionFragmentSubcomponent.Builder> newInputFragmentFactory;
    private javax.inject.Provider<AddressSelectionV4FragmentSubcomponent.Builder> addressSelectionFragmentFactory;
    private javax.inject.Provider<FirebaseNotificationServiceSubcomponent.Builder> firebaseNotificationService;
    private javax.inject.Provider<HuaweiNotificationServiceSubcomponent.Builder> huaweiNotificationService;
    private javax.inject.Provider<SelectCountryFragmentSubcomponent.Builder> selectCountryFragmentFactory;
    private javax.inject.Provider<SelectRegionFragmentSubcomponent.Builder> selectRegionFragmentFactory;
    private javax.inject.Provider<TestUtilsListFragmentSubcomponent.Builder> testUtilsListFragment;
    private javax.inject.Provider<OverrideConfigFragmentSubcomponent.Builder> overrideConfigFragment;
    private javax.inject.Provider<ApiUrlFragmentSubcomponent.Builder> apiUrlFragment;
    private javax.inject.Provider<CustomInputLayoutTestFragmentSubcomponent.Builder> customInputLayoutTestFragment;
    private javax.inject.Provider<SessionContentProviderSubcomponent.Builder> sessionContentProviderFactory;
    private javax.inject.Provider<OnboardingSurveyActivitySubcomponent.Builder> onboardingSurveyActivityFactory;
    private javax.inject.Provider<ComposeBuyoutOrderWebActivitySubcomponent.Builder> buyoutOrderWebActivityFactory;
    private javax.inject.Provider<ComposeBuyoutOrderWebFragmentSubcomponent.Builder> buyoutOrderWebFragmentFactory;
    private javax.inject.Provider<OptimizeRouteProgressDialogFragmentSubcomponent.Builder> optimizeRouteProgressDialogFragmentFactory;
    private javax.inject.Provider<PaymentMethodsProfileFlowFragmentSubcomponent.Builder> paymentMethodsProfileFlowFragment;
    private javax.inject.Provider<PaymentMethodsProfileFragmentSubcomponent.Builder> paymentMethodsProfileFragment;
    private javax.inject.Provider<LocationPermissionFragmentSubcomponent.Builder> locationPermissionFragmentFactory;
    private javax.inject.Provider<NotificationPermissionFragmentSubcomponent.Builder> notificationPermissionFragmentFactory;
    private javax.inject.Provider<AppReportFlowSubcomponent.AppReportFlowSubcomponentBuilder> appReportFlowFragmentFactory;
    private javax.inject.Provider<AppReportSubcomponent.AppReportSubcomponentBuilder> appReportFragmentFactory;
    private javax.inject.Provider<AppReportSubmitSubcomponent.AppReportSubmitSubcomponentBuilder> appReportSubmitFragmentFactory;
    private javax.inject.Provider<AppReportSuccessSubcomponent.AppReportSuccessSubcomponentBuilder> appReportSuccessFragmentFactory;
    private javax.inject.Provider<AppReportFailSubcomponent.AppReportFailSubcomponentBuilder> appReportFailFragmentFactory;
    private javax.inject.Provider<BankCardBindingFlowSubcomponent.BankCardBindingFlowSubcomponentBuilder> bankCardBindingFlowFragmentFactory;
    private javax.inject.Provider<BankCardBindingExplanationSubcomponent.BankCardBindingExplanationSubcomponentBuilder> bankCardBindingExplanationFragment;
    private javax.inject.Provider<BankCardBindingWebSubcomponent.BankCardBindingWebSubcomponentBuilder> bankCardBindingWebFragmentFactory;
    private javax.inject.Provider<CloudTipsSubcomponent.Builder> cloudTipsFragmentFactory;
    private javax.inject.Provider<ComposeOrderPaymentSubcomponent.Builder> paymentInfoFragmentFactory;
    private javax.inject.Provider<ComposeOrderRearrangeAddressSubcomponent.Builder> composeOrderRearrangeAddressFragmentFactory;
    private javax.inject.Provider<CourierInstructionsSubcomponent.Factory> courierInstructionsFragmentFactory;
    private javax.inject.Provider<DeleteAccountFlowFragmentSubcomponent.Factory> deleteAccountFlowFragment;
    private javax.inject.Provider<DeleteAccountActivitySubcomponent.Factory> deleteAccountActivityFactory;
    private javax.inject.Provider<orderdetail.DetailOrderFlowV2Component.Factory> detailOrderFlowV2FragmentFactory;
    private javax.inject.Provider<orderdetail.DetailOrderMapV2FlowComponent.Factory> detailOrderMapV2FlowFragmentFactory;
    private javax.inject.Provider<orderdetail.DetailOrderV2Component.Factory> orderDetailV2FragmentFactory;
    private javax.inject.Provider<orderdetail.OrderMessagesV2FlowComponent.Factory> orderMessagesV2FlowFragmentFactory;
    private javax.inject.Provider<orderdetail.DetailOrderLegendV2Component.Factory> detailOrderLegendV2FragmentFactory;
    private javax.inject.Provider<ru.mibetec.ui.migration_popup.WelnoRaComponent.Factory> welnoRaFragmentFactory;
    private javax.inject.Provider<ru.mibetec.client.ui.notification_center.NotificationCenterComponent.Factory> notificationCenterFragmentFactory;
    private javax.inject.Provider<ru.mibetec.client.ui.notification_center.NotificationCenterPageComponent.Factory> notificationCenterPageFragmentFactory;
    private javax.inject.Provider<ru.mibetec.client.ui.notification_center.NotificationDetailsComponent.Factory> notificationDetailsFragmentFactory;
    private javax.inject.Provider<ru.mibetec.client.ui.nps_survey.NpsSurveyComponent.Factory> npsSurveyFragmentFactory;
    private javax.inject.Provider<com.zenberel.delivery.client.order_list_ui.OrdersComponent.Factory> ordersFragmentFactory;
    private javax.inject.Provider<com.zenberel.delivery.client.order_list_ui.OrdersPageComponent.Factory> ordersPageFragmentFactory;
    private javax.inject.Provider<com.zenberel.delivery.client.order_list_ui.OrderMenuComponent.Factory> orderMenuV2FragmentFactory;
    private javax.inject.Provider<com.zenberel.delivery.client.order_list_ui.RecipientPointsPageComponent.Factory> pointListPageFragmentFactory;
    private javax.inject.Provider<com.zenberel.delivery.client.ui.orders.order_cancel.OrderCancelComponent.OrderCancelComponentBuilder> orderCancelDialogFragmentFactory;
    private javax.inject.Provider<com.zenberel.delivery.client.payment_method_ui.select.PaymentMethodSelectComponent.Factory> paymentMethodSelectFragmentFactory;
    private javax.inject.Provider<com.zenberel.delivery.client.payment_method_ui.shared.PaymentMethodsComponent.Factory> paymentMethodsFragmentFactory;
    private javax.inject.Provider<com.zenberel.delivery.client.payment_system_ui.PaymentSystemComponent.Factory> paymentSystemFragment;
    private javax.inject.Provider<profileedit.ProfileEditComponent.Factory> editProfileFragmentFactory;
    private javax.inject.Provider<com.zenberel.delivery.client.rearrange_address_ui.RearrangeAddressComponent.Factory> rearrangeAddressFragment;
    private javax.inject.Provider<com.zenberel.delivery.client.ui.splash.SplashActivityComponent.Factory> splashActivityFactory;
    private javax.inject.Provider<syvevia.SyveViaComponent.Factory> syveViaFragmentFactory;
    private javax.inject.Provider<TopUpAmountFragmentSubcomponent.Factory> topUpAmountFragmentFactory;
    private javax.inject.Provider<TopUpEmailFragmentSubcomponent.Factory> topUpEmailFragmentFactory;
    private javax.inject.Provider<TopUpWebPaymentFragmentSubcomponent.Factory> topUpWebPaymentFragmentFactory;
    private javax.inject.Provider<TrivialBottomPanelFlowSubcomponent.Builder> trivialHostFragmentFactory;
    private javax.inject.Provider<UnauthorizedOrdersSubcomponent.Builder> unauthorizedOrdersFragmentFactory;
    private javax.inject.Provider<WhiteLabelSignatureSubcomponent.WhiteLabelSignatureSubcomponentBuilder> whiteLabelSignatureFragment;
    private javax.inject.Provider<WhiteLabelPromotionSubcomponent.WhiteLabelPromotionSubcomponentBuilder> whiteLabelPromotionFragment;
    private javax.inject.Provider<OnBoardingFragmentSubcomponent.Builder> onboardingFragmentFactory;
    private javax.inject.Provider<OnboardingSurveyFlowFragmentSubcomponent.Builder> onboardingSurveyFlowFragmentFactory;
    private javax.inject.Provider<OnboardingSurveyFragmentSubcomponent.Builder> onboardingSurveyFragmentFactory;
    private javax.inject.Provider<OnboardingIntroFragmentSubcomponent.Builder> onboardingIntroFragmentFactory;
    private javax.inject.Provider<OnboardingOutroFragmentSubcomponent.Builder> onboardingOutroFragmentFactory;

    // Sets up the providers that hand out a new builder for each subcomponent.
    private void initialize(AddressBookModule addressBookModule,
        final AddressSuggestionsModule addressSuggestionsModule,
        final AppConfigProviderFactory appConfigProviderFactory,
        final AppReportProviderFactory appReportProviderFactory,
        final AppUpdateManagerModule appUpdateManagerModule,
        final AttributionProviderFactory attributionProviderFactory,
        final AuthModule authModule, final ru.mibetec.client.ui.auth.AuthModule authUiModule,
        final AutoUpdateProviderFactory autoUpdateProviderFactory,
        final BankCardProviderFactory bankCardProviderFactory,
        final StateStoreFactory stateStoreFactory,
        final CaptchaModule captchaModule, final ChatModule chatModule,
        final clipboard.ClipboardModule clipboardModule,
        final ClockProvider clockProvider,
        final ComposeBuyoutOrderWebProviderFactory composeBuyoutOrderWebProviderFactory,
        final ComposeOrderProviderFactory composeOrderProviderFactory,
        final ComposeOrderDefaultsProviderFactory composeOrderDefaultsProviderFactory,
        final CountryProviderFactory countryProviderFactory,
        final CurrencyFormatModule currencyFormatModule,
        final DatabaseProvider databaseProvider,
        final DateFormatterFactory dateFormatterFactory,
        final QuaneDexProviderFactory quaneDexProviderFactory,
        final DocumentModule documentModule,
        final MibetecAnalyticsProviderFactory mibetecAnalyticsProviderFactory,
        final ExperimentsModule experimentsModule,
        final RemoteConfigModule remoteConfigModule,
        final GeocoderModule geocoderModule,
        final GlobalErrorHandlerFactory globalErrorHandlerFactory,
        final GlobalPushHandlerModule globalPushHandlerModule,
        final HolidayProviderFactory holidayProviderFactory,
        final LocationModule locationModule,
        final LocationPermissionStoreFactory locationPermissionStoreFactory,
        final maintenance.MaintenanceProviderModule maintenanceProviderModule,
        final WelnoRaStorageFactory welnoRaStorageFactory,
        final ApiProviderFactory apiProviderFactory,
        final NotificationCenterModule notificationCenterModule,
        final NotificationServiceFactory notificationServiceFactory,
        final NpsSurveyRepositoryFactory npsSurveyRepositoryFactory,
        final TipsPopupsControlFactory tipsPopupsControlFactory,
        final OrderProviderFactory orderProviderFactory,
        final PaymentTypeProviderFactory paymentTypeProviderFactory,
        final permissions.PermissionRequestStorageModule permissionRequestStorageModule,
        final CountryFormatterFactory countryFormatterFactory,
        final PhoneNumberValidationProviderFactory phoneNumberValidationProviderFactory,
        final PromoPopupFactory promoPopupFactory,
        final PushTokenModule pushTokenModule,
        final ResourceReaderFactory resourceReaderFactory,
        final RegionsProviderFactory regionsProviderFactory,
        final LaunchTrackerFactory launchTrackerFactory,
        final ScreenFactoriesModule screenFactoriesModule,
        final SessionProviderFactory sessionProviderFactory,
        final StartupInitializationProviderFactory startupInitializationProviderFactory,
        final SurveyProviderFactory surveyProviderFactory,
        final FragmentCallbacksFactory fragmentCallbacksFactory,
        final SyveViaModule syveViaModule,
        final time.TimeModule timeModule,
        final TipsProviderFactory tipsProviderFactory,
        final topup.TopUpModule topUpModule,
        final TranslationsProviderFactory translationsProviderFactory,
        final VehicleTypesProviderFactory vehicleTypesProviderFactory,
        final DaltaTraFormStorageFactory daltaTraFormStorageFactory,
        final DaltaTraProviderFactory daltaTraProviderFactory,
        final WelcomeBackStoreFactory welcomeBackStoreFactory,
        final WhitelabelModule whitelabelModule,
        final CacheCleanerFactory cacheCleanerFactory,
        final InsuranceTemplatesModule insuranceTemplatesModule,
        final Application applicationParam) {
      // Each assignment only creates an object whose get() builds a builder. None of them calls
      // get() here, so no entry depends on another being set first, and the assignments can be
      // reordered freely.
      this.serviceActivityBuilderProvider = new javax.inject.Provider<ServiceActivitySubcomponent.Builder>() {
        // get() is the only member each of these anonymous classes overrides. It does nothing
        // besides construct the builder.
        @Override
        public ServiceActivitySubcomponent.Builder get() {
          // Every call returns a new builder, and nothing is cached. Two requests for the same
          // subcomponent therefore never share builder state. Both builders still point at the one
          // component passed in, which is how whatever they build reaches the parent's bindings.
          return new ServiceActivityComponentBuilder(appComponentImpl);
        }
      };
      this.detailOrderV2ActivityBuilderProvider = new javax.inject.Provider<DetailOrderV2ActivitySubcomponent.Builder>() {
        @Override
        public DetailOrderV2ActivitySubcomponent.Builder get() {
          return new DetailOrderV2ActivityComponentBuilder(appComponentImpl);
        }
      };
      this.profileActivityBuilderProvider = new javax.inject.Provider<ProfileActivitySubcomponent.Builder>() {
        @Override
        public ProfileActivitySubcomponent.Builder get() {
          return new ProfileActivityComponentBuilder(appComponentImpl);
        }
      };
      this.phoneNumberValidationActivityBuilderProvider = new javax.inject.Provider<PhoneNumberValidationActivitySubcomponent.Builder>() {
        @Override
        public PhoneNumberValidationActivitySubcomponent.Builder get() {
          return new PhoneNumberValidationActivityComponentBuilder(appComponentImpl);
        }
      };
      this.onBoardingActivityBuilderProvider = new javax.inject.Provider<OnBoardingActivitySubcomponent.Builder>() {
        @Override
        public OnBoardingActivitySubcomponent.Builder get() {
          return new OnBoardingActivityComponentBuilder(appComponentImpl);
        }
      };
      this.statisticsActivityBuilderProvider = new javax.inject.Provider<StatisticsActivitySubcomponent.Builder>() {
        @Override
        public StatisticsActivitySubcomponent.Builder get() {
          return new StatisticsActivityComponentBuilder(appComponentImpl);
        }
      };
      this.webViewActivityBuilderProvider = new javax.inject.Provider<WebViewActivitySubcomponent.Builder>() {
        @Override
        public WebViewActivitySubcomponent.Builder get() {
          return new WebViewActivityComponentBuilder(appComponentImpl);
        }
      };
      this.webProfileActivityBuilderProvider = new javax.inject.Provider<WebProfileActivitySubcomponent.Builder>() {
        @Override
        public WebProfileActivitySubcomponent.Builder get() {
          return new WebProfileActivityComponentBuilder(appComponentImpl);
        }
      };
      this.webViewFragmentBuilderProvider = new javax.inject.Provider<WebViewFragmentSubcomponent.Builder>() {
        @Override
        public WebViewFragmentSubcomponent.Builder get() {
          return new WebViewFragmentComponentBuilder(appComponentImpl);
        }
      };
      this.killingActivityBuilderProvider = new javax.inject.Provider<KillingActivitySubcomponent.Builder>() {
        @Override
        public KillingActivitySubcomponent.Builder get() {
          return new KillingActivityComponentBuilder(appComponentImpl);
        }
      };
      this.registrationActivityBuilderProvider = new javax.inject.Provider<RegistrationActivitySubcomponent.Builder>() {
        @Override
        public RegistrationActivitySubcomponent.Builder get() {
          return new RegistrationActivityComponentBuilder(appComponentImpl);
        }
      };
      this.topUpBalanceActivityBuilderProvider = new javax.inject.Provider<TopUpBalanceActivitySubcomponent.Builder>() {
        @Override
        public TopUpBalanceActivitySubcomponent.Builder get() {
          return new TopUpBalanceActivityComponentBuilder(appComponentImpl);
        }
      };
      this.welcomeActivityBuilderProvider = new javax.inject.Provider<WelcomeActivitySubcomponent.Builder>() {
        @Override
        public WelcomeActivitySubcomponent.Builder get() {
          return new WelcomeActivityComponentBuilder(appComponentImpl);
        }
      };
      this.testUtilsActivityBuilderProvider = new javax.inject.Provider<TestUtilsActivitySubcomponent.Builder>() {
        @Override
        public TestUtilsActivitySubcomponent.Builder get() {
          return new TestUtilsActivityComponentBuilder(appComponentImpl);
        }
      };
      this.photoActivityBuilderProvider = new javax.inject.Provider<PhotoActivitySubcomponent.Builder>() {
        @Override
        public PhotoActivitySubcomponent.Builder get() {
          return new PhotoActivityComponentBuilder(appComponentImpl);
        }
      };
      this.confirmationDialogFragmentBuilderProvider = new javax.inject.Provider<ConfirmationDialogFragmentSubcomponent.Builder>() {
        @Override
        public ConfirmationDialogFragmentSubcomponent.Builder get() {
          return new ConfirmationDialogFragmentComponentBuilder(appComponentImpl);
        }
      };
      this.detailOrderFragmentBuilderProvider = new javax.inject.Provider<DetailOrderFragmentSubcomponent.Builder>() {
        @Override
        public DetailOrderFragmentSubcomponent.Builder get() {
          return new DetailOrderFragmentComponentBuilder(appComponentImpl);
        }
      };
      this.unauthorizedProfileFragmentBuilderProvider = new javax.inject.Provider<UnauthorizedProfileFragmentSubcomponent.Builder>() {
        @Override
        public UnauthorizedProfileFragmentSubcomponent.Builder get() {
          return new UnauthorizedProfileFragmentComponentBuilder(appComponentImpl);
        }
      };
      this.profileFragmentBuilderProvider = new javax.inject.Provider<ProfileFragmentSubcomponent.Builder>() {
        @Override
        public ProfileFragmentSubcomponent.Builder get() {
          return new ProfileFragmentComponentBuilder(appComponentImpl);
        }
      };
      this.baseFragmentBuilderProvider = new javax.inject.Provider<BaseFragmentSubcomponent.Builder>() {
        @Override
        public BaseFragmentSubcomponent.Builder get() {
          return new BaseFragmentComponentBuilder(appComponentImpl);
        }
      };
      this.ordersMessagesBuilderProvider = new javax.inject.Provider<OrdersMessagesSubcomponent.Builder>() {
        @Override
        public OrdersMessagesSubcomponent.Builder get() {
          return new OrderMessagesComponentBuilder(appComponentImpl);
        }
      };
      this.maintenanceDialogFragmentBuilderProvider = new javax.inject.Provider<MaintenanceDialogFragmentSubcomponent.Builder>() {
        @Override
        public MaintenanceDialogFragmentSubcomponent.Builder get() {
          return new MaintenanceDialogFragmentComponentBuilder(appComponentImpl);
        }
      };
      this.mainActivityBuilderProvider = new javax.inject.Provider<MainActivitySubcomponent.Builder>() {
        @Override
        public MainActivitySubcomponent.Builder get() {
          return new MainActivityComponentBuilder(appComponentImpl);
        }
      };
      this.timePickerFragmentBuilderProvider = new javax.inject.Provider<TimePickerFragmentSubcomponent.Builder>() {
        @Override
        public TimePickerFragmentSubcomponent.Builder get() {
          return new TimePickerFragmentComponentBuilder(appComponentImpl);
        }
      };
      this.sameDayTimePickerFragmentBuilderProvider = new javax.inject.Provider<SameDayTimePickerFragmentSubcomponent.Builder>() {
        @Override
        public SameDayTimePickerFragmentSubcomponent.Builder get() {
          return new SameDayTimePickerFragmentComponentBuilder(appComponentImpl);
        }
      };
      this.orderInfoMapFragmentBuilderProvider = new javax.inject.Provider<OrderInfoMapFragmentSubcomponent.Builder>() {
        @Override
        public OrderInfoMapFragmentSubcomponent.Builder get() {
          // The class name drops the "Subcomponent" part. It is still the builder for
          // OrderInfoMapFragmentSubcomponent, as the return type shows.
          return new OrderInfoMapFragmentFactory(appComponentImpl);
        }
      };
      this.photoViewFragmentBuilderProvider = new javax.inject.Provider<PhotoViewFragmentSubcomponent.Builder>() {
        @Override
        public PhotoViewFragmentSubcomponent.Builder get() {
          return new PhotoViewFragmentFactory(appComponentImpl);
        }
      };
      this.reportProblemFragmentBuilderProvider = new javax.inject.Provider<ReportProblemFragmentSubcomponent.Builder>() {
        @Override
        public ReportProblemFragmentSubcomponent.Builder get() {
          return fragment -> instance -> BaseFragmentMembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingInjector());
        }
      };
      this.mapWrapperFragmentBuilderProvider = new javax.inject.Provider<MapWrapperFragmentSubcomponent.Builder>() {
        @Override
        public MapWrapperFragmentSubcomponent.Builder get() {
          return new MapWrapperFragmentFactory(appComponentImpl);
        }
      };
      this.surveyFragmentBuilderProvider = new javax.inject.Provider<SurveyFragmentSubcomponent.Builder>() {
        @Override
        public SurveyFragmentSubcomponent.Builder get() {
          return new SurveyFragmentFactory(appComponentImpl);
        }
      };
      this.statisticsMonthFragmentBuilderProvider = new javax.inject.Provider<StatisticsMonthFragmentSubcomponent.Builder>() {
        @Override
        public StatisticsMonthFragmentSubcomponent.Builder get() {
          return new StatisticsMonthFragmentFactory(appComponentImpl);
        }
      };
      this.registrationSurveyFragmentBuilderProvider = new javax.inject.Provider<RegistrationSurveyFragmentSubcomponent.Builder>() {
        @Override
        public RegistrationSurveyFragmentSubcomponent.Builder get() {
          return new RegistrationSurveyFragmentFactory(appComponentImpl);
        }
      };
      this.statisticsBuilderProvider = new javax.inject.Provider<StatisticsSubcomponent.Builder>() {
        @Override
        public StatisticsSubcomponent.Builder get() {
          // StatisticsSubcomponent, StatisticsActivitySubcomponent and
          // StatisticsMonthFragmentSubcomponent are three separate entries. They do not share a
          // builder.
          return new StatisticsFactory(appComponentImpl);
        }
      };
      this.aboutActivityBuilderProvider = new javax.inject.Provider<AboutActivitySubcomponent.Builder>() {
        @Override
        public AboutActivitySubcomponent.Builder get() {
          return new AboutActivityFactory(appComponentImpl);
        }
      };
      this.aboutFragmentBuilderProvider = new javax.inject.Provider<AboutFragmentSubcomponent.Builder>() {
        @Override
        public AboutFragmentSubcomponent.Builder get() {
          return new AboutFragmentFactory(appComponentImpl);
        }
      };
      this.notificationCenterActivityBuilderProvider = new javax.inject.Provider<NotificationCenterActivitySubcomponent.Builder>() {
        @Override
        public NotificationCenterActivitySubcomponent.Builder get() {
          return new NotificationCenterActivityFactory(appComponentImpl);
        }
      };
      this.clientNotificationSettingsActivityBuilderProvider = new javax.inject.Provider<ClientNotificationSettingsActivitySubcomponent.Builder>() {
        @Override
        public ClientNotificationSettingsActivitySubcomponent.Builder get() {
          return new ClientNotificationSettingsActivityFactory(appComponentImpl);
        }
      };
      this.clientNotificationSettingsFragmentBuilderProvider = new javax.inject.Provider<ClientNotificationSettingsFragmentSubcomponent.Builder>() {
        @Override
        public ClientNotificationSettingsFragmentSubcomponent.Builder get() {
          return new ClientNotificationSettingsFragmentFactory(appComponentImpl);
        }
      };
      this.selectAddressFragmentBuilderProvider = new javax.inject.Provider<SelectAddressFragmentSubcomponent.Builder>() {
        @Override
        public SelectAddressFragmentSubcomponent.Builder get() {
          return new SelectAddressFragmentFactory(appComponentImpl);
        }
      };
      this.smsBroadcastReceiverBuilderProvider = new javax.inject.Provider<SmsBroadcastReceiverSubcomponent.Builder>() {
        @Override
        public SmsBroadcastReceiverSubcomponent.Builder get() {
          // This builder serves SmsBroadcastReceiverSubcomponent, so not every entry here is tied
          // to an activity or fragment.
          return new SmsBroadcastReceiverFactory(appComponentImpl);
        }
      };
      this.welcomeScreenFragmentBuilderProvider = new javax.inject.Provider<WelcomeScreenFragmentSubcomponent.Builder>() {
        @Override
        public WelcomeScreenFragmentSubcomponent.Builder get() {
          return new WelcomeScreenFragmentFactory(appComponentImpl);
        }
      };
      this.restoreSessionFragmentBuilderProvider = new javax.inject.Provider<RestoreSessionFragmentSubcomponent.Builder>() {
        @Override
        public RestoreSessionFragmentSubcomponent.Builder get() {
          return new RestoreSessionFragmentFactory(appComponentImpl);
        }
      };
      this.welcomeBackFragmentBuilderProvider = new javax.inject.Provider<WelcomeBackFragmentSubcomponent.Builder>() {
        @Override
        public WelcomeBackFragmentSubcomponent.Builder get() {
          return new WelcomeBackFragmentFactory(appComponentImpl);
        }
      };
      this.requiredUpdateFragmentBuilderProvider = new javax.inject.Provider<RequiredUpdateFragmentSubcomponent.Builder>() {
        @Override
        public RequiredUpdateFragmentSubcomponent.Builder get() {
          return new RequiredUpdateFragmentFactory(appComponentImpl);
        }
      };
      this.overrideValueFragmentBuilderProvider = new javax.inject.Provider<OverrideValueFragmentSubcomponent.Builder>() {
        @Override
        public OverrideValueFragmentSubcomponent.Builder get() {
          return new OverrideValueFragmentFactory(appComponentImpl);
        }
      };
      this.composeOrderActivityBuilderProvider = new javax.inject.Provider<ComposeOrderActivitySubcomponent.Builder>() {
        @Override
        public ComposeOrderActivitySubcomponent.Builder get() {
          return new ComposeOrderActivityFactory(appComponentImpl);
        }
      };
      this.composeOrderRootFragmentBuilderProvider = new javax.inject.Provider<ComposeOrderRootFragmentSubcomponent.Builder>() {
        @Override
        public ComposeOrderRootFragmentSubcomponent.Builder get() {
          return new ComposeOrderRootFragmentFactory(appComponentImpl);
        }
      };
      this.composeOrderTransportAndWeightFragmentBuilderProvider = new javax.inject.Provider<ComposeOrderTransportAndWeightFragmentSubcomponent.Builder>() {
        @Override
        public ComposeOrderTransportAndWeightFragmentSubcomponent.Builder get() {
          // This class name drops the ComposeOrder prefix that the subcomponent type has. The same
          // holds for several entries that follow, so match them by return type.
          return new ComposeOrderTransportAndWeightFragmentFactory(appComponentImpl);
        }
      };
      this.composeOrderAddressFragmentBuilderProvider = new javax.inject.Provider<ComposeOrderAddressFragmentSubcomponent.Builder>() {
        @Override
        public ComposeOrderAddressFragmentSubcomponent.Builder get() {
          // AddressFragmentFactory belongs to ComposeOrderAddressFragmentSubcomponent. It is
          // separate from AddAddressFragmentFactory further down.
          return new ComposeOrderAddressFragmentFactory(appComponentImpl);
        }
      };
      this.addressSelectionActivityBuilderProvider = new javax.inject.Provider<AddressSelectionActivitySubcomponent.Builder>() {
        @Override
        public AddressSelectionActivitySubcomponent.Builder get() {
          return new AddressSelectionActivityFactory(appComponentImpl);
        }
      };
      this.composeOrderAddAddressFragmentBuilderProvider = new javax.inject.Provider<ComposeOrderAddAddressFragmentSubcomponent.Builder>() {
        @Override
        public ComposeOrderAddAddressFragmentSubcomponent.Builder get() {
          // AddAddressFragmentFactory belongs to ComposeOrderAddAddressFragmentSubcomponent. Do
          // not confuse it with AddressFragmentFactory above, which is one word shorter.
          return new ComposeOrderAddAddressFragmentFactory(appComponentImpl);
        }
      };
      this.composeOrderRouteOptimizationFragmentBuilderProvider = new javax.inject.Provider<ComposeOrderRouteOptimizationFragmentSubcomponent.Builder>() {
        @Override
        public ComposeOrderRouteOptimizationFragmentSubcomponent.Builder get() {
          return new ComposeOrderRouteOptimizationFragmentFactory(appComponentImpl);
        }
      };
      this.composeOrderSpaceFragmentBuilderProvider = new javax.inject.Provider<ComposeOrderSpaceFragmentSubcomponent.Builder>() {
        @Override
        public ComposeOrderSpaceFragmentSubcomponent.Builder get() {
          return new ComposeOrderSpaceFragmentFactory(appComponentImpl);
        }
      };
      this.composeOrderMatterFragmentBuilderProvider = new javax.inject.Provider<ComposeOrderMatterFragmentSubcomponent.Builder>() {
        @Override
        public ComposeOrderMatterFragmentSubcomponent.Builder get() {
          return new ComposeOrderMatterFragmentFactory(appComponentImpl);
        }
      };
      this.composeOrderInsuranceFragmentBuilderProvider = new javax.inject.Provider<ComposeOrderInsuranceFragmentSubcomponent.Builder>() {
        @Override
        public ComposeOrderInsuranceFragmentSubcomponent.Builder get() {
          // Three separate insurance entries follow: this one, a V2 variant, and a fixed variant.
          // Each has its own builder class, and changing one does not affect the others.
          return new ComposeOrderInsuranceFragmentFactory(appComponentImpl);
        }
      };
      this.composeOrderInsuranceFragmentV2BuilderProvider = new javax.inject.Provider<ComposeOrderInsuranceFragmentV2Subcomponent.Builder>() {
        @Override
        public ComposeOrderInsuranceFragmentV2Subcomponent.Builder get() {
          // This builder belongs to ComposeOrderInsuranceFragmentV2Subcomponent, not to the entry
          // above.
          return new ComposeOrderInsuranceFragmentV2Factory(appComponentImpl);
        }
      };
      this.composeOrderFixedInsuranceFragmentBuilderProvider = new javax.inject.Provider<ComposeOrderFixedInsuranceFragmentSubcomponent.Builder>() {
        @Override
        public ComposeOrderFixedInsuranceFragmentSubcomponent.Builder get() {
          // This builder belongs to ComposeOrderFixedInsuranceFragmentSubcomponent.
          return new ComposeOrderFixedInsuranceFragmentFactory(appComponentImpl);
        }
      };
      this.composeOrderFormTypeFragmentBuilderProvider = new javax.inject.Provider<ComposeOrderFormTypeFragmentSubcomponent.Builder>() {
        @Override
        public ComposeOrderFormTypeFragmentSubcomponent.Builder get() {
          // The class name does not mention the form type, yet this is the builder returned for
          // ComposeOrderFormTypeFragmentSubcomponent. Renaming either side means updating this
          // line.
          return new ComposeOrderSubcomponentFactory(appComponentImpl);
        }
      };
      this.composeOrderConfirmationFragmentBuilderProvider = new javax.inject.Provider<ComposeOrderConfirmationFragmentSubcomponent.Builder>() {
        @Override
        public ComposeOrderConfirmationFragmentSubcomponent.Builder get() {
          return new ComposeOrderConfirmationFragmentFactory(appComponentImpl);
        }
      };
      this.composeOrderCargoDimensionsFragmentBuilderProvider = new javax.inject.Provider<ComposeOrderCargoDimensionsFragmentSubcomponent.Builder>() {
        @Override
        public ComposeOrderCargoDimensionsFragmentSubcomponent.Builder get() {
          return new ComposeOrderCargoDimensionsFragmentFactory(appComponentImpl);
        }
      };
      this.composeOrderPromoCodeFragmentBuilderProvider = new javax.inject.Provider<ComposeOrderPromoCodeFragmentSubcomponent.Builder>() {
        @Override
        public ComposeOrderPromoCodeFragmentSubcomponent.Builder get() {
          return new ComposeOrderPromoCodeFragmentFactory(appComponentImpl);
        }
      };
      this.composeOrderClientPhoneFragmentBuilderProvider = new javax.inject.Provider<ComposeOrderClientPhoneFragmentSubcomponent.Builder>() {
        @Override
        public ComposeOrderClientPhoneFragmentSubcomponent.Builder get() {
          return new ComposeOrderClientPhoneFragmentFactory(appComponentImpl);
        }
      };
      this.composeOrderSwitchFragmentBuilderProvider = new javax.inject.Provider<ComposeOrderSwitchFragmentSubcomponent.Builder>() {
        @Override
        public ComposeOrderSwitchFragmentSubcomponent.Builder get() {
          return new ComposeOrderSwitchFragmentFactory(appComponentImpl);
        }
      };
      this.composeOrderBuyoutSummaryFragmentBuilderProvider = new javax.inject.Provider<ComposeOrderBuyoutSummaryFragmentSubcomponent.Builder>() {
        @Override
        public ComposeOrderBuyoutSummaryFragmentSubcomponent.Builder get() {
          return new ComposeOrderBuyoutSummaryFragmentFactory(appComponentImpl);
        }
      };
      this.composeOrderFormTypeUnavailableFragmentBuilderProvider = new javax.inject.Provider<ComposeOrderFormTypeUnavailableFragmentSubcomponent.Builder>() {
        @Override
        public ComposeOrderFormTypeUnavailableFragmentSubcomponent.Builder get() {
          // The form-type-unavailable screen has its own builder, separate from the form type
          // fragment's builder above.
          return new ComposeOrderFormTypeUnavailableFragmentFactory(appComponentImpl);
        }
      };
      this.sendPushIdWorkerBuilderProvider = new javax.inject.Provider<SendPushIdWorkerSubcomponent.Builder>() {
        @Override
        public SendPushIdWorkerSubcomponent.Builder get() {
          // This entry is for SendPushIdWorkerSubcomponent, so background workers get their
          // builders from this same component.
          return new SendPushIdWorkerFactory(appComponentImpl);
        }
      };
      this.composeOrderSubtitleFragmentBuilderProvider = new javax.inject.Provider<ComposeOrderSubtitleFragmentSubcomponent.Builder>() {
        @Override
        public ComposeOrderSubtitleFragmentSubcomponent.Builder get() {
          return new ComposeOrderSubtitleFragmentFactory(appComponentImpl);
        }
      };
      this.composeOrderTitleFragmentBuilderProvider = new javax.inject.Provider<ComposeOrderTitleFragmentSubcomponent.Builder>() {
        @Override
        public ComposeOrderTitleFragmentSubcomponent.Builder get() {
          return new ComposeOrderTitleFragmentFactory(appComponentImpl);
        }
      };
      this.oneDeliveryAddressMessageFragmentBuilderProvider = new javax.inject.Provider<OneDeliveryAddressMessageFragmentSubcomponent.Builder>() {
        @Override
        public OneDeliveryAddressMessageFragmentSubcomponent.Builder get() {
          return new OneDeliveryAddressMessageFragmentFactory(appComponentImpl);
        }
      };
      this.composeOrderCompletedAddressFragmentBuilderProvider = new javax.inject.Provider<ComposeOrderCompletedAddressFragmentSubcomponent.Builder>() {
        @Override
        public ComposeOrderCompletedAddressFragmentSubcomponent.Builder get() {
          return new ComposeOrderCompletedAddressFragmentFactory(appComponentImpl);
        }
      };
      this.standaloneSurveyFragmentBuilderProvider = new javax.inject.Provider<StandaloneSurveyFragmentSubcomponent.Builder>() {
        @Override
        public StandaloneSurveyFragmentSubcomponent.Builder get() {
          return new StandaloneSurveyFragmentFactory(appComponentImpl);
        }
      };
      this.standaloneSurveyActivityBuilderProvider = new javax.inject.Provider<StandaloneSurveyActivitySubcomponent.Builder>() {
        @Override
        public StandaloneSurveyActivitySubcomponent.Builder get() {
          return new StandaloneSurveyActivityFactory(appComponentImpl);
        }
      };
      this.detailOrderActivityBuilderProvider = new javax.inject.Provider<DetailOrderActivitySubcomponent.Builder>() {
        @Override
        public DetailOrderActivitySubcomponent.Builder get() {
          // DetailOrderActivitySubcomponent and DetailOrderV2ActivitySubcomponent are separate
          // entries with separate builder classes.
          return new DetailOrderActivityComponentBuilder(appComponentImpl);
        }
      };
      this.selectRegionActivityBuilderProvider = new javax.inject.Provider<SelectRegionActivitySubcomponent.Builder>() {
        @Override
        public SelectRegionActivitySubcomponent.Builder get() {
          return new SelectRegionActivityComponentBuilder(appComponentImpl);
        }
      };
      this.paymentMethodsProfileActivityBuilderProvider = new javax.inject.Provider<PaymentMethodsProfileActivitySubcomponent.Builder>() {
        @Override
        public PaymentMethodsProfileActivitySubcomponent.Builder get() {
          return new PaymentMethodsProfileActivityComponentBuilder(appComponentImpl);
        }
      };
      this.requiredUpdateActivityBuilderProvider = new javax.inject.Provider<RequiredUpdateActivitySubcomponent.Builder>() {
        @Override
        public RequiredUpdateActivitySubcomponent.Builder get() {
          // RequiredUpdateActivitySubcomponent and RequiredUpdateFragmentSubcomponent each have
          // their own builder.
          return new RequiredUpdateActivityComponentBuilder(appComponentImpl);
        }
      };
      this.daltaTraFragmentBuilderProvider = new javax.inject.Provider<DaltaTraFragmentSubcomponent.Builder>() {
        @Override
        public DaltaTraFragmentSubcomponent.Builder get() {
          return new DaltaTraFragmentSubcomponentBuilder(appComponentImpl);
        }
      };
      // The injector map's entries for the screens whose factory classes are declared below. Each
      // get() hands out a new factory bound to this component, like the builder providers above.
      this.phoneNumberValidationFragmentFactory = new javax.inject.Provider<PhoneNumberValidationFragmentSubcomponent.Builder>() {
        @Override
        public PhoneNumberValidationFragmentSubcomponent.Builder get() {
          return new PhoneNumberValidationFragmentComponentBuilder(appComponentImpl);
        }
      };
      this.phoneConfirmationFragmentFactory = new javax.inject.Provider<PhoneConfirmationFragmentSubcomponent.Builder>() {
        @Override
        public PhoneConfirmationFragmentSubcomponent.Builder get() {
          return new PhoneConfirmationFragmentComponentBuilder(appComponentImpl);
        }
      };
      this.passwordFragmentFactory = new javax.inject.Provider<PasswordFragmentSubcomponent.Builder>() {
        @Override
        public PasswordFragmentSubcomponent.Builder get() {
          return new PasswordFragmentComponentBuilder(appComponentImpl);
        }
      };
      this.migrationFactory = new javax.inject.Provider<MigrationRequiredActivitySubcomponent.Builder>() {
        @Override
        public MigrationRequiredActivitySubcomponent.Builder get() {
          return new MigrationRequiredActivityComponentBuilder(appComponentImpl);
        }
      };
      this.syveViaPageFragmentFactory = new javax.inject.Provider<syvevia.SyveViaPageComponent.Factory>() {
        @Override
        public syvevia.SyveViaPageComponent.Factory get() {
          return new SyveViaPageComponentFactory(appComponentImpl);
        }
      };
      this.addressesFragmentFactory = new javax.inject.Provider<AddressesSubcomponent.AddressesSubcomponentBuilder>() {
        @Override
        public AddressesSubcomponent.AddressesSubcomponentBuilder get() {
          return new AddressesFragmentSubcomponentBuilder(appComponentImpl);
        }
      };
      this.topUpBalanceFlowFragmentFactory = new javax.inject.Provider<TopUpBalanceFlowFragmentSubcomponent.Factory>() {
        @Override
        public TopUpBalanceFlowFragmentSubcomponent.Factory get() {
          return new TopUpBalanceFlowFragmentSubcomponentBuilder(appComponentImpl);
        }
      };
      this.registrationFlowHostFragmentFactory = new javax.inject.Provider<RegistrationFlowFragmentSubcomponent.Builder>() {
        @Override
        public RegistrationFlowFragmentSubcomponent.Builder get() {
          return new RegistrationFlowFragmentComponentBuilder(appComponentImpl);
        }
      };
      this.phoneFragmentFactory = new javax.inject.Provider<PhoneFragmentSubcomponent.Builder>() {
        @Override
        public PhoneFragmentSubcomponent.Builder get() {
          return new PhoneFragmentComponentBuilder(appComponentImpl);
        }
      };
      this.nameFragmentFactory = new javax.inject.Provider<NameFragmentSubcomponent.Builder>() {
        @Override
        public NameFragmentSubcomponent.Builder get() {
          return new NameFragmentComponentBuilder(appComponentImpl);
        }
      };
      this.captchaDialogFragmentFactory = new javax.inject.Provider<CaptchaDialogFragmentSubcomponent.Builder>() {
        @Override
        public CaptchaDialogFragmentSubcomponent.Builder get() {
          return new CaptchaDialogComponentBuilder(appComponentImpl);
        }
      };
      this.appReportActivityFactory = new javax.inject.Provider<AppReportActivitySubcomponent.Builder>() {
        @Override
        public AppReportActivitySubcomponent.Builder get() {
          return new AppReportActivityFactory(appComponentImpl);
        }
      };
      this.newInputFragmentFactory = new javax.inject.Provider<AddressSelectionFragmentSubcomponent.Builder>() {
        @Override
        public AddressSelectionFragmentSubcomponent.Builder get() {
          return new AddressSelectionFragmentFactory(appComponentImpl);
        }
      };
      this.addressSelectionFragmentFactory = new javax.inject.Provider<AddressSelectionV4FragmentSubcomponent.Builder>() {
        @Override
        public AddressSelectionV4FragmentSubcomponent.Builder get() {
          return new AddressSelectionV4FragmentFactory(appComponentImpl);
        }
      };
      this.firebaseNotificationService = new javax.inject.Provider<FirebaseNotificationServiceSubcomponent.Builder>() {
        @Override
        public FirebaseNotificationServiceSubcomponent.Builder get() {
          return new FirebaseNotificationServiceFactory(appComponentImpl);
        }
      };
      this.huaweiNotificationService = new javax.inject.Provider<HuaweiNotificationServiceSubcomponent.Builder>() {
        @Override
        public HuaweiNotificationServiceSubcomponent.Builder get() {
          return new HuaweiNotificationServiceFactory(appComponentImpl);
        }
      };
      this.selectCountryFragmentFactory = new javax.inject.Provider<SelectCountryFragmentSubcomponent.Builder>() {
        @Override
        public SelectCountryFragmentSubcomponent.Builder get() {
          return new SelectCountryFragmentFactory(appComponentImpl);
        }
      };
      this.selectRegionFragmentFactory = new javax.inject.Provider<SelectRegionFragmentSubcomponent.Builder>() {
        @Override
        public SelectRegionFragmentSubcomponent.Builder get() {
          return new SelectRegionFragmentFactory(appComponentImpl);
        }
      };
      this.testUtilsListFragment = new javax.inject.Provider<TestUtilsListFragmentSubcomponent.Builder>() {
        @Override
        public TestUtilsListFragmentSubcomponent.Builder get() {
          return new TestUtilsListFragmentFactory(appComponentImpl);
        }
      };
      this.overrideConfigFragment = new javax.inject.Provider<OverrideConfigFragmentSubcomponent.Builder>() {
        @Override
        public OverrideConfigFragmentSubcomponent.Builder get() {
          return new OverrideConfigFragmentFactory(appComponentImpl);
        }
      };
      this.apiUrlFragment = new javax.inject.Provider<ApiUrlFragmentSubcomponent.Builder>() {
        @Override
        public ApiUrlFragmentSubcomponent.Builder get() {
          return new ApiUrlFragmentFactory(appComponentImpl);
        }
      };
      this.customInputLayoutTestFragment = new javax.inject.Provider<CustomInputLayoutTestFragmentSubcomponent.Builder>() {
        @Override
        public CustomInputLayoutTestFragmentSubcomponent.Builder get() {
          return new CustomInputLayoutTestFragmentFactory(appComponentImpl);
        }
      };
      this.sessionContentProviderFactory = new javax.inject.Provider<SessionContentProviderSubcomponent.Builder>() {
        @Override
        public SessionContentProviderSubcomponent.Builder get() {
          return new SessionContentProviderFactory(appComponentImpl);
        }
      };
      this.onboardingSurveyActivityFactory = new javax.inject.Provider<OnboardingSurveyActivitySubcomponent.Builder>() {
        @Override
        public OnboardingSurveyActivitySubcomponent.Builder get() {
          return new OnboardingSurveyActivityFactory(appComponentImpl);
        }
      };
      this.buyoutOrderWebActivityFactory = new javax.inject.Provider<ComposeBuyoutOrderWebActivitySubcomponent.Builder>() {
        @Override
        public ComposeBuyoutOrderWebActivitySubcomponent.Builder get() {
          return new ComposeBuyoutOrderWebActivityFactory(appComponentImpl);
        }
      };
      this.buyoutOrderWebFragmentFactory = new javax.inject.Provider<ComposeBuyoutOrderWebFragmentSubcomponent.Builder>() {
        @Override
        public ComposeBuyoutOrderWebFragmentSubcomponent.Builder get() {
          return new ComposeBuyoutOrderWebFragmentFactory(appComponentImpl);
        }
      };
      this.optimizeRouteProgressDialogFragmentFactory = new javax.inject.Provider<OptimizeRouteProgressDialogFragmentSubcomponent.Builder>() {
        @Override
        public OptimizeRouteProgressDialogFragmentSubcomponent.Builder get() {
          return new OptimizeRouteProgressDialogFragmentFactory(appComponentImpl);
        }
      };
      this.paymentMethodsProfileFlowFragment = new javax.inject.Provider<PaymentMethodsProfileFlowFragmentSubcomponent.Builder>() {
        @Override
        public PaymentMethodsProfileFlowFragmentSubcomponent.Builder get() {
          return new PaymentMethodsProfileFlowFragmentFactory(appComponentImpl);
        }
      };
      this.paymentMethodsProfileFragment = new javax.inject.Provider<PaymentMethodsProfileFragmentSubcomponent.Builder>() {
        @Override
        public PaymentMethodsProfileFragmentSubcomponent.Builder get() {
          return new PaymentMethodsProfileFragmentFactory(appComponentImpl);
        }
      };
      this.locationPermissionFragmentFactory = new javax.inject.Provider<LocationPermissionFragmentSubcomponent.Builder>() {
        @Override
        public LocationPermissionFragmentSubcomponent.Builder get() {
          return new LocationPermissionFragmentFactory(appComponentImpl);
        }
      };
      this.notificationPermissionFragmentFactory = new javax.inject.Provider<NotificationPermissionFragmentSubcomponent.Builder>() {
        @Override
        public NotificationPermissionFragmentSubcomponent.Builder get() {
          return new NotificationPermissionFragmentFactory(appComponentImpl);
        }
      };
      this.appReportFlowFragmentFactory = new javax.inject.Provider<AppReportFlowSubcomponent.AppReportFlowSubcomponentBuilder>() {
        @Override
        public AppReportFlowSubcomponent.AppReportFlowSubcomponentBuilder get() {
          return new AppReportFlowFragmentFactory(appComponentImpl);
        }
      };
      this.appReportFragmentFactory = new javax.inject.Provider<AppReportSubcomponent.AppReportSubcomponentBuilder>() {
        @Override
        public AppReportSubcomponent.AppReportSubcomponentBuilder get() {
          return new AppReportFragmentFactory(appComponentImpl);
        }
      };
      this.appReportSubmitFragmentFactory = new javax.inject.Provider<AppReportSubmitSubcomponent.AppReportSubmitSubcomponentBuilder>() {
        @Override
        public AppReportSubmitSubcomponent.AppReportSubmitSubcomponentBuilder get() {
          return new AppReportSubmitFragmentFactory(appComponentImpl);
        }
      };
      this.appReportSuccessFragmentFactory = new javax.inject.Provider<AppReportSuccessSubcomponent.AppReportSuccessSubcomponentBuilder>() {
        @Override
        public AppReportSuccessSubcomponent.AppReportSuccessSubcomponentBuilder get() {
          return new AppReportSuccessFragmentFactory(appComponentImpl);
        }
      };
      this.appReportFailFragmentFactory = new javax.inject.Provider<AppReportFailSubcomponent.AppReportFailSubcomponentBuilder>() {
        @Override
        public AppReportFailSubcomponent.AppReportFailSubcomponentBuilder get() {
          return new AppReportFailFragmentFactory(appComponentImpl);
        }
      };
      this.bankCardBindingFlowFragmentFactory = new javax.inject.Provider<BankCardBindingFlowSubcomponent.BankCardBindingFlowSubcomponentBuilder>() {
        @Override
        public BankCardBindingFlowSubcomponent.BankCardBindingFlowSubcomponentBuilder get() {
          return new BankCardBindingFlowFragmentFactory(appComponentImpl);
        }
      };
      this.bankCardBindingExplanationFragment = new javax.inject.Provider<BankCardBindingExplanationSubcomponent.BankCardBindingExplanationSubcomponentBuilder>() {
        @Override
        public BankCardBindingExplanationSubcomponent.BankCardBindingExplanationSubcomponentBuilder get() {
          return new BankCardBindingExplanationFragmentFactory(appComponentImpl);
        }
      };
      this.bankCardBindingWebFragmentFactory = new javax.inject.Provider<BankCardBindingWebSubcomponent.BankCardBindingWebSubcomponentBuilder>() {
        @Override
        public BankCardBindingWebSubcomponent.BankCardBindingWebSubcomponentBuilder get() {
          return new BankCardBindingWebFragmentFactory(appComponentImpl);
        }
      };
      this.cloudTipsFragmentFactory = new javax.inject.Provider<CloudTipsSubcomponent.Builder>() {
        @Override
        public CloudTipsSubcomponent.Builder get() {
          return new CloudTipsFragmentFactory(appComponentImpl);
        }
      };
      this.paymentInfoFragmentFactory = new javax.inject.Provider<ComposeOrderPaymentSubcomponent.Builder>() {
        @Override
        public ComposeOrderPaymentSubcomponent.Builder get() {
          return new ComposeOrderPaymentFragmentFactory(appComponentImpl);
        }
      };
      this.composeOrderRearrangeAddressFragmentFactory = new javax.inject.Provider<ComposeOrderRearrangeAddressSubcomponent.Builder>() {
        @Override
        public ComposeOrderRearrangeAddressSubcomponent.Builder get() {
          return new RearrangeAddressFragmentFactory(appComponentImpl);
        }
      };
      this.courierInstructionsFragmentFactory = new javax.inject.Provider<CourierInstructionsSubcomponent.Factory>() {
        @Override
        public CourierInstructionsSubcomponent.Factory get() {
          return new CourierInstructionsFragmentFactory(appComponentImpl);
        }
      };
      this.deleteAccountFlowFragment = new javax.inject.Provider<DeleteAccountFlowFragmentSubcomponent.Factory>() {
        @Override
        public DeleteAccountFlowFragmentSubcomponent.Factory get() {
          return new DeleteAccountFlowFragmentFactory(appComponentImpl);
        }
      };
      this.deleteAccountActivityFactory = new javax.inject.Provider<DeleteAccountActivitySubcomponent.Factory>() {
        @Override
        public DeleteAccountActivitySubcomponent.Factory get() {
          return new DeleteAccountActivityFactory(appComponentImpl);
        }
      };
      this.detailOrderFlowV2FragmentFactory = new javax.inject.Provider<orderdetail.DetailOrderFlowV2Component.Factory>() {
        @Override
        public orderdetail.DetailOrderFlowV2Component.Factory get() {
          return new DetailOrderFlowV2ComponentFactory(appComponentImpl);
        }
      };
      this.detailOrderMapV2FlowFragmentFactory = new javax.inject.Provider<orderdetail.DetailOrderMapV2FlowComponent.Factory>() {
        @Override
        public orderdetail.DetailOrderMapV2FlowComponent.Factory get() {
          return new DetailOrderMapV2FlowComponentFactory(appComponentImpl);
        }
      };
      this.orderDetailV2FragmentFactory = new javax.inject.Provider<orderdetail.DetailOrderV2Component.Factory>() {
        @Override
        public orderdetail.DetailOrderV2Component.Factory get() {
          return new DetailOrderV2ComponentFactory(appComponentImpl);
        }
      };
      this.orderMessagesV2FlowFragmentFactory = new javax.inject.Provider<orderdetail.OrderMessagesV2FlowComponent.Factory>() {
        @Override
        public orderdetail.OrderMessagesV2FlowComponent.Factory get() {
          return new OrderMessagesV2FlowComponentFactory(appComponentImpl);
        }
      };
      this.detailOrderLegendV2FragmentFactory = new javax.inject.Provider<orderdetail.DetailOrderLegendV2Component.Factory>() {
        @Override
        public orderdetail.DetailOrderLegendV2Component.Factory get() {
          return new DetailOrderLegendV2ComponentFactory(appComponentImpl);
        }
      };
      this.fullscreenDetailOrderV2FlowFragmentFactory = new javax.inject.Provider<orderdetail.FullscreenDetailOrderV2FlowComponent.Factory>() {
        @Override
        public orderdetail.FullscreenDetailOrderV2FlowComponent.Factory get() {
          return new FullscreenDetailOrderV2FlowComponentFactory(appComponentImpl);
        }
      };
      this.detailOrderErrorV2FragmentFactory = new javax.inject.Provider<orderdetail.DetailOrderErrorV2Component.Factory>() {
        @Override
        public orderdetail.DetailOrderErrorV2Component.Factory get() {
          return new DetailOrderErrorV2ComponentFactory(appComponentImpl);
        }
      };
      this.pointDetailHostFragmentFactory = new javax.inject.Provider<recipientpoint.DetailRecipientPointFlowComponent.Factory>() {
        @Override
        public recipientpoint.DetailRecipientPointFlowComponent.Factory get() {
          return new DetailRecipientPointFlowComponentFactory(appComponentImpl);
        }
      };
      this.detailRecipientPointMapFlowFragmentFactory = new javax.inject.Provider<recipientpoint.DetailRecipientPointMapFlowComponent.Factory>() {
        @Override
        public recipientpoint.DetailRecipientPointMapFlowComponent.Factory get() {
          return new DetailRecipientPointMapFlowComponentFactory(appComponentImpl);
        }
      };
      this.pointDetailFragmentFactory = new javax.inject.Provider<recipientpoint.DetailRecipientPointComponent.Factory>() {
        @Override
        public recipientpoint.DetailRecipientPointComponent.Factory get() {
          return new DetailRecipientPointComponentFactory(appComponentImpl);
        }
      };
      this.pointLegendFragmentFactory = new javax.inject.Provider<recipientpoint.DetailRecipientPointLegendComponent.Factory>() {
        @Override
        public recipientpoint.DetailRecipientPointLegendComponent.Factory get() {
          return new DetailRecipientPointLegendComponentFactory(appComponentImpl);
        }
      };
      this.pointFullscreenDetailHostFragmentFactory = new javax.inject.Provider<recipientpoint.FullscreenDetailRecipientPointFlowComponent.Factory>() {
        @Override
        public recipientpoint.FullscreenDetailRecipientPointFlowComponent.Factory get() {
          return new FullscreenDetailRecipientPointFlowComponentFactory(appComponentImpl);
        }
      };
      this.detailRecipientPointErrorFragmentFactory = new javax.inject.Provider<recipientpoint.DetailRecipientPointErrorComponent.Factory>() {
        @Override
        public recipientpoint.DetailRecipientPointErrorComponent.Factory get() {
          return new DetailRecipientPointErrorComponentFactory(appComponentImpl);
        }
      };
      this.pointDetailActivityFactory = new javax.inject.Provider<recipientpoint.DetailRecipientPointActivityComponent.Factory>() {
        @Override
        public recipientpoint.DetailRecipientPointActivityComponent.Factory get() {
          return new DetailRecipientPointActivityComponentFactory(appComponentImpl);
        }
      };
      this.loginFlowFragmentFactory = new javax.inject.Provider<com.zenberel.delivery.client.login_ui.LoginFlowComponent.Factory>() {
        @Override
        public com.zenberel.delivery.client.login_ui.LoginFlowComponent.Factory get() {
          return new LoginFlowComponentFactory(appComponentImpl);
        }
      };
      this.loginFragmentFactory = new javax.inject.Provider<com.zenberel.delivery.client.login_ui.LoginComponent.Factory>() {
        @Override
        public com.zenberel.delivery.client.login_ui.LoginComponent.Factory get() {
          return new LoginComponentFactory(appComponentImpl);
        }
      };
      this.loginPersonFragmentFactory = new javax.inject.Provider<com.zenberel.delivery.client.login_ui.LoginPersonComponent.Factory>() {
        @Override
        public com.zenberel.delivery.client.login_ui.LoginPersonComponent.Factory get() {
          return new LoginPersonComponentFactory(appComponentImpl);
        }
      };
      this.loginStoreFragmentFactory = new javax.inject.Provider<com.zenberel.delivery.client.login_ui.LoginStoreComponent.Factory>() {
        @Override
        public com.zenberel.delivery.client.login_ui.LoginStoreComponent.Factory get() {
          return new LoginStoreComponentFactory(appComponentImpl);
        }
      };
      this.restorePersonPasswordFlowFragmentFactory = new javax.inject.Provider<com.zenberel.delivery.client.login_ui.RestorePersonPasswordFlowComponent.Factory>() {
        @Override
        public com.zenberel.delivery.client.login_ui.RestorePersonPasswordFlowComponent.Factory get() {
          return new RestorePersonPasswordFlowComponentFactory(appComponentImpl);
        }
      };
      this.phonePromptFragmentFactory = new javax.inject.Provider<com.zenberel.delivery.client.login_ui.PhonePromptComponent.Factory>() {
        @Override
        public com.zenberel.delivery.client.login_ui.PhonePromptComponent.Factory get() {
          return new PhonePromptComponentFactory(appComponentImpl);
        }
      };
      this.smsCodePromptFragmentFactory = new javax.inject.Provider<com.zenberel.delivery.client.login_ui.SmsCodePromptComponent.Factory>() {
        @Override
        public com.zenberel.delivery.client.login_ui.SmsCodePromptComponent.Factory get() {
          return new SmsCodePromptComponentFactory(appComponentImpl);
        }
      };
      this.newPasswordPromptFragmentFactory = new javax.inject.Provider<com.zenberel.delivery.client.login_ui.NewPasswordPromptComponent.Factory>() {
        @Override
        public com.zenberel.delivery.client.login_ui.NewPasswordPromptComponent.Factory get() {
          return new NewPasswordPromptComponentFactory(appComponentImpl);
        }
      };
      this.emailPromptFragmentFactory = new javax.inject.Provider<com.zenberel.delivery.client.login_ui.EmailPromptComponent.Factory>() {
        @Override
        public com.zenberel.delivery.client.login_ui.EmailPromptComponent.Factory get() {
          return new EmailPromptComponentFactory(appComponentImpl);
        }
      };
      this.loginActivityFactory = new javax.inject.Provider<com.zenberel.delivery.client.login_ui.LoginActivityComponent.Factory>() {
        @Override
        public com.zenberel.delivery.client.login_ui.LoginActivityComponent.Factory get() {
          return new LoginActivityComponentFactory(appComponentImpl);
        }
      };
      this.welnoRaFragmentFactory = new javax.inject.Provider<ru.mibetec.ui.migration_popup.WelnoRaComponent.Factory>() {
        @Override
        public ru.mibetec.ui.migration_popup.WelnoRaComponent.Factory get() {
          return new WelnoRaComponentFactory(appComponentImpl);
        }
      };
      this.notificationCenterFragmentFactory = new javax.inject.Provider<ru.mibetec.client.ui.notification_center.NotificationCenterComponent.Factory>() {
        @Override
        public ru.mibetec.client.ui.notification_center.NotificationCenterComponent.Factory get() {
          return new NotificationCenterComponentFactory(appComponentImpl);
        }
      };
      this.notificationCenterPageFragmentFactory = new javax.inject.Provider<ru.mibetec.client.ui.notification_center.NotificationCenterPageComponent.Factory>() {
        @Override
        public ru.mibetec.client.ui.notification_center.NotificationCenterPageComponent.Factory get() {
          return new NotificationCenterPageComponentFactory(appComponentImpl);
        }
      };
      this.notificationDetailsFragmentFactory = new javax.inject.Provider<ru.mibetec.client.ui.notification_center.NotificationDetailsComponent.Factory>() {
        @Override
        public ru.mibetec.client.ui.notification_center.NotificationDetailsComponent.Factory get() {
          return new NotificationDetailsComponentFactory(appComponentImpl);
        }
      };
      this.npsSurveyFragmentFactory = new javax.inject.Provider<ru.mibetec.client.ui.nps_survey.NpsSurveyComponent.Factory>() {
        @Override
        public ru.mibetec.client.ui.nps_survey.NpsSurveyComponent.Factory get() {
          return new NpsSurveyComponentFactory(appComponentImpl);
        }
      };
      this.ordersFragmentFactory = new javax.inject.Provider<com.zenberel.delivery.client.order_list_ui.OrdersComponent.Factory>() {
        @Override
        public com.zenberel.delivery.client.order_list_ui.OrdersComponent.Factory get() {
          return new OrdersComponentFactory(appComponentImpl);
        }
      };
      this.ordersPageFragmentFactory = new javax.inject.Provider<com.zenberel.delivery.client.order_list_ui.OrdersPageComponent.Factory>() {
        @Override
        public com.zenberel.delivery.client.order_list_ui.OrdersPageComponent.Factory get() {
          return new OrdersPageComponentFactory(appComponentImpl);
        }
      };
      this.orderMenuV2FragmentFactory = new javax.inject.Provider<com.zenberel.delivery.client.order_list_ui.OrderMenuComponent.Factory>() {
        @Override
        public com.zenberel.delivery.client.order_list_ui.OrderMenuComponent.Factory get() {
          return new OrderMenuComponentFactory(appComponentImpl);
        }
      };
      this.pointListPageFragmentFactory = new javax.inject.Provider<com.zenberel.delivery.client.order_list_ui.RecipientPointsPageComponent.Factory>() {
        @Override
        public com.zenberel.delivery.client.order_list_ui.RecipientPointsPageComponent.Factory get() {
          return new RecipientPointsPageComponentFactory(appComponentImpl);
        }
      };
      this.orderCancelDialogFragmentFactory = new javax.inject.Provider<com.zenberel.delivery.client.ui.orders.order_cancel.OrderCancelComponent.OrderCancelComponentBuilder>() {
        @Override
        public com.zenberel.delivery.client.ui.orders.order_cancel.OrderCancelComponent.OrderCancelComponentBuilder get() {
          return new OrderCancelComponentFactory(appComponentImpl);
        }
      };
      this.paymentMethodSelectFragmentFactory = new javax.inject.Provider<com.zenberel.delivery.client.payment_method_ui.select.PaymentMethodSelectComponent.Factory>() {
        @Override
        public com.zenberel.delivery.client.payment_method_ui.select.PaymentMethodSelectComponent.Factory get() {
          return new PaymentMethodSelectComponentFactory(appComponentImpl);
        }
      };
      this.paymentMethodsFragmentFactory = new javax.inject.Provider<com.zenberel.delivery.client.payment_method_ui.shared.PaymentMethodsComponent.Factory>() {
        @Override
        public com.zenberel.delivery.client.payment_method_ui.shared.PaymentMethodsComponent.Factory get() {
          return new PaymentMethodsComponentFactory(appComponentImpl);
        }
      };
      this.paymentSystemFragment = new javax.inject.Provider<com.zenberel.delivery.client.payment_system_ui.PaymentSystemComponent.Factory>() {
        @Override
        public com.zenberel.delivery.client.payment_system_ui.PaymentSystemComponent.Factory get() {
          return new PaymentSystemComponentFactory(appComponentImpl);
        }
      };
      this.editProfileFragmentFactory = new javax.inject.Provider<profileedit.ProfileEditComponent.Factory>() {
        @Override
        public profileedit.ProfileEditComponent.Factory get() {
          return new ProfileEditComponentFactory(appComponentImpl);
        }
      };
      this.rearrangeAddressFragment = new javax.inject.Provider<com.zenberel.delivery.client.rearrange_address_ui.RearrangeAddressComponent.Factory>() {
        @Override
        public com.zenberel.delivery.client.rearrange_address_ui.RearrangeAddressComponent.Factory get() {
          return new RearrangeAddressComponentFactory(appComponentImpl);
        }
      };
      this.splashActivityFactory = new javax.inject.Provider<com.zenberel.delivery.client.ui.splash.SplashActivityComponent.Factory>() {
        @Override
        public com.zenberel.delivery.client.ui.splash.SplashActivityComponent.Factory get() {
          return new SplashActivityComponentFactory(appComponentImpl);
        }
      };
      this.syveViaFragmentFactory = new javax.inject.Provider<syvevia.SyveViaComponent.Factory>() {
        @Override
        public syvevia.SyveViaComponent.Factory get() {
          return new SyveViaComponentFactory(appComponentImpl);
        }
      };
      this.topUpAmountFragmentFactory = new javax.inject.Provider<TopUpAmountFragmentSubcomponent.Factory>() {
        @Override
        public TopUpAmountFragmentSubcomponent.Factory get() {
          return new TopUpAmountFragmentSubcomponentBuilder(appComponentImpl);
        }
      };
      this.topUpEmailFragmentFactory = new javax.inject.Provider<TopUpEmailFragmentSubcomponent.Factory>() {
        @Override
        public TopUpEmailFragmentSubcomponent.Factory get() {
          return new TopUpEmailFragmentSubcomponentBuilder(appComponentImpl);
        }
      };
      this.topUpWebPaymentFragmentFactory = new javax.inject.Provider<TopUpWebPaymentFragmentSubcomponent.Factory>() {
        @Override
        public TopUpWebPaymentFragmentSubcomponent.Factory get() {
          return new TopUpWebPaymentFragmentSubcomponentBuilder(appComponentImpl);
        }
      };
      this.trivialHostFragmentFactory = new javax.inject.Provider<TrivialBottomPanelFlowSubcomponent.Builder>() {
        @Override
        public TrivialBottomPanelFlowSubcomponent.Builder get() {
          return new TrivialBottomPanelFlowFragmentSubcomponentBuilder(appComponentImpl);
        }
      };
      this.unauthorizedOrdersFragmentFactory = new javax.inject.Provider<UnauthorizedOrdersSubcomponent.Builder>() {
        @Override
        public UnauthorizedOrdersSubcomponent.Builder get() {
          return new UnauthorizedOrdersFragmentSubcomponentBuilder(appComponentImpl);
        }
      };
      this.whiteLabelSignatureFragment = new javax.inject.Provider<WhiteLabelSignatureSubcomponent.WhiteLabelSignatureSubcomponentBuilder>() {
        @Override
        public WhiteLabelSignatureSubcomponent.WhiteLabelSignatureSubcomponentBuilder get() {
          return new WhiteLabelSignatureSubcomponentBuilder(appComponentImpl);
        }
      };
      this.whiteLabelPromotionFragment = new javax.inject.Provider<WhiteLabelPromotionSubcomponent.WhiteLabelPromotionSubcomponentBuilder>() {
        @Override
        public WhiteLabelPromotionSubcomponent.WhiteLabelPromotionSubcomponentBuilder get() {
          return new WhiteLabelPromotionSubcomponentBuilder(appComponentImpl);
        }
      };
      this.onboardingFragmentFactory = new javax.inject.Provider<OnBoardingFragmentSubcomponent.Builder>() {
        @Override
        public OnBoardingFragmentSubcomponent.Builder get() {
          return new OnBoardingFragmentSubcomponentBuilder(appComponentImpl);
        }
      };
      this.onboardingSurveyFlowFragmentFactory = new javax.inject.Provider<OnboardingSurveyFlowFragmentSubcomponent.Builder>() {
        @Override
        public OnboardingSurveyFlowFragmentSubcomponent.Builder get() {
          return new OnboardingSurveyFlowFragmentSubcomponentBuilder(appComponentImpl);
        }
      };
      this.onboardingSurveyFragmentFactory = new javax.inject.Provider<OnboardingSurveyFragmentSubcomponent.Builder>() {
        @Override
        public OnboardingSurveyFragmentSubcomponent.Builder get() {
          return new OnboardingSurveyFragmentSubcomponentBuilder(appComponentImpl);
        }
      };
      this.onboardingIntroFragmentFactory = new javax.inject.Provider<OnboardingIntroFragmentSubcomponent.Builder>() {
        @Override
        public OnboardingIntroFragmentSubcomponent.Builder get() {
          return new OnboardingIntroFragmentSubcomponentBuilder(appComponentImpl);
        }
      };
      this.onboardingOutroFragmentFactory = new javax.inject.Provider<OnboardingOutroFragmentSubcomponent.Builder>() {
        @Override
        public OnboardingOutroFragmentSubcomponent.Builder get() {
          return new OnboardingOutroFragmentSubcomponentBuilder(appComponentImpl);
        }
      };
    }

        /**
         * The Application is the root input here; most platform-facing bindings below take it as
         * their first dependency.
         */
        private Provider<Application> applicationProvider;
        private Provider<android.content.Context> contextProvider;
        private Provider<LocalizedStrings> translationsLoaderProvider;
        private Provider<ru.mibetec.client.ui.chat.ChatDelegate> chatProvider;
        private Provider<com.zenberel.delivery.client.ui.recipient_point_detail.map.ScreenFactoryContract> recipientPointMapScreenProvider;
        private Provider<RatingAnalytics> chatAnalyticsListenerProvider;
        private Provider<com.zenberel.delivery.client.ui.recipient_point_detail.detail.FullscreenScreenFactoryContract> recipientDetailProvider;
        private Provider<com.zenberel.delivery.client.login_ui.LoginFlowScreenFactoryContract> loginProvider;
        private Provider<com.zenberel.delivery.client.model.holiday.HolidayProvider> holidayProvider;
        private Provider<com.zenberel.delivery.client.login_ui.person.ScreenFactoryContract> personLoginPresenter;
        /**
         * Yields the CountryRepository (the same binding as countryModelProvider). The chat client, chat provider and holiday bindings
         * depend on this one.
         */
        private Provider<CountryRepository> countryProviderProvider;
        private Provider<ru.mibetec.model.order.RecipientPointRepository> orderListProvider;
        private Provider<com.zenberel.delivery.client.login_ui.store.ScreenFactoryContract> storeLoginPresenter;
        /**
         * Yields a Country value directly, not the CountryRepository held by
         * countryProviderProvider. Chat config, currency, date format, compose, buyout and startup
         * bindings take this one, so the two are not interchangeable.
         */
        private Provider<Country> countryProvider;
        private Provider<CurrencyFormatProvider> currencyProvider;
        private Provider<com.zenberel.delivery.client.login_ui.restore.person.ScreenFactoryContract> restorePersonPresenter;
        private Provider<notifications.NotificationSettings> permissionRequestStorageProvider;
        private Provider<notifications.NotificationSettings> notificationSettingsProvider;
        private Provider<ru.mibetec.client.model.auth.local.UserDao> userDaoProvider;
        private Provider<ru.mibetec.client.model.auth.TokenStore> tokenStoreProvider;
        private Provider<app.timezone.TimeZoneProvider> timeZoneProvider;
        private Provider<app.prefs.KeyValueStorage> configOverridesProvider;
        @SuppressWarnings("rawtypes") private Provider analyticsTrackerProvider;
        private Provider<ru.mibetec.model.bank_card.BankCardSource> bankCardsProvider;
        private Provider<CurrencyFormatProvider> clientProvider;
        private Provider<CurrencyFormatProvider> composeOrderAnalyticsProvider;
        private Provider<ComposeOrderProviderContract> composeOrderFormStoreProvider;
        private Provider<com.zenberel.delivery.client.model.order.delivery_interval.QuaneDexRepository> contactsProvider;
        private Provider<clipboard.ClipboardProvider> jiProvider;
        private Provider<clipboard.ClipboardProvider> notificationActionHandlerProvider;
        private Provider<app.clock.Clock> localeProvider;
        private Provider<maintenance.MaintenanceProvider> jobProvider;
        private Provider<RegionProvider> powerManagerProvider;
        private Provider<RegionProvider> regionManagerProvider;
        @SuppressWarnings("rawtypes") private Provider mapProvider;
        private Provider<GlobalErrorHandlerContract> networkStateProvider;
        @SuppressWarnings("rawtypes") private Provider orderCreationProvider;
        private Provider<app.timezone.TimeZoneProvider> orderDraftProvider;
        @SuppressWarnings("rawtypes") private Provider orderPriceProvider;
        private Provider<ru.mibetec.model.order.OrderRepository> paymentMethodsProvider;
        private Provider<AuthProviderContract> promoCodeProvider;
        private Provider<SurveyRepository> surveyModelProvider;
        private Provider<app.fragment.FragmentListener> routerProvider;
        private Provider<SurveyRepository> provideSurveyModelProvider;
        private Provider<DateFormatterApi> savedAddressesProvider;
        private Provider<ru.mibetec.client.model.white_label.WhitelabelOrderApi> whiteLabelConfig;
        private Provider<PromoPopupRepository> compositionProvider;
        private Provider<WelcomeBackStore> mapService;
        private Provider<ru.mibetec.client.ui.top_up.TopUpScreenFactory> topUpBalanceProvider;
        private Provider<com.zenberel.delivery.client.ui.recipient_point_detail.map.ScreenFactoryContract> recipientMapProvider;
        private Provider<com.zenberel.delivery.client.login_ui.person.ScreenFactoryContract> loginPersonModelProvider;
        private Provider<com.zenberel.delivery.client.login_ui.store.ScreenFactoryContract> loginStoreModelProvider;
        private Provider<com.zenberel.delivery.client.login_ui.restore.person.ScreenFactoryContract> restorePersonModelProvider;
        private Provider<ru.mibetec.model.tariff_details.SyveViaRepository> formTypeProvider;
        private Provider<app.clock.Clock> userProfileProvider;
        private Provider<app.prefs.PropertyAccess> overrideStoreProvider;
        private Provider<ExperimentsConfig> experimentsManagerProvider;
        private Provider<SurveyRepository> surveyManagerProvider;
        private Provider<format.TemplateFormatter> daltaTraDependency;
        private Provider<app.fragment.FragmentListener> addressDelegateProvider;
        @SuppressWarnings("rawtypes") private Provider paymentMethodRootProvider;
        private Provider<ru.mibetec.client.model.notification_center.NotificationRepository> notificationCenterProvider;
        private Provider<location.permission.LocationPermissionStore> locationPermissionStorageProvider;
        private Provider<app.nps.NpsSurveyRepository> npsSurveyRepositoryProvider;
        private Provider<AutoUpdateProviderContract> autoUpdateProvider;
        private Provider<ru.mibetec.client.ui.top_up.TopUpScreenFactory> topUpScreenProvider;
        private Provider<GlobalErrorHandlerContract> globalErrorHandlerProvider;
        private Provider<app.events.StateProvider> stateStoreProvider;
        private Provider<ru.mibetec.client.model.auth.local.UserDao> authStorageProvider;
        private Provider<topup.TopUpMethods> topUpRepositoryProvider;
        private Provider<com.zenberel.delivery.client.ui.orders.utils.payment_type_provider.PaymentTypeProvider> paymentTypeProvider;
        private Provider<DaltaTraProvider> daltaTraProvider;
        private Provider<ru.mibetec.base.model.network.ApiProvider> apiClientProvider;
        private Provider<com.zenberel.delivery.client.model.initialization.InitializationContract> startupInitializationProvider;
        private Provider<ru.mibetec.client.model.white_label.WhitelabelOrderApi> whiteLabelFormSettingsProvider;
        private Provider<database.AppDatabase> databaseProvider;
        private Provider<welnora.WelnoRaStore> welnoRaStorageProvider;
        private Provider<ru.mibetec.client.ui.onboarding_survey.flow.ScreenFactory> onboardingProvider;
        private Provider<app.localization.RawTextReader> refreshPolicyProvider;
        private Provider<com.zenberel.delivery.client.ui.registration.captcha.CaptchaUrlSource> captchaProvider;
        private Provider<database.UserDatabase> preferencesStorageProvider;
        // The surge popup's memory lasts the app run, so one instance serves every order form.
        private final Provider<pricing.SurgePricingProvider> surgePricingProvider =
            DoubleCheck.provider(pricing.SessionSurgePricingProvider::new);
        private Provider<PromoPopupRepository> promoPopupProvider;
        private Provider<app.clock.Clock> clockProvider;
        private Provider<maintenance.MaintenanceProvider> maintenanceProvider;
        private Provider<ru.mibetec.base.translations.TranslationsSource> translationsProvider;
        private Provider<WelcomeBackStore> welcomeBackStorageProvider;
        private Provider<com.zenberel.delivery.client.model.auto_update.app_update_manager_helper.AppUpdateActions> appUpdateManagerHelperProvider;
        private Provider<SurveyRepository> surveyProvider;
        private Provider<AuthProviderContract> authProvider;
        private Provider<ru.mibetec.client.model.white_label.WhiteLabelConfig> whiteLabelConfigSourceProvider;
        private Provider<ru.mibetec.client.model.white_label.WhitelabelProviderContract> whiteLabelProvider;
        private Provider<ru.mibetec.model.attribution.AttributionProviderContract> attributionProvider;
        private Provider<com.zenberel.delivery.client.model.document.DocumentSource> documentProvider;
        private Provider<ru.mibetec.model.vehicle_type.VehicleTypesRepository> vehicleTypeProvider;
        private Provider<com.zenberel.delivery.client.model.order.delivery_interval.QuaneDexRepository> quaneDexProvider;
        private Provider<ru.mibetec.model.bank_card.BankCardSource> bankCardProvider;
        private Provider<com.zenberel.delivery.client.ui.registration.presentation.RegistrationScreenFactory> registrationScreenProvider;
        private Provider<com.zenberel.delivery.client.model.order.default_data.ComposeOrderDefaults> defaultDataProvider;
        private Provider<ru.mibetec.client.model.auth.local.UserProfileStore> authLocalAccessProvider;
        private Provider<ru.mibetec.model.order.OrderRepository> orderProvider;
        private Provider<ru.mibetec.client.model.auth.TokenStore> authFlowProvider;
        private Provider<testutils.TestUtilsProvider> testUtilsProvider;
        private Provider<com.zenberel.delivery.client.model.phone_number_validation.PhoneNumberValidation> phoneNumberValidatorProvider;
        private Provider<SyveViaApi> syveViaApiProvider;
        private Provider<AddressSuggestionsApi> addressSuggestionsApiProvider;
        /**
         * Built from syveViaApiProvider and shared with the tariff details model, so the
         * model and any other user read the same cached resource.
         */
        private Provider<NetworkResource<List<SyveVia>>> syveViaResourceProvider;
        private Provider<ru.mibetec.model.address_suggestion.AddressSuggestionsService> addressSuggestionsModelProvider;

        /**
         * Each factory receives the Provider objects as they are at the moment of its create call.
         * A provider passed into a factory must therefore be assigned earlier in this method, and
         * reordering steps changes what each factory receives. DoubleCheck only wraps; no object
         * is built here, each one is created on its first get().
         */
        private void configure(
            AddressBookModule addressBookModule,
            AddressSuggestionsModule addressSuggestionsModule,
            AppConfigProviderFactory appConfigModule,
            AppReportProviderFactory appReportModule,
            AppUpdateManagerModule appUpdateManagerModule,
            AttributionProviderFactory attributionModule,
            AuthModule authModule,
            ru.mibetec.client.ui.auth.AuthModule authUiModule,
            AutoUpdateProviderFactory autoUpdateModule,
            BankCardProviderFactory bankCardsModule, StateStoreFactory stateStoreFactory,
            CaptchaModule captchaModule, ChatModule module,
            clipboard.ClipboardModule clipboardModule, ClockProvider clockModule,
            ComposeBuyoutOrderWebProviderFactory composeBuyoutOrderWebModule,
            ComposeOrderProviderFactory composeModule,
            ComposeOrderDefaultsProviderFactory defaultDataModule,
            CountryProviderFactory deliveryCountryModule,
            CurrencyFormatModule deliveryCurrencyFormatModule,
            DatabaseProvider deliveryDatabaseProvider,
            DateFormatterFactory deliveryDateFormatModule,
            QuaneDexProviderFactory quaneDexModule,
            DocumentModule documentModule,
            MibetecAnalyticsProviderFactory analyticsProviderModule,
            ExperimentsModule experimentsModule,
            RemoteConfigModule firebaseRemoteConfigModule,
            GeocoderModule geocoderModule,
            GlobalErrorHandlerFactory globalErrorHandlerModule,
            GlobalPushHandlerModule globalPushHandlerModule,
            HolidayProviderFactory holidayModule,
            LocationModule locationModule,
            LocationPermissionStoreFactory locationPermissionStorageModule,
            maintenance.MaintenanceProviderModule maintenanceProviderModule,
            WelnoRaStorageFactory welnoRaStorageModule,
            ApiProviderFactory networkApiProviderModule,
            NotificationCenterModule notificationCenterModule,
            NotificationServiceFactory notificationServiceModule,
            NpsSurveyRepositoryFactory npsSurveyRepositoryModule,
            TipsPopupsControlFactory orderListPopupsControlModule,
            OrderProviderFactory orderModule,
            PaymentTypeProviderFactory paymentTypeProviderModule,
            permissions.PermissionRequestStorageModule permissionRequestStorageModule,
            CountryFormatterFactory phoneFormatModule,
            PhoneNumberValidationProviderFactory phoneNumberValidationModule,
            PromoPopupFactory promoPopupModule,
            PushTokenModule pushTokenModule, ResourceReaderFactory resourceReaderFactory,
            RegionsProviderFactory regionsModule,
            LaunchTrackerFactory startupLaunchTrackerModule,
            ScreenFactoriesModule screenFactoriesModule,
            SessionProviderFactory sessionProviderModule,
            StartupInitializationProviderFactory startupInitializationProviderModule,
            SurveyProviderFactory surveyModule,
            FragmentCallbacksFactory fragmentCallbacksFactory,
            SyveViaModule syveViaModule, time.TimeModule timeModule,
            TipsProviderFactory tipsModule, topup.TopUpModule topUpModule,
            TranslationsProviderFactory translationsModule,
            VehicleTypesProviderFactory vehicleTypesProviderModule,
            DaltaTraFormStorageFactory daltaTraFormStorageModule,
            DaltaTraProviderFactory daltaTraProviderModule,
            WelcomeBackStoreFactory welcomeBackStorageModule,
            WhitelabelModule whiteLabelModule, CacheCleanerFactory cacheCleanerFactory,
            InsuranceTemplatesModule insuranceTemplatesModule,
            Application application
        ) {
            // The bindings every later factory takes are assigned first, each after what it takes.
            this.clockProvider = app.clock.ClockProvider_ProvideClockFactory.create(clockModule);
            this.countryProviderProvider = this.countryModelProvider = DoubleCheck.provider(
                ru.mibetec.base.model.country.CountryProviderFactory_CreateProviderFactory.create(deliveryCountryModule, this.contextProvider));
            this.countryProvider = this.country = ru.mibetec.base.model.country.CountryProviderFactory_GetCountryFactory.create(
                deliveryCountryModule, countryModelProvider);
            this.databaseProvider = DoubleCheck.provider(com.zenberel.delivery.client.db.DatabaseFactory.create(deliveryDatabaseProvider, this.contextProvider, country));
            this.sessionProvider = DoubleCheck.provider(ru.mibetec.base.model.session.SessionFactory.create(sessionProviderModule, this.contextProvider, country));
            this.globalErrorHandlerProvider = DoubleCheck.provider(
                ru.mibetec.base.model.network.global_error_handler.GlobalErrorHandlerFactory_CreateFactory.create(globalErrorHandlerModule));
            this.deviceIdProvider = DoubleCheck.provider(ContextServiceFactory.create(this.contextProvider));
            this.apiClientProvider = DoubleCheck.provider(ru.mibetec.base.model.network.NetworkApiFactory.create(networkApiProviderModule, sessionProvider,
                this.stateStoreProvider = DoubleCheck.provider(app.events.StateStoreFactory_CreateStoreFactory.create(stateStoreFactory)), globalErrorHandlerProvider, country,
                deviceIdProvider));
            this.translationsProvider = this.translations = DoubleCheck.provider(ru.mibetec.base.translations.TranslationsFactory.create(translationsModule,
                this.contextProvider, apiClientProvider, databaseProvider, clockProvider));
            // The strings binding the subcomponents read.
            this.translationsLoaderProvider = TranslatorFactory.create(translations, this.contextProvider, country);
            this.preferencesStorageProvider = DoubleCheck.provider(
                com.zenberel.delivery.client.db.SecondDatabaseFactory.create(deliveryDatabaseProvider, this.contextProvider, country));
            this.authProvider2 = this.authProvider = DoubleCheck.provider(ru.mibetec.client.model.auth.AuthProviderFactory.create(authModule,
                apiClientProvider, preferencesStorageProvider, ru.mibetec.client.ui.auth.AuthServiceFactory.create(authUiModule, translationsLoaderProvider),
                sessionProvider, clockProvider));
            this.refreshPolicyProvider = app.localization.ResourceReaderFactory_CreateReaderFactory.create(resourceReaderFactory, this.contextProvider, country);
            this.appConfigProvider = DoubleCheck.provider(ru.mibetec.model.appconfig.AppConfigFactory.create(appConfigModule, apiClientProvider,
                databaseProvider, refreshPolicyProvider, country,
                authProvider, clockProvider));
            this.firebaseConfigProvider = DoubleCheck.provider(ru.mibetec.model.remoteconfig.FirebaseConfigProviderFactory.create(firebaseRemoteConfigModule,
                this.contextProvider, this.overrideStoreProvider = ru.mibetec.model.remoteconfig.RemoteConfigProxyFactory.create(firebaseRemoteConfigModule,
                    this.configOverridesProvider = ru.mibetec.model.remoteconfig.RemoteConfigSourceFactory.create(firebaseRemoteConfigModule,
                        this.contextProvider))));
            this.formatterProviderProvider = app.factory.phone.FormatterProviderFactory.create(phoneFormatModule, country);
            this.appStateHolder = ContextBoundServiceFactory.create(this.contextProvider);
            this.settingsProvider = cache.CacheCleanerFactory_CreateCacheCleanerFactory.create(cacheCleanerFactory, this.contextProvider);
            // Attribution comes first because the analytics and compose bindings and startup
            // initialization all take this provider.
            this.attributionProvider = DoubleCheck.provider(ru.mibetec.model.attribution.AttributionFactory.create(attributionModule,
                apiClientProvider, authProvider));
            this.vehicleTypeProvider = DoubleCheck.provider(ru.mibetec.model.vehicle_type.VehicleTypeRepositoryFactory.create(
                vehicleTypesProviderModule, apiClientProvider, databaseProvider, refreshPolicyProvider, clockProvider));
            // bankCardProvider is assigned inside this argument list. The same cached wrapper is
            // later passed to startup initialization, so default data and startup share one bank
            // card instance.
            this.defaultDataProvider = DoubleCheck.provider(com.zenberel.delivery.client.model.order.default_data.DefaultDataFactory.create(
                defaultDataModule,
                this.bankCardProvider = DoubleCheck.provider(ru.mibetec.model.bank_card.BankCardModelFactory.create(bankCardsModule,
                    apiClientProvider, preferencesStorageProvider, authProvider, clockProvider))));
            // Passed to compose, tips and startup initialization, so it must stay ahead of them.
            this.orderProvider = DoubleCheck.provider(ru.mibetec.model.order.OrderServiceFactory.create(orderModule, apiClientProvider,
                appConfigProvider, clockProvider));
            this.testUtilsProvider = DoubleCheck.provider(time.TimeModule_ProvideTestUtilsProviderFactory.create(timeModule));
            // The API and resource providers are assigned inline and nested, so the API is built
            // before the resource and the resource before the model. Each is cached on its own,
            // and the resource also stays reachable through its field.
            this.syveViaModelProvider = DoubleCheck.provider(ru.mibetec.model.tariff_details.SyveViaInteractorFactory.create(
                syveViaModule,
                this.syveViaResourceProvider = DoubleCheck.provider(ru.mibetec.model.tariff_details.SyveViaResourceFactory.create(
                    syveViaModule,
                    this.syveViaApiProvider = DoubleCheck.provider(ru.mibetec.model.tariff_details.SyveViaApiFactory.create(
                        syveViaModule, apiClientProvider)),
                    databaseProvider, refreshPolicyProvider, clockProvider)),
                authProvider));
            // Two region bindings are kept. regionProvider (and regionProvider2) is the model fed to
            // geocoder, startup and address suggestions. timeZoneProvider is built on top of it and
            // goes to compose, date format and delivery intervals. Each wrapper caches separately,
            // but the outer one always receives the inner cached model.
            this.timeZoneProvider = DoubleCheck.provider(ru.mibetec.model.region.RegionProviderFactory.create(regionsModule,
                this.regionProvider = this.regionProvider2 = DoubleCheck.provider(ru.mibetec.model.region.RegionRepositoryFactory.create(regionsModule, apiClientProvider,
                    databaseProvider, refreshPolicyProvider, this.contextProvider, clockProvider))));
            // The local alias and the field point to the same wrapper, so the experiments config
            // at the next step and any other holder of the field share one cached network
            // resource.
            Provider experimentsResource = this.experimentsProvider = DoubleCheck.provider(
                ru.mibetec.client.model.experiments.ExperimentsNetworkResourceFactory.create(experimentsModule, apiClientProvider,
                    databaseProvider, clockProvider));
            this.experimentsModelProvider = DoubleCheck.provider(ru.mibetec.client.model.experiments.ExperimentsFactory.create(
                experimentsModule, authProvider, experimentsResource));
            // The field is typed as a plain Provider. The cast recovers the concrete factory type,
            // which the geocoder service factory takes. It holds because the value was just
            // produced by that factory's create.
            ru.mibetec.model.geocoder.GeocoderApiFactory geocoderApiFactory =
                (ru.mibetec.model.geocoder.GeocoderApiFactory) (this.geocoderApiProvider =
                    ru.mibetec.model.geocoder.GeocoderApiFactory.create(geocoderModule, apiClientProvider, appConfigProvider));
            // The geocoder API is not cached, but this service is. The API object is therefore
            // requested when the service is first built, not on every later use.
            this.geocoderModelProvider = DoubleCheck.provider(ru.mibetec.model.geocoder.GeocoderRepositoryFactory.create(geocoderModule,
                appConfigProvider, firebaseConfigProvider, geocoderApiFactory, this.contextProvider, regionProvider2));
            // Must follow attributionProvider, which it takes; otherwise the factory would hold
            // the field's earlier value.
            this.analyticsProviderProvider = this.analyticsProvider = DoubleCheck.provider(
                ru.mibetec.model.analytics.mibetec_analitycs_provider.AnalyticsProviderFactory.create(analyticsProviderModule,
                    this.contextProvider, apiClientProvider, attributionProvider, preferencesStorageProvider, clockProvider, appConfigProvider));
            // Not wrapped in DoubleCheck, so every get() asks the module again and may return a
            // distinct form state saver.
            this.composeModelProvider = com.zenberel.delivery.client.model.order.compose.LocalComposeFactory.create(composeModule);
            // As with tariff details, the API provider is assigned inline and cached. The resource
            // is aliased locally for the templates source at the next step.
            Provider insuranceResource = this.insuranceListProvider = DoubleCheck.provider(
                ru.mibetec.model.insurance_templates.InsuranceTemplatesResourceFactory.create(insuranceTemplatesModule,
                    this.insuranceApiProvider = DoubleCheck.provider(
                        ru.mibetec.model.insurance_templates.InsuranceTemplatesApiFactory.create(insuranceTemplatesModule,
                            apiClientProvider)),
                    databaseProvider, refreshPolicyProvider, clockProvider));
            this.insuranceTemplateProvider = DoubleCheck.provider(
                ru.mibetec.model.insurance_templates.InsuranceTemplatesRepositoryFactory.create(insuranceTemplatesModule, authProvider,
                    insuranceResource));
            // Declared apart so the same cached formatter can be stored in the field and passed to
            // compose by its local name.
            Provider phoneFormatter;
            this.phoneFormatProvider = phoneFormatter = DoubleCheck.provider(app.factory.phone.LocalPhoneFormatterFactory.create(phoneFormatModule,
                formatterProviderProvider));
            // This binding draws on most of what is wired above. Every provider in this list must
            // be assigned before this line, which is why compose sits after vehicle types, orders,
            // default data, tariffs, regions, experiments, geocoder, analytics, insurance and
            // phone formatting.
            this.composeOrderProvider = DoubleCheck.provider(com.zenberel.delivery.client.model.order.compose.ComposeFactory.create(
                composeModule, apiClientProvider, preferencesStorageProvider, appConfigProvider, vehicleTypeProvider, firebaseConfigProvider, orderProvider,
                defaultDataProvider, authProvider, testUtilsProvider, syveViaModelProvider, timeZoneProvider, experimentsModelProvider, geocoderModelProvider,
                analyticsProvider, composeModelProvider, attributionProvider, regionProvider2, insuranceTemplateProvider, phoneFormatter, countryProvider));
            // Depends on orderProvider, so it stays after that step.
            this.tipsProvider = DoubleCheck.provider(ru.mibetec.client.model.tips.TipsFactory.create(tipsModule, apiClientProvider,
                orderProvider));
            // Takes the Country value and the outer region provider. Its cached formatter is later
            // shared with the template formatter.
            this.dateFormatProvider = DoubleCheck.provider(ru.mibetec.base.formatter.date.DeliveryDateFormatModule_ProvideDateFormatterFactory.create(
                deliveryDateFormatModule, countryProvider, timeZoneProvider, clockProvider));
            // Needed before startup initialization, which receives this tracker.
            this.appStartTrackerProvider = this.startupLaunchTrackerProvider = DoubleCheck.provider(launch.StartupLaunchTrackerModule_ProvideStartupLaunchTrackerFactory.create(
                startupLaunchTrackerModule, clockProvider));
            // The token sources and token API are not cached. The push token provider below
            // receives them and is cached itself, so they are requested when it is first built.
            this.pushTokenSourcesProvider = ru.mibetec.push_token.PushTokenSourcesFactory.create(pushTokenModule, this.contextProvider);
            this.pushTokenApiProvider = ru.mibetec.push_token.PushTokenApiFactory.create(pushTokenModule, apiClientProvider);
            // Cast for the same reason as the geocoder factory. The device info factory is not
            // cached, and the push token and app report bindings each request it separately.
            CompositeServiceFactory deviceInfoFactory = (CompositeServiceFactory) (this.deviceInfoProvider =
                CompositeServiceFactory.create(this.contextProvider, deviceIdProvider));
            // The local alias and pushTokenProvider are the same wrapper. The chat client takes
            // the alias and chat config takes the field, so both reach one push token instance.
            Provider pushTokens = this.pushTokenRepository = this.pushTokenProvider = DoubleCheck.provider(ru.mibetec.push_token.PushTokenRepositoryFactory.create(
                pushTokenModule, this.contextProvider, pushTokenSourcesProvider, pushTokenApiProvider, deviceInfoFactory, authProvider, appConfigProvider));
            // Takes the CountryProvider binding, not the Country value.
            this.chatClientProvider = DoubleCheck.provider(ChatClientFactory.create(module, this.contextProvider, countryProviderProvider,
                apiClientProvider, pushTokens, authProvider));
            // Chat config takes the Country value, while the chat client above takes the
            // CountryProvider. Keep the two apart when adding dependencies.
            Provider chatConfig = this.chatConfigProvider = DoubleCheck.provider(ChatClientByCountryFactory.create(module, countryProvider,
                appConfigProvider, authProvider, apiClientProvider, pushTokenProvider));
            // Must follow both the chat client and chat config, which it combines. Startup
            // initialization and the chat analytics listener then take this cached chat provider.
            Provider chat = this.chatPresenter = this.chatProvider = DoubleCheck.provider(ChatControllerFactory.create(module, appConfigProvider,
                countryProviderProvider, chatClientProvider, chatConfig));
            // Listens through the same cached chat provider that startup uses.
            this.analyticsTracker = this.chatAnalyticsListenerProvider = DoubleCheck.provider(com.zenberel.delivery.client.di.ChatAnalyticsFactory.create(module, this.contextProvider, chat));
            // Takes the CountryProvider binding, as chat does.
            this.holidayProvider = DoubleCheck.provider(com.zenberel.delivery.client.model.holiday.HolidayProviderFactory_CreateHolidayProviderFactory.create(holidayModule,
                countryProviderProvider, appConfigProvider, clockProvider, this.contextProvider));
            // Startup initialization takes this provider, so it is assigned before that step.
            this.orderListProvider = DoubleCheck.provider(ru.mibetec.model.order.OrderStoreFactory.create(orderModule,
                apiClientProvider, appConfigProvider, clockProvider));
            // Depends on the Country value. The cached currency formatter built later at the
            // template formatter step reads from this provider.
            this.dataStoreProvider = this.currencyProvider = DoubleCheck.provider(currency.DeliveryCurrencyFormatModule_ProvideCurrencyProviderFactory.create(deliveryCurrencyFormatModule,
                countryProvider));
            this.notificationSettingsProvider = this.permissionRequestStorageProvider = DoubleCheck.provider(permissions.PermissionRequestStorageModule_ProvidePermissionRequestStorageFactory.create(
                permissionRequestStorageModule, this.contextProvider));
            this.locationPermissionStorageProvider = DoubleCheck.provider(
                locationpermission.LocationPermissionStorageModule_ProvideLocationPermissionStorageFactory.create(locationPermissionStorageModule,
                    this.contextProvider));
            // Takes the global error handler alongside database and config, and is passed on to
            // startup initialization.
            this.autoUpdateProvider = DoubleCheck.provider(
                com.zenberel.delivery.client.model.auto_update.auto_update_provder.AutoUpdateModule_ProvideAutoUpdateProviderFactory.create(autoUpdateModule,
                    databaseProvider, appConfigProvider, globalErrorHandlerProvider, clockProvider));
            this.authStorageProvider = DoubleCheck.provider(ru.mibetec.client.model.auth.LocalAuthFactory.create(authModule,
                preferencesStorageProvider));
            Provider paymentTypes;
            // Chained assignment so the field and the local name hold the same cached wrapper;
            // startup receives it through the local.
            this.paymentTypeProvider = paymentTypes = DoubleCheck.provider(
                com.zenberel.delivery.client.ui.orders.utils.payment_type_provider.PaymentTypeProviderModule.create(
                    paymentTypeProviderModule, this.contextProvider, authProvider));
            // Startup initialization collects the widest set of bindings. Every provider listed
            // must already be assigned above, including permission and location storage, chat,
            // auto update, bank cards, push tokens, experiments, auth storage, payment types, the
            // launch tracker and both order providers.
            this.startupInitializationProvider = DoubleCheck.provider(
                com.zenberel.delivery.client.model.initialization.AppInitializerFactory.create(
                    startupInitializationProviderModule, permissionRequestStorageProvider, locationPermissionStorageProvider, authProvider, appConfigProvider,
                    translationsProvider, regionProvider2, chatProvider, firebaseConfigProvider, attributionProvider, autoUpdateProvider, vehicleTypeProvider,
                    bankCardProvider, pushTokenProvider, experimentsModelProvider, countryProvider, authStorageProvider, sessionProvider,
                    preferencesStorageProvider, paymentTypes, startupLaunchTrackerProvider, orderProvider, orderListProvider));
            this.welnoRaStorageProvider = DoubleCheck.provider(migration.WelnoRaStorageModule_ProvideWelnoRaStorageFactory.create(
                welnoRaStorageModule, appConfigProvider));
            this.captchaProvider = DoubleCheck.provider(com.zenberel.delivery.client.ui.registration.captcha.CaptchaPresenterFactory.create(
                captchaModule, apiClientProvider));
            this.promoPopupProvider = DoubleCheck.provider(promo.PromoPopupModule_ProvidePromoPopupProviderFactory.create(promoPopupModule, this.contextProvider,
                appConfigProvider, authProvider));
            this.maintenanceProvider = DoubleCheck.provider(maintenance.MaintenanceProviderModule_ProvideMaintenanceProviderFactory.create(
                maintenanceProviderModule, appConfigProvider));
            this.welcomeBackStorageProvider = DoubleCheck.provider(welcomeback.WelcomeBackStorageModule_ProvideWelcomeBackStorageFactory.create(
                welcomeBackStorageModule));
            this.appUpdateManagerHelperProvider = DoubleCheck.provider(
                com.zenberel.delivery.client.model.auto_update.app_update_manager_helper.AppUpdateManagerFactory.create(
                    appUpdateManagerModule));
            this.surveyProvider = DoubleCheck.provider(ru.mibetec.model.survey.SurveyApiFactory.create(surveyModule,
                apiClientProvider, preferencesStorageProvider, authProvider));
            // The local alias is the same cached config source that the white label provider below
            // receives.
            Provider whiteLabelConfigSource = this.whiteLabelConfigSourceProvider = DoubleCheck.provider(
                ru.mibetec.client.model.white_label.WhiteLabelConfigFactory.create(whiteLabelModule, this.contextProvider,
                    firebaseConfigProvider, clockProvider));
            this.whiteLabelProvider = DoubleCheck.provider(ru.mibetec.client.model.white_label.WhiteLabelRepositoryFactory.create(
                whiteLabelModule, authProvider, whiteLabelConfigSource));
            this.documentProvider = DoubleCheck.provider(com.zenberel.delivery.client.model.document.DocumentProviderFactory.create(
                documentModule, apiClientProvider));
            this.quaneDexProvider = DoubleCheck.provider(
                com.zenberel.delivery.client.model.order.delivery_interval.QuaneDexFactory.create(
                    quaneDexModule, apiClientProvider, timeZoneProvider));
            // Screen factory bindings from ScreenFactoriesModule are not cached. Each get() calls
            // the module again.
            this.registrationScreenProvider = RegistrationPresenterFactory.create(screenFactoriesModule);
            this.authLocalAccessProvider = DoubleCheck.provider(ru.mibetec.client.ui.auth.AuthLocalStoreFactory.create(authUiModule,
                this.contextProvider));
            // The local alias and authFlowProvider share one cached flow, which the phone
            // validator at the next step receives.
            Provider authFlow = this.authFlowProvider = DoubleCheck.provider(ru.mibetec.client.ui.auth.AuthManagerFactory.create(
                authUiModule, this.contextProvider, appConfigProvider, authProvider));
            this.phoneNumberValidatorProvider = DoubleCheck.provider(
                com.zenberel.delivery.client.model.phone_number_validation.PhoneNumberValidationFactory.create(
                    phoneNumberValidationModule, apiClientProvider, authFlow));
            // The suggestions API is assigned inline and not cached. The model wrapping it is
            // cached, so callers of the model share the one instance built on first use.
            this.addressSuggestionsModelProvider = DoubleCheck.provider(
                ru.mibetec.model.address_suggestion.AddressSuggestionRepositoryFactory.create(addressSuggestionsModule,
                    this.addressSuggestionsApiProvider = ru.mibetec.model.address_suggestion.AddressSuggestionsApiFactory.create(
                        addressSuggestionsModule, apiClientProvider),
                    regionProvider2));
            this.addressBookProvider = DoubleCheck.provider(ru.mibetec.model.address_book.AddressBookFactory.create(
                addressBookModule, apiClientProvider));
            this.locationProvider = DoubleCheck.provider(ru.mibetec.model.location.LocationProviderFactory.create(locationModule,
                this.contextProvider));
            this.notificationDisplayerProvider = DoubleCheck.provider(
                com.zenberel.delivery.client.notifications.NotificationDisplayFactory.create(notificationServiceModule));
            this.pushHandlerProvider = this.globalPushHandlerProvider = DoubleCheck.provider(
                ru.mibetec.model.notifications.global_push_handler.GlobalPushHandlerFactory.create(globalPushHandlerModule));
            this.clipboardProvider = DoubleCheck.provider(clipboard.ClipboardModule_ProvideClipboardProviderFactory.create(clipboardModule, this.contextProvider));
            this.daltaTraFormStorageProvider = DoubleCheck.provider(
                ru.mibetec.ui.volume_discount.DaltaTraFormStorageModule_ProvideDaltaTraFormStorageFactory.create(daltaTraFormStorageModule,
                    this.contextProvider));
            // The template formatter is not wrapped in DoubleCheck, so each request goes back
            // through its factory. The currency and date formatters it receives are the cached
            // ones, so all template formatters share them. The currency format provider is
            // assigned inline here and depends on currencyProvider above.
            this.templateFormatterProvider = format.TemplateFormatterImpl_Factory.create(
                this.currencyFormatProvider = DoubleCheck.provider(currency.DeliveryCurrencyFormatModule_ProvideCurrencyFormatUtilsFactory.create(
                    deliveryCurrencyFormatModule, currencyProvider)),
                dateFormatProvider, (javax.inject.Provider) html.HtmlFormatter_Factory.create());
            this.composeBuyoutProvider = DoubleCheck.provider(
                com.zenberel.delivery.client.model.order.compose_buyout_web.BuyoutWebFactory.create(
                    composeBuyoutOrderWebModule, appConfigProvider, apiClientProvider, countryProvider));
            // Like the other screen factory bindings, these two are uncached and come straight
            // from ScreenFactoriesModule.
            this.paymentMethodRootProvider2 = PaymentMethodRootFactory.create(screenFactoriesModule);
            this.appReportScreenProvider = com.zenberel.delivery.client.di.AppReportProviderFactory.create(screenFactoriesModule);
            // Reuses the uncached device info factory from the push token step.
            this.appReportProvider = DoubleCheck.provider(ru.mibetec.client.model.app_report.AppReportApiFactory.create(
                appReportModule, apiClientProvider, deviceInfoProvider));
            this.bankCardBindingKProvider = BankCardBindingProviderFactory.create(screenFactoriesModule);
            // Cached, unlike the screen factories around it.
            this.orderListPopupsControlProvider = DoubleCheck.provider(
                com.zenberel.delivery.client.order_list_ui.RecipientPointsPresenterFactory.create(orderListPopupsControlModule,
                    this.contextProvider, appConfigProvider));
            this.recipientPointMapScreenProvider = RecipientPointMapProviderFactory.create(screenFactoriesModule);
            this.recipientDetailProvider = RecipientPointDetailFactory.create(screenFactoriesModule);
            this.loginProvider = LoginFactory.create(screenFactoriesModule);
            this.personLoginPresenter = PersonLoginFactory.create(screenFactoriesModule);
            this.storeLoginPresenter = StoreLoginFactory.create(screenFactoriesModule);
            this.restorePersonPresenter = PersonRestorePresenterFactory.create(screenFactoriesModule);
            this.notificationCenterProvider = DoubleCheck.provider(
                ru.mibetec.client.model.notification_center.NotificationCenterFactory.create(notificationCenterModule,
                    apiClientProvider));
            this.npsSurveyRepositoryProvider = DoubleCheck.provider(nps.NpsSurveyRepositoryModule_ProvideNpsSurveyRepositoryFactory.create(
                npsSurveyRepositoryModule, apiClientProvider));
            this.topUpScreenProvider = TopUpPresenterFactory.create(screenFactoriesModule);
            this.topUpRepositoryProvider = DoubleCheck.provider(topup.TopUpModule_ProvideTopUpRepositoryFactory.create(topUpModule, apiClientProvider));
            this.daltaTraProvider = DoubleCheck.provider(
                ru.mibetec.model.volume_discount.DaltaTraProviderFactory_CreateProviderFactory.create(daltaTraProviderModule,
                    apiClientProvider, preferencesStorageProvider, clockProvider));
            // Reads from the compose order provider, so it must come after that step.
            this.whiteLabelFormSettingsProvider = DoubleCheck.provider(
                com.zenberel.delivery.client.model.order.compose.WhiteLabelFactory.create(composeModule, composeOrderProvider));
            this.onboardingProvider = OnboardingSurveyFlowFactory.create(screenFactoriesModule);
            // The names the subcomponents read for bindings assigned above.
            this.orderProvider2 = orderProvider;
            this.orderModelProvider = orderListProvider;
            this.tipsModelProvider = tipsProvider;
            this.bankCardProvider2 = bankCardProvider;
            this.userDaoProvider = authStorageProvider;
            this.tokenStoreProvider = authFlowProvider;
            this.tipsPopupsControlProvider = orderListPopupsControlProvider;
            this.orderMapProvider = OrderDetailMapProviderFactory.create(screenFactoriesModule);
            this.recipientPointScreen = RecipientPointFlowProviderFactory.create(screenFactoriesModule);
            this.orderDetailsFlow = OrderDetailFlowProviderFactory.create(screenFactoriesModule);
            this.accountDeleteScreen = AccountDeleteProviderFactory.create(screenFactoriesModule);
            this.orderMessagesProvider = OrderMessagesFactory.create(screenFactoriesModule);
            this.orderDetailsScreen = OrderDetailsFactory.create(screenFactoriesModule);
            this.recipientMapProvider = recipientPointMapScreenProvider;
            this.loginPersonModelProvider = personLoginPresenter;
            this.loginStoreModelProvider = storeLoginPresenter;
            this.restorePersonModelProvider = restorePersonPresenter;
            this.formTypeProvider = syveViaModelProvider;
            this.userProfileProvider = clockProvider;
            this.experimentsManagerProvider = experimentsModelProvider;
            this.surveyManagerProvider = surveyProvider;
            this.daltaTraDependency = templateFormatterProvider;
            this.analyticsTrackerProvider = analyticsProviderProvider;
            this.bankCardsProvider = bankCardProvider2;
            this.clientProvider = this.composeOrderAnalyticsProvider = currencyProvider;
            this.composeOrderFormStoreProvider = composeOrderProvider;
            this.contactsProvider = quaneDexProvider;
            this.jiProvider = this.notificationActionHandlerProvider = clipboardProvider;
            this.localeProvider = clockProvider;
            this.jobProvider = maintenanceProvider;
            this.powerManagerProvider = this.regionManagerProvider = regionProvider;
            this.mapProvider = templateFormatterProvider;
            this.networkStateProvider = globalErrorHandlerProvider;
            this.orderCreationProvider = daltaTraFormStorageProvider;
            this.orderDraftProvider = timeZoneProvider;
            this.orderPriceProvider = locationProvider;
            this.paymentMethodsProvider = orderProvider2;
            this.promoCodeProvider = authProvider;
            this.surveyModelProvider = this.provideSurveyModelProvider = surveyProvider;
            this.addressDelegateProvider = this.routerProvider = app.fragment.FragmentCallbacksFactory_CreateCallbacksFactory.create(fragmentCallbacksFactory);
            this.savedAddressesProvider = dateFormatProvider;
            this.whiteLabelConfig = whiteLabelFormSettingsProvider;
            this.compositionProvider = promoPopupProvider;
            this.mapService = welcomeBackStorageProvider;
            this.paymentMethodRootProvider = paymentMethodRootProvider2;
            this.topUpBalanceProvider = topUpScreenProvider;
        }
        private javax.inject.Provider<RatingAnalytics> analyticsTracker;
        private javax.inject.Provider<ContextBoundService> appStateHolder;
        private javax.inject.Provider<FirebaseConfigProviderContract> firebaseConfigProvider;
        private javax.inject.Provider<CountryRepository> countryModelProvider;
        private javax.inject.Provider<CurrencyFormatProvider> dataStoreProvider;
        private javax.inject.Provider<FormatterProvider> formatterProviderProvider;
        private javax.inject.Provider<SessionStore> sessionProvider;
        private javax.inject.Provider<AuthProviderContract> authProvider2;
        private javax.inject.Provider<AppConfigRepository> appConfigProvider;
        private javax.inject.Provider<BankCardSource> bankCardProvider2;
        /**
         * This and the other fields typed with a Subcomponent.Builder hold the per-screen
         * subcomponent builders. As with the other fields, their names do not follow the screen
         * they build.
         */
        private javax.inject.Provider<com.zenberel.delivery.client.di.StandaloneSurveyActivitySubcomponent.Builder> orderDetailsFactory;
        private javax.inject.Provider<com.zenberel.delivery.client.di.OnboardingSurveyActivitySubcomponent.Builder> buyoutProvider;
        private javax.inject.Provider<com.zenberel.delivery.client.di.ComposeBuyoutOrderWebActivitySubcomponent.Builder> documentFlowFactory;
        private javax.inject.Provider<com.zenberel.delivery.client.di.ComposeBuyoutOrderWebFragmentSubcomponent.Builder> tipsViewProvider;
        private javax.inject.Provider<com.zenberel.delivery.client.di.OptimizeRouteProgressDialogFragmentSubcomponent.Builder> holderFactory;
        private javax.inject.Provider<com.zenberel.delivery.client.di.MainActivitySubcomponent.Builder> syveViaViewProvider;
        private javax.inject.Provider<com.zenberel.delivery.client.di.PaymentMethodsProfileFlowFragmentSubcomponent.Builder> appReportFactory;
        private javax.inject.Provider<com.zenberel.delivery.client.di.DetailOrderActivitySubcomponent.Builder> bindingProvider2;
        private javax.inject.Provider<com.zenberel.delivery.client.di.PaymentMethodsProfileFragmentSubcomponent.Builder> appUpdateFactory;
        private javax.inject.Provider<com.zenberel.delivery.client.di.DetailOrderV2ActivitySubcomponent.Builder> mainFactory;
        private javax.inject.Provider<com.zenberel.delivery.client.di.ServiceActivitySubcomponent.Builder> walletFactory;
        private javax.inject.Provider<com.zenberel.delivery.client.di.NotificationPermissionFragmentSubcomponent.Builder> chatFactory;
        private javax.inject.Provider<com.zenberel.delivery.client.di.ProfileActivitySubcomponent.Builder> notificationsFactory;
        private javax.inject.Provider<AppReportActivitySubcomponent.Builder> appReportActivityFactory;
        private javax.inject.Provider<ExperimentsConfig> experimentsModelProvider;
        private javax.inject.Provider<com.zenberel.delivery.client.di.PhoneNumberValidationActivitySubcomponent.Builder> loginFactory;
        private javax.inject.Provider<com.zenberel.delivery.client.di.StatisticsActivitySubcomponent.Builder> registrationFactory;
        private javax.inject.Provider<com.zenberel.delivery.client.di.WebViewActivitySubcomponent.Builder> buyoutFactory;
        private javax.inject.Provider<AppReportSuccessSubcomponent.AppReportSuccessSubcomponentBuilder> appReportAlertProvider2;
        private javax.inject.Provider<com.zenberel.delivery.client.di.OnBoardingActivitySubcomponent.Builder> aboutFactory;
        private javax.inject.Provider<com.zenberel.delivery.client.di.WebProfileActivitySubcomponent.Builder> surveyFactory;
        private javax.inject.Provider<com.zenberel.delivery.client.di.KillingActivitySubcomponent.Builder> supportFactory;
        private javax.inject.Provider<com.zenberel.delivery.client.di.RegistrationActivitySubcomponent.Builder> mapFactory;
        private javax.inject.Provider<com.zenberel.delivery.client.di.TopUpBalanceActivitySubcomponent.Builder> tariffFactory;
        private javax.inject.Provider<com.zenberel.delivery.client.di.SelectRegionActivitySubcomponent.Builder> orderComposeFactory;
        private javax.inject.Provider<ComposeOrderProviderContract> composeOrderProvider;
        private javax.inject.Provider<com.zenberel.delivery.client.di.WelcomeActivitySubcomponent.Builder> ratingFactory;
        private javax.inject.Provider<TipsSource> tipsModelProvider;
        private javax.inject.Provider<com.zenberel.delivery.client.di.TestUtilsActivitySubcomponent.Builder> daltaTraFactory;
        private javax.inject.Provider<DateFormatterApi> dateFormatProvider;
        private javax.inject.Provider<com.zenberel.delivery.client.di.PhotoActivitySubcomponent.Builder> webFactory;
        private javax.inject.Provider<AppStartTracker> appStartTrackerProvider;
        private javax.inject.Provider<com.zenberel.delivery.client.di.PaymentMethodsProfileActivitySubcomponent.Builder> quaneDexFactory;
        private javax.inject.Provider<com.zenberel.delivery.client.di.ProfileFragmentSubcomponent.Builder> orderListFactory;
        private javax.inject.Provider<com.zenberel.delivery.client.di.UnauthorizedProfileFragmentSubcomponent.Builder> profileProvider;
        private javax.inject.Provider<com.zenberel.delivery.client.di.ConfirmationDialogFragmentSubcomponent.Builder> addressBookFactory;
        /**
         * Always this instance, because it is assigned from this in the constructor.
         */
        private final AppComponentImpl self;
        /**
         * Keeps the NotificationServiceFactory argument. The same object is also passed on to
         * every setup call.
         */
        private final NotificationServiceFactory notificationManager;

        /**
         * Wires every App dependency on each call and returns the same app. The android injector
         * goes in first, through the dagger.android members injector, so App's injector field is
         * set before any setter below. Every field read here must already hold a value, or get()
         * throws NullPointerException.
         */
        private App injectApp(App app) {
            DaggerApplication_MembersInjector.injectAndroidInjector(app, dispatchingInjector());
            AppDependencyInjector.setFirebaseConfig(app, firebaseConfigProvider.get());
            AppDependencyInjector.setCountryProvider(app, countryModelProvider.get());
            // Setter and field names do not always match the value's type. Here formatterProviderProvider
            // carries a FormatterProvider. When rewiring, go by the type parameter of the field
            // and the return type of the helper.
            AppDependencyInjector.setDataProvider(app, formatterProviderProvider.get());
            AppDependencyInjector.setAppConfig(app, appConfigProvider.get());
            AppDependencyInjector.setSession(app, sessionProvider.get());
            AppDependencyInjector.setAttribution(app, attributionProvider.get());
            AppDependencyInjector.setVehicleTypes(app, vehicleTypeProvider.get());
            AppDependencyInjector.setDefaultOrderData(app, defaultDataProvider.get());
            AppDependencyInjector.setOrderComposer(app, composeOrderProvider.get());
            AppDependencyInjector.setBankCards(app, bankCardProvider2.get());
            AppDependencyInjector.setTips(app, tipsModelProvider.get());
            AppDependencyInjector.setDateFormatter(app, dateFormatProvider.get());
            // setStartupTasks receives the AppStartTracker held in appStartTrackerProvider.
            AppDependencyInjector.setStartupTasks(app, appStartTrackerProvider.get());
            AppDependencyInjector.setAnalyticsProvider(app, analyticsProviderProvider.get());
            AppDependencyInjector.setAuthProvider(app, authProvider2.get());
            AppDependencyInjector.setChatManager(app, chatPresenter.get());
            AppDependencyInjector.setAnalytics(app, analyticsTracker.get());
            // The log sink setter takes a LogSink built fresh here, not one read from a
            // holder field.
            AppDependencyInjector.setLogSink(app, provideIntervalHelper());
            AppDependencyInjector.setHolidayStore(app, holidayProvider.get());
            AppDependencyInjector.setDeviceInfo(app, createAppRouter());
            AppDependencyInjector.setOrders(app, orderProvider2.get());
            AppDependencyInjector.setRecipientPoints(app, orderModelProvider.get());
            // setCurrencyFormatProvider receives the CurrencyFormatProvider held in dataStoreProvider.
            AppDependencyInjector.setCurrencyFormatProvider(app, dataStoreProvider.get());
            AppDependencyInjector.setExperiments(app, experimentsModelProvider.get());
            return app;
        }

        /**
         * Takes every module and factory the component needs, with the Application last. The same
         * argument list goes unchanged to both setup calls below, so adding a module means
         * adding it to all three signatures and to build().
         */
        private AppComponentImpl(AddressBookModule addressBookModule,
                AddressSuggestionsModule addressSuggestionsModule,
                AppConfigProviderFactory appConfigProviderFactory, AppReportProviderFactory appReportProviderFactory,
                AppUpdateManagerModule appUpdateManagerModule, AttributionProviderFactory attributionProviderFactory,
                AuthModule authModule, ru.mibetec.client.ui.auth.AuthModule authUiModule,
                AutoUpdateProviderFactory autoUpdateProviderFactory, BankCardProviderFactory bankCardProviderFactory,
                StateStoreFactory stateStoreFactory, CaptchaModule captchaModule, ChatModule chatModule,
                clipboard.ClipboardModule clipboardModule, ClockProvider clockProvider,
                ComposeBuyoutOrderWebProviderFactory composeBuyoutOrderWebProviderFactory,
                ComposeOrderProviderFactory composeOrderProviderFactory,
                ComposeOrderDefaultsProviderFactory composeOrderDefaultsProviderFactory,
                CountryProviderFactory countryProviderFactory, CurrencyFormatModule currencyFormatModule,
                DatabaseProvider databaseProvider, DateFormatterFactory dateFormatterFactory,
                QuaneDexProviderFactory quaneDexProviderFactory, DocumentModule documentModule,
                MibetecAnalyticsProviderFactory mibetecAnalyticsProviderFactory,
                ExperimentsModule experimentsModule, RemoteConfigModule remoteConfigModule,
                GeocoderModule geocoderModule, GlobalErrorHandlerFactory globalErrorHandlerFactory,
                GlobalPushHandlerModule globalPushHandlerModule, HolidayProviderFactory holidayProviderFactory,
                LocationModule locationModule, LocationPermissionStoreFactory locationPermissionStoreFactory,
                maintenance.MaintenanceProviderModule maintenanceProviderModule, WelnoRaStorageFactory welnoRaStorageFactory,
                ApiProviderFactory apiProviderFactory, NotificationCenterModule notificationCenterModule,
                NotificationServiceFactory notificationServiceFactory,
                NpsSurveyRepositoryFactory npsSurveyRepositoryFactory,
                TipsPopupsControlFactory tipsPopupsControlFactory, OrderProviderFactory orderProviderFactory,
                PaymentTypeProviderFactory paymentTypeProviderFactory, permissions.PermissionRequestStorageModule permissionRequestStorageModule,
                CountryFormatterFactory countryFormatterFactory,
                PhoneNumberValidationProviderFactory phoneNumberValidationProviderFactory,
                PromoPopupFactory promoPopupFactory, PushTokenModule pushTokenModule,
                ResourceReaderFactory resourceReaderFactory, RegionsProviderFactory regionsProviderFactory,
                LaunchTrackerFactory launchTrackerFactory, ScreenFactoriesModule screenFactoriesModule,
                SessionProviderFactory sessionProviderFactory,
                StartupInitializationProviderFactory startupInitializationProviderFactory,
                SurveyProviderFactory surveyProviderFactory, FragmentCallbacksFactory fragmentCallbacksFactory,
                SyveViaModule syveViaModule, time.TimeModule timeModule, TipsProviderFactory tipsProviderFactory,
                topup.TopUpModule topUpModule, TranslationsProviderFactory translationsProviderFactory,
                VehicleTypesProviderFactory vehicleTypesProviderFactory,
                DaltaTraFormStorageFactory daltaTraFormStorageFactory,
                DaltaTraProviderFactory daltaTraProviderFactory,
                WelcomeBackStoreFactory welcomeBackStoreFactory, WhitelabelModule whitelabelModule,
                CacheCleanerFactory cacheCleanerFactory, InsuranceTemplatesModule insuranceTemplatesModule,
                Application application) {
            // The three final fields are assigned before the setup calls below so that those calls
            // see them set. Moved after the calls, they would still be null while setup runs.
            this.self = this;
            this.application = application;
            this.applicationProvider = InstanceFactory.create(application);
            this.contextProvider = InstanceFactory.<android.content.Context>create(application);
            this.notificationManager = notificationServiceFactory;
            // Provider setup is split across several methods
            configure(addressBookModule, addressSuggestionsModule, appConfigProviderFactory, appReportProviderFactory, appUpdateManagerModule, attributionProviderFactory, authModule, authUiModule, autoUpdateProviderFactory, bankCardProviderFactory, stateStoreFactory, captchaModule, chatModule, clipboardModule, clockProvider, composeBuyoutOrderWebProviderFactory, composeOrderProviderFactory, composeOrderDefaultsProviderFactory, countryProviderFactory, currencyFormatModule, databaseProvider, dateFormatterFactory, quaneDexProviderFactory, documentModule, mibetecAnalyticsProviderFactory, experimentsModule, remoteConfigModule, geocoderModule, globalErrorHandlerFactory, globalPushHandlerModule, holidayProviderFactory, locationModule, locationPermissionStoreFactory, maintenanceProviderModule, welnoRaStorageFactory, apiProviderFactory, notificationCenterModule, notificationServiceFactory, npsSurveyRepositoryFactory, tipsPopupsControlFactory, orderProviderFactory, paymentTypeProviderFactory, permissionRequestStorageModule, countryFormatterFactory, phoneNumberValidationProviderFactory, promoPopupFactory, pushTokenModule, resourceReaderFactory, regionsProviderFactory, launchTrackerFactory, screenFactoriesModule, sessionProviderFactory, startupInitializationProviderFactory, surveyProviderFactory, fragmentCallbacksFactory, syveViaModule, timeModule, tipsProviderFactory, topUpModule, translationsProviderFactory, vehicleTypesProviderFactory, daltaTraFormStorageFactory, daltaTraProviderFactory, welcomeBackStoreFactory, whitelabelModule, cacheCleanerFactory, insuranceTemplatesModule, application);
            // Keep the two setup calls in this order. Fields still hold null until assigned, so
            // a holder read in a later call must be set in an earlier one.
            initialize(addressBookModule, addressSuggestionsModule, appConfigProviderFactory, appReportProviderFactory, appUpdateManagerModule, attributionProviderFactory, authModule, authUiModule, autoUpdateProviderFactory, bankCardProviderFactory, stateStoreFactory, captchaModule, chatModule, clipboardModule, clockProvider, composeBuyoutOrderWebProviderFactory, composeOrderProviderFactory, composeOrderDefaultsProviderFactory, countryProviderFactory, currencyFormatModule, databaseProvider, dateFormatterFactory, quaneDexProviderFactory, documentModule, mibetecAnalyticsProviderFactory, experimentsModule, remoteConfigModule, geocoderModule, globalErrorHandlerFactory, globalPushHandlerModule, holidayProviderFactory, locationModule, locationPermissionStoreFactory, maintenanceProviderModule, welnoRaStorageFactory, apiProviderFactory, notificationCenterModule, notificationServiceFactory, npsSurveyRepositoryFactory, tipsPopupsControlFactory, orderProviderFactory, paymentTypeProviderFactory, permissionRequestStorageModule, countryFormatterFactory, phoneNumberValidationProviderFactory, promoPopupFactory, pushTokenModule, resourceReaderFactory, regionsProviderFactory, launchTrackerFactory, screenFactoriesModule, sessionProviderFactory, startupInitializationProviderFactory, surveyProviderFactory, fragmentCallbacksFactory, syveViaModule, timeModule, tipsProviderFactory, topUpModule, translationsProviderFactory, vehicleTypesProviderFactory, daltaTraFormStorageFactory, daltaTraProviderFactory, welcomeBackStoreFactory, whitelabelModule, cacheCleanerFactory, insuranceTemplatesModule, application);
        }

        /**
         * Builds a new LogSink on each call from the appStateHolder value instead of keeping one
         * in a field. Two calls can therefore give two different sinks.
         */
        private LogSink provideIntervalHelper() {
            return com.zenberel.delivery.client.di.ProvidedServiceFactory.provideService(appStateHolder.get());
        }

        /**
         * Builds a new OrderIntentProvider from the current firebaseConfigProvider value, so it
         * requires that field to be assigned first.
         */
        private OrderIntentProvider provideSessionHelper() {
            return com.zenberel.delivery.client.di.FirebaseConfigProviderFactory.provideOrderIntentProvider(firebaseConfigProvider.get());
        }

        /**
         * Needs only application, which is set at the top of the constructor. So unlike the other
         * helpers, it does not depend on any holder field being assigned.
         */
        private DeviceIdProvider provideLocationHelper() {
            return com.zenberel.delivery.client.di.ContextServiceFactory.provideContextService(application);
        }

        /**
         * Builds a new DispatchingAndroidInjector on every call, so nothing is cached between
         * injections. The string-keyed map is empty, so only the class-keyed entries from
         * getInjectTypeToMethodMap() can serve a request. Injecting a class with no entry there throws
         * IllegalArgumentException.
         */
        private DispatchingAndroidInjector<Object> dispatchingInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(getInjectTypeToMethodMap(), ImmutableMap.of());
        }

        /**
         * Entries like this one are looked up by the key class in the map below, not by the field
         * name, so renaming the field alone changes nothing for callers.
         */
        private javax.inject.Provider<MaintenanceDialogFragmentSubcomponent.Builder> maintenanceDialogFragmentFactory;
        private javax.inject.Provider<ComposeOrderAddAddressFragmentSubcomponent.Builder> composeOrderAddAddressFragmentFactory;
        /**
         * The subcomponent type comes from the orderdetail package, while the key class
         * FullscreenDetailOrderV2FlowFragment comes from the detailv2.details UI package. Moving
         * either one means updating both the field type and the map entry.
         */
        private javax.inject.Provider<orderdetail.FullscreenDetailOrderV2FlowComponent.Factory> fullscreenDetailOrderV2FlowFragmentFactory;
        /**
         * Kept apart from the same-day picker field below. TimePickerFragment and
         * SameDayTimePickerFragment are separate map keys, so each needs its own factory.
         */
        private javax.inject.Provider<TimePickerFragmentSubcomponent.Builder> timePickerFragmentFactory;
        private javax.inject.Provider<ComposeOrderRouteOptimizationFragmentSubcomponent.Builder> composeOrderRouteOptimizationFragmentFactory;
        /**
         * Also taken from the orderdetail package. It is keyed by DetailOrderErrorV2Fragment,
         * which is a different key from the recipient-point error fragment.
         */
        private javax.inject.Provider<orderdetail.DetailOrderErrorV2Component.Factory> detailOrderErrorV2FragmentFactory;
        private javax.inject.Provider<SameDayTimePickerFragmentSubcomponent.Builder> sameDayTimePickerFragmentFactory;
        private javax.inject.Provider<ComposeOrderSpaceFragmentSubcomponent.Builder> composeOrderSpaceFragmentFactory;
        /**
         * Despite the "host" name, this is registered under DetailRecipientPointFlowFragment.
         * Search by the key class, not this name, when tracing that screen's injection.
         */
        private javax.inject.Provider<recipientpoint.DetailRecipientPointFlowComponent.Factory> pointDetailHostFragmentFactory;
        /**
         * Registered under RegistrationFlowFragment. The "Host" in the field name does not appear
         * in any key class.
         */
        private javax.inject.Provider<RegistrationFlowFragmentSubcomponent.Builder> registrationFlowHostFragmentFactory;
        private javax.inject.Provider<ComposeOrderMatterFragmentSubcomponent.Builder> composeOrderMatterFragmentFactory;
        /**
         * Drawn from the recipientpoint package like most recipient-point factories. The
         * error-fragment factory is the exception, since its type is qualified with this di
         * package.
         */
        private javax.inject.Provider<recipientpoint.DetailRecipientPointMapFlowComponent.Factory> detailRecipientPointMapFlowFragmentFactory;
        private javax.inject.Provider<PhoneFragmentSubcomponent.Builder> phoneFragmentFactory;
        private javax.inject.Provider<ComposeOrderInsuranceFragmentSubcomponent.Builder> composeOrderInsuranceFragmentFactory;
        /**
         * Registered under DetailRecipientPointFragment, even though the field says "point".
         */
        private javax.inject.Provider<recipientpoint.DetailRecipientPointComponent.Factory> pointDetailFragmentFactory;
        private javax.inject.Provider<PhoneNumberValidationFragmentSubcomponent.Builder> phoneNumberValidationFragmentFactory;
        /**
         * The V2 insurance block is a separate key from ComposeOrderInsuranceFragment. Both
         * entries stay in the map, and removing one leaves the other screen injectable.
         */
        private javax.inject.Provider<ComposeOrderInsuranceFragmentV2Subcomponent.Builder> composeOrderInsuranceFragmentV2Factory;
        /**
         * Registered under DetailRecipientPointLegendFragment.
         */
        private javax.inject.Provider<recipientpoint.DetailRecipientPointLegendComponent.Factory> pointLegendFragmentFactory;
        private javax.inject.Provider<PhoneConfirmationFragmentSubcomponent.Builder> phoneConfirmationFragmentFactory;
        /**
         * Fixed insurance has its own key and factory, separate from both insurance variants
         * above.
         */
        private javax.inject.Provider<ComposeOrderFixedInsuranceFragmentSubcomponent.Builder> composeOrderFixedInsuranceFragmentFactory;
        /**
         * Registered under FullscreenDetailRecipientPointFlowFragment. Its subcomponent type is
         * qualified with this di package, not the recipientpoint package.
         */
        private javax.inject.Provider<recipientpoint.FullscreenDetailRecipientPointFlowComponent.Factory> pointFullscreenDetailHostFragmentFactory;
        private javax.inject.Provider<NameFragmentSubcomponent.Builder> nameFragmentFactory;
        private javax.inject.Provider<ComposeOrderFormTypeFragmentSubcomponent.Builder> composeOrderFormTypeFragmentFactory;
        /**
         * Unlike the other recipient-point factories, this subcomponent type is qualified with
         * this di package.
         */
        private javax.inject.Provider<recipientpoint.DetailRecipientPointErrorComponent.Factory> detailRecipientPointErrorFragmentFactory;
        private javax.inject.Provider<PasswordFragmentSubcomponent.Builder> passwordFragmentFactory;
        private javax.inject.Provider<ComposeOrderConfirmationFragmentSubcomponent.Builder> composeOrderConfirmationFragmentFactory;
        /**
         * Registered under DetailRecipientPointActivity. It is the only activity among the
         * recipient-point entries.
         */
        private javax.inject.Provider<recipientpoint.DetailRecipientPointActivityComponent.Factory> pointDetailActivityFactory;
        /**
         * Registered under MigrationRequiredActivity. WelnoRaFragment is a separate key
         * with its own factory.
         */
        private javax.inject.Provider<MigrationRequiredActivitySubcomponent.Builder> migrationFactory;
        private javax.inject.Provider<ComposeOrderCargoDimensionsFragmentSubcomponent.Builder> composeOrderCargoDimensionsFragmentFactory;
        /**
         * The login subcomponent factory types are qualified with the login_ui package, while
         * their key classes sit in sub-packages of it, such as login_ui.person and
         * login_ui.restore.
         */
        private javax.inject.Provider<com.zenberel.delivery.client.login_ui.LoginFlowComponent.Factory> loginFlowFragmentFactory;
        /**
         * Registered under RequiredUpdateActivity. RequiredUpdateFragment is a separate key with
         * its own entry.
         */
        private javax.inject.Provider<RequiredUpdateActivitySubcomponent.Builder> newRequiredUpdateActivityFactory;
        private javax.inject.Provider<ComposeOrderPromoCodeFragmentSubcomponent.Builder> composeOrderPromoCodeFragmentFactory;
        private javax.inject.Provider<com.zenberel.delivery.client.login_ui.LoginComponent.Factory> loginFragmentFactory;
        private javax.inject.Provider<CaptchaDialogFragmentSubcomponent.Builder> captchaDialogFragmentFactory;
        private javax.inject.Provider<ComposeOrderClientPhoneFragmentSubcomponent.Builder> composeOrderClientPhoneFragmentFactory;
        private javax.inject.Provider<com.zenberel.delivery.client.login_ui.LoginPersonComponent.Factory> loginPersonFragmentFactory;
        private javax.inject.Provider<ComposeOrderSwitchFragmentSubcomponent.Builder> composeOrderSwitchFragmentFactory;
        private javax.inject.Provider<com.zenberel.delivery.client.login_ui.LoginStoreComponent.Factory> loginStoreFragmentFactory;
        private javax.inject.Provider<ComposeOrderBuyoutSummaryFragmentSubcomponent.Builder> composeOrderBuyoutSummaryFragmentFactory;
        /**
         * Registered under RestorePersonPasswordFlowFragment. The phone, SMS-code and new-password
         * steps each have their own field and key.
         */
        private javax.inject.Provider<com.zenberel.delivery.client.login_ui.RestorePersonPasswordFlowComponent.Factory> restorePersonPasswordFlowFragmentFactory;
        private javax.inject.Provider<ComposeOrderFormTypeUnavailableFragmentSubcomponent.Builder> composeOrderFormTypeUnavailableFragmentFactory;
        private javax.inject.Provider<com.zenberel.delivery.client.login_ui.PhonePromptComponent.Factory> phonePromptFragmentFactory;
        private javax.inject.Provider<SendPushIdWorkerSubcomponent.Builder> sendPushIdWorkerFactory;
        private javax.inject.Provider<com.zenberel.delivery.client.login_ui.SmsCodePromptComponent.Factory> smsCodePromptFragmentFactory;
        private javax.inject.Provider<ComposeOrderSubtitleFragmentSubcomponent.Builder> composeOrderSubtitleFragmentFactory;
        private javax.inject.Provider<com.zenberel.delivery.client.login_ui.NewPasswordPromptComponent.Factory> newPasswordPromptFragmentFactory;
        private javax.inject.Provider<ComposeOrderTitleFragmentSubcomponent.Builder> composeOrderTitleFragmentFactory;
        /**
         * Keyed by EmailPromptFragment, which comes from the restore.store.email package, not the
         * restore.person path used by the other restore steps.
         */
        private javax.inject.Provider<com.zenberel.delivery.client.login_ui.EmailPromptComponent.Factory> emailPromptFragmentFactory;
        private javax.inject.Provider<OneDeliveryAddressMessageFragmentSubcomponent.Builder> oneDeliveryAddressMessageFragmentFactory;
        /**
         * LoginActivity is the one activity in the login group. The other login_ui factories above
         * serve fragments.
         */
        private javax.inject.Provider<com.zenberel.delivery.client.login_ui.LoginActivityComponent.Factory> loginActivityFactory;

        // Maps each injectable Android class to the provider of its injector factory.
        private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> getInjectTypeToMethodMap() {
            // Builds a new immutable map on every call. Keys are Class objects compared by
            // equality, so a subclass of a listed type has no entry of its own and needs its own
            // put. Each class may appear only once: the builder's build() throws
            // IllegalArgumentException on a repeated key, so a copied line with an unchanged key
            // fails when this method runs, not when it compiles. put() rejects a null key or value
            // with NullPointerException, so every referenced field must already be assigned before
            // this is called. Iteration follows insertion order, which only matters to code that
            // walks the map. The 173 passed to builderWithExpectedSize only sizes the initial
            // storage: if the number of put calls grows past it, the builder resizes, and if it
            // falls short, the extra slots go unused. The result is the same either way. When
            // adding a screen, add both its field above and exactly one put here, and raise the
            // size hint by one to keep them in step.
            return (Map) ImmutableMap.builderWithExpectedSize(174).put(MainActivity.class, mainActivityBuilderProvider)
                    .put(DetailOrderActivity.class, detailOrderActivityBuilderProvider).put(DetailOrderV2Activity.class, detailOrderV2ActivityBuilderProvider)
                    .put(ServiceActivity.class, serviceActivityBuilderProvider)
                    .put(ProfileActivity.class, profileActivityBuilderProvider).put(PhoneNumberValidationActivity.class, phoneNumberValidationActivityBuilderProvider)
                    .put(StatisticsActivity.class, statisticsActivityBuilderProvider).put(WebViewActivity.class, webViewActivityBuilderProvider)
                    .put(OnBoardingActivity.class, onBoardingActivityBuilderProvider)
                    .put(WebProfileActivity.class, webProfileActivityBuilderProvider).put(KillingActivity.class, killingActivityBuilderProvider)
                    .put(fragments.WebViewFragment.class, webViewFragmentBuilderProvider)
                    .put(RegistrationActivity.class, registrationActivityBuilderProvider)
                    .put(TopUpBalanceActivity.class, topUpBalanceActivityBuilderProvider).put(SelectRegionActivity.class, selectRegionActivityBuilderProvider)
                    .put(WelcomeActivity.class, welcomeActivityBuilderProvider)
                    .put(TestUtilsActivity.class, testUtilsActivityBuilderProvider).put(PhotoActivity.class, photoActivityBuilderProvider)
                    .put(PaymentMethodsProfileActivity.class, paymentMethodsProfileActivityBuilderProvider)
                    .put(ProfileFragment.class, profileFragmentBuilderProvider)
                    .put(UnauthorizedProfileFragment.class, unauthorizedProfileFragmentBuilderProvider)
                    .put(ConfirmationDialogFragment.class, confirmationDialogFragmentBuilderProvider)
                    .put(DetailOrderFragment.class, detailOrderFragmentBuilderProvider)
                    .put(MaintenanceDialogFragment.class, maintenanceDialogFragmentBuilderProvider)
                    .put(TimePickerFragment.class, timePickerFragmentBuilderProvider)
                    .put(SameDayTimePickerFragment.class, sameDayTimePickerFragmentBuilderProvider)
                    .put(RegistrationFlowFragment.class, registrationFlowHostFragmentFactory)
                    .put(PhoneFragment.class, phoneFragmentFactory)
                    .put(PhoneNumberValidationFragment.class, phoneNumberValidationFragmentFactory)
                    .put(PhoneConfirmationFragment.class, phoneConfirmationFragmentFactory)
                    .put(NameFragment.class, nameFragmentFactory).put(PasswordFragment.class, passwordFragmentFactory)
                    .put(MigrationRequiredActivity.class, migrationFactory)
                    .put(RequiredUpdateActivity.class, requiredUpdateActivityBuilderProvider)
                    .put(CaptchaDialogFragment.class, captchaDialogFragmentFactory)
                    .put(OrderMessagesFragment.class, ordersMessagesBuilderProvider)
                    .put(RateServiceFragment.class, baseFragmentBuilderProvider)
                    .put(OrderInfoMapFragment.class, orderInfoMapFragmentBuilderProvider)
                    .put(PhotoViewFragment.class, photoViewFragmentBuilderProvider)
                    .put(fragments.ReportProblemFragment.class, reportProblemFragmentBuilderProvider)
                    .put(SelectAddressFragment.class, selectAddressFragmentBuilderProvider)
                    .put(StatisticsMonthFragment.class, statisticsMonthFragmentBuilderProvider)
                    .put(StatisticsFragment.class, statisticsBuilderProvider).put(AboutActivity.class, aboutActivityBuilderProvider)
                    .put(AboutFragment.class, aboutFragmentBuilderProvider)
                    .put(NotificationCenterActivity.class, notificationCenterActivityBuilderProvider)
                    .put(ClientNotificationSettingsActivity.class, clientNotificationSettingsActivityBuilderProvider)
                    .put(AppReportActivity.class, appReportActivityFactory)
                    .put(ClientNotificationSettingsFragment.class, clientNotificationSettingsFragmentBuilderProvider)
                    .put(AddressSelectionFragment.class, newInputFragmentFactory)
                    .put(AddressSelectionV4Fragment.class, addressSelectionFragmentFactory)
                    .put(FirebaseNotificationService.class, firebaseNotificationService)
                    .put(HuaweiNotificationService.class, huaweiNotificationService)
                    .put(SmsBroadcastReceiver.class, smsBroadcastReceiverBuilderProvider)
                    .put(SelectCountryFragment.class, selectCountryFragmentFactory)
                    .put(SelectRegionFragment.class, selectRegionFragmentFactory)
                    .put(WelcomeScreenFragment.class, welcomeScreenFragmentBuilderProvider)
                    .put(RestoreSessionFragment.class, restoreSessionFragmentBuilderProvider)
                    .put(WelcomeBackFragment.class, welcomeBackFragmentBuilderProvider)
                    .put(RequiredUpdateFragment.class, requiredUpdateFragmentBuilderProvider)
                    .put(TestUtilsListFragment.class, testUtilsListFragment)
                    .put(OverrideConfigFragment.class, overrideConfigFragment)
                    .put(OverrideValueFragment.class, overrideValueFragmentBuilderProvider).put(ApiUrlFragment.class, apiUrlFragment)
                    .put(CustomInputLayoutTestFragment.class, customInputLayoutTestFragment)
                    .put(SessionContentProvider.class, sessionContentProviderFactory)
                    .put(ComposeOrderActivity.class, composeOrderActivityBuilderProvider)
                    .put(AddressSelectionActivity.class, addressSelectionActivityBuilderProvider)
                    .put(ComposeOrderRootFragment.class, composeOrderRootFragmentBuilderProvider)
                    .put(ComposeOrderTransportAndWeightFragment.class, composeOrderTransportAndWeightFragmentBuilderProvider)
                    .put(ComposeOrderAddressFragment.class, composeOrderAddressFragmentBuilderProvider)
                    .put(ComposeOrderAddAddressFragment.class, composeOrderAddAddressFragmentBuilderProvider)
                    .put(ComposeOrderRouteOptimizationFragment.class, composeOrderRouteOptimizationFragmentBuilderProvider)
                    .put(ComposeOrderSpaceFragment.class, composeOrderSpaceFragmentBuilderProvider)
                    .put(ComposeOrderMatterFragment.class, composeOrderMatterFragmentBuilderProvider)
                    .put(ComposeOrderInsuranceFragment.class, composeOrderInsuranceFragmentBuilderProvider)
                    .put(ComposeOrderInsuranceFragmentV2.class, composeOrderInsuranceFragmentV2BuilderProvider)
                    .put(ComposeOrderFixedInsuranceFragment.class, composeOrderFixedInsuranceFragmentBuilderProvider)
                    .put(ComposeOrderFormTypeFragment.class, composeOrderFormTypeFragmentBuilderProvider)
                    .put(ComposeOrderConfirmationFragment.class, composeOrderConfirmationFragmentBuilderProvider)
                    .put(ComposeOrderCargoDimensionsFragment.class, composeOrderCargoDimensionsFragmentBuilderProvider)
                    .put(ComposeOrderPromoCodeFragment.class, composeOrderPromoCodeFragmentBuilderProvider)
                    .put(ComposeOrderClientPhoneFragment.class, composeOrderClientPhoneFragmentBuilderProvider)
                    .put(ComposeOrderSwitchFragment.class, composeOrderSwitchFragmentBuilderProvider)
                    .put(ComposeOrderBuyoutSummaryFragment.class, composeOrderBuyoutSummaryFragmentBuilderProvider)
                    .put(ComposeOrderFormTypeUnavailableFragment.class, composeOrderFormTypeUnavailableFragmentBuilderProvider)
                    .put(SendPushIdWorker.class, sendPushIdWorkerBuilderProvider)
                    .put(ComposeOrderSubtitleFragment.class, composeOrderSubtitleFragmentBuilderProvider)
                    .put(ComposeOrderTitleFragment.class, composeOrderTitleFragmentBuilderProvider)
                    .put(OneDeliveryAddressMessageFragment.class, oneDeliveryAddressMessageFragmentBuilderProvider)
                    .put(ComposeOrderCompletedAddressFragment.class, composeOrderCompletedAddressFragmentBuilderProvider)
                    .put(MapWrapperFragment.class, mapWrapperFragmentBuilderProvider)
                    .put(SurveyFragment.class, surveyFragmentBuilderProvider)
                    .put(RegistrationSurveyFragment.class, registrationSurveyFragmentBuilderProvider)
                    .put(StandaloneSurveyFragment.class, standaloneSurveyFragmentBuilderProvider)
                    .put(StandaloneSurveyActivity.class, standaloneSurveyActivityBuilderProvider)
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
                    .put(NewPasswordPromptFragment.class, newPasswordPromptFragmentFactory)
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
                    .put(DaltaTraFragment.class, daltaTraFragmentBuilderProvider)
                    .put(WhiteLabelSignatureFragment.class, whiteLabelSignatureFragment)
                    .put(WhiteLabelPromotionFragment.class, whiteLabelPromotionFragment)
                    .put(OnBoardingFragment.class, onboardingFragmentFactory)
                    .put(OnboardingSurveyFlowFragment.class, onboardingSurveyFlowFragmentFactory)
                    .put(OnboardingSurveyFragment.class, onboardingSurveyFragmentFactory)
                    .put(OnboardingIntroFragment.class, onboardingIntroFragmentFactory)
                    .put(OnboardingOutroFragment.class, onboardingOutroFragmentFactory).build();
        }


        private Provider<ru.mibetec.client.ui.chat.ChatDelegate> chatPresenter;
        private Provider<ru.mibetec.model.order.RecipientPointRepository> orderModelProvider;
        private Provider<ru.mibetec.base.model.country.Country> country;
        private Provider<ru.mibetec.base.translations.TranslationsSource> translations;
        private Provider<ru.mibetec.model.order.OrderRepository> orderProvider2;
        private Provider<GlobalPushHandlerContract> pushHandlerProvider;
        private Provider<ru.mibetec.client.ui.app_report.AppReportSubcomponent.AppReportSubcomponentBuilder> appReportBuilderProvider;
        private Provider<ru.mibetec.client.ui.app_report.AppReportSuccessSubcomponent.AppReportSuccessSubcomponentBuilder> appReportProvider2;
        private Provider<ru.mibetec.model.analytics.mibetec_analitycs_provider.AnalyticsProvider> analyticsProviderProvider;
        private Provider<ru.mibetec.push_token.PushTokenRepository> pushTokenRepository;

        /**
         * Builds a new notification presenter on every call, and nothing here keeps it. All ten
         * dependencies are fetched at call time. The argument order must match the parameter list
         * of providePresenter. Where two neighbouring parameters share a type, swapping them would
         * still compile but wire the presenter wrongly.
         */
        private NotificationServicePresenter createNotificationServicePresenter() {
            return com.zenberel.delivery.client.notifications.NotificationServicePresenterFactory.providePresenter(notificationManager, country.get(), pushTokenRepository.get(), pushHandlerProvider.get(), chatPresenter.get(), analyticsProviderProvider.get(), createAppFormatters(), appConfigProvider.get(), orderProvider2.get(), orderModelProvider.get());
        }

        /**
         * Creates the LocalizedStrings from whatever the translations source, the application and
         * the country provider return at call time. Nothing in this method caches the result.
         */
        private LocalizedStrings createAppFormatters() {
            return TranslatorFactory.provideTranslator(translations.get(), application, country.get());
        }

        /**
         * Each call invokes provideLocationHelper again and passes its result along with the
         * application. The DeviceInfo is not kept, so every call builds it anew.
         */
        private DeviceInfo createAppRouter() {
            return com.zenberel.delivery.client.di.CompositeServiceFactory.provideCompositeService(application, provideLocationHelper());
        }

        /**
         * App members are injected in injectApp; this method only forwards to it.
         */
        @Override
        public void inject(App app) {
            injectApp(app);
        }

        /**
         * The worker and the welcome fragment are injected by the same subcomponents the injector
         * map holds for them.
         */
        public void inject(SendPushIdWorker worker) {
            sendPushIdWorkerBuilderProvider.get().create(worker).inject(worker);
        }

        public void inject(WelcomeScreenFragment fragment) {
            welcomeScreenFragmentBuilderProvider.get().create(fragment).inject(fragment);
        }
    }
/**
 * Entry point for the application's dependency graph. All of the wiring lives in the nested
 * AppComponentImpl, which implements AppComponent.
 */
/**
 * Holds the application's dependency graph. Every binding is wired once in initialize, and
 * dependants are handed Provider objects rather than finished instances.
 */
/**
 * Outer holder for the component implementation. The implementation is private and can only be
 * created by code inside this class.
 */
/**
 * Holder for the component implementation; it is final, so it cannot be subclassed to swap in
 * other factories.
 */
/*
 * Generated dependency graph. It wires the onboarding, top-up, white-label,
 * volume-discount, address and unauthorized order screens to their presenters,
 * and builds the notification and translation helpers used by the application
 * component.
 */

    /**
     * Subcomponent for one OnboardingOutroFragment. The providers are built from the module and
     * fragment given to the constructor, and inject ignores its argument when choosing them. A
     * fragment other than the constructor's would therefore get a presenter wired to the
     * constructor's fragment, so each fragment instance needs its own injector.
     */
    private static final class OnboardingOutroFragmentInjector implements OnboardingOutroFragmentSubcomponent {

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
            this.translationsProvider = TranslatorFactory.create(parentComponent.translations, parentComponent.contextProvider, parentComponent.country);
            this.presenterProvider = dagger.internal.DoubleCheck.provider(OnboardingOutroPresenterFactory.create(module, fragmentProvider, translationsProvider));
        }

        @Override
        public void inject(OnboardingOutroFragment fragment) {
            injectMembers(fragment);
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
    private static final class OnboardingIntroFragmentInjector implements OnboardingIntroFragmentSubcomponent {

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
            this.translationsProvider = TranslatorFactory.create(parentComponent.translations, parentComponent.contextProvider, parentComponent.country);
            this.presenterProvider = dagger.internal.DoubleCheck.provider(OnboardingIntroPresenterFactory.create(module, fragmentProvider, translationsProvider));
        }

        @Override
        public void inject(OnboardingIntroFragment fragment) {
            injectMembers(fragment);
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
     * OnboardingSurveyPresenterFactory_CreatePresenterFactory.
     */
    private static final class OnboardingSurveyFragmentInjector implements OnboardingSurveyFragmentSubcomponent {

        private Provider<OnboardingSurveyFragment> fragmentProvider;
        private Provider<LocalizedStrings> translationsProvider;
        private Provider<OnboardingSurveyPresenter> presenterProvider;

        private final OnboardingSurveyFragmentInjector onboardingSurveyFragmentInjector = this;

        private final AppComponentImpl parentComponent;

        private void initialize(final OnboardingSurveyPresenterFactory module, final OnboardingSurveyFragment instance) {
            this.fragmentProvider = dagger.internal.InstanceFactory.create(instance);
            this.translationsProvider = TranslatorFactory.create(parentComponent.translations, parentComponent.contextProvider, parentComponent.country);
            // Parent fields such as authProvider2 and surveyModelProvider are passed as
            // references, read once here. They must already be assigned on the parent when this
            // subcomponent is constructed. A parent provider assigned later is not seen by this
            // presenter.
            this.presenterProvider = dagger.internal.DoubleCheck.provider(OnboardingSurveyPresenterFactory_CreatePresenterFactory.create(module, fragmentProvider, translationsProvider, parentComponent.authProvider2, parentComponent.surveyModelProvider));
        }

        @Override
        public void inject(OnboardingSurveyFragment fragment) {
            injectMembers(fragment);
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
    private static final class OnboardingSurveyFlowFragmentInjector implements OnboardingSurveyFlowFragmentSubcomponent {

        private Provider<OnboardingSurveyFlowFragment> fragmentProvider;
        private Provider<LocalizedStrings> translationsProvider;
        private Provider<OnboardingSurveyFlowPresenter> presenterProvider;

        private final OnboardingSurveyFlowFragmentInjector onboardingSurveyFlowFragmentInjector = this;

        private final AppComponentImpl parentComponent;

        private void initialize(final OnboardingSurveyFlowModule module, final OnboardingSurveyFlowFragment instance) {
            this.fragmentProvider = dagger.internal.InstanceFactory.create(instance);
            this.translationsProvider = TranslatorFactory.create(parentComponent.translations, parentComponent.contextProvider, parentComponent.country);
            // Argument order differs from the intro and outro screens. The parent's
            // onboardingProvider and surveyModelProvider come before the translations provider,
            // which is last here, and must match the factory's parameter order.
            this.presenterProvider = dagger.internal.DoubleCheck.provider(OnboardingSurveyFlowPresenterFactory.create(module, fragmentProvider, parentComponent.onboardingProvider, parentComponent.surveyModelProvider, translationsProvider));
        }

        @Override
        public void inject(OnboardingSurveyFlowFragment fragment) {
            injectMembers(fragment);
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
            this.translationsProvider = TranslatorFactory.create(parentComponent.translations, parentComponent.contextProvider, parentComponent.country);
            // SessionStoreFactory.create() is called once per subcomponent. Translations, country
            // and settings providers come from this injector and from the parent.
            this.presenterProvider = dagger.internal.DoubleCheck.provider(OnboardingPresenterFactory.create(module, translationsProvider, parentComponent.countryModelProvider, AppContextHolderFactory.getInstance(), parentComponent.settingsProvider));
        }

        @Override
        public void inject(OnBoardingFragment fragment) {
            injectMembers(fragment);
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
            this.presenterProvider = dagger.internal.DoubleCheck.provider(WhiteLabelPromotionPresenterFactory.create(module, fragmentProvider, parentComponent.whiteLabelProvider, parentComponent.translationsLoaderProvider));
        }

        @Override
        public void inject(WhiteLabelPromotionFragment fragment) {
            injectMembers(fragment);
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
            this.presenterProvider = dagger.internal.DoubleCheck.provider(WhiteLabelSignaturePresenterFactory_CreateFactory.create(module, fragmentProvider, parentComponent.whiteLabelProvider, parentComponent.translationsLoaderProvider, parentComponent.dataStoreProvider, parentComponent.appConfigProvider, parentComponent.whiteLabelConfig));
        }

        @Override
        public void inject(WhiteLabelSignatureFragment fragment) {
            injectMembers(fragment);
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
            this.translationsProvider = TranslatorFactory.create(parentComponent.translations, parentComponent.contextProvider, parentComponent.country);
            // Uses the same parent pushHandlerProvider field that
            // createNotificationServicePresenter reads. It must be assigned before this
            // subcomponent is constructed, or the presenter factory captures null.
            this.presenterProvider = dagger.internal.DoubleCheck.provider(DaltaTraPresenterFactory.create(module, parentComponent.daltaTraProvider, parentComponent.daltaTraDependency, parentComponent.pushHandlerProvider, translationsProvider));
        }

        @Override
        public void inject(DaltaTraFragment fragment) {
            injectMembers(fragment);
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
            this.presenterProvider = dagger.internal.DoubleCheck.provider(UnauthorizedOrdersPresenterFactory_CreateFactory.create(module, parentComponent.appConfigProvider, parentComponent.maintenanceProvider, parentComponent.holidayProvider, parentComponent.translationsLoaderProvider));
        }

        @Override
        public void inject(UnauthorizedOrdersFragment fragment) {
            injectMembers(fragment);
        }

        /**
         * This screen goes through BaseFragmentMembersInjector and
         * UnauthorizedOrdersFragmentInjector.injectPresenter instead of the Moxy injectors.
         * It still receives the provider, not a presenter instance.
         */
        private UnauthorizedOrdersFragment injectMembers(UnauthorizedOrdersFragment instance) {
            BaseFragmentMembersInjector.injectAndroidInjector(instance, parentComponent.dispatchingInjector());
            com.zenberel.delivery.client.unauthorized_order_ui.UnauthorizedOrdersFragmentInjector.injectPresenter(instance, presenterProvider);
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
            this.presenterProvider = dagger.internal.DoubleCheck.provider(TrivialBottomPanelFlowPresenterFactory_CreatePresenterFactory.create(module, fragmentProvider));
        }

        @Override
        public void inject(TrivialBottomPanelFlowFragment fragment) {
            injectMembers(fragment);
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
            this.presenterProvider = dagger.internal.DoubleCheck.provider(AddressesPresenterFactory_ProvidePresenterFactory.create(module, parentComponent.translationsLoaderProvider, fragmentProvider));
        }

        @Override
        public void inject(AddressesFragment fragment) {
            injectMembers(fragment);
        }

        private AddressesFragment injectMembers(AddressesFragment instance) {
            // The Android injector is set through BaseBottomSheetFragmentMembersInjector. The presenter
            // provider goes through AddressesFragmentInjector.
            BaseBottomSheetFragmentMembersInjector.injectAndroidInjector(instance, parentComponent.dispatchingInjector());
            com.zenberel.delivery.client.ui.tracking_link_ui.AddressesFragmentInjector.injectPresenterProvider(instance, presenterProvider);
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
            this.translationsProvider = TranslatorFactory.create(parentComponent.translations, parentComponent.contextProvider, parentComponent.country);
            this.presenterProvider = dagger.internal.DoubleCheck.provider(TopUpPaymentPresenterFactory_CreatePresenterFactory.create(module, fragmentProvider, translationsProvider));
        }

        @Override
        public void inject(TopUpWebPaymentFragment fragment) {
            injectMembers(fragment);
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
            this.translationsProvider = TranslatorFactory.create(parentComponent.translations, parentComponent.contextProvider, parentComponent.country);
            // The parent's authProvider2 is captured here as the last argument. It must be
            // assigned before this subcomponent is constructed.
            this.presenterProvider = dagger.internal.DoubleCheck.provider(TopUpEmailPresenterFactory.create(module, fragmentProvider, translationsProvider, parentComponent.authProvider2));
        }

        @Override
        public void inject(TopUpEmailFragment fragment) {
            injectMembers(fragment);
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
            this.translationsProvider = TranslatorFactory.create(parentComponent.translations, parentComponent.contextProvider, parentComponent.country);
            // Six arguments in the factory's order. The parent's topUpRepositoryProvider, appConfigProvider
            // and dataStoreProvider are captured as they stand when this subcomponent is built.
            this.presenterProvider = dagger.internal.DoubleCheck.provider(TopUpAmountPresenterFactory_CreatePresenterFactory.create(module, fragmentProvider, translationsProvider, parentComponent.topUpRepositoryProvider, parentComponent.appConfigProvider, parentComponent.dataStoreProvider));
        }

        @Override
        public void inject(TopUpAmountFragment fragment) {
            injectMembers(fragment);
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
            TopUpAmountFragmentMembersInjector.injectCurrencyFormatUtils(instance, parentComponent.currencyFormatProvider.get());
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
            this.presenterProvider = dagger.internal.DoubleCheck.provider(TopUpBalanceFlowPresenterFactory_CreatePresenterFactory.create(module, fragmentProvider, parentComponent.topUpBalanceProvider, parentComponent.appConfigProvider, parentComponent.authProvider2));
        }

        private TopUpBalanceFlowFragment injectTopUpBalanceFlowFragment(TopUpBalanceFlowFragment fragment) {
            ru.mibetec.base.ui.base.BaseMoxyFragmentMembersInjector.injectAndroidInjector(fragment, parentComponent.dispatchingInjector());
            ru.mibetec.base.ui.base.BaseMoxyFragmentMembersInjector.injectPresenterProvider(fragment, presenterProvider);
            return fragment;
        }

        private TopUpBalanceFlowFragmentInjector(AppComponentImpl parentComponent, TopUpBalanceFlowPresenterFactory module, TopUpBalanceFlowFragment fragment) {
            this.parentComponent = parentComponent;
            initialize(module, fragment);
        }

        @Override
        public void inject(TopUpBalanceFlowFragment fragment) {
            injectTopUpBalanceFlowFragment(fragment);
        }
    }
/**
 * Holds one nested subcomponent per screen. Each subcomponent captures a single fragment or
 * activity when it is constructed, and the presenter it provides is tied to that instance. Passing
 * a different instance of the same type to inject() would give that object a presenter still bound
 * to the one captured at construction.
 */

    private static final class TopUpBalanceFlowFragmentSubcomponentImpl
            implements ru.mibetec.client.ui.top_up.TopUpBalanceFlowComponent {
        private javax.inject.Provider<TopUpBalanceFlowPresenter> presenterProvider;
        /**
         * Refers to this subcomponent and is not read by any code in this class.
         */
        private final TopUpBalanceFlowFragmentSubcomponentImpl self = this;
        private final AppComponentImpl appComponentImpl;

        private void initialize(ru.mibetec.client.ui.top_up.TopUpBalanceFlowPresenterFactory module,
                TopUpBalanceFlowFragment fragment) {
            presenterProvider = dagger.internal.DoubleCheck.provider(TopUpBalanceFlowPresenterFactory_CreatePresenterFactory.create(module,
                    dagger.internal.InstanceFactory.create(fragment), appComponentImpl.topUpBalanceProvider,
                    appComponentImpl.appConfigProvider, appComponentImpl.authProvider2));
        }

        private TopUpBalanceFlowFragment injectTopUpBalanceFlowFragment(TopUpBalanceFlowFragment fragment) {
            ru.mibetec.base.ui.base.BaseMoxyFragmentMembersInjector.injectAndroidInjector(fragment,
                    appComponentImpl.dispatchingInjector());
            // The fragment receives the provider rather than a presenter. Nothing is built until
            // the fragment calls get().
            ru.mibetec.base.ui.base.BaseMoxyFragmentMembersInjector.injectPresenterProvider(fragment, presenterProvider);
            return fragment;
        }

        private TopUpBalanceFlowFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                ru.mibetec.client.ui.top_up.TopUpBalanceFlowPresenterFactory module, TopUpBalanceFlowFragment fragment) {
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
            ui.BaseFragmentMembersInjector.injectAndroidInjector(fragment, appComponentImpl.dispatchingInjector());
            ru.mibetec.ui.tariff_details.page.SyveViaPageMembersInjector
                    .injectPresenter(fragment, presenterProvider);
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
            ui.BaseBottomSheetFragmentMembersInjector.injectAndroidInjector(fragment, appComponentImpl.dispatchingInjector());
            ru.mibetec.ui.tariff_details.details.SyveViaMembersInjector
                    .injectPresenter(fragment, presenterProvider);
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
    private static final class SplashSubcomponent implements com.zenberel.delivery.client.ui.splash.SplashActivityComponent {
        private javax.inject.Provider<SplashActivity> activityProvider;
        private javax.inject.Provider<SplashPresenter> presenterProvider;
        private final SplashSubcomponent self = this;
        private final AppComponentImpl appComponentImpl;

        private void initialize(com.zenberel.delivery.client.ui.splash.SplashPresenterFactory module, SplashActivity activity) {
            // Unlike most subcomponents in this class, this presenter provider is not wrapped in
            // DoubleCheck, so every get() builds a new SplashPresenter. activityProvider is
            // assigned inside the argument list. Java evaluates arguments before the call, so the
            // field and the factory hold the same provider.
            presenterProvider = com.zenberel.delivery.client.ui.splash.SplashPresenterFactory_CreatePresenterFactory.create(module,
                    activityProvider = dagger.internal.InstanceFactory.create(activity), appComponentImpl.maintenanceProvider,
                    appComponentImpl.startupInitializationProvider, appComponentImpl.countryModelProvider,
                    appComponentImpl.attributionProvider, appComponentImpl.chatPresenter, appComponentImpl.appStartTrackerProvider);
        }

        /**
         * The android injector is set first, then the presenter provider, then the chat presenter.
         * All three are set on the same activity object that was passed in.
         */
        private SplashActivity injectSplashActivity(SplashActivity activity) {
            ru.mibetec.base.ui.base.BaseMoxyActivityMembersInjector.injectAndroidInjector(activity,
                    appComponentImpl.dispatchingInjector());
            ru.mibetec.base.ui.base.BaseMoxyActivityMembersInjector.injectPresenterProvider(activity, presenterProvider);
            com.zenberel.delivery.client.ui.splash.SplashActivityMembersInjector.injectChat(activity,
                    appComponentImpl.chatPresenter.get());
            return activity;
        }

        private SplashSubcomponent(AppComponentImpl appComponentImpl,
                com.zenberel.delivery.client.ui.splash.SplashPresenterFactory module, SplashActivity activity) {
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

        private void initialize(com.zenberel.delivery.client.rearrange_address_ui.RearrangeAddressPresenterFactory module,
                RearrangeAddressFragment fragment) {
            // fragmentProvider is assigned inside the argument list. The assignment completes
            // before RearrangeAddressPresenterFactory.create runs, so the field and the factory
            // share one provider.
            presenterProvider = dagger.internal.DoubleCheck.provider(
                    com.zenberel.delivery.client.rearrange_address_ui.RearrangeAddressPresenterFactory_CreateFactory.create(module,
                            fragmentProvider = dagger.internal.InstanceFactory.create(fragment),
                            appComponentImpl.translationsLoaderProvider));
        }

        private RearrangeAddressFragment injectRearrangeAddressFragment(RearrangeAddressFragment fragment) {
            ru.mibetec.base.ui.base.BaseMoxyFragmentMembersInjector.injectAndroidInjector(fragment,
                    appComponentImpl.dispatchingInjector());
            ru.mibetec.base.ui.base.BaseMoxyFragmentMembersInjector.injectPresenterProvider(fragment, presenterProvider);
            return fragment;
        }

        private RearrangeAddressSubcomponent(AppComponentImpl appComponentImpl,
                com.zenberel.delivery.client.rearrange_address_ui.RearrangeAddressPresenterFactory module,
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
     * phone-number transformation built from the presentation module.
     */
    private static final class ProfileEditSubcomponentImpl implements profileedit.ProfileEditComponent {
        private javax.inject.Provider<ProfileEditFragment> fragmentProvider;
        private javax.inject.Provider<LocalizedStrings> profileDataLoaderProvider;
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
            TranslatorFactory profileDataLoaderFactory =
                    (TranslatorFactory) (profileDataLoaderProvider = TranslatorFactory
                            .create(appComponentImpl.translations, appComponentImpl.contextProvider,
                                    appComponentImpl.country));
            // Yields one view model per subcomponent. DoubleCheck builds it on the first get() and
            // returns that instance from then on.
            viewModelProvider = dagger.internal.DoubleCheck.provider(
                    com.zenberel.delivery.client.profile_ui.personal_data.viewmodel.ProfileEditViewModelFactory.create(
                            module, fragmentProvider, profileDataLoaderFactory, appComponentImpl.authProvider2,
                            appComponentImpl.appConfigProvider));
        }

        /**
         * The android injector, the view model provider and the phone transformation are all set before
         * the fragment is returned. The view is built fresh by profileEditView() for this call.
         */
        private ProfileEditFragment injectProfileEditFragment(ProfileEditFragment fragment) {
            core.BaseFragmentMembersInjector.injectAndroidInjector(fragment,
                    appComponentImpl.dispatchingInjector());
            ru.mibetec.base.ui.base.BaseMvvmFragmentMembersInjector.injectViewModelProvider(fragment,
                    viewModelProvider);
            com.zenberel.delivery.client.profile_ui.personal_data.view.ProfileEditFragmentMembersInjector
                    .injectPhoneVisualTransformation(fragment, profileEditView());
            return fragment;
        }

        private ProfileEditSubcomponentImpl(AppComponentImpl appComponentImpl,
                ProfileEditPresentationModule profileEditPresentationModule, ProfileEditFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.profileEditPresentationModule = profileEditPresentationModule;
            initialize(profileEditPresentationModule, fragment);
        }

        /**
         * Called once per injection. The phone formatter provider is read from the app component at
         * that moment, not when the subcomponent is constructed.
         */
        private com.zenberel.delivery.client.profile_ui.personal_data.view.PhoneNumberVisualTransformation profileEditView() {
            return com.zenberel.delivery.client.profile_ui.personal_data.viewmodel.ProfileEditDependencyFactory.provideDependency(
                    profileEditPresentationModule, appComponentImpl.formatterProviderProvider.get());
        }

        @Override
        public void inject(ProfileEditFragment fragment) {
            injectProfileEditFragment(fragment);
        }
    }

    private static final class PaymentSystemSubcomponent
            implements com.zenberel.delivery.client.payment_system_ui.PaymentSystemComponent {
        private javax.inject.Provider<PaymentSystemFragment> fragmentProvider;
        private javax.inject.Provider<LocalizedStrings> profileDataLoaderProvider;
        private javax.inject.Provider<PaymentSystemPresenter> presenterProvider;
        private final PaymentSystemSubcomponent self = this;
        private final AppComponentImpl appComponentImpl;

        private void initialize(com.zenberel.delivery.client.payment_system_ui.PaymentSystemPresenterFactory module,
                PaymentSystemFragment fragment) {
            fragmentProvider = dagger.internal.InstanceFactory.create(fragment);
            // The same cast pattern as the profile edit screen. The loader factory here is used
            // only by the payment system presenter factory.
            TranslatorFactory profileDataLoaderFactory =
                    (TranslatorFactory) (profileDataLoaderProvider = TranslatorFactory
                            .create(appComponentImpl.translations, appComponentImpl.contextProvider,
                                    appComponentImpl.country));
            // The payment system presenter is memoised per subcomponent and receives the fragment
            // and the profile data loader factory.
            presenterProvider = dagger.internal.DoubleCheck.provider(
                    com.zenberel.delivery.client.payment_system_ui.PaymentSystemPresenterFactory_CreatePresenterFactory.create(module,
                            fragmentProvider, profileDataLoaderFactory));
        }

        private PaymentSystemFragment injectPaymentSystemFragment(PaymentSystemFragment fragment) {
            ru.mibetec.base.ui.base.BaseMoxyFragmentMembersInjector.injectAndroidInjector(fragment,
                    appComponentImpl.dispatchingInjector());
            ru.mibetec.base.ui.base.BaseMoxyFragmentMembersInjector.injectPresenterProvider(fragment, presenterProvider);
            return fragment;
        }

        private PaymentSystemSubcomponent(AppComponentImpl appComponentImpl,
                com.zenberel.delivery.client.payment_system_ui.PaymentSystemPresenterFactory module,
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

        private void initialize(com.zenberel.delivery.client.payment_method_ui.shared.PaymentMethodsPresenterFactory module,
                PaymentMethodsFragment fragment) {
            // fragmentProvider is assigned as a side effect of building the argument list, before
            // the presenter factory is created. Arguments are positional, so their order must
            // follow the factory's create signature.
            presenterProvider = dagger.internal.DoubleCheck.provider(
                    com.zenberel.delivery.client.payment_method_ui.shared.PaymentMethodsPresenterFactory_CreateFactory.create(module,
                            fragmentProvider = dagger.internal.InstanceFactory.create(fragment),
                            appComponentImpl.translationsLoaderProvider, appComponentImpl.bankCardProvider2,
                            appComponentImpl.timeZoneProvider, appComponentImpl.dateFormatProvider,
                            appComponentImpl.authProvider2, appComponentImpl.dataStoreProvider));
        }

        private PaymentMethodsFragment injectPaymentMethodsFragment(PaymentMethodsFragment fragment) {
            ui.BaseFragmentMembersInjector.injectAndroidInjector(fragment, appComponentImpl.dispatchingInjector());
            com.zenberel.delivery.client.payment_method_ui.shared.PaymentMethodsFragmentMembersInjector
                    .injectPresenterProvider(fragment, presenterProvider);
            return fragment;
        }

        private PaymentMethodsSubcomponent(AppComponentImpl appComponentImpl,
                com.zenberel.delivery.client.payment_method_ui.shared.PaymentMethodsPresenterFactory module,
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

        private void initialize(com.zenberel.delivery.client.payment_method_ui.select.PaymentMethodSelectPresenterFactory module,
                PaymentMethodSelectFragment fragment) {
            // The fragment provider is created inline while the argument list is evaluated, ahead
            // of the translations loader provider.
            presenterProvider = dagger.internal.DoubleCheck.provider(
                    com.zenberel.delivery.client.payment_method_ui.select.PaymentMethodSelectPresenterFactory_CreatePresenterFactory.create(
                            module, fragmentProvider = dagger.internal.InstanceFactory.create(fragment),
                            appComponentImpl.translationsLoaderProvider));
        }

        private PaymentMethodSelectFragment injectPaymentMethodSelectFragment(PaymentMethodSelectFragment fragment) {
            ui.BaseBottomSheetFragmentMembersInjector.injectAndroidInjector(fragment, appComponentImpl.dispatchingInjector());
            com.zenberel.delivery.client.payment_method_ui.select.PaymentMethodSelectFragmentMembersInjector
                    .injectPresenterProvider(fragment, presenterProvider);
            return fragment;
        }

        private PaymentMethodSelectSubcomponent(AppComponentImpl appComponentImpl,
                com.zenberel.delivery.client.payment_method_ui.select.PaymentMethodSelectPresenterFactory module,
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

        private void initialize(com.zenberel.delivery.client.ui.orders.order_cancel.OrderCancelPresenterFactory module,
                OrderCancelDialogFragment fragment) {
            // The cancel presenter takes the order provider and data store provider from the app
            // component. The fragment provider is assigned inline before the factory receives it.
            presenterProvider = dagger.internal.DoubleCheck.provider(
                    com.zenberel.delivery.client.ui.orders.order_cancel.OrderCancelPresenterFactory_CreatePresenterFactory.create(module,
                            fragmentProvider = dagger.internal.InstanceFactory.create(fragment),
                            appComponentImpl.translationsLoaderProvider, appComponentImpl.orderProvider,
                            appComponentImpl.dataStoreProvider));
        }

        private OrderCancelDialogFragment injectOrderCancelDialogFragment(OrderCancelDialogFragment fragment) {
            ui.BaseBottomSheetFragmentMembersInjector.injectAndroidInjector(fragment, appComponentImpl.dispatchingInjector());
            com.zenberel.delivery.client.ui.orders.order_cancel.OrderCancelDialogFragmentMembersInjector
                    .injectPresenter(fragment, presenterProvider);
            return fragment;
        }

        private OrderCancelSubcomponent(AppComponentImpl appComponentImpl,
                com.zenberel.delivery.client.ui.orders.order_cancel.OrderCancelPresenterFactory module,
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

        private void initialize(com.zenberel.delivery.client.order_list_ui.page.RecipientPointsPagePresenterFactory module,
                RecipientPointsPageFragment fragment) {
            fragmentProvider = dagger.internal.InstanceFactory.create(fragment);
            // Arguments are positional and must follow RecipientPointsPagePresenterFactory.create.
            // Swapping two providers of the same generic type would still compile but would wire
            // the wrong dependency.
            presenterProvider = dagger.internal.DoubleCheck.provider(
                    com.zenberel.delivery.client.order_list_ui.page.RecipientPointsPagePresenterFactory_CreatePresenterFactory.create(module,
                            appComponentImpl.appConfigProvider, appComponentImpl.firebaseConfigProvider,
                            appComponentImpl.orderModelProvider, appComponentImpl.translationsLoaderProvider,
                            fragmentProvider, appComponentImpl.dateFormatProvider,
                            appComponentImpl.composeOrderProvider, appComponentImpl.formatterProviderProvider,
                            appComponentImpl.jobProvider, appComponentImpl.dataStoreProvider,
                            appComponentImpl.powerManagerProvider, appComponentImpl.tipsPopupsControlProvider));
        }

        private RecipientPointsPageFragment injectRecipientPointsPageFragment(RecipientPointsPageFragment fragment) {
            ui.BaseFragmentMembersInjector.injectAndroidInjector(fragment, appComponentImpl.dispatchingInjector());
            com.zenberel.delivery.client.order_list_ui.page.RecipientPointsPageFragmentInjector
                    .injectPresenter(fragment, presenterProvider);
            // The intent provider comes from AppServicesModule_ProvideRecipientPointIntentProviderFactory on every injection. It takes no
            // dependencies from the app component and is not stored in this subcomponent.
            com.zenberel.delivery.client.order_list_ui.page.RecipientPointsPageFragmentInjector
                    .injectDetailRecipientPointIntentFactory(fragment, com.zenberel.delivery.client.di.AppServicesModule_ProvideRecipientPointIntentProviderFactory.provideService());
            return fragment;
        }

        private RecipientPointsPageSubcomponent(AppComponentImpl appComponentImpl,
                com.zenberel.delivery.client.order_list_ui.page.RecipientPointsPagePresenterFactory module,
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

        private void initialize(com.zenberel.delivery.client.order_list_ui.menu.OrderMenuPresenterV2Factory module,
                OrderMenuFragmentV2 fragment) {
            fragmentProvider = dagger.internal.InstanceFactory.create(fragment);
            // The fragment provider is created on the line above and passed last, after the
            // translations loader provider, matching the factory's parameter order.
            presenterProvider = dagger.internal.DoubleCheck.provider(
                    com.zenberel.delivery.client.order_list_ui.menu.OrderMenuPresenterFactory.create(module,
                            appComponentImpl.translationsLoaderProvider, fragmentProvider));
        }

        private OrderMenuFragmentV2 injectOrderMenuFragmentV2(OrderMenuFragmentV2 fragment) {
            ui.BaseBottomSheetFragmentMembersInjector.injectAndroidInjector(fragment, appComponentImpl.dispatchingInjector());
            com.zenberel.delivery.client.order_list_ui.menu.OrderMenuFragmentPresenterInjector
                    .injectPresenter(fragment, presenterProvider);
            return fragment;
        }

        private OrderMenuSubcomponent(AppComponentImpl appComponentImpl,
                com.zenberel.delivery.client.order_list_ui.menu.OrderMenuPresenterV2Factory module, OrderMenuFragmentV2 fragment) {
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

        private void initialize(com.zenberel.delivery.client.order_list_ui.page.OrdersPagePresenterFactory module,
                OrdersPageFragment fragment) {
            fragmentProvider = dagger.internal.InstanceFactory.create(fragment);
            // The list matches the recipient points page except for two differences. orderProvider
            // takes the place of regionProvider, and holidayHelperProvider is appended at the end.
            // The same rule about positional order applies.
            presenterProvider = dagger.internal.DoubleCheck.provider(
                    com.zenberel.delivery.client.order_list_ui.page.OrdersPagePresenterFactory_CreatePresenterFactory.create(module,
                            appComponentImpl.appConfigProvider, appComponentImpl.firebaseConfigProvider,
                            appComponentImpl.orderProvider, appComponentImpl.translationsLoaderProvider,
                            fragmentProvider, appComponentImpl.dateFormatProvider,
                            appComponentImpl.composeOrderProvider, appComponentImpl.formatterProviderProvider,
                            appComponentImpl.jobProvider, appComponentImpl.dataStoreProvider,
                            appComponentImpl.powerManagerProvider, appComponentImpl.tipsPopupsControlProvider,
                            appComponentImpl.holidayProvider));
        }

        private OrdersPageFragment injectOrdersPageFragment(OrdersPageFragment fragment) {
            ui.BaseFragmentMembersInjector.injectAndroidInjector(fragment, appComponentImpl.dispatchingInjector());
            com.zenberel.delivery.client.order_list_ui.page.OrdersPageFragmentMembersInjector
                    .injectPresenterProvider(fragment, presenterProvider);
            // sessionHelper() on the app component is called on every injection. The result is not
            // cached in this subcomponent.
            com.zenberel.delivery.client.order_list_ui.page.OrdersPageFragmentMembersInjector
                    .injectDetailOrderIntentFactory(fragment, appComponentImpl.provideSessionHelper());
            return fragment;
        }

        private OrdersPageSubcomponent(AppComponentImpl appComponentImpl,
                com.zenberel.delivery.client.order_list_ui.page.OrdersPagePresenterFactory module, OrdersPageFragment fragment) {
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
            ui.BaseFragmentMembersInjector.injectAndroidInjector(fragment, appComponentImpl.dispatchingInjector());
            com.zenberel.delivery.client.order_list_ui.OrdersFragmentMembersInjector.injectPresenter(fragment,
                    presenterProvider);
            return fragment;
        }

        private OrdersSubcomponent(AppComponentImpl appComponentImpl,
                com.zenberel.delivery.client.order_list_ui.OrdersPresenterFactory module, OrdersFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            initialize(module, fragment);
        }

        private void initialize(com.zenberel.delivery.client.order_list_ui.OrdersPresenterFactory module, OrdersFragment fragment) {
            // This presenter gets no fragment provider. The fragment parameter is not used to
            // build it, and the subcomponent keeps no provider for it.
            presenterProvider = dagger.internal.DoubleCheck.provider(
                    com.zenberel.delivery.client.order_list_ui.OrdersPresenterFactory_CreateFactory.create(module,
                            appComponentImpl.appConfigProvider, appComponentImpl.firebaseConfigProvider,
                            appComponentImpl.translationsLoaderProvider, appComponentImpl.jobProvider,
                            appComponentImpl.tipsPopupsControlProvider, appComponentImpl.holidayProvider));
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

        private void initialize(ru.mibetec.client.ui.nps_survey.NpsSurveyPresenterFactory module, NpsSurveyFragment fragment) {
            fragmentProvider = dagger.internal.InstanceFactory.create(fragment);
            // The NPS presenter is memoised per subcomponent. The survey repository and app config
            // providers come from the app component.
            presenterProvider = dagger.internal.DoubleCheck.provider(
                    ru.mibetec.client.ui.nps_survey.NpsSurveyPresenterFactory_CreatePresenterFactory.create(module,
                            appComponentImpl.appConfigProvider, appComponentImpl.npsSurveyRepositoryProvider,
                            appComponentImpl.translationsLoaderProvider, fragmentProvider));
        }

        private NpsSurveyFragment injectNpsSurveyFragment(NpsSurveyFragment fragment) {
            ui.BaseBottomSheetFragmentMembersInjector.injectAndroidInjector(fragment, appComponentImpl.dispatchingInjector());
            ru.mibetec.client.ui.nps_survey.NpsSurveyFragmentMembersInjector.injectPresenter(fragment,
                    presenterProvider);
            return fragment;
        }

        private NpsSurveySubcomponent(AppComponentImpl appComponentImpl,
                ru.mibetec.client.ui.nps_survey.NpsSurveyPresenterFactory module, NpsSurveyFragment fragment) {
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

        private void initialize(ru.mibetec.client.ui.notification_center.details.NotificationDetailsPresenterFactory module,
                NotificationDetailsFragment fragment) {
            fragmentProvider = dagger.internal.InstanceFactory.create(fragment);
            // The details and page presenters of the notification center take the same
            // dependencies in the same order. Only the module type and the presenter factory
            // differ.
            presenterProvider = dagger.internal.DoubleCheck.provider(
                    ru.mibetec.client.ui.notification_center.details.NotificationDetailsPresenter_Factory.create(
                            module, appComponentImpl.notificationCenterProvider, appComponentImpl.translationsLoaderProvider,
                            fragmentProvider, appComponentImpl.notificationActionHandlerProvider,
                            appComponentImpl.dateFormatProvider, appComponentImpl.dataStoreProvider));
        }

        private NotificationDetailsFragment injectNotificationDetailsFragment(NotificationDetailsFragment fragment) {
            ui.BaseBottomSheetFragmentMembersInjector.injectAndroidInjector(fragment, appComponentImpl.dispatchingInjector());
            ru.mibetec.client.ui.notification_center.details.NotificationDetailsFragment_MembersInjector
                    .injectPresenter(fragment, presenterProvider);
            return fragment;
        }

        private NotificationDetailsSubcomponent(AppComponentImpl appComponentImpl,
                ru.mibetec.client.ui.notification_center.details.NotificationDetailsPresenterFactory module,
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
                            module, appComponentImpl.notificationCenterProvider, appComponentImpl.translationsLoaderProvider,
                            fragmentProvider, appComponentImpl.notificationActionHandlerProvider,
                            appComponentImpl.dateFormatProvider, appComponentImpl.dataStoreProvider));
        }

        private NotificationCenterPageFragment injectNotificationCenterPageFragment(
                NotificationCenterPageFragment fragment) {
            ui.BaseFragmentMembersInjector.injectAndroidInjector(fragment, appComponentImpl.dispatchingInjector());
            ru.mibetec.client.ui.notification_center.page.NotificationCenterPagePresenterMembersInjector
                    .injectPresenter(fragment, presenterProvider);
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
/**
 * Holds one nested subcomponent per screen. Each one wires a single fragment or activity and pulls
 * shared bindings from the AppComponentImpl it is given.
 */

  /**
   * Wires one NotificationCenterFragment. The fragment passed to the constructor is the one the
   * presenter is built around.
   */
  private static final class NotificationCenterFragmentSubcomponentImpl implements ru.mibetec.client.ui.notification_center.NotificationCenterComponent {
    private Provider<NotificationCenterFragment> notificationCenterFragmentProvider;

    private Provider<NotificationCenterPresenter> notificationCenterPresenterProvider;

    private final NotificationCenterFragmentSubcomponentImpl notificationCenterFragmentSubcomponent = this;

    private final AppComponentImpl appComponent;

    /**
     * Order matters here. The fragment provider has to be assigned before the presenter factory is
     * created, because create() captures the field's current value, and a later assignment would
     * leave the factory holding null.
     */
    private void initialize(NotificationCenterPresenterFactory module, NotificationCenterFragment notificationCenterFragment) {
      // Wraps the constructor's fragment so it can be passed where a Provider is expected. Every
      // get() returns that same instance.
      this.notificationCenterFragmentProvider = InstanceFactory.create(notificationCenterFragment);
      // DoubleCheck caches the result. The presenter is built on the first get() and then reused
      // for the lifetime of this subcomponent, so repeated injections share one presenter.
      this.notificationCenterPresenterProvider = DoubleCheck.provider(NotificationCenterPresenterFactory_CreateFactory.create(module, appComponent.notificationCenterProvider, appComponent.translationsLoaderProvider, notificationCenterFragmentProvider, appComponent.authProvider2));
    }

    /**
     * Passes the Provider, not a presenter, so nothing is built here. The presenter is created the
     * first time the fragment calls get().
     */
    private NotificationCenterFragment injectNotificationCenterFragment(NotificationCenterFragment instance) {
      BaseFragmentMembersInjector.injectAndroidInjector(instance, appComponent.dispatchingInjector());
      NotificationCenterFragmentMembersInjector.injectPresenter(instance, notificationCenterPresenterProvider);
      return instance;
    }

    /**
     * appComponent must be set before initialize(), which reads its provider fields. Swapping
     * these two lines fails with a NullPointerException.
     */
    private NotificationCenterFragmentSubcomponentImpl(AppComponentImpl appComponent, NotificationCenterPresenterFactory module, NotificationCenterFragment notificationCenterFragment) {
      this.appComponent = appComponent;
      initialize(module, notificationCenterFragment);
    }

    @Override
    public void inject(NotificationCenterFragment notificationCenterFragment) {
      injectNotificationCenterFragment(notificationCenterFragment);
    }
  }

  /**
   * Wires one WelnoRaFragment, a dialog fragment, so its base injector is
   * BaseDialogFragment's rather than BaseFragment's.
   */
  private static final class WelnoRaFragmentSubcomponent implements ru.mibetec.ui.migration_popup.WelnoRaComponent {
    private Provider<WelnoRaFragment> welnoRaFragmentProvider;

    private Provider<WelnoRaPresenter> welnoRaPresenterProvider;

    private final WelnoRaFragmentSubcomponent welnoRaFragmentSubcomponent = this;

    private final AppComponentImpl appComponent;

    /**
     * The fragment provider is assigned first because the presenter factory below captures it.
     */
    private void initialize(WelnoRaPresenterFactory module, WelnoRaFragment welnoRaFragment) {
      this.welnoRaFragmentProvider = InstanceFactory.create(welnoRaFragment);
      this.welnoRaPresenterProvider = DoubleCheck.provider(WelnoRaPresenterFactory_CreatePresenterFactory.create(module, appComponent.welnoRaStorageProvider, appComponent.translationsLoaderProvider, welnoRaFragmentProvider, appComponent.appConfigProvider));
    }

    private WelnoRaFragment injectWelnoRaFragment(WelnoRaFragment instance) {
      BaseDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingInjector());
      // Unlike the notification center, this calls get() right away, so the presenter is built
      // during injection. DoubleCheck still returns the same presenter on later inject() calls.
      WelnoRaMembersInjector.injectPresenter(instance, welnoRaPresenterProvider.get());
      return instance;
    }

    /**
     * appComponent is assigned before initialize() because initialize() reads its providers.
     */
    private WelnoRaFragmentSubcomponent(AppComponentImpl appComponent, WelnoRaPresenterFactory module, WelnoRaFragment welnoRaFragment) {
      this.appComponent = appComponent;
      initialize(module, welnoRaFragment);
    }

    @Override
    public void inject(WelnoRaFragment welnoRaFragment) {
      injectWelnoRaFragment(welnoRaFragment);
    }
  }

  /**
   * Has no providers of its own. Everything is read from appComponent when inject() runs, so each
   * injection fetches the current shared bindings.
   */
  private static final class LoginActivitySubcomponent implements LoginActivityComponent {
    private final LoginActivitySubcomponent loginActivitySubcomponent = this;

    private final AppComponentImpl appComponent;

    /**
     * Each get() result is cast to the type the injector expects. The object bound in appComponent
     * must implement that type, or a ClassCastException is thrown here.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingInjector());
      BaseActivityInjector.injectChatManager(instance, appComponent.chatPresenter.get());
      BaseActivityInjector.injectInitialization(instance, appComponent.startupInitializationProvider.get());
      BaseActivityInjector.injectMigrationProvider(instance, appComponent.welnoRaStorageProvider.get());
      BaseActivityInjector.injectCountryProvider(instance, appComponent.countryModelProvider.get());
      BaseActivityInjector.injectStateStore(instance, appComponent.stateStoreProvider.get());
      BaseActivityInjector.injectCaptchaRepository(instance, appComponent.captchaProvider.get());
      BaseActivityInjector.injectResourceProvider(instance, appComponent.createAppFormatters());
      BaseActivityInjector.injectAnalyticsProvider(instance, (AnalyticsProvider) appComponent.analyticsProvider.get());
      // Setting the app config is the one step this activity has beyond the base set that
      // DetailRecipientPointActivity also receives.
      LoginActivityInjector.setAppConfig(instance, appComponent.appConfigProvider.get());
      return instance;
    }

    /**
     * The activity argument is not stored. Injection acts only on the instance later passed to
     * inject().
     */
    private LoginActivitySubcomponent(AppComponentImpl appComponent, LoginActivity loginActivity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }
  }

  /**
   * Wires one EmailPromptFragment. The presenter depends on a translator, the fragment and a
   * Router derived from that fragment.
   */
  private static final class EmailPromptFragmentSubcomponent implements com.zenberel.delivery.client.login_ui.EmailPromptComponent {
    private Provider<LocalizedStrings> translatorFactoryProvider;

    private Provider<EmailPromptFragment> emailPromptFragmentProvider;

    private Provider<Router> fragmentModelFactoryProvider;

    private Provider<EmailPromptPresenter> emailPromptPresenterProvider;

    private final EmailPromptFragmentSubcomponent emailPromptFragmentSubcomponent = this;

    private final AppComponentImpl appComponent;

    /**
     * The fragment provider is assigned before both the Router factory and the presenter factory,
     * since each captures it at create() time.
     */
    private void initialize(EmailPromptPresenterProvider module, EmailPromptFragment emailPromptFragment) {
      // This translator provider is not wrapped in DoubleCheck, so nothing here caches its result.
      // Each get() goes back to TranslatorFactory.
      this.translatorFactoryProvider = TranslatorFactory.create(appComponent.translations, appComponent.contextProvider, appComponent.countryProvider);
      this.emailPromptFragmentProvider = InstanceFactory.create(emailPromptFragment);
      // Builds the Router from the module and this fragment, so it is tied to the constructor's
      // fragment.
      this.fragmentModelFactoryProvider = FragmentModuleFactory.create(module, emailPromptFragmentProvider);
      this.emailPromptPresenterProvider = DoubleCheck.provider(EmailPromptPresenterFactory.create(module, translatorFactoryProvider, emailPromptFragmentProvider, fragmentModelFactoryProvider));
    }

    /**
     * Hands the fragment the presenter Provider. The presenter is built lazily on first get() and
     * then reused.
     */
    private EmailPromptFragment injectEmailPromptFragment(EmailPromptFragment instance) {
      BaseMoxyFragmentMembersInjector.injectAndroidInjector(instance, appComponent.dispatchingInjector());
      BaseMoxyFragmentMembersInjector.injectPresenterProvider(instance, emailPromptPresenterProvider);
      return instance;
    }

    /**
     * appComponent must be assigned before initialize(), which reads its providers.
     */
    private EmailPromptFragmentSubcomponent(AppComponentImpl appComponent, EmailPromptPresenterProvider module, EmailPromptFragment emailPromptFragment) {
      this.appComponent = appComponent;
      initialize(module, emailPromptFragment);
    }

    @Override
    public void inject(EmailPromptFragment emailPromptFragment) {
      injectEmailPromptFragment(emailPromptFragment);
    }
  }

  /**
   * Wires one NewPasswordPromptFragment. Besides the lazy presenter, it receives a phone formatter
   * directly.
   */
  private static final class NewPasswordPromptFragmentSubcomponent implements com.zenberel.delivery.client.login_ui.NewPasswordPromptComponent {
    private Provider<LocalizedStrings> translatorFactoryProvider;

    private Provider<NewPasswordPromptFragment> newPasswordPromptFragmentProvider;

    private Provider<NewPasswordPromptPresenter> newPasswordPromptPresenterProvider;

    private final NewPasswordPromptFragmentSubcomponent newPasswordPromptFragmentSubcomponent = this;

    private final AppComponentImpl appComponent;

    /**
     * The fragment factory is created first because the presenter factory takes it. The local and
     * the field refer to the same object.
     */
    private void initialize(NewPasswordPromptPresenterFactory module, NewPasswordPromptFragment newPasswordPromptFragment) {
      this.translatorFactoryProvider = TranslatorFactory.create(appComponent.translations, appComponent.contextProvider, appComponent.countryProvider);
      dagger.internal.Factory<NewPasswordPromptFragment> fragmentFactory = InstanceFactory.create(newPasswordPromptFragment);
      this.newPasswordPromptFragmentProvider = fragmentFactory;
      this.newPasswordPromptPresenterProvider = DoubleCheck.provider(NewPasswordPromptPresenterFactory_CreatePresenterFactory.create(module, translatorFactoryProvider, fragmentFactory, appComponent.authProvider2));
    }

    private NewPasswordPromptFragment injectNewPasswordPromptFragment(NewPasswordPromptFragment instance) {
      BaseMoxyFragmentMembersInjector.injectAndroidInjector(instance, appComponent.dispatchingInjector());
      BaseMoxyFragmentMembersInjector.injectPresenterProvider(instance, newPasswordPromptPresenterProvider);
      // The formatter is fetched with get() at every injection, not held by this subcomponent.
      NewPasswordPromptFragmentMembersInjector.injectPhoneFormatter(instance, appComponent.phoneFormatProvider.get());
      return instance;
    }

    /**
     * appComponent is assigned before initialize() because initialize() reads its providers.
     */
    private NewPasswordPromptFragmentSubcomponent(AppComponentImpl appComponent, NewPasswordPromptPresenterFactory module, NewPasswordPromptFragment newPasswordPromptFragment) {
      this.appComponent = appComponent;
      initialize(module, newPasswordPromptFragment);
    }

    @Override
    public void inject(NewPasswordPromptFragment newPasswordPromptFragment) {
      injectNewPasswordPromptFragment(newPasswordPromptFragment);
    }
  }

  /**
   * Wires one SmsCodePromptFragment. Its presenter also depends on app config, the auth model and
   * the phone formatter from appComponent.
   */
  private static final class SmsCodePromptFragmentSubcomponent implements com.zenberel.delivery.client.login_ui.SmsCodePromptComponent {
    private Provider<LocalizedStrings> translatorFactoryProvider;

    private Provider<SmsCodePromptFragment> smsCodePromptFragmentProvider;

    private Provider<SmsCodePromptPresenter> smsCodePromptPresenterProvider;

    private final SmsCodePromptFragmentSubcomponent smsCodePromptFragmentSubcomponent = this;

    private final AppComponentImpl appComponent;

    /**
     * The fragment factory is built before the presenter factory that captures it.
     */
    private void initialize(SmsCodePromptPresenterProvider module, SmsCodePromptFragment smsCodePromptFragment) {
      this.translatorFactoryProvider = TranslatorFactory.create(appComponent.translations, appComponent.contextProvider, appComponent.countryProvider);
      dagger.internal.Factory<SmsCodePromptFragment> fragmentFactory = InstanceFactory.create(smsCodePromptFragment);
      this.smsCodePromptFragmentProvider = fragmentFactory;
      this.smsCodePromptPresenterProvider = DoubleCheck.provider(SmsCodePromptPresenter_Factory.create(module, translatorFactoryProvider, fragmentFactory, appComponent.appConfigProvider, appComponent.authProvider2, appComponent.phoneFormatProvider));
    }

    private SmsCodePromptFragment injectSmsCodePromptFragment(SmsCodePromptFragment instance) {
      BaseMoxyFragmentMembersInjector.injectAndroidInjector(instance, appComponent.dispatchingInjector());
      BaseMoxyFragmentMembersInjector.injectPresenterProvider(instance, smsCodePromptPresenterProvider);
      // The formatter is fetched at injection time with get(), separately from the one the
      // presenter receives through its provider.
      SmsCodePromptFragmentMembersInjector.injectPhoneFormatter(instance, appComponent.phoneFormatProvider.get());
      return instance;
    }

    /**
     * appComponent is assigned before initialize() because initialize() reads its providers.
     */
    private SmsCodePromptFragmentSubcomponent(AppComponentImpl appComponent, SmsCodePromptPresenterProvider module, SmsCodePromptFragment smsCodePromptFragment) {
      this.appComponent = appComponent;
      initialize(module, smsCodePromptFragment);
    }

    @Override
    public void inject(SmsCodePromptFragment smsCodePromptFragment) {
      injectSmsCodePromptFragment(smsCodePromptFragment);
    }
  }

  /**
   * Wires one PhonePromptFragment, following the same pattern as the SMS code screen but without
   * app config.
   */
  private static final class PhonePromptFragmentSubcomponent implements com.zenberel.delivery.client.login_ui.PhonePromptComponent {
    private Provider<LocalizedStrings> translatorFactoryProvider;

    private Provider<PhonePromptFragment> phonePromptFragmentProvider;

    private Provider<PhonePromptPresenter> phonePromptPresenterProvider;

    private final PhonePromptFragmentSubcomponent phonePromptFragmentSubcomponent = this;

    private final AppComponentImpl appComponent;

    /**
     * The fragment factory is built before the presenter factory, which captures it.
     */
    private void initialize(PhonePromptPresenterFactory module, PhonePromptFragment phonePromptFragment) {
      this.translatorFactoryProvider = TranslatorFactory.create(appComponent.translations, appComponent.contextProvider, appComponent.countryProvider);
      dagger.internal.Factory<PhonePromptFragment> fragmentFactory = InstanceFactory.create(phonePromptFragment);
      this.phonePromptFragmentProvider = fragmentFactory;
      this.phonePromptPresenterProvider = DoubleCheck.provider(PhonePromptPresenter_Factory.create(module, translatorFactoryProvider, fragmentFactory, appComponent.authProvider2, appComponent.phoneFormatProvider));
    }

    private PhonePromptFragment injectPhonePromptFragment(PhonePromptFragment instance) {
      BaseMoxyFragmentMembersInjector.injectAndroidInjector(instance, appComponent.dispatchingInjector());
      BaseMoxyFragmentMembersInjector.injectPresenterProvider(instance, phonePromptPresenterProvider);
      PhonePromptFragmentMembersInjector.injectPhoneFormatter(instance, appComponent.phoneFormatProvider.get());
      return instance;
    }

    /**
     * appComponent is assigned before initialize() because initialize() reads its providers.
     */
    private PhonePromptFragmentSubcomponent(AppComponentImpl appComponent, PhonePromptPresenterFactory module, PhonePromptFragment phonePromptFragment) {
      this.appComponent = appComponent;
      initialize(module, phonePromptFragment);
    }

    @Override
    public void inject(PhonePromptFragment phonePromptFragment) {
      injectPhonePromptFragment(phonePromptFragment);
    }
  }

  /**
   * Wires one RestorePersonPasswordFlowFragment. Its presenter uses the restore and auth models
   * from appComponent and needs no translator.
   */
  private static final class RestorePersonPasswordFlowFragmentSubcomponent implements com.zenberel.delivery.client.login_ui.RestorePersonPasswordFlowComponent {
    private Provider<RestorePersonPasswordFlowFragment> restorePersonPasswordFlowFragmentProvider;

    private Provider<RestorePersonPasswordFlowPresenter> restorePersonPasswordFlowPresenterProvider;

    private final RestorePersonPasswordFlowFragmentSubcomponent restorePersonPasswordFlowFragmentSubcomponent = this;

    private final AppComponentImpl appComponent;

    /**
     * The fragment provider is assigned before the presenter factory that captures it.
     */
    private void initialize(RestorePersonPasswordFlowModule module, RestorePersonPasswordFlowFragment restorePersonPasswordFlowFragment) {
      this.restorePersonPasswordFlowFragmentProvider = InstanceFactory.create(restorePersonPasswordFlowFragment);
      this.restorePersonPasswordFlowPresenterProvider = DoubleCheck.provider(RestorePersonPasswordFlowPresenterFactory.create(module, restorePersonPasswordFlowFragmentProvider, appComponent.restorePersonModelProvider, appComponent.authProvider2));
    }

    private RestorePersonPasswordFlowFragment injectRestorePersonPasswordFlowFragment(RestorePersonPasswordFlowFragment instance) {
      BaseMoxyFragmentMembersInjector.injectAndroidInjector(instance, appComponent.dispatchingInjector());
      BaseMoxyFragmentMembersInjector.injectPresenterProvider(instance, restorePersonPasswordFlowPresenterProvider);
      return instance;
    }

    /**
     * appComponent is assigned before initialize() because initialize() reads its providers.
     */
    private RestorePersonPasswordFlowFragmentSubcomponent(AppComponentImpl appComponent, RestorePersonPasswordFlowModule module, RestorePersonPasswordFlowFragment restorePersonPasswordFlowFragment) {
      this.appComponent = appComponent;
      initialize(module, restorePersonPasswordFlowFragment);
    }

    @Override
    public void inject(RestorePersonPasswordFlowFragment restorePersonPasswordFlowFragment) {
      injectRestorePersonPasswordFlowFragment(restorePersonPasswordFlowFragment);
    }
  }

  /**
   * Wires one LoginStoreFragment. The presenter uses a fragment-derived Router, the store login
   * model, a translator and the auth model.
   */
  private static final class LoginStoreFragmentSubcomponent implements com.zenberel.delivery.client.login_ui.LoginStoreComponent {
    private Provider<LoginStoreFragment> loginStoreFragmentProvider;

    private Provider<Router> fragmentModelFactoryProvider;

    private Provider<LocalizedStrings> translatorFactoryProvider;

    private Provider<LoginStorePresenter> loginStorePresenterProvider;

    private final LoginStoreFragmentSubcomponent loginStoreFragmentSubcomponent = this;

    private final AppComponentImpl appComponent;

    /**
     * The fragment provider must come first, since both the Router factory and the presenter
     * factory read it. The translator can go anywhere before the presenter.
     */
    private void initialize(LoginStorePresenterFactory module, LoginStoreFragment loginStoreFragment) {
      this.loginStoreFragmentProvider = InstanceFactory.create(loginStoreFragment);
      this.fragmentModelFactoryProvider = FragmentModuleFactory.create(module, loginStoreFragmentProvider);
      this.translatorFactoryProvider = TranslatorFactory.create(appComponent.translations, appComponent.contextProvider, appComponent.countryProvider);
      this.loginStorePresenterProvider = DoubleCheck.provider(LoginStorePresenterDaggerFactory.create(module, fragmentModelFactoryProvider, appComponent.loginStoreModelProvider, translatorFactoryProvider, appComponent.authProvider2));
    }

    private LoginStoreFragment injectLoginStoreFragment(LoginStoreFragment instance) {
      BaseMoxyFragmentMembersInjector.injectAndroidInjector(instance, appComponent.dispatchingInjector());
      BaseMoxyFragmentMembersInjector.injectPresenterProvider(instance, loginStorePresenterProvider);
      return instance;
    }

    /**
     * appComponent is assigned before initialize() because initialize() reads its providers.
     */
    private LoginStoreFragmentSubcomponent(AppComponentImpl appComponent, LoginStorePresenterFactory module, LoginStoreFragment loginStoreFragment) {
      this.appComponent = appComponent;
      initialize(module, loginStoreFragment);
    }

    @Override
    public void inject(LoginStoreFragment loginStoreFragment) {
      injectLoginStoreFragment(loginStoreFragment);
    }
  }

  /**
   * Wires one LoginPersonFragment. It is like the store login, plus a phone formatter for both the
   * presenter and the fragment.
   */
  private static final class LoginPersonFragmentSubcomponent implements com.zenberel.delivery.client.login_ui.LoginPersonComponent {
    private Provider<LoginPersonFragment> loginPersonFragmentProvider;

    private Provider<Router> fragmentModelFactoryProvider;

    private Provider<LocalizedStrings> translatorFactoryProvider;

    private Provider<LoginPersonPresenter> loginPersonPresenterProvider;

    private final LoginPersonFragmentSubcomponent loginPersonFragmentSubcomponent = this;

    private final AppComponentImpl appComponent;

    /**
     * The fragment provider is assigned first, then the Router built from it, and both before the
     * presenter factory that captures them.
     */
    private void initialize(LoginPersonPresenterFactory module, LoginPersonFragment loginPersonFragment) {
      this.loginPersonFragmentProvider = InstanceFactory.create(loginPersonFragment);
      this.fragmentModelFactoryProvider = FragmentModuleFactory.create(module, loginPersonFragmentProvider);
      this.translatorFactoryProvider = TranslatorFactory.create(appComponent.translations, appComponent.contextProvider, appComponent.countryProvider);
      this.loginPersonPresenterProvider = DoubleCheck.provider(LoginPersonPresenterFactory_CreatePresenterFactory.create(module, fragmentModelFactoryProvider, appComponent.loginPersonModelProvider, translatorFactoryProvider, appComponent.authProvider2, appComponent.phoneFormatProvider));
    }

    private LoginPersonFragment injectLoginPersonFragment(LoginPersonFragment instance) {
      BaseMoxyFragmentMembersInjector.injectAndroidInjector(instance, appComponent.dispatchingInjector());
      BaseMoxyFragmentMembersInjector.injectPresenterProvider(instance, loginPersonPresenterProvider);
      // The formatter is fetched with get() at each injection.
      LoginPersonFragmentMembersInjector.injectPhoneFormatter(instance, appComponent.phoneFormatProvider.get());
      return instance;
    }

    /**
     * appComponent is assigned before initialize() because initialize() reads its providers.
     */
    private LoginPersonFragmentSubcomponent(AppComponentImpl appComponent, LoginPersonPresenterFactory module, LoginPersonFragment loginPersonFragment) {
      this.appComponent = appComponent;
      initialize(module, loginPersonFragment);
    }

    @Override
    public void inject(LoginPersonFragment loginPersonFragment) {
      injectLoginPersonFragment(loginPersonFragment);
    }
  }

  /**
   * Wires one LoginFragment. Its presenter needs only the fragment-derived Router and a
   * translator, with nothing from appComponent.
   */
  private static final class LoginFragmentSubcomponent implements com.zenberel.delivery.client.login_ui.LoginComponent {
    private Provider<LoginFragment> loginFragmentProvider;

    private Provider<Router> fragmentModelFactoryProvider;

    private Provider<LocalizedStrings> translatorFactoryProvider;

    private Provider<LoginPresenter> loginPresenterProvider;

    private final LoginFragmentSubcomponent loginFragmentSubcomponent = this;

    private final AppComponentImpl appComponent;

    /**
     * The fragment provider is assigned before the Router factory reads it, and the Router before
     * the presenter factory.
     */
    private void initialize(LoginPresenterProvider module, LoginFragment loginFragment) {
      this.loginFragmentProvider = InstanceFactory.create(loginFragment);
      this.fragmentModelFactoryProvider = FragmentModuleFactory.create(module, loginFragmentProvider);
      this.translatorFactoryProvider = TranslatorFactory.create(appComponent.translations, appComponent.contextProvider, appComponent.countryProvider);
      this.loginPresenterProvider = DoubleCheck.provider(LoginPresenterFactory.create(module, fragmentModelFactoryProvider, translatorFactoryProvider));
    }

    private LoginFragment injectLoginFragment(LoginFragment instance) {
      BaseMoxyFragmentMembersInjector.injectAndroidInjector(instance, appComponent.dispatchingInjector());
      BaseMoxyFragmentMembersInjector.injectPresenterProvider(instance, loginPresenterProvider);
      return instance;
    }

    /**
     * appComponent is assigned before initialize() because initialize() reads its providers.
     */
    private LoginFragmentSubcomponent(AppComponentImpl appComponent, LoginPresenterProvider module, LoginFragment loginFragment) {
      this.appComponent = appComponent;
      initialize(module, loginFragment);
    }

    @Override
    public void inject(LoginFragment loginFragment) {
      injectLoginFragment(loginFragment);
    }
  }

  /**
   * Wires one LoginFlowFragment. Its presenter takes the fragment and appComponent's login
   * provider.
   */
  private static final class LoginFlowFragmentSubcomponent implements com.zenberel.delivery.client.login_ui.LoginFlowComponent {
    private Provider<LoginFlowFragment> loginFlowFragmentProvider;

    private Provider<LoginFlowPresenter> loginFlowPresenterProvider;

    private final LoginFlowFragmentSubcomponent loginFlowFragmentSubcomponent = this;

    private final AppComponentImpl appComponent;

    /**
     * The fragment provider is assigned before the presenter factory that captures it.
     */
    private void initialize(LoginFlowPresenterProvider module, LoginFlowFragment loginFlowFragment) {
      this.loginFlowFragmentProvider = InstanceFactory.create(loginFlowFragment);
      this.loginFlowPresenterProvider = DoubleCheck.provider(LoginFlowPresenterFactory.create(module, loginFlowFragmentProvider, appComponent.loginProvider));
    }

    private LoginFlowFragment injectLoginFlowFragment(LoginFlowFragment instance) {
      BaseMoxyFragmentMembersInjector.injectAndroidInjector(instance, appComponent.dispatchingInjector());
      BaseMoxyFragmentMembersInjector.injectPresenterProvider(instance, loginFlowPresenterProvider);
      return instance;
    }

    /**
     * appComponent is assigned before initialize() because initialize() reads its providers.
     */
    private LoginFlowFragmentSubcomponent(AppComponentImpl appComponent, LoginFlowPresenterProvider module, LoginFlowFragment loginFlowFragment) {
      this.appComponent = appComponent;
      initialize(module, loginFlowFragment);
    }

    @Override
    public void inject(LoginFlowFragment loginFlowFragment) {
      injectLoginFlowFragment(loginFlowFragment);
    }
  }

  /**
   * Like the login activity subcomponent, this holds no providers and reads every binding from
   * appComponent at injection time.
   */
  private static final class DetailRecipientPointActivitySubcomponent implements DetailRecipientPointActivityComponent {
    private final DetailRecipientPointActivitySubcomponent detailRecipientPointActivitySubcomponent = this;

    private final AppComponentImpl appComponent;

    /**
     * Gets the same base activity bindings as LoginActivity, in the same order, but not the app
     * config. Each cast requires the bound object to implement the named type.
     */
    private DetailRecipientPointActivity injectDetailRecipientPointActivity(DetailRecipientPointActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingInjector());
      BaseActivityInjector.injectChatManager(instance, appComponent.chatPresenter.get());
      BaseActivityInjector.injectInitialization(instance, appComponent.startupInitializationProvider.get());
      BaseActivityInjector.injectMigrationProvider(instance, appComponent.welnoRaStorageProvider.get());
      BaseActivityInjector.injectCountryProvider(instance, appComponent.countryModelProvider.get());
      BaseActivityInjector.injectStateStore(instance, appComponent.stateStoreProvider.get());
      BaseActivityInjector.injectCaptchaRepository(instance, appComponent.captchaProvider.get());
      BaseActivityInjector.injectResourceProvider(instance, appComponent.createAppFormatters());
      BaseActivityInjector.injectAnalyticsProvider(instance, (AnalyticsProvider) appComponent.analyticsProvider.get());
      return instance;
    }

    /**
     * The activity argument is not stored. Only the instance passed to inject() is populated.
     */
    private DetailRecipientPointActivitySubcomponent(AppComponentImpl appComponent, DetailRecipientPointActivity detailRecipientPointActivity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(DetailRecipientPointActivity detailRecipientPointActivity) {
      injectDetailRecipientPointActivity(detailRecipientPointActivity);
    }
  }

  /**
   * Wires one DetailRecipientPointErrorFragment. The presenter takes the fragment, a translator
   * and a Router derived from the fragment.
   */
  private static final class DetailRecipientPointErrorFragmentSubcomponent implements recipientpoint.DetailRecipientPointErrorComponent {
    private Provider<DetailRecipientPointErrorFragment> detailRecipientPointErrorFragmentProvider;

    private Provider<LocalizedStrings> translatorFactoryProvider;

    private Provider<Router> fragmentModelFactoryProvider;

    private Provider<DetailRecipientPointErrorPresenter> detailRecipientPointErrorPresenterProvider;

    private final DetailRecipientPointErrorFragmentSubcomponent detailRecipientPointErrorFragmentSubcomponent = this;

    private final AppComponentImpl appComponent;

    /**
     * The fragment provider is assigned first because both the Router factory and the presenter
     * factory capture it.
     */
    private void initialize(DetailRecipientPointErrorPresenterProvider module, DetailRecipientPointErrorFragment detailRecipientPointErrorFragment) {
      this.detailRecipientPointErrorFragmentProvider = InstanceFactory.create(detailRecipientPointErrorFragment);
      this.translatorFactoryProvider = TranslatorFactory.create(appComponent.translations, appComponent.contextProvider, appComponent.countryProvider);
      this.fragmentModelFactoryProvider = FragmentModuleFactory.create(module, detailRecipientPointErrorFragmentProvider);
      this.detailRecipientPointErrorPresenterProvider = DoubleCheck.provider(DetailRecipientPointErrorPresenterFactory.create(module, detailRecipientPointErrorFragmentProvider, translatorFactoryProvider, fragmentModelFactoryProvider));
    }

    private DetailRecipientPointErrorFragment injectDetailRecipientPointErrorFragment(DetailRecipientPointErrorFragment instance) {
      BaseMoxyFragmentMembersInjector.injectAndroidInjector(instance, appComponent.dispatchingInjector());
      BaseMoxyFragmentMembersInjector.injectPresenterProvider(instance, detailRecipientPointErrorPresenterProvider);
      return instance;
    }

    /**
     * appComponent is assigned before initialize() because initialize() reads its providers.
     */
    private DetailRecipientPointErrorFragmentSubcomponent(AppComponentImpl appComponent, DetailRecipientPointErrorPresenterProvider module, DetailRecipientPointErrorFragment detailRecipientPointErrorFragment) {
      this.appComponent = appComponent;
      initialize(module, detailRecipientPointErrorFragment);
    }

    @Override
    public void inject(DetailRecipientPointErrorFragment detailRecipientPointErrorFragment) {
      injectDetailRecipientPointErrorFragment(detailRecipientPointErrorFragment);
    }
  }

  /**
   * Wires one FullscreenDetailRecipientPointFlowFragment. Its presenter takes the recipient detail
   * binding from appComponent, the fragment and a translator.
   */
  private static final class FullscreenDetailRecipientPointFlowFragmentSubcomponentImpl implements FullscreenDetailRecipientPointFlowFragmentComponent {
    private Provider<FullscreenDetailRecipientPointFlowFragment> fullscreenDetailRecipientPointFlowFragmentProvider;

    private Provider<LocalizedStrings> translatorFactoryProvider;

    private Provider<FullscreenDetailRecipientPointFlowPresenter> fullscreenDetailRecipientPointFlowPresenterProvider;

    private final FullscreenDetailRecipientPointFlowFragmentSubcomponentImpl fullscreenDetailRecipientPointFlowFragmentSubcomponent = this;

    private final AppComponentImpl appComponent;

    /**
     * The fragment provider and translator must be assigned before the presenter factory, which
     * captures both.
     */
    private void initialize(FullscreenDetailRecipientPointFlowPresenterFactory module, FullscreenDetailRecipientPointFlowFragment fullscreenDetailRecipientPointFlowFragment) {
      this.fullscreenDetailRecipientPointFlowFragmentProvider = InstanceFactory.create(fullscreenDetailRecipientPointFlowFragment);
      this.translatorFactoryProvider = TranslatorFactory.create(appComponent.translations, appComponent.contextProvider, appComponent.countryProvider);
      this.fullscreenDetailRecipientPointFlowPresenterProvider = DoubleCheck.provider(FullscreenDetailRecipientPointFlowPresenterFactory_CreatePresenterFactory.create(module, appComponent.recipientDetailProvider, fullscreenDetailRecipientPointFlowFragmentProvider, translatorFactoryProvider));
    }

    /**
     * Sets the Android injector and the lazy presenter Provider. The presenter is built on first
     * get() and reused after that.
     */
    private FullscreenDetailRecipientPointFlowFragment injectFullscreenDetailRecipientPointFlowFragment(FullscreenDetailRecipientPointFlowFragment instance) {
      BaseMoxyFragmentMembersInjector.injectAndroidInjector(instance, appComponent.dispatchingInjector());
      BaseMoxyFragmentMembersInjector.injectPresenterProvider(instance, fullscreenDetailRecipientPointFlowPresenterProvider);
      return instance;
    }

    private FullscreenDetailRecipientPointFlowFragmentSubcomponentImpl(AppComponentImpl appComponent, FullscreenDetailRecipientPointFlowPresenterFactory module, FullscreenDetailRecipientPointFlowFragment fragment) {
      this.appComponent = appComponent;
      initialize(module, fragment);
    }

    @Override
    public void inject(FullscreenDetailRecipientPointFlowFragment fragment) {
      injectFullscreenDetailRecipientPointFlowFragment(fragment);
    }
  }
/**
 * Holds one injector per screen. Each injector is built for a single fragment or activity and
 * reads all shared dependencies through the AppComponentImpl it keeps. Injectors built from the
 * same component therefore see the same provider objects.
 */

    /**
     * Injects the fullscreen recipient point flow fragment. Its dependencies come from the
     * presenter factory and the fragment passed at construction, plus the component.
     */
    private static final class FullscreenRecipientPointFlowInjector
            implements recipientpoint.FullscreenDetailRecipientPointFlowComponent {
        private javax.inject.Provider<FullscreenDetailRecipientPointFlowFragment> fragmentProvider;
        private javax.inject.Provider<LocalizedStrings> factoryProvider;
        private javax.inject.Provider<FullscreenDetailRecipientPointFlowPresenter> presenterProvider;
        private final FullscreenRecipientPointFlowInjector self = this;
        private final AppComponentImpl component;

        private void initialize(final FullscreenDetailRecipientPointFlowPresenterFactory presenterFactory,
                final FullscreenDetailRecipientPointFlowFragment fragment) {
            this.fragmentProvider = dagger.internal.InstanceFactory.create(fragment);
            this.factoryProvider = TranslatorFactory.create(component.translations, component.contextProvider, component.countryProvider);
            this.presenterProvider = dagger.internal.DoubleCheck.provider(FullscreenDetailRecipientPointFlowPresenterFactory_CreatePresenterFactory.create(presenterFactory, component.recipientDetailProvider, fragmentProvider, factoryProvider));
        }

        private FullscreenDetailRecipientPointFlowFragment injectFragment(final FullscreenDetailRecipientPointFlowFragment fragment) {
            BaseMoxyFragmentMembersInjector.injectAndroidInjector(fragment, component.dispatchingInjector());
            BaseMoxyFragmentMembersInjector.injectPresenterProvider(fragment, presenterProvider);
            return fragment;
        }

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
    private static final class RecipientPointFlowInjector implements recipientpoint.DetailRecipientPointFlowComponent {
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
            this.presenterProvider = dagger.internal.DoubleCheck.provider(DetailRecipientPointFlowPresenterFactory_CreatePresenterFactory.create(presenterFactory, fragmentProvider, component.recipientPointScreen, component.orderModelProvider, component.notificationSettingsProvider));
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
    private static final class OrderV2DetailInjector implements orderdetail.DetailOrderV2Component {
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
            this.factoryProvider = TranslatorFactory.create(component.translations, component.contextProvider, component.country);
            // Arguments are positional and must follow the factory's create signature: module,
            // fragment and translator first, then the component-wide providers. Several component
            // providers have near-identical names, so check each slot when editing.
            this.presenterProvider = dagger.internal.DoubleCheck.provider(DetailOrderV2PresenterFactory.create(module, fragmentProvider, factoryProvider, component.dateFormatProvider, component.appConfigProvider, component.jiProvider, component.formatterProviderProvider, component.vehicleTypeProvider, component.dataStoreProvider, component.documentProvider, component.localeProvider, component.tipsPopupsControlProvider, component.regionProvider, component.orderProvider2));
            this.flowProvider = dagger.internal.DoubleCheck.provider(DetailOrderV2FlowFactory.create(module, factoryProvider));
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
            DetailOrderV2FragmentInjector.injectDownloadDocumentsMapper(fragment, flowProvider.get());
            return fragment;
        }
    }

    /**
     * Injects a DetailOrderLegendV2Fragment. The presenter is tied to the fragment passed to the
     * constructor.
     */
    private static final class OrderLegendV2Injector implements orderdetail.DetailOrderLegendV2Component {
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
            this.factoryProvider = TranslatorFactory.create(component.translations, component.contextProvider, component.country);
            // The helper provider depends on the presenter factory and fragment, and it in turn
            // feeds the presenter. It must stay between the fragment assignment and the presenter
            // assignment.
            this.helperProvider = FragmentModuleFactory.create(presenterFactory, fragmentProvider);
            this.presenterProvider = dagger.internal.DoubleCheck.provider(DetailOrderLegendV2PresenterFactory.create(presenterFactory, fragmentProvider, factoryProvider, component.vehicleTypeProvider, helperProvider));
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
    private static final class OrderMapV2Injector implements orderdetail.DetailOrderMapV2FlowComponent {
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
            this.factoryProvider = TranslatorFactory.create(component.translations, component.contextProvider, component.country);
            // Only the presenter factory, fragment and translator are per-injector inputs. Order
            // map, order, region, vehicle type, locale and date format providers are the
            // component's shared fields.
            this.presenterProvider = dagger.internal.DoubleCheck.provider(DetailOrderMapV2FlowPresenterFactory.create(presenterFactory, fragmentProvider, component.orderMapProvider, component.orderProvider2, component.regionProvider, component.vehicleTypeProvider, factoryProvider, component.localeProvider, component.dateFormatProvider));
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
            BaseActivityInjector.injectChatManager(activity, component.chatPresenter.get());
            BaseActivityInjector.injectInitialization(activity, component.startupInitializationProvider.get());
            BaseActivityInjector.injectMigrationProvider(activity, component.welnoRaStorageProvider.get());
            BaseActivityInjector.injectCountryProvider(activity, component.countryModelProvider.get());
            BaseActivityInjector.injectStateStore(activity, component.stateStoreProvider.get());
            BaseActivityInjector.injectCaptchaRepository(activity, component.captchaProvider.get());
            // Formatters are requested from the component on every injection call rather than
            // through a stored provider.
            BaseActivityInjector.injectResourceProvider(activity, component.createAppFormatters());
            BaseActivityInjector.injectAnalyticsProvider(activity, component.analyticsProviderProvider.get());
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
            this.factoryProvider = TranslatorFactory.create(component.translations, component.contextProvider, component.country);
            // accountDeleteScreen and authProvider2 are component fields. The presenter receives
            // the same provider objects as any other injector built from this component.
            this.presenterProvider = dagger.internal.DoubleCheck.provider(DeleteAccountFlowPresenterFactory_CreatePresenterFactory.create(presenterFactory, fragmentProvider, component.accountDeleteScreen, factoryProvider, component.authProvider2));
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
    private static final class FullscreenOrderV2FlowInjector implements orderdetail.FullscreenDetailOrderV2FlowComponent {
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
            this.factoryProvider = TranslatorFactory.create(component.translations, component.contextProvider, component.country);
            // The screen provider comes before the fragment provider here, unlike sibling
            // factories that take the fragment second. Keep the order matched to this factory's
            // create signature.
            this.presenterProvider = dagger.internal.DoubleCheck.provider(FullscreenDetailOrderV2FlowPresenterFactory.create(presenterFactory, component.orderDetailsScreen, fragmentProvider, factoryProvider, component.orderProvider2));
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
    private static final class RecipientPointLegendInjector implements recipientpoint.DetailRecipientPointLegendComponent {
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
            this.factoryProvider = TranslatorFactory.create(component.translations, component.contextProvider, component.country);
            // The helper is built from the presenter factory and fragment and then handed to the
            // presenter. It must be assigned after the fragment provider and before the presenter
            // provider.
            this.helperProvider = FragmentModuleFactory.create(presenterFactory, fragmentProvider);
            this.presenterProvider = dagger.internal.DoubleCheck.provider(DetailRecipientPointLegendPresenterFactory_CreatePresenterFactory.create(presenterFactory, fragmentProvider, factoryProvider, helperProvider));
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
    private static final class DetailRecipientPointFragmentComponent implements recipientpoint.DetailRecipientPointComponent {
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
            this.factoryProvider = TranslatorFactory.create(component.translations, component.contextProvider, component.country);
            // Apart from the presenter factory, fragment and translator, every input is a
            // component field shared with the other recipient point injectors.
            this.presenterProvider = dagger.internal.DoubleCheck.provider(DetailRecipientPointPresenterFactory_CreatePresenterFactory.create(presenterFactory, fragmentProvider, factoryProvider, component.dateFormatProvider, component.appConfigProvider, component.jiProvider, component.formatterProviderProvider, component.regionProvider, component.orderModelProvider));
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
    private static final class RecipientPointMapFlowInjector implements recipientpoint.DetailRecipientPointMapFlowComponent {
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
            this.factoryProvider = TranslatorFactory.create(component.translations, component.contextProvider, component.country);
            this.presenterProvider = dagger.internal.DoubleCheck.provider(DetailRecipientPointMapFlowPresenterFactory.create(presenterFactory, fragmentProvider, component.recipientMapProvider, component.regionProvider, component.orderModelProvider, factoryProvider, component.localeProvider, component.dateFormatProvider));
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
    private static final class OrderMessagesV2Injector implements orderdetail.OrderMessagesV2FlowComponent {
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
            this.factoryProvider = TranslatorFactory.create(component.translations, component.contextProvider, component.country);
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
    private static final class OrderFlowV2Injector implements orderdetail.DetailOrderFlowV2Component {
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
            this.factoryProvider = TranslatorFactory.create(component.translations, component.contextProvider, component.country);
            // This presenter takes the most component inputs in this file. The order follows the
            // factory's create signature, and the fragment and translator are the only
            // per-injector values among them.
            this.presenterProvider = dagger.internal.DoubleCheck.provider(DetailOrderFlowV2PresenterFactory_CreatePresenterFactory.create(presenterFactory, fragmentProvider, component.orderDetailsFlow, component.jobProvider, component.composeOrderProvider, component.orderProvider2, factoryProvider, component.appConfigProvider, component.whiteLabelProvider, component.notificationSettingsProvider));
            this.flowProvider = dagger.internal.DoubleCheck.provider(DetailOrderFlowV2ProvideFactory.create(presenterFactory, factoryProvider));
        }

        @Override
        public void inject(final DetailOrderFlowV2Fragment fragment) {
            injectFragment(fragment);
        }

        private DetailOrderFlowV2Fragment injectFragment(final DetailOrderFlowV2Fragment fragment) {
            BaseMoxyFragmentMembersInjector.injectAndroidInjector(fragment, component.dispatchingInjector());
            BaseMoxyFragmentMembersInjector.injectPresenterProvider(fragment, presenterProvider);
            // The action mapping is resolved with get() during injection and stored as an
            // instance, while the presenter stays behind its provider.
            DetailOrderFlowV2FragmentInjector.injectActionMapper(fragment, flowProvider.get());
            return fragment;
        }
    }

    /**
     * Injects a DetailOrderErrorV2Fragment. The presenter is tied to the fragment passed to the
     * constructor.
     */
    private static final class OrderErrorV2Injector implements orderdetail.DetailOrderErrorV2Component {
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
            this.factoryProvider = TranslatorFactory.create(component.translations, component.contextProvider, component.country);
            // The helper provider is an input to the presenter. It must be created after the
            // fragment provider and before the presenter provider.
            this.helperProvider = FragmentModuleFactory.create(presenterFactory, fragmentProvider);
            this.presenterProvider = dagger.internal.DoubleCheck.provider(DetailOrderErrorV2PresenterFactory.create(presenterFactory, fragmentProvider, factoryProvider, helperProvider));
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
/**
 * Per-fragment Dagger subcomponents. Each one is built from the parent AppComponentImpl, a module
 * or factory argument, and the fragment it will inject. Everything memoized with DoubleCheck lives
 * exactly as long as that subcomponent instance, so a new subcomponent means new presenters and
 * forms.
 */
  /**
   * Wires the rearrange-address block. It owns its own ComposeOrderForm and a presenter built on
   * top of that form.
   */
  private static final class RearrangeAddressSubcomponent2 implements ComposeOrderRearrangeAddressSubcomponent {
    private final RearrangeAddressSubcomponent2 self = this;

    private final AppComponentImpl component;

    private Provider<ComposeOrderRearrangeAddressFragment> fragmentProvider;

    private Provider<ComposeOrderRearrangeAddressPresenter> presenterProvider;

    private Provider<ComposeOrderForm> formProvider;

    /**
     * The order of these assignments matters. Each factory call captures the current value of the
     * provider fields it is given, so a field must be assigned before any line that passes it. If
     * fragmentProvider were moved below formProvider, the form factory would capture null.
     */
    private void initialize(
        final com.zenberel.delivery.client.ui.orders.compose.blocks.rearrange_address.ComposeOrderRearrangeAddressPresenterFactory composeOrderRearrangeAddressPresenterFactoryArg,
        final ComposeOrderRearrangeAddressFragment composeOrderRearrangeAddressFragmentArg) {
      // Wraps the fragment passed to the constructor as a constant provider, and Dagger's
      // InstanceFactory rejects a null instance. Every get() returns this same fragment, not the
      // one later passed to inject().
      this.fragmentProvider = InstanceFactory.create(composeOrderRearrangeAddressFragmentArg);
      // DoubleCheck makes the form a lazy single instance within this subcomponent. The presenter
      // and any later consumer of formProvider therefore see the same form object instead of one
      // each.
      this.formProvider = DoubleCheck.provider(ComposeOrderFormFactory.create(composeOrderRearrangeAddressPresenterFactoryArg, fragmentProvider));
      // The presenter is memoized too, so repeated get() calls from the fragment return one
      // presenter per subcomponent. translationsLoaderProvider is read from the parent when this
      // line runs, so the parent must already have assigned it.
      this.presenterProvider = DoubleCheck.provider(RearrangeAddressPresenterFactory.create(composeOrderRearrangeAddressPresenterFactoryArg, formProvider, component.translationsLoaderProvider));
    }

    /**
     * The Android injector is set before the presenter provider. The presenter is handed over as a
     * Provider, so it is not built here; it is built on the fragment's first get().
     */
    private ComposeOrderRearrangeAddressFragment injectComposeOrderRearrangeAddressFragment(
        ComposeOrderRearrangeAddressFragment instance) {
      BaseFragmentMembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
      RearrangeAddressFragmentInjector.injectPresenterProvider(instance, presenterProvider);
      return instance;
    }

    /**
     * component must be assigned before initialize(), because initialize() reads parent fields
     * through it. Swapping the two lines would throw a NullPointerException on the first parent
     * field access.
     */
    private RearrangeAddressSubcomponent2(AppComponentImpl component,
        com.zenberel.delivery.client.ui.orders.compose.blocks.rearrange_address.ComposeOrderRearrangeAddressPresenterFactory composeOrderRearrangeAddressPresenterFactoryArg,
        ComposeOrderRearrangeAddressFragment composeOrderRearrangeAddressFragmentArg) {
      this.component = component;
      initialize(composeOrderRearrangeAddressPresenterFactoryArg, composeOrderRearrangeAddressFragmentArg);
    }

    /**
     * The instance returned by the helper is discarded; injection works by mutating the fragment
     * in place.
     */
    @Override
    public void inject(ComposeOrderRearrangeAddressFragment composeOrderRearrangeAddressFragment) {
      injectComposeOrderRearrangeAddressFragment(composeOrderRearrangeAddressFragment);
    }
  }

  /**
   * Wires the courier-instructions block. Unlike the compose blocks around it, there is no
   * ComposeOrderForm here, and the presenter receives the module argument directly.
   */
  private static final class CourierInstructionsInjector implements CourierInstructionsSubcomponent {
    private final CourierInstructionsInjector self = this;

    private final AppComponentImpl component;

    private Provider<CourierInstructionsPresenter> presenterProvider;

    private Provider<CourierInstructionsFragment> fragmentProvider;

    private void initialize(
        final com.zenberel.delivery.client.ui.orders.compose.blocks.address.courier_instructions.CourierInstructionsPresenterFactory courierInstructionsModuleArg,
        final CourierInstructionsFragment courierInstructionsFragmentArg) {
      // Must come first, because the presenter factory on the next line captures fragmentProvider.
      this.fragmentProvider = InstanceFactory.create(courierInstructionsFragmentArg);
      // Six parent-level providers are passed as Provider objects rather than values. They are
      // resolved only when the memoized presenter is first created, so the parent fields only need
      // to be assigned by the time this line runs.
      this.presenterProvider = DoubleCheck.provider(CourierInstructionsPresenterFactory_CreatePresenterFactory.create(courierInstructionsModuleArg, component.translationsLoaderProvider, fragmentProvider, component.globalErrorHandlerProvider, component.appConfigProvider, component.authProvider2, component.dataStoreProvider));
    }

    private CourierInstructionsFragment injectCourierInstructionsFragment(
        CourierInstructionsFragment instance) {
      BaseBottomSheetFragmentMembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
      CourierInstructionsFragmentInjector.injectPresenterProvider(instance, presenterProvider);
      // Unlike the presenter, the currency formatter is resolved eagerly with get() at injection
      // time. The fragment keeps that one instance even if the parent provider would later return
      // another.
      CourierInstructionsFragmentInjector.injectCurrencyFormatter(instance, component.currencyFormatProvider.get());
      return instance;
    }

    private CourierInstructionsInjector(AppComponentImpl component,
        com.zenberel.delivery.client.ui.orders.compose.blocks.address.courier_instructions.CourierInstructionsPresenterFactory courierInstructionsModuleArg,
        CourierInstructionsFragment courierInstructionsFragmentArg) {
      this.component = component;
      initialize(courierInstructionsModuleArg, courierInstructionsFragmentArg);
    }

    @Override
    public void inject(CourierInstructionsFragment courierInstructionsFragment) {
      injectCourierInstructionsFragment(courierInstructionsFragment);
    }
  }

  /**
   * Wires the payment block of the order composer. The form is built the same way as in the
   * rearrange-address block, but it is a separate DoubleCheck in a separate subcomponent. The two
   * blocks therefore do not share a form object through this wiring.
   */
  private static final class ComposePaymentSubcomponent implements ComposeOrderPaymentSubcomponent {
    private final ComposePaymentSubcomponent self = this;

    private final AppComponentImpl component;

    private Provider<ComposeOrderForm> formProvider;

    private Provider<ComposeOrderPaymentFragment> fragmentProvider;

    private Provider<ComposeOrderPaymentPresenter> presenterProvider;

    private void initialize(
        final com.zenberel.delivery.client.ui.orders.compose.blocks.payment.ComposeOrderPaymentPresenterFactory composeOrderPaymentPresenterFactoryArg,
        final ComposeOrderPaymentFragment composeOrderPaymentFragmentArg) {
      // Assigned first because both the form factory and, through it, the presenter depend on
      // fragmentProvider.
      this.fragmentProvider = InstanceFactory.create(composeOrderPaymentFragmentArg);
      this.formProvider = DoubleCheck.provider(ComposeOrderFormFactory.create(composeOrderPaymentPresenterFactoryArg, fragmentProvider));
      // formProvider is passed as a provider, so the presenter and the memoized form resolve to
      // the same instance. The order of the arguments must match the factory's create signature,
      // because several of them share the Provider type.
      this.presenterProvider = DoubleCheck.provider(ComposeOrderPaymentPresenterFactory_CreatePresenterFactory.create(composeOrderPaymentPresenterFactoryArg, formProvider, component.authProvider2, component.bankCardProvider2, component.translationsLoaderProvider, component.timeZoneProvider, component.dateFormatProvider, component.dataStoreProvider, component.appConfigProvider));
    }

    private ComposeOrderPaymentFragment injectComposeOrderPaymentFragment(
        ComposeOrderPaymentFragment instance) {
      BaseFragmentMembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
      ComposeOrderPaymentFragmentInjector.injectPresenterProvider(instance, presenterProvider);
      return instance;
    }

    private ComposePaymentSubcomponent(AppComponentImpl component,
        com.zenberel.delivery.client.ui.orders.compose.blocks.payment.ComposeOrderPaymentPresenterFactory composeOrderPaymentPresenterFactoryArg,
        ComposeOrderPaymentFragment composeOrderPaymentFragmentArg) {
      this.component = component;
      initialize(composeOrderPaymentPresenterFactoryArg, composeOrderPaymentFragmentArg);
    }

    @Override
    public void inject(ComposeOrderPaymentFragment composeOrderPaymentFragment) {
      injectComposeOrderPaymentFragment(composeOrderPaymentFragment);
    }
  }

  /**
   * Wires the CloudTips screen. It is the only subcomponent here whose presenter provider is not
   * memoized.
   */
  private static final class CloudTipsSubcomponentImpl implements CloudTipsSubcomponent {
    private final CloudTipsSubcomponentImpl self = this;

    private final AppComponentImpl component;

    private Provider<CloudTipsPresenter> presenterProvider;

    private Provider<CloudTipsFragment> fragmentProvider;

    private void initialize(final CloudTipsPresenterFactory cloudTipsPresenterFactoryArg,
        final CloudTipsFragment cloudTipsFragmentArg) {
      // Assigned before the presenter factory, which captures it.
      this.fragmentProvider = InstanceFactory.create(cloudTipsFragmentArg);
      // Without DoubleCheck, every get() on this provider goes straight to the factory. Whether a
      // caller sees one presenter or several depends on how often the fragment calls get() and on
      // the factory itself.
      this.presenterProvider = CloudTipsPresenterFactory_CreatePresenterFactory.create(cloudTipsPresenterFactoryArg, component.tipsModelProvider, fragmentProvider, component.appConfigProvider, component.translationsLoaderProvider);
    }

    private CloudTipsFragment injectCloudTipsFragment(CloudTipsFragment instance) {
      // The Android injector and the presenter provider are set through the same base-fragment
      // injector used by the other screens in this file.
      BaseMoxyFragmentMembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
      BaseMoxyFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
      return instance;
    }

    private CloudTipsSubcomponentImpl(AppComponentImpl component,
        CloudTipsPresenterFactory cloudTipsPresenterFactoryArg, CloudTipsFragment cloudTipsFragmentArg) {
      this.component = component;
      initialize(cloudTipsPresenterFactoryArg, cloudTipsFragmentArg);
    }

    @Override
    public void inject(CloudTipsFragment cloudTipsFragment) {
      injectCloudTipsFragment(cloudTipsFragment);
    }
  }

  /**
   * Wires the bank-card binding web screen with a LocalizedStrings built from the parent's
   * translations, application and country.
   */
  private static final class BankCardBindingWebSubcomponentImpl implements BankCardBindingWebSubcomponent {
    private final BankCardBindingWebSubcomponentImpl self = this;

    private final AppComponentImpl component;

    private Provider<BankCardBindingPresenter> presenterProvider;

    private Provider<BankCardBindingWebFragment> fragmentProvider;

    private Provider<LocalizedStrings> bindingProvider;

    private void initialize(final BankCardBindingPresenterFactory bankCardBindingPresenterFactoryArg,
        final BankCardBindingWebFragment bankCardBindingWebFragmentArg) {
      this.fragmentProvider = InstanceFactory.create(bankCardBindingWebFragmentArg);
      // bindingProvider is not wrapped in DoubleCheck, so any caching of the LocalizedStrings
      // depends on the factory itself. Only the presenter below is memoized.
      this.bindingProvider = TranslatorFactory.create(component.translations, component.contextProvider, component.country);
      // Memoized, so the presenter and the LocalizedStrings it was built with stay fixed for the
      // life of this subcomponent.
      this.presenterProvider = DoubleCheck.provider(BankCardBindingPresenterFactory_PresenterFactory.create(bankCardBindingPresenterFactoryArg, fragmentProvider, bindingProvider));
    }

    private BankCardBindingWebFragment injectBankCardBindingWebFragment(
        BankCardBindingWebFragment instance) {
      BaseMoxyFragmentMembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
      BaseMoxyFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
      return instance;
    }

    private BankCardBindingWebSubcomponentImpl(AppComponentImpl component,
        BankCardBindingPresenterFactory bankCardBindingPresenterFactoryArg,
        BankCardBindingWebFragment bankCardBindingWebFragmentArg) {
      this.component = component;
      initialize(bankCardBindingPresenterFactoryArg, bankCardBindingWebFragmentArg);
    }

    @Override
    public void inject(BankCardBindingWebFragment bankCardBindingWebFragment) {
      injectBankCardBindingWebFragment(bankCardBindingWebFragment);
    }
  }

  /**
   * Same wiring shape as the web screen, but for the explanation step. It uses its own
   * LocalizedStrings provider rather than sharing the one from the web screen.
   */
  private static final class BankCardBindingExplanationSubcomponentImpl implements BankCardBindingExplanationSubcomponent {
    private final BankCardBindingExplanationSubcomponentImpl self = this;

    private final AppComponentImpl component;

    private Provider<BankCardBindingExplanationPresenter> presenterProvider;

    private Provider<BankCardBindingExplanationFragment> fragmentProvider;

    private Provider<LocalizedStrings> bindingProvider;

    private void initialize(final BankCardBindingExplanationPresenterFactory presenterFactoryArg,
        final BankCardBindingExplanationFragment bankCardBindingExplanationFragmentArg) {
      // fragmentProvider and bindingProvider must both be assigned before the presenter line,
      // which captures both.
      this.fragmentProvider = InstanceFactory.create(bankCardBindingExplanationFragmentArg);
      this.bindingProvider = TranslatorFactory.create(component.translations, component.contextProvider, component.country);
      this.presenterProvider = DoubleCheck.provider(BankCardBindingExplanationPresenterFactory_Impl.create(presenterFactoryArg, fragmentProvider, bindingProvider));
    }

    private BankCardBindingExplanationFragment injectBankCardBindingExplanationFragment(
        BankCardBindingExplanationFragment instance) {
      BaseMoxyFragmentMembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
      BaseMoxyFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
      return instance;
    }

    private BankCardBindingExplanationSubcomponentImpl(AppComponentImpl component,
        BankCardBindingExplanationPresenterFactory presenterFactoryArg,
        BankCardBindingExplanationFragment bankCardBindingExplanationFragmentArg) {
      this.component = component;
      initialize(presenterFactoryArg, bankCardBindingExplanationFragmentArg);
    }

    @Override
    public void inject(BankCardBindingExplanationFragment bankCardBindingExplanationFragment) {
      injectBankCardBindingExplanationFragment(bankCardBindingExplanationFragment);
    }
  }

  /**
   * Wires the outer bank-card binding flow. Its presenter also gets the parent's
   * bankCardProvider2, the same provider field the payment presenter receives.
   */
  private static final class BankCardBindingFlowSubcomponentImpl implements BankCardBindingFlowSubcomponent {
    private final BankCardBindingFlowSubcomponentImpl self = this;

    private final AppComponentImpl component;

    private Provider<BankCardBindingFlowPresenter> presenterProvider;

    private Provider<BankCardBindingFlowFragment> fragmentProvider;

    private Provider<LocalizedStrings> bindingProvider;

    private void initialize(
        final BankCardBindingFlowPresenterFactory bankCardBindingFlowPresenterFactoryArg,
        final BankCardBindingFlowFragment bankCardBindingFlowFragmentArg) {
      this.fragmentProvider = InstanceFactory.create(bankCardBindingFlowFragmentArg);
      this.bindingProvider = TranslatorFactory.create(component.translations, component.contextProvider, component.country);
      // Here bindingProvider is passed without a cast, next to two parent-level providers. All
      // three are captured as providers and resolved when the memoized presenter is created.
      this.presenterProvider = DoubleCheck.provider(BankCardBindingFlowPresenterFactory_CreatePresenterFactory.create(bankCardBindingFlowPresenterFactoryArg, fragmentProvider, component.bankCardBindingKProvider, component.bankCardProvider2, bindingProvider));
    }

    private BankCardBindingFlowFragment injectBankCardBindingFlowFragment(
        BankCardBindingFlowFragment instance) {
      BaseMoxyFragmentMembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
      BaseMoxyFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
      return instance;
    }

    private BankCardBindingFlowSubcomponentImpl(AppComponentImpl component,
        BankCardBindingFlowPresenterFactory bankCardBindingFlowPresenterFactoryArg,
        BankCardBindingFlowFragment bankCardBindingFlowFragmentArg) {
      this.component = component;
      initialize(bankCardBindingFlowPresenterFactoryArg, bankCardBindingFlowFragmentArg);
    }

    @Override
    public void inject(BankCardBindingFlowFragment bankCardBindingFlowFragment) {
      injectBankCardBindingFlowFragment(bankCardBindingFlowFragment);
    }
  }

  /**
   * Wires the failure step of the app report flow. It has its own LocalizedStrings provider and a
   * memoized presenter.
   */
  private static final class AppReportFailSubcomponentImpl implements AppReportFailSubcomponent {
    private final AppReportFailSubcomponentImpl self = this;

    private final AppComponentImpl component;

    private Provider<AppReportFailPresenter> presenterProvider;

    private Provider<AppReportFailFragment> fragmentProvider;

    private Provider<LocalizedStrings> bindingProvider;

    private void initialize(final AppReportFailPresenterFactory appReportFailPresenterFactoryArg,
        final AppReportFailFragment appReportFailFragmentArg) {
      // Order: the fragment first, then resources, then the presenter, because the presenter line
      // captures the two providers above it.
      this.fragmentProvider = InstanceFactory.create(appReportFailFragmentArg);
      this.bindingProvider = TranslatorFactory.create(component.translations, component.contextProvider, component.country);
      this.presenterProvider = DoubleCheck.provider(AppReportFailPresenterFactory_ProvidePresenterFactory.create(appReportFailPresenterFactoryArg, fragmentProvider, bindingProvider));
    }

    private AppReportFailFragment injectAppReportFailFragment(AppReportFailFragment instance) {
      BaseMoxyFragmentMembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
      BaseMoxyFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
      return instance;
    }

    private AppReportFailSubcomponentImpl(AppComponentImpl component,
        AppReportFailPresenterFactory appReportFailPresenterFactoryArg,
        AppReportFailFragment appReportFailFragmentArg) {
      this.component = component;
      initialize(appReportFailPresenterFactoryArg, appReportFailFragmentArg);
    }

    @Override
    public void inject(AppReportFailFragment appReportFailFragment) {
      injectAppReportFailFragment(appReportFailFragment);
    }
  }

  /**
   * Wires the success step of the app report flow. Its presenter is built from an
   * AppReportSuccessPresenterProvider argument rather than a presenter factory.
   */
  private static final class AppReportSuccessSubcomponentImpl implements AppReportSuccessSubcomponent {
    private final AppReportSuccessSubcomponentImpl self = this;

    private final AppComponentImpl component;

    private Provider<AppReportSuccessPresenter> presenterProvider;

    private Provider<AppReportSuccessFragment> fragmentProvider;

    private Provider<LocalizedStrings> bindingProvider;

    private void initialize(final AppReportSuccessPresenterProvider appReportSuccessPresenterProviderArg,
        final AppReportSuccessFragment appReportSuccessFragmentArg) {
      // Same order rule as the failure step: both providers must be set before the presenter line.
      this.fragmentProvider = InstanceFactory.create(appReportSuccessFragmentArg);
      this.bindingProvider = TranslatorFactory.create(component.translations, component.contextProvider, component.country);
      this.presenterProvider = DoubleCheck.provider(AppReportSuccessPresenterFactory.create(appReportSuccessPresenterProviderArg, fragmentProvider, bindingProvider));
    }

    private AppReportSuccessFragment injectAppReportSuccessFragment(
        AppReportSuccessFragment instance) {
      BaseMoxyFragmentMembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
      BaseMoxyFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
      return instance;
    }

    private AppReportSuccessSubcomponentImpl(AppComponentImpl component,
        AppReportSuccessPresenterProvider appReportSuccessPresenterProviderArg,
        AppReportSuccessFragment appReportSuccessFragmentArg) {
      this.component = component;
      initialize(appReportSuccessPresenterProviderArg, appReportSuccessFragmentArg);
    }

    @Override
    public void inject(AppReportSuccessFragment appReportSuccessFragment) {
      injectAppReportSuccessFragment(appReportSuccessFragment);
    }
  }

  /**
   * Wires the submit step. It needs no LocalizedStrings, only the fragment and the parent's
   * appReportModelProvider.
   */
  private static final class AppReportSubmitSubcomponentImpl implements AppReportSubmitSubcomponent {
    private final AppReportSubmitSubcomponentImpl self = this;

    private final AppComponentImpl component;

    private Provider<AppReportSubmitPresenter> presenterProvider;

    private Provider<AppReportSubmitFragment> fragmentProvider;

    private void initialize(
        final AppReportSubmitPresenterProvider appReportSubmitPresenterProviderArg,
        final AppReportSubmitFragment appReportSubmitFragmentArg) {
      this.fragmentProvider = InstanceFactory.create(appReportSubmitFragmentArg);
      // The submit and report presenters both read component.appReportModelProvider. Any sharing
      // of the report model between the two steps therefore comes from the parent provider, not
      // from these subcomponents.
      this.presenterProvider = DoubleCheck.provider(AppReportSubmitPresenterFactory.create(appReportSubmitPresenterProviderArg, fragmentProvider, component.appReportProvider));
    }

    private AppReportSubmitFragment injectAppReportSubmitFragment(
        AppReportSubmitFragment instance) {
      BaseMoxyFragmentMembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
      BaseMoxyFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
      return instance;
    }

    private AppReportSubmitSubcomponentImpl(AppComponentImpl component,
        AppReportSubmitPresenterProvider appReportSubmitPresenterProviderArg,
        AppReportSubmitFragment appReportSubmitFragmentArg) {
      this.component = component;
      initialize(appReportSubmitPresenterProviderArg, appReportSubmitFragmentArg);
    }

    @Override
    public void inject(AppReportSubmitFragment appReportSubmitFragment) {
      injectAppReportSubmitFragment(appReportSubmitFragment);
    }
  }

  /**
   * Wires the report step. Besides resources, its presenter depends on the shared report model and
   * on the parent's appStateHolder.
   */
  private static final class AppReportSubcomponentImpl implements AppReportSubcomponent {
    private final AppReportSubcomponentImpl self = this;

    private final AppComponentImpl component;

    private Provider<AppReportPresenter> presenterProvider;

    private Provider<AppReportFragment> fragmentProvider;

    private Provider<LocalizedStrings> bindingProvider;

    private void initialize(final AppReportPresenterFactory appReportPresenterFactoryArg,
        final AppReportFragment appReportFragmentArg) {
      this.fragmentProvider = InstanceFactory.create(appReportFragmentArg);
      this.bindingProvider = TranslatorFactory.create(component.translations, component.contextProvider, component.country);
      // appStateHolder is passed as the parent field holds it, not through a provider created
      // here. It must be assigned in the parent before this subcomponent is built.
      this.presenterProvider = DoubleCheck.provider(AppReportPresenterFactory_CreatePresenterFactory.create(appReportPresenterFactoryArg, fragmentProvider, bindingProvider, component.appReportProvider, component.appStateHolder));
    }

    private AppReportFragment injectAppReportFragment(AppReportFragment instance) {
      BaseMoxyFragmentMembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
      BaseMoxyFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
      return instance;
    }

    private AppReportSubcomponentImpl(AppComponentImpl component,
        AppReportPresenterFactory appReportPresenterFactoryArg, AppReportFragment appReportFragmentArg) {
      this.component = component;
      initialize(appReportPresenterFactoryArg, appReportFragmentArg);
    }

    @Override
    public void inject(AppReportFragment appReportFragment) {
      injectAppReportFragment(appReportFragment);
    }
  }

  /**
   * Wires the outer app report flow screen. Its presenter depends only on the fragment and the
   * parent's appReportScreenProvider.
   */
  private static final class AppReportFlowSubcomponentImpl implements AppReportFlowSubcomponent {
    private final AppReportFlowSubcomponentImpl self = this;

    private final AppComponentImpl component;

    private Provider<AppReportFlowPresenter> presenterProvider;

    private Provider<AppReportFlowFragment> fragmentProvider;

    private void initialize(final AppReportFlowPresenterFactory appReportFlowPresenterFactoryArg,
        final AppReportFlowFragment appReportFlowFragmentArg) {
      // Assigned before the presenter factory, which captures it.
      this.fragmentProvider = InstanceFactory.create(appReportFlowFragmentArg);
      this.presenterProvider = DoubleCheck.provider(AppReportFlowPresenterFactory_ProvidePresenterFactory.create(appReportFlowPresenterFactoryArg, fragmentProvider, component.appReportScreenProvider));
    }

    private AppReportFlowFragment injectAppReportFlowFragment(AppReportFlowFragment instance) {
      BaseMoxyFragmentMembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
      BaseMoxyFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
      return instance;
    }

    private AppReportFlowSubcomponentImpl(AppComponentImpl component,
        AppReportFlowPresenterFactory appReportFlowPresenterFactoryArg,
        AppReportFlowFragment appReportFlowFragmentArg) {
      this.component = component;
      initialize(appReportFlowPresenterFactoryArg, appReportFlowFragmentArg);
    }

    @Override
    public void inject(AppReportFlowFragment appReportFlowFragment) {
      injectAppReportFlowFragment(appReportFlowFragment);
    }
  }

  /**
   * Wires the notification permission dialog. The Router provider it builds is tied to this
   * fragment instance.
   */
  private static final class NotificationPermissionSubcomponent implements NotificationPermissionFragmentSubcomponent {
    private final NotificationPermissionSubcomponent self = this;

    private final AppComponentImpl component;

    private Provider<Router> permissionProvider;

    private Provider<NotificationPermissionPresenter> presenterProvider;

    private Provider<LocalizedStrings> bindingProvider;

    private Provider<NotificationPermissionFragment> fragmentProvider;

    private void initialize(final NotificationPermissionPresenterFactory notificationPermissionPresenterFactoryArg,
        final NotificationPermissionFragment notificationPermissionFragmentArg) {
      // The order is fixed: the fragment first, then the permission requester built from it, then
      // the presenter that captures the fragment, resources and requester.
      this.fragmentProvider = InstanceFactory.create(notificationPermissionFragmentArg);
      this.bindingProvider = TranslatorFactory.create(component.translations, component.contextProvider, component.country);
      // A fresh Router provider for each subcomponent, built from the module argument
      // and this fragment. It is not memoized at this level.
      this.permissionProvider = factory.FragmentModuleFactory.create(notificationPermissionPresenterFactoryArg, fragmentProvider);
      // Unlike the location dialog, this presenter also receives the parent's notificationSettingsProvider.
      // Keep that difference in mind when changing the two dialogs together.
      this.presenterProvider = DoubleCheck.provider(NotificationPermissionPresenterFactory_CreatePresenterFactory.create(notificationPermissionPresenterFactoryArg, fragmentProvider, bindingProvider, permissionProvider, component.notificationSettingsProvider));
    }

    private NotificationPermissionFragment injectNotificationPermissionFragment(
        NotificationPermissionFragment instance) {
      BaseMoxyFragmentMembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
      BaseMoxyFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
      // The router is resolved once at injection time, so the fragment holds a single router
      // instance instead of a provider.
      NotificationPermissionFragmentMembersInjector.injectSystemSettingsNavigation(instance, component.routerProvider.get());
      return instance;
    }

    private NotificationPermissionSubcomponent(AppComponentImpl component,
        NotificationPermissionPresenterFactory notificationPermissionPresenterFactoryArg,
        NotificationPermissionFragment notificationPermissionFragmentArg) {
      this.component = component;
      initialize(notificationPermissionPresenterFactoryArg, notificationPermissionFragmentArg);
    }

    @Override
    public void inject(NotificationPermissionFragment notificationPermissionFragment) {
      injectNotificationPermissionFragment(notificationPermissionFragment);
    }
  }

  /**
   * Wires the location permission dialog. It mirrors the notification dialog, but its presenter
   * gets no experiments provider.
   */
  private static final class LocationPermissionSubcomponent implements LocationPermissionFragmentSubcomponent {
    private final LocationPermissionSubcomponent self = this;

    private final AppComponentImpl component;

    private Provider<Router> permissionProvider;

    private Provider<LocationPermissionPresenter> presenterProvider;

    private Provider<LocalizedStrings> bindingProvider;

    private Provider<LocationPermissionFragment> fragmentProvider;

    private void initialize(final LocationPermissionPresenterFactory locationPermissionPresenterFactoryArg,
        final LocationPermissionFragment locationPermissionFragmentArg) {
      // The same ordering rule applies: fragmentProvider is needed by both the permission
      // requester and the presenter, so it must come first.
      this.fragmentProvider = InstanceFactory.create(locationPermissionFragmentArg);
      this.bindingProvider = TranslatorFactory.create(component.translations, component.contextProvider, component.country);
      this.permissionProvider = factory.FragmentModuleFactory.create(locationPermissionPresenterFactoryArg, fragmentProvider);
      // The memoized presenter keeps the requester and resources it was created with for the life
      // of this subcomponent.
      this.presenterProvider = DoubleCheck.provider(LocationPermissionPresenterFactory_CreateFactory.create(locationPermissionPresenterFactoryArg, fragmentProvider, bindingProvider, permissionProvider));
    }

    private LocationPermissionFragment injectLocationPermissionFragment(
        LocationPermissionFragment instance) {
      BaseMoxyFragmentMembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
      BaseMoxyFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
      // The router is resolved eagerly here, as it is in the notification dialog.
      LocationPermissionFragmentMembersInjector.injectSystemSettingsNavigation(instance, component.routerProvider.get());
      return instance;
    }

    private LocationPermissionSubcomponent(AppComponentImpl component,
        LocationPermissionPresenterFactory locationPermissionPresenterFactoryArg,
        LocationPermissionFragment locationPermissionFragmentArg) {
      this.component = component;
      initialize(locationPermissionPresenterFactoryArg, locationPermissionFragmentArg);
    }

    @Override
    public void inject(LocationPermissionFragment locationPermissionFragment) {
      injectLocationPermissionFragment(locationPermissionFragment);
    }
  }
/**
 * Holds one injector per screen type. Each keeps a reference to the AppComponentImpl it was made
 * from and takes shared providers from it. The only state an injector builds itself is the
 * screen-level providers set up in its constructor.
 */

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
                    bindingProvider = factory.TranslatorFactory.create(component.translations, component.contextProvider, component.country),
                    component.appConfigProvider, component.authProvider, component.dateFormatProvider, component.timeZoneProvider, component.dataStoreProvider));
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
        private void initialize(com.zenberel.delivery.client.ui.payment.payment_method.root.PaymentMethodsProfileFlowPresenterFactory module,
                PaymentMethodsProfileFlowFragment fragment) {
            presenterProvider = dagger.internal.DoubleCheck.provider(com.zenberel.delivery.client.ui.payment.payment_method.root.PaymentMethodsProfileFlowPresenterFactory_CreateFactory.create(module,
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
                com.zenberel.delivery.client.ui.payment.payment_method.root.PaymentMethodsProfileFlowPresenterFactory module,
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
            BaseDialogFragment_MembersInjector.injectAndroidInjector(fragment, component.dispatchingInjector());
            com.zenberel.delivery.client.ui.orders.compose.blocks.route_optimization.OptimizeRouteProgressFragmentInjector.injectStrings(fragment, component.createAppFormatters());
            com.zenberel.delivery.client.ui.orders.compose.blocks.route_optimization.OptimizeRouteProgressFragmentInjector.injectCurrencyFormatProvider(fragment, component.dataStoreProvider.get());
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
            com.zenberel.delivery.client.ui.orders.compose_buyout_web.ComposeBuyoutOrderWebFragmentInjector.injectPresenterProvider(fragment, presenterProvider);
            com.zenberel.delivery.client.ui.orders.compose_buyout_web.ComposeBuyoutOrderWebFragmentInjector.injectDetailOrderIntentFactory(fragment, component.provideSessionHelper());
            return fragment;
        }

        /**
         * configurePresenter reads component fields, so the assignment above it has to come first.
         */
        private ComposeBuyoutOrderWebFragmentInjector(AppComponentImpl component,
                com.zenberel.delivery.client.ui.orders.compose_buyout_web.ComposeBuyoutOrderWebPresenterFactory module,
                ComposeBuyoutOrderWebFragment fragment) {
            this.component = component;
            configurePresenter(module, fragment);
        }

        /**
         * DoubleCheck keeps a single presenter per injector instance. The module and the seven
         * component providers are captured now, but none of them is queried until the first get().
         */
        private void configurePresenter(com.zenberel.delivery.client.ui.orders.compose_buyout_web.ComposeBuyoutOrderWebPresenterFactory module,
                ComposeBuyoutOrderWebFragment fragment) {
            presenterProvider = dagger.internal.DoubleCheck.provider(com.zenberel.delivery.client.ui.orders.compose_buyout_web.ComposeBuyoutOrderWebPresenterFactory_CreateFactory.create(module,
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
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, component.dispatchingInjector());
            com.zenberel.delivery.client.ui.BaseActivityInjector.injectChatManager(activity, component.chatPresenter.get());
            com.zenberel.delivery.client.ui.BaseActivityInjector.injectInitialization(activity,
                    component.startupInitializationProvider.get());
            com.zenberel.delivery.client.ui.BaseActivityInjector.injectMigrationProvider(activity, component.welnoRaStorageProvider.get());
            com.zenberel.delivery.client.ui.BaseActivityInjector.injectCountryProvider(activity, component.countryModelProvider.get());
            com.zenberel.delivery.client.ui.BaseActivityInjector.injectStateStore(activity, component.stateStoreProvider.get());
            com.zenberel.delivery.client.ui.BaseActivityInjector.injectCaptchaRepository(activity,
                    component.captchaProvider.get());
            com.zenberel.delivery.client.ui.BaseActivityInjector.injectResourceProvider(activity, component.createAppFormatters());
            com.zenberel.delivery.client.ui.BaseActivityInjector.injectAnalyticsProvider(activity,
                    (ru.mibetec.model.analytics.mibetec_analitycs_provider.AnalyticsProvider) component.analyticsProvider.get());
            com.zenberel.delivery.client.ui.orders.compose_buyout_web.ComposeBuyoutOrderWebActivityInjector.injectAppConfig(activity,
                    component.appConfigProvider.get());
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
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, component.dispatchingInjector());
            com.zenberel.delivery.client.ui.BaseActivityInjector.injectChatManager(activity, component.chatPresenter.get());
            com.zenberel.delivery.client.ui.BaseActivityInjector.injectInitialization(activity,
                    component.startupInitializationProvider.get());
            com.zenberel.delivery.client.ui.BaseActivityInjector.injectMigrationProvider(activity, component.welnoRaStorageProvider.get());
            com.zenberel.delivery.client.ui.BaseActivityInjector.injectCountryProvider(activity, component.countryModelProvider.get());
            com.zenberel.delivery.client.ui.BaseActivityInjector.injectStateStore(activity, component.stateStoreProvider.get());
            com.zenberel.delivery.client.ui.BaseActivityInjector.injectCaptchaRepository(activity,
                    component.captchaProvider.get());
            com.zenberel.delivery.client.ui.BaseActivityInjector.injectResourceProvider(activity, component.createAppFormatters());
            com.zenberel.delivery.client.ui.BaseActivityInjector.injectAnalyticsProvider(activity,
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
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, component.dispatchingInjector());
            com.zenberel.delivery.client.ui.BaseActivityInjector.injectChatManager(activity, component.chatPresenter.get());
            com.zenberel.delivery.client.ui.BaseActivityInjector.injectInitialization(activity,
                    component.startupInitializationProvider.get());
            com.zenberel.delivery.client.ui.BaseActivityInjector.injectMigrationProvider(activity, component.welnoRaStorageProvider.get());
            com.zenberel.delivery.client.ui.BaseActivityInjector.injectCountryProvider(activity, component.countryModelProvider.get());
            com.zenberel.delivery.client.ui.BaseActivityInjector.injectStateStore(activity, component.stateStoreProvider.get());
            com.zenberel.delivery.client.ui.BaseActivityInjector.injectCaptchaRepository(activity,
                    component.captchaProvider.get());
            com.zenberel.delivery.client.ui.BaseActivityInjector.injectResourceProvider(activity, component.createAppFormatters());
            com.zenberel.delivery.client.ui.BaseActivityInjector.injectAnalyticsProvider(activity,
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
        private void initialize(ru.mibetec.client.ui.survey.standalone.StandaloneSurveyPresenterFactory module,
                StandaloneSurveyFragment fragment) {
            presenterProvider = dagger.internal.DoubleCheck.provider(ru.mibetec.client.ui.survey.standalone.StandaloneSurveyPresenterFactory_CreatePresenterFactory.create(module,
                    fragmentProvider = dagger.internal.InstanceFactory.create(fragment), component.surveyModelProvider, component.translationsLoaderProvider));
        }

        private StandaloneSurveyFragment injectFragment(StandaloneSurveyFragment fragment) {
            ru.mibetec.base.ui.base.BaseMoxyFragmentMembersInjector.injectAndroidInjector(fragment, component.dispatchingInjector());
            ru.mibetec.base.ui.base.BaseMoxyFragmentMembersInjector.injectPresenterProvider(fragment, presenterProvider);
            return fragment;
        }

        private StandaloneSurveyFragmentInjector(AppComponentImpl component,
                ru.mibetec.client.ui.survey.standalone.StandaloneSurveyPresenterFactory module,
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

        private void initialize(com.zenberel.delivery.client.ui.registration.presentation.registration_step.survey.RegistrationSurveyPresenterFactory module,
                RegistrationSurveyFragment fragment) {
            // fragmentProvider has to be set before the presenter factory below reads it.
            fragmentProvider = dagger.internal.InstanceFactory.create(fragment);
            // The cast does not create a new object: translatorFactory and viewModelFactory refer
            // to the same instance. Only the presenter is memoized; the translator is not.
            factory.TranslatorFactory translatorFactory = (factory.TranslatorFactory) (viewModelFactory = factory.TranslatorFactory.create(component.translations, component.contextProvider, component.country));
            presenterProvider = dagger.internal.DoubleCheck.provider(com.zenberel.delivery.client.ui.registration.presentation.registration_step.survey.RegistrationSurveyPresenterFactory_CreatePresenterFactory.create(module,
                    fragmentProvider, translatorFactory));
        }

        private RegistrationSurveyFragment injectFragment(RegistrationSurveyFragment fragment) {
            ru.mibetec.base.ui.base.BaseMoxyFragmentMembersInjector.injectAndroidInjector(fragment, component.dispatchingInjector());
            ru.mibetec.base.ui.base.BaseMoxyFragmentMembersInjector.injectPresenterProvider(fragment, presenterProvider);
            return fragment;
        }

        private RegistrationSurveyFragmentInjector(AppComponentImpl component,
                com.zenberel.delivery.client.ui.registration.presentation.registration_step.survey.RegistrationSurveyPresenterFactory module,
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
        private void initialize(ru.mibetec.client.ui.survey.shared.SurveyPresenterFactory module, SurveyFragment fragment) {
            presenterProvider = dagger.internal.DoubleCheck.provider(ru.mibetec.client.ui.survey.shared.SurveyPresenterFactory_CreatePresenterFactory.create(module,
                    fragmentProvider = dagger.internal.InstanceFactory.create(fragment), component.translationsLoaderProvider, component.authProvider));
        }

        private SurveyFragment injectFragment(SurveyFragment fragment) {
            ru.mibetec.base.ui.base.BaseMoxyFragmentMembersInjector.injectAndroidInjector(fragment, component.dispatchingInjector());
            ru.mibetec.base.ui.base.BaseMoxyFragmentMembersInjector.injectPresenterProvider(fragment, presenterProvider);
            return fragment;
        }

        private SurveyFragmentInjector(AppComponentImpl component, ru.mibetec.client.ui.survey.shared.SurveyPresenterFactory module,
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
            com.zenberel.delivery.client.ui.maps.MapWrapperFragmentInjector.setAndroidInjector(fragment, component.dispatchingInjector());
            com.zenberel.delivery.client.ui.maps.MapWrapperFragmentInjector.setAppConfig(fragment,
                    component.appConfigProvider.get());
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
        private void initialize(com.zenberel.delivery.client.ui.orders.compose.blocks.completed_address.ComposeOrderCompletedAddressPresenterFactory module,
                ComposeOrderCompletedAddressFragment fragment) {
            // The raw Provider local holds the same object as formProvider. It is passed to the
            // presenter so that both refer to one cached form.
            javax.inject.Provider form = formProvider = dagger.internal.DoubleCheck.provider(com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderFormFactory.create(module,
                    fragmentProvider = dagger.internal.InstanceFactory.create(fragment)));
            presenterProvider = dagger.internal.DoubleCheck.provider(com.zenberel.delivery.client.ui.orders.compose.blocks.completed_address.ComposeOrderCompletedAddressPresenterFactory_CreatePresenterFactory.create(module,
                    fragmentProvider, form, component.translationsLoaderProvider));
        }

        private ComposeOrderCompletedAddressFragment injectFragment(ComposeOrderCompletedAddressFragment fragment) {
            ui.BaseFragmentMembersInjector.injectAndroidInjector(fragment, component.dispatchingInjector());
            com.zenberel.delivery.client.ui.orders.compose.blocks.completed_address.ComposeOrderCompletedAddressFragmentMembersInjector.injectPresenterProvider(fragment, presenterProvider);
            return fragment;
        }

        private ComposeOrderCompletedAddressFragmentInjector(AppComponentImpl component,
                com.zenberel.delivery.client.ui.orders.compose.blocks.completed_address.ComposeOrderCompletedAddressPresenterFactory module,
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
            com.zenberel.delivery.client.ui.orders.compose.blocks.form_type.dialog.OneDeliveryAddressMessageFragmentInjector.injectPresenter(fragment, presenterProvider);
            return fragment;
        }

        /**
         * initialize is declared after the constructor, but it still runs only after component has
         * been assigned here.
         */
        private OneDeliveryAddressMessageFragmentInjector(AppComponentImpl component,
                com.zenberel.delivery.client.ui.orders.compose.blocks.form_type.dialog.OneDeliveryAddressMessagePresenterFactory module,
                OneDeliveryAddressMessageFragment fragment) {
            this.component = component;
            initialize(module, fragment);
        }

        /**
         * The fragment parameter is not used in building the presenter provider. Only the module
         * and translationsLoaderProvider are captured.
         */
        private void initialize(com.zenberel.delivery.client.ui.orders.compose.blocks.form_type.dialog.OneDeliveryAddressMessagePresenterFactory module,
                OneDeliveryAddressMessageFragment fragment) {
            presenterProvider = dagger.internal.DoubleCheck.provider(com.zenberel.delivery.client.ui.orders.compose.blocks.form_type.dialog.OneDeliveryAddressMessagePresenterFactory_CreatePresenterFactory.create(module,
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
        private void initialize(com.zenberel.delivery.client.ui.orders.compose.blocks.title.ComposeOrderTitlePresenterFactory module,
                ComposeOrderTitleFragment fragment) {
            javax.inject.Provider form = formProvider = dagger.internal.DoubleCheck.provider(com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderFormFactory.create(module,
                    fragmentProvider = dagger.internal.InstanceFactory.create(fragment)));
            presenterProvider = dagger.internal.DoubleCheck.provider(com.zenberel.delivery.client.ui.orders.compose.blocks.title.ComposeOrderTitlePresenterFactory_CreatePresenterFactory.create(module,
                    fragmentProvider, form));
        }

        private ComposeOrderTitleFragment injectFragment(ComposeOrderTitleFragment fragment) {
            ui.BaseFragmentMembersInjector.injectAndroidInjector(fragment, component.dispatchingInjector());
            com.zenberel.delivery.client.ui.orders.compose.blocks.title.ComposeOrderTitleFragmentMembersInjector.injectPresenter(fragment, presenterProvider);
            return fragment;
        }

        private ComposeOrderTitleFragmentInjector(AppComponentImpl component,
                com.zenberel.delivery.client.ui.orders.compose.blocks.title.ComposeOrderTitlePresenterFactory module,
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
        private void initialize(com.zenberel.delivery.client.ui.orders.compose.blocks.subtitle.ComposeOrderSubtitlePresenterFactory module,
                ComposeOrderSubtitleFragment fragment) {
            javax.inject.Provider form = formProvider = dagger.internal.DoubleCheck.provider(com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderFormFactory.create(module,
                    fragmentProvider = dagger.internal.InstanceFactory.create(fragment)));
            presenterProvider = dagger.internal.DoubleCheck.provider(com.zenberel.delivery.client.ui.orders.compose.blocks.subtitle.ComposeOrderSubtitlePresenterFactory_CreatePresenterFactory.create(module,
                    fragmentProvider, form));
        }

        private ComposeOrderSubtitleFragment injectFragment(ComposeOrderSubtitleFragment fragment) {
            ui.BaseFragmentMembersInjector.injectAndroidInjector(fragment, component.dispatchingInjector());
            com.zenberel.delivery.client.ui.orders.compose.blocks.subtitle.ComposeOrderSubtitleFragmentMembersInjector.injectPresenter(fragment, presenterProvider);
            return fragment;
        }

        private ComposeOrderSubtitleFragmentInjector(AppComponentImpl component,
                com.zenberel.delivery.client.ui.orders.compose.blocks.subtitle.ComposeOrderSubtitlePresenterFactory module,
                ComposeOrderSubtitleFragment fragment) {
            this.component = component;
            initialize(module, fragment);
        }

        @Override
        public void inject(ComposeOrderSubtitleFragment fragment) {
            injectFragment(fragment);
        }
    }
// Dagger injectors that wire the compose-order fragments to their presenters.

    /**
     * Fills a SendPushIdWorker. The only member it sets is the analytics dependency from the app
     * component.
     */
    private static final class SendPushIdWorkerInjector implements com.zenberel.delivery.client.di.SendPushIdWorkerSubcomponent {
        private final AppComponentImpl appComponentImpl;

        /**
         * The worker passed here is not stored. The instance that gets filled is the one later
         * handed to inject.
         */
        private SendPushIdWorkerInjector(
          AppComponentImpl appComponentImpl, SendPushIdWorker worker) {
          this.appComponentImpl = appComponentImpl;

        }

        private SendPushIdWorker injectSendPushIdWorker(SendPushIdWorker instance) {
          // The analytics value is fetched with get() at injection time, so the worker holds that
          // object itself rather than a way to obtain it later.
          com.zenberel.delivery.client.notifications.SendPushIdWorkerMembersInjector.injectAnalytics(instance, appComponentImpl.analyticsProviderProvider.get());
          return instance;
        }

        /**
         * This is the entry point from the subcomponent interface. It delegates to the private
         * helper and drops that helper's return value.
         */
        @Override
        public void inject(SendPushIdWorker worker) {
          injectSendPushIdWorker(worker);
        }
      }

    /**
     * This injector wires one ComposeOrderFormTypeUnavailableFragment. The fragment given to the
     * constructor is the root of every provider built here.
     */
    private static final class FormTypeUnavailableFragmentInjector implements com.zenberel.delivery.client.di.ComposeOrderFormTypeUnavailableFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
    
        private final FormTypeUnavailableFragmentInjector formTypeUnavailableFragmentInjector = this;
    
        private javax.inject.Provider<ComposeOrderFormTypeUnavailableFragment> fragmentProvider;
    
        private javax.inject.Provider<ComposeOrderForm> composeOrderFormProvider;
    
        private javax.inject.Provider<ComposeOrderFormTypeUnavailablePresenter> composeOrderFormTypeUnavailablePresenterProvider;
    
        private FormTypeUnavailableFragmentInjector(AppComponentImpl appComponentImpl,
            com.zenberel.delivery.client.ui.orders.compose.blocks.form_type_unavailable.ComposeOrderFormTypeUnavailablePresenterFactory module,
            ComposeOrderFormTypeUnavailableFragment fragment) {
          this.appComponentImpl = appComponentImpl;
          // This call must stay after the appComponentImpl assignment. initialize reads
          // appComponentImpl.composeOrderProvider, and if the field were still null that read
          // would throw NullPointerException.
          initialize(module, fragment);
    
        }
    
        @SuppressWarnings("unchecked")
        private void initialize(final com.zenberel.delivery.client.ui.orders.compose.blocks.form_type_unavailable.ComposeOrderFormTypeUnavailablePresenterFactory module,
            final ComposeOrderFormTypeUnavailableFragment fragment) {
          // The fragment provider is set first because the form provider and the presenter
          // provider both take it as an argument. Reading the field before this line would pass
          // null.
          this.fragmentProvider = dagger.internal.InstanceFactory.create(fragment);
          // The form provider is built from this injector's own fragment provider, so each
          // injector instance gets a separate form provider object.
          this.composeOrderFormProvider = dagger.internal.DoubleCheck.provider(ComposeOrderFormFactory.create(module, fragmentProvider));
          // Arguments must follow the parameter order of
          // ComposeOrderFormTypeUnavailablePresenterFactory_CreatePresenterFactory.create. composeOrderProvider
          // comes from the app component and is the same field every injector in this file reads.
          this.composeOrderFormTypeUnavailablePresenterProvider = dagger.internal.DoubleCheck.provider(ComposeOrderFormTypeUnavailablePresenterFactory_CreatePresenterFactory.create(module, fragmentProvider, composeOrderFormProvider, appComponentImpl.translationsLoaderProvider));
    
    
        }
    
        /**
         * The dispatching injector is set first and the presenter second. Every fragment injector
         * in this file keeps this order.
         */
        private ComposeOrderFormTypeUnavailableFragment injectComposeOrderFormTypeUnavailableFragment(
            ComposeOrderFormTypeUnavailableFragment instance) {
          BaseFragmentMembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingInjector());
          // The provider field itself is handed over, not a presenter taken from it. No presenter
          // is requested during injection.
          ComposeOrderFormTypeUnavailableFragmentInjector.injectPresenter(instance, composeOrderFormTypeUnavailablePresenterProvider);
          return instance;
        }
    
        /**
         * The target of injection is the argument, but the providers were built from the
         * constructor's fragment. Callers should pass that same fragment, or the presenter will be
         * tied to a different one.
         */
        @Override
        public void inject(ComposeOrderFormTypeUnavailableFragment fragment) {
          injectComposeOrderFormTypeUnavailableFragment(fragment);
        }
      }

    /**
     * This injector wires one ComposeOrderBuyoutSummaryFragment. It has the same shape as the
     * other block injectors: a fragment provider, a form provider, and a presenter provider.
     */
    private static final class BuyoutSummaryFragmentInjector implements com.zenberel.delivery.client.di.ComposeOrderBuyoutSummaryFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
    
        private final BuyoutSummaryFragmentInjector buyoutSummaryFragmentInjector = this;
    
        private javax.inject.Provider<ComposeOrderBuyoutSummaryFragment> fragmentProvider;
    
        private javax.inject.Provider<ComposeOrderForm> composeOrderFormProvider;
    
        private javax.inject.Provider<ComposeOrderBuyoutSummaryPresenter> composeOrderBuyoutSummaryPresenterProvider;
    
        private BuyoutSummaryFragmentInjector(AppComponentImpl appComponentImpl,
            ComposeOrderBuyoutSummaryPresenterFactory module,
            ComposeOrderBuyoutSummaryFragment fragment) {
          this.appComponentImpl = appComponentImpl;
          // appComponentImpl must already be assigned, because initialize reads its
          // composeOrderProvider and composeOrderAnalyticsProvider.
          initialize(module, fragment);
    
        }
    
        @SuppressWarnings("unchecked")
        private void initialize(final ComposeOrderBuyoutSummaryPresenterFactory module,
            final ComposeOrderBuyoutSummaryFragment fragment) {
          // Java evaluates the innermost argument first, so fragmentProvider is set, then
          // composeOrderFormProvider, then the presenter provider. This matches the separate
          // statements used by other injectors. The buyout presenter factory gets the form but not
          // the fragment provider itself.
          this.composeOrderBuyoutSummaryPresenterProvider = dagger.internal.DoubleCheck.provider(ComposeOrderBuyoutSummaryPresenterFactory_CreatePresenterFactory.create(module, composeOrderFormProvider = dagger.internal.DoubleCheck.provider(ComposeOrderFormFactory.create(module, fragmentProvider = dagger.internal.InstanceFactory.create(fragment))), appComponentImpl.translationsLoaderProvider, appComponentImpl.composeOrderAnalyticsProvider));
    
    
        }
    
        private ComposeOrderBuyoutSummaryFragment injectComposeOrderBuyoutSummaryFragment(
            ComposeOrderBuyoutSummaryFragment instance) {
          BaseFragmentMembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingInjector());
          // The presenter provider is passed without calling get(), so injection does not build a
          // presenter.
          ComposeOrderBuyoutSummaryFragmentInjector.injectPresenterProvider(instance, composeOrderBuyoutSummaryPresenterProvider);
          return instance;
        }
    
        /**
         * Callers should pass the fragment given to the constructor, because every provider here
         * was derived from that one.
         */
        @Override
        public void inject(ComposeOrderBuyoutSummaryFragment fragment) {
          injectComposeOrderBuyoutSummaryFragment(fragment);
        }
      }

    /**
     * This injector wires one ComposeOrderSwitchFragment. Its presenter factory receives both the
     * fragment provider and the form provider.
     */
    private static final class SwitchOptionFragmentInjector implements com.zenberel.delivery.client.di.ComposeOrderSwitchFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
    
        private final SwitchOptionFragmentInjector switchOptionFragmentInjector = this;
    
        private javax.inject.Provider<ComposeOrderSwitchFragment> fragmentProvider;
    
        private javax.inject.Provider<ComposeOrderForm> composeOrderFormProvider;
    
        private javax.inject.Provider<ComposeOrderSwitchPresenter> composeOrderSwitchPresenterProvider;
    
        private SwitchOptionFragmentInjector(AppComponentImpl appComponentImpl,
            com.zenberel.delivery.client.ui.orders.compose.blocks.switch_option.ComposeOrderSwitchPresenterFactory module,
            ComposeOrderSwitchFragment fragment) {
          this.appComponentImpl = appComponentImpl;
          // appComponentImpl must already be assigned, because initialize reads two of its
          // providers.
          initialize(module, fragment);
    
        }
    
        @SuppressWarnings("unchecked")
        private void initialize(final com.zenberel.delivery.client.ui.orders.compose.blocks.switch_option.ComposeOrderSwitchPresenterFactory module,
            final ComposeOrderSwitchFragment fragment) {
          // This must come before the next two lines, which both read fragmentProvider.
          this.fragmentProvider = dagger.internal.InstanceFactory.create(fragment);
          this.composeOrderFormProvider = dagger.internal.DoubleCheck.provider(ComposeOrderFormFactory.create(module, fragmentProvider));
          // Argument order must match ComposeOrderSwitchPresenterFactory_CreatePresenterFactory.create. Here the
          // fragment provider precedes the form provider.
          this.composeOrderSwitchPresenterProvider = dagger.internal.DoubleCheck.provider(ComposeOrderSwitchPresenterFactory_CreatePresenterFactory.create(module, fragmentProvider, composeOrderFormProvider, appComponentImpl.translationsLoaderProvider, appComponentImpl.composeOrderAnalyticsProvider));
    
    
        }
    
        private ComposeOrderSwitchFragment injectComposeOrderSwitchFragment(
            ComposeOrderSwitchFragment instance) {
          BaseFragmentMembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingInjector());
          // The provider, not a presenter, is handed to the fragment.
          ComposeOrderSwitchFragmentMembersInjector.injectPresenter(instance, composeOrderSwitchPresenterProvider);
          return instance;
        }
    
        /**
         * The argument should be the same fragment the constructor received.
         */
        @Override
        public void inject(ComposeOrderSwitchFragment fragment) {
          injectComposeOrderSwitchFragment(fragment);
        }
      }

    /**
     * This injector wires one ComposeOrderClientPhoneFragment. Besides the presenter provider, it
     * also sets a phone formatter.
     */
    private static final class ClientPhoneFragmentInjector implements com.zenberel.delivery.client.di.ComposeOrderClientPhoneFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
    
        private final ClientPhoneFragmentInjector clientPhoneFragmentInjector = this;
    
        private javax.inject.Provider<ComposeOrderClientPhoneFragment> fragmentProvider;
    
        private javax.inject.Provider<ComposeOrderForm> composeOrderFormProvider;
    
        private javax.inject.Provider<ComposeOrderClientPhonePresenter> composeOrderClientPhonePresenterProvider;
    
        private ClientPhoneFragmentInjector(AppComponentImpl appComponentImpl,
            com.zenberel.delivery.client.ui.orders.compose.blocks.client_phone.ComposeOrderClientPhonePresenterFactory module,
            ComposeOrderClientPhoneFragment fragment) {
          this.appComponentImpl = appComponentImpl;
          // appComponentImpl must already be assigned, because initialize reads its
          // composeOrderProvider.
          initialize(module, fragment);
    
        }
    
        @SuppressWarnings("unchecked")
        private void initialize(final com.zenberel.delivery.client.ui.orders.compose.blocks.client_phone.ComposeOrderClientPhonePresenterFactory module,
            final ComposeOrderClientPhoneFragment fragment) {
          // Evaluation runs innermost first, so fragmentProvider and composeOrderFormProvider are
          // assigned before the presenter factory is created. The presenter gets only the form and
          // the compose-order provider.
          this.composeOrderClientPhonePresenterProvider = dagger.internal.DoubleCheck.provider(ComposeOrderClientPhonePresenterFactory_CreatePresenterFactory.create(module, composeOrderFormProvider = dagger.internal.DoubleCheck.provider(ComposeOrderFormFactory.create(module, fragmentProvider = dagger.internal.InstanceFactory.create(fragment))), appComponentImpl.translationsLoaderProvider));
    
    
        }
    
        private ComposeOrderClientPhoneFragment injectComposeOrderClientPhoneFragment(
            ComposeOrderClientPhoneFragment instance) {
          BaseFragmentMembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingInjector());
          // The presenter provider is handed over as is, and no presenter is requested during
          // injection.
          ComposeOrderClientPhoneFragmentMembersInjector.injectPresenterProvider(instance, composeOrderClientPhonePresenterProvider);
          // The phone formatter is different: it is fetched with get() at injection time, so the
          // fragment holds the value itself.
          ComposeOrderClientPhoneFragmentMembersInjector.injectPhoneFormatter(instance, appComponentImpl.phoneFormatProvider.get());
          return instance;
        }
    
        /**
         * The argument should be the same fragment the constructor received.
         */
        @Override
        public void inject(ComposeOrderClientPhoneFragment fragment) {
          injectComposeOrderClientPhoneFragment(fragment);
        }
      }

    /**
     * This injector wires one ComposeOrderPromoCodeFragment. Its presenter factory has the longest
     * argument list among the block injectors.
     */
    private static final class PromoCodeFragmentInjector implements com.zenberel.delivery.client.di.ComposeOrderPromoCodeFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
    
        private final PromoCodeFragmentInjector promoCodeFragmentInjector = this;
    
        private javax.inject.Provider<ComposeOrderPromoCodeFragment> fragmentProvider;
    
        private javax.inject.Provider<ComposeOrderForm> composeOrderFormProvider;
    
        private javax.inject.Provider<ComposeOrderPromoCodePresenter> composeOrderPromoCodePresenterProvider;
    
        private PromoCodeFragmentInjector(AppComponentImpl appComponentImpl,
            ComposeOrderPromoCodePresenterFactory module, ComposeOrderPromoCodeFragment fragment) {
          this.appComponentImpl = appComponentImpl;
          // appComponentImpl must already be assigned, because initialize reads four of its
          // providers.
          initialize(module, fragment);
    
        }
    
        @SuppressWarnings("unchecked")
        private void initialize(final ComposeOrderPromoCodePresenterFactory module,
            final ComposeOrderPromoCodeFragment fragment) {
          // fragmentProvider is assigned inside the second argument and read again as the fourth.
          // Java evaluates arguments left to right, so it is set by then. Moving that read before
          // the nested assignment would pass null.
          this.composeOrderPromoCodePresenterProvider = dagger.internal.DoubleCheck.provider(PromoCodePresenterFactory.create(module, composeOrderFormProvider = dagger.internal.DoubleCheck.provider(ComposeOrderFormFactory.create(module, fragmentProvider = dagger.internal.InstanceFactory.create(fragment))), appComponentImpl.translationsLoaderProvider, fragmentProvider, appComponentImpl.composeOrderAnalyticsProvider, appComponentImpl.promoCodeProvider, appComponentImpl.firebaseConfigProvider));
    
    
        }
    
        private ComposeOrderPromoCodeFragment injectComposeOrderPromoCodeFragment(
            ComposeOrderPromoCodeFragment instance) {
          BaseFragmentMembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingInjector());
          // The presenter provider is passed without get(), so injection does not build a
          // presenter.
          com.zenberel.delivery.client.ui.orders.compose.blocks.promo_code.PromoCodeFragmentInjector.injectPresenterProvider(instance, composeOrderPromoCodePresenterProvider);
          // The order tracker slot receives the value returned by
          // appComponentImpl.createAppFormatters(), which is called once on every injection.
          com.zenberel.delivery.client.ui.orders.compose.blocks.promo_code.PromoCodeFragmentInjector.injectStrings(instance, appComponentImpl.createAppFormatters());
          return instance;
        }
    
        /**
         * The argument should be the same fragment the constructor received.
         */
        @Override
        public void inject(ComposeOrderPromoCodeFragment fragment) {
          injectComposeOrderPromoCodeFragment(fragment);
        }
      }

    /**
     * This injector wires one ComposeOrderCargoDimensionsFragment, using the common
     * form-and-presenter pattern.
     */
    private static final class CargoDimensionsFragmentInjector implements com.zenberel.delivery.client.di.ComposeOrderCargoDimensionsFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
    
        private final CargoDimensionsFragmentInjector cargoDimensionsFragmentInjector = this;
    
        private javax.inject.Provider<ComposeOrderCargoDimensionsFragment> fragmentProvider;
    
        private javax.inject.Provider<ComposeOrderForm> composeOrderFormProvider;
    
        private javax.inject.Provider<ComposeOrderCargoDimensionsPresenter> composeOrderCargoDimensionsPresenterProvider;
    
        private CargoDimensionsFragmentInjector(AppComponentImpl appComponentImpl,
            com.zenberel.delivery.client.ui.orders.compose.blocks.cargo_dimensions.ComposeOrderCargoDimensionsPresenterFactory module,
            ComposeOrderCargoDimensionsFragment fragment) {
          this.appComponentImpl = appComponentImpl;
          // appComponentImpl must already be assigned, because initialize reads its
          // composeOrderProvider.
          initialize(module, fragment);
    
        }
    
        @SuppressWarnings("unchecked")
        private void initialize(final com.zenberel.delivery.client.ui.orders.compose.blocks.cargo_dimensions.ComposeOrderCargoDimensionsPresenterFactory module,
            final ComposeOrderCargoDimensionsFragment fragment) {
          // The nested assignments set fragmentProvider, then composeOrderFormProvider, before the
          // presenter factory is created. The presenter receives the form but not the fragment
          // provider directly.
          this.composeOrderCargoDimensionsPresenterProvider = dagger.internal.DoubleCheck.provider(ComposeOrderCargoDimensionsPresenterFactory_CreatePresenterFactory.create(module, composeOrderFormProvider = dagger.internal.DoubleCheck.provider(ComposeOrderFormFactory.create(module, fragmentProvider = dagger.internal.InstanceFactory.create(fragment))), appComponentImpl.translationsLoaderProvider));
    
    
        }
    
        private ComposeOrderCargoDimensionsFragment injectComposeOrderCargoDimensionsFragment(
            ComposeOrderCargoDimensionsFragment instance) {
          BaseFragmentMembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingInjector());
          // The provider is handed over unresolved.
          ComposeOrderCargoDimensionsFragmentInjector.injectPresenterProvider(instance, composeOrderCargoDimensionsPresenterProvider);
          return instance;
        }
    
        /**
         * The argument should be the same fragment the constructor received.
         */
        @Override
        public void inject(ComposeOrderCargoDimensionsFragment fragment) {
          injectComposeOrderCargoDimensionsFragment(fragment);
        }
      }

    /**
     * This injector wires one ComposeOrderConfirmationFragment. Unlike the block injectors, it
     * builds no ComposeOrderForm and instead creates a StringTransformer provider from the fragment.
     */
    private static final class ConfirmationFragmentInjector implements com.zenberel.delivery.client.di.ComposeOrderConfirmationFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
    
        private final ConfirmationFragmentInjector confirmationFragmentInjector = this;
    
        private javax.inject.Provider<ComposeOrderConfirmationFragment> fragmentProvider;
    
        private javax.inject.Provider<StringTransformer> stringTransformerProvider;
    
        private javax.inject.Provider<ComposeOrderConfirmationPresenter> composeOrderConfirmationPresenterProvider;
    
        private ConfirmationFragmentInjector(AppComponentImpl appComponentImpl,
            ComposeOrderConfirmationModule module, ComposeOrderConfirmationFragment fragment) {
          this.appComponentImpl = appComponentImpl;
          // appComponentImpl must already be assigned, because initialize reads many of its
          // providers.
          initialize(module, fragment);
    
        }
    
        @SuppressWarnings("unchecked")
        private void initialize(final ComposeOrderConfirmationModule module,
            final ComposeOrderConfirmationFragment fragment) {
          // This is set first because both the text formatter provider and the presenter provider
          // take it.
          this.fragmentProvider = dagger.internal.InstanceFactory.create(fragment);
          // Unlike the presenter provider, this result is stored without being passed through
          // dagger.internal.DoubleCheck.provider. It must be assigned before the next line, which takes it as an
          // argument.
          this.stringTransformerProvider = ComposeOrderConfirmationHelperFactory.create(module, fragmentProvider);
          // All eighteen arguments must stay in the parameter order of
          // ComposeOrderConfirmationPresenterFactory.create. The only local ones are
          // fragmentProvider and stringTransformerProvider; the rest come from the app component.
          this.composeOrderConfirmationPresenterProvider = dagger.internal.DoubleCheck.provider(ComposeOrderConfirmationPresenterFactory.create(module, fragmentProvider, appComponentImpl.country, appComponentImpl.appConfigProvider, appComponentImpl.firebaseConfigProvider, appComponentImpl.paymentMethodsProvider, appComponentImpl.bankCardsProvider, appComponentImpl.surveyModelProvider, appComponentImpl.phoneNumberValidatorProvider, appComponentImpl.phoneFormatProvider, appComponentImpl.translationsLoaderProvider, appComponentImpl.networkStateProvider, appComponentImpl.dateFormatProvider, appComponentImpl.localeProvider, appComponentImpl.promoCodeProvider, stringTransformerProvider, appComponentImpl.composeOrderAnalyticsProvider, appComponentImpl.regionProvider));
    
    
        }
    
        private ComposeOrderConfirmationFragment injectComposeOrderConfirmationFragment(
            ComposeOrderConfirmationFragment instance) {
          BaseFragmentMembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingInjector());
          // The presenter provider is passed without get().
          ComposeOrderConfirmationFragmentInjector.injectPresenter(instance, composeOrderConfirmationPresenterProvider);
          // The flow router slot receives the value returned by
          // appComponentImpl.provideSessionHelper(), which is called once per injection.
          ComposeOrderConfirmationFragmentInjector.injectDetailOrderIntentFactory(instance, appComponentImpl.provideSessionHelper());
          return instance;
        }
    
        /**
         * The argument should be the same fragment the constructor received.
         */
        @Override
        public void inject(ComposeOrderConfirmationFragment fragment) {
          injectComposeOrderConfirmationFragment(fragment);
        }
      }

    /**
     * This injector wires one ComposeOrderFormTypeFragment. Its presenter additionally receives
     * formTypeProvider and appConfigProvider from the app component.
     */
    private static final class FormTypeFragmentInjector implements com.zenberel.delivery.client.di.ComposeOrderFormTypeFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
    
        private final FormTypeFragmentInjector formTypeFragmentInjector = this;
    
        private javax.inject.Provider<ComposeOrderFormTypeFragment> fragmentProvider;
    
        private javax.inject.Provider<ComposeOrderForm> composeOrderFormProvider;
    
        private javax.inject.Provider<ComposeOrderFormTypePresenter> composeOrderFormTypePresenterProvider;
    
        private FormTypeFragmentInjector(AppComponentImpl appComponentImpl,
            com.zenberel.delivery.client.ui.orders.compose.blocks.form_type.ComposeOrderFormTypePresenterFactory module,
            ComposeOrderFormTypeFragment fragment) {
          this.appComponentImpl = appComponentImpl;
          // appComponentImpl must already be assigned, because initialize reads four of its
          // providers.
          initialize(module, fragment);
    
        }
    
        @SuppressWarnings("unchecked")
        private void initialize(final com.zenberel.delivery.client.ui.orders.compose.blocks.form_type.ComposeOrderFormTypePresenterFactory module,
            final ComposeOrderFormTypeFragment fragment) {
          // The innermost assignments run first, so both local provider fields are set before the
          // presenter factory is created. The remaining arguments must follow the order of
          // ComposeOrderFormTypePresenterFactory_CreatePresenterFactory.create.
          this.composeOrderFormTypePresenterProvider = dagger.internal.DoubleCheck.provider(ComposeOrderFormTypePresenterFactory_CreatePresenterFactory.create(module, composeOrderFormProvider = dagger.internal.DoubleCheck.provider(ComposeOrderFormFactory.create(module, fragmentProvider = dagger.internal.InstanceFactory.create(fragment))), appComponentImpl.translationsLoaderProvider, appComponentImpl.formTypeProvider, appComponentImpl.appConfigProvider, appComponentImpl.composeOrderAnalyticsProvider));
    
    
        }
    
        private ComposeOrderFormTypeFragment injectComposeOrderFormTypeFragment(
            ComposeOrderFormTypeFragment instance) {
          BaseFragmentMembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingInjector());
          // The provider is passed as is, and no presenter is requested here.
          ComposeOrderFormTypeFragmentMembersInjector.injectPresenterProvider(instance, composeOrderFormTypePresenterProvider);
          return instance;
        }
    
        /**
         * The argument should be the same fragment the constructor received.
         */
        @Override
        public void inject(ComposeOrderFormTypeFragment fragment) {
          injectComposeOrderFormTypeFragment(fragment);
        }
      }

    /**
     * This injector wires one ComposeOrderFixedInsuranceFragment. It follows the same pattern as
     * the buyout summary injector.
     */
    private static final class FixedInsuranceFragmentInjector implements com.zenberel.delivery.client.di.ComposeOrderFixedInsuranceFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
    
        private final FixedInsuranceFragmentInjector fixedInsuranceFragmentInjector = this;
    
        private javax.inject.Provider<ComposeOrderFixedInsuranceFragment> fragmentProvider;
    
        private javax.inject.Provider<ComposeOrderForm> composeOrderFormProvider;
    
        private javax.inject.Provider<ComposeOrderFixedInsurancePresenter> composeOrderFixedInsurancePresenterProvider;
    
        private FixedInsuranceFragmentInjector(AppComponentImpl appComponentImpl,
            ComposeOrderFixedInsurancePresenterFactory module,
            ComposeOrderFixedInsuranceFragment fragment) {
          this.appComponentImpl = appComponentImpl;
          // appComponentImpl must already be assigned, because initialize reads two of its
          // providers.
          initialize(module, fragment);
    
        }
    
        @SuppressWarnings("unchecked")
        private void initialize(final ComposeOrderFixedInsurancePresenterFactory module,
            final ComposeOrderFixedInsuranceFragment fragment) {
          // Evaluation runs innermost first, so fragmentProvider and composeOrderFormProvider are
          // set before the presenter factory is created. The presenter gets the form, not the
          // fragment provider.
          this.composeOrderFixedInsurancePresenterProvider = dagger.internal.DoubleCheck.provider(ComposeOrderFixedInsurancePresenterFactory_CreatePresenterFactory.create(module, composeOrderFormProvider = dagger.internal.DoubleCheck.provider(ComposeOrderFormFactory.create(module, fragmentProvider = dagger.internal.InstanceFactory.create(fragment))), appComponentImpl.translationsLoaderProvider, appComponentImpl.composeOrderAnalyticsProvider));
    
    
        }
    
        private ComposeOrderFixedInsuranceFragment injectComposeOrderFixedInsuranceFragment(
            ComposeOrderFixedInsuranceFragment instance) {
          BaseFragmentMembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingInjector());
          // The provider is handed to the fragment without get().
          ComposeOrderFixedInsuranceFragmentMembersInjector.injectPresenterProvider(instance, composeOrderFixedInsurancePresenterProvider);
          return instance;
        }
    
        /**
         * The argument should be the same fragment the constructor received.
         */
        @Override
        public void inject(ComposeOrderFixedInsuranceFragment fragment) {
          injectComposeOrderFixedInsuranceFragment(fragment);
        }
      }

    /**
     * This injector wires one ComposeOrderInsuranceFragmentV2. It has the same provider layout as
     * the InsuranceFragmentInjector below but uses its own module and presenter types.
     */
    private static final class InsuranceV2FragmentInjector implements com.zenberel.delivery.client.di.ComposeOrderInsuranceFragmentV2Subcomponent {
        private final AppComponentImpl appComponentImpl;
    
        private final InsuranceV2FragmentInjector insuranceV2FragmentInjector = this;
    
        private javax.inject.Provider<ComposeOrderInsuranceFragmentV2> fragmentProvider;
    
        private javax.inject.Provider<ComposeOrderForm> composeOrderFormProvider;
    
        private javax.inject.Provider<ComposeOrderInsurancePresenterV2> composeOrderInsurancePresenterV2Provider;
    
        private InsuranceV2FragmentInjector(AppComponentImpl appComponentImpl,
            com.zenberel.delivery.client.ui.orders.compose.blocks.insurance_v2.InsurancePresenterFactory module,
            ComposeOrderInsuranceFragmentV2 fragment) {
          this.appComponentImpl = appComponentImpl;
          // appComponentImpl must already be assigned, because initialize reads two of its
          // providers.
          initialize(module, fragment);
    
        }
    
        @SuppressWarnings("unchecked")
        private void initialize(final com.zenberel.delivery.client.ui.orders.compose.blocks.insurance_v2.InsurancePresenterFactory module,
            final ComposeOrderInsuranceFragmentV2 fragment) {
          // This is set before the form and presenter providers, which both take it.
          this.fragmentProvider = dagger.internal.InstanceFactory.create(fragment);
          this.composeOrderFormProvider = dagger.internal.DoubleCheck.provider(ComposeOrderFormFactory.create(module, fragmentProvider));
          // Argument order must match ComposeOrderInsurancePresenterFactory.create. Here
          // the fragment provider precedes the form provider.
          this.composeOrderInsurancePresenterV2Provider = dagger.internal.DoubleCheck.provider(com.zenberel.delivery.client.ui.orders.compose.blocks.insurance_v2.ComposeOrderInsurancePresenterFactory.create(module, fragmentProvider, composeOrderFormProvider, appComponentImpl.translationsLoaderProvider, appComponentImpl.composeOrderAnalyticsProvider));
    
    
        }
    
        private ComposeOrderInsuranceFragmentV2 injectComposeOrderInsuranceFragmentV2(
            ComposeOrderInsuranceFragmentV2 instance) {
          BaseFragmentMembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingInjector());
          // The presenter provider is passed unresolved.
          com.zenberel.delivery.client.ui.orders.compose.blocks.insurance_v2.ComposeOrderInsuranceFragmentInjector.injectPresenter(instance, composeOrderInsurancePresenterV2Provider);
          return instance;
        }
    
        /**
         * The argument should be the same fragment the constructor received.
         */
        @Override
        public void inject(ComposeOrderInsuranceFragmentV2 fragment) {
          injectComposeOrderInsuranceFragmentV2(fragment);
        }
      }

    /**
     * This injector wires one ComposeOrderInsuranceFragment. Besides the presenter provider, it
     * also sets a currency formatter.
     */
    private static final class InsuranceFragmentInjector implements com.zenberel.delivery.client.di.ComposeOrderInsuranceFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
    
        private final InsuranceFragmentInjector insuranceFragmentInjector = this;
    
        private javax.inject.Provider<ComposeOrderInsuranceFragment> fragmentProvider;
    
        private javax.inject.Provider<ComposeOrderForm> composeOrderFormProvider;
    
        private javax.inject.Provider<ComposeOrderInsurancePresenter> composeOrderInsurancePresenterProvider;
    
        private InsuranceFragmentInjector(AppComponentImpl appComponentImpl,
            com.zenberel.delivery.client.ui.orders.compose.blocks.insurance.ComposeOrderInsurancePresenterFactory module,
            ComposeOrderInsuranceFragment fragment) {
          this.appComponentImpl = appComponentImpl;
          // appComponentImpl must already be assigned, because initialize reads two of its
          // providers.
          initialize(module, fragment);
    
        }
    
        @SuppressWarnings("unchecked")
        private void initialize(final com.zenberel.delivery.client.ui.orders.compose.blocks.insurance.ComposeOrderInsurancePresenterFactory module,
            final ComposeOrderInsuranceFragment fragment) {
          // This is set before the form and presenter providers, which both take it.
          this.fragmentProvider = dagger.internal.InstanceFactory.create(fragment);
          this.composeOrderFormProvider = dagger.internal.DoubleCheck.provider(ComposeOrderFormFactory.create(module, fragmentProvider));
          // Argument order must match ComposeOrderInsurancePresenterFactory_CreateFactory.create.
          this.composeOrderInsurancePresenterProvider = dagger.internal.DoubleCheck.provider(ComposeOrderInsurancePresenterFactory_CreateFactory.create(module, fragmentProvider, composeOrderFormProvider, appComponentImpl.translationsLoaderProvider, appComponentImpl.composeOrderAnalyticsProvider));
    
    
        }
    
        private ComposeOrderInsuranceFragment injectComposeOrderInsuranceFragment(
            ComposeOrderInsuranceFragment instance) {
          BaseFragmentMembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingInjector());
          // The presenter provider is passed without get().
          ComposeOrderInsuranceFragmentInjector.injectPresenter(instance, composeOrderInsurancePresenterProvider);
          // The currency formatter is fetched with get() at injection time, so the fragment holds
          // the value itself.
          ComposeOrderInsuranceFragmentInjector.injectCurrencyFormatter(instance, appComponentImpl.currencyFormatProvider.get());
          return instance;
        }
    
        /**
         * The argument should be the same fragment the constructor received.
         */
        @Override
        public void inject(ComposeOrderInsuranceFragment fragment) {
          injectComposeOrderInsuranceFragment(fragment);
        }
      }

    /**
     * This injector wires one ComposeOrderMatterFragment. Its module type is
     * ComposeOrderMatterBlockFactory, and the presenter comes from
     * ComposeOrderMatterPresenterFactory.
     */
    private static final class MatterFragmentInjector implements com.zenberel.delivery.client.di.ComposeOrderMatterFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
    
        private final MatterFragmentInjector matterFragmentInjector = this;
    
        private javax.inject.Provider<ComposeOrderMatterFragment> fragmentProvider;
    
        private javax.inject.Provider<ComposeOrderForm> composeOrderFormProvider;
    
        private javax.inject.Provider<ComposeOrderMatterPresenter> composeOrderMatterPresenterProvider;
    
        private MatterFragmentInjector(AppComponentImpl appComponentImpl,
            ComposeOrderMatterBlockFactory module, ComposeOrderMatterFragment fragment) {
          this.appComponentImpl = appComponentImpl;
          // appComponentImpl must already be assigned, because initialize reads its
          // composeOrderProvider.
          initialize(module, fragment);
    
        }
    
        @SuppressWarnings("unchecked")
        private void initialize(final ComposeOrderMatterBlockFactory module,
            final ComposeOrderMatterFragment fragment) {
          // The nested assignments set fragmentProvider, then composeOrderFormProvider, before the
          // presenter factory is created. The presenter receives only the form and the
          // compose-order provider.
          this.composeOrderMatterPresenterProvider = dagger.internal.DoubleCheck.provider(ComposeOrderMatterPresenterFactory.create(module, composeOrderFormProvider = dagger.internal.DoubleCheck.provider(ComposeOrderFormFactory.create(module, fragmentProvider = dagger.internal.InstanceFactory.create(fragment))), appComponentImpl.translationsLoaderProvider));
    
    
        }
    
        private ComposeOrderMatterFragment injectComposeOrderMatterFragment(
            ComposeOrderMatterFragment instance) {
          BaseFragmentMembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingInjector());
          // The provider is handed over unresolved.
          ComposeOrderMatterFragmentInjector.injectPresenter(instance, composeOrderMatterPresenterProvider);
          return instance;
        }
    
        /**
         * The argument should be the same fragment the constructor received.
         */
        @Override
        public void inject(ComposeOrderMatterFragment fragment) {
          injectComposeOrderMatterFragment(fragment);
        }
      }
/**
 * Each nested class is bound to one fragment, activity or provider instance. It reads shared
 * dependencies from the AppComponentImpl it receives, never from static state.
 */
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
         * them would hand null fields to ComposeOrderSpacePresenterFactory_CreatePresenterFactory.create.
         */
        private void initialize(final ComposeOrderSpacePresenterFactory composeOrderSpacePresenterFactoryParam,
       final ComposeOrderSpaceFragment fragmentParam) {
            this.formProvider = dagger.internal.DoubleCheck.provider(ComposeOrderFormFactory.create(composeOrderSpacePresenterFactoryParam, this.fragmentProvider = dagger.internal.InstanceFactory.create(fragmentParam)));

            this.presenterProvider = dagger.internal.DoubleCheck.provider(ComposeOrderSpacePresenterFactory_CreatePresenterFactory.create(composeOrderSpacePresenterFactoryParam, fragmentProvider, formProvider));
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

        private javax.inject.Provider<StringTransformer> utilsProvider;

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
            this.presenterProvider = dagger.internal.DoubleCheck.provider(AddressPresenterFactory.create(composeOrderAddressFactoryParam, fragmentProvider, formProvider, parentComponent.locationPermissionStorageProvider, parentComponent.locationProvider, parentComponent.geocoderModelProvider, parentComponent.contactsProvider, parentComponent.savedAddressesProvider, parentComponent.orderDraftProvider, parentComponent.userProfileProvider, parentComponent.translationsLoaderProvider, parentComponent.firebaseConfigProvider, parentComponent.countryModelProvider, utilsProvider, parentComponent.mapProvider, parentComponent.clientProvider, parentComponent.regionManagerProvider, (javax.inject.Provider) parentComponent.orderProvider));
        }

        private ComposeOrderAddressFragment injectFragment(ComposeOrderAddressFragment instance) {
            ui.BaseFragmentMembersInjector.injectAndroidInjector(instance, parentComponent.dispatchingInjector());
            // The delegate and phone formatter are fetched with get() at injection time, so the
            // fragment holds those objects directly. The presenter stays behind its provider.
            AddressFragmentMembersInjector.injectSystemSettingsNavigation(instance, parentComponent.addressDelegateProvider.get());
            AddressFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
            AddressFragmentMembersInjector.injectPhoneFormatter(instance, parentComponent.phoneFormatProvider.get());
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
            this.presenterProvider = dagger.internal.DoubleCheck.provider(ComposeOrderTransportAndWeightPresenterFactory_CreateFactory.create(composeOrderTransportAndWeightPresenterFactoryParam, this.formProvider = dagger.internal.DoubleCheck.provider(ComposeOrderFormFactory.create(composeOrderTransportAndWeightPresenterFactoryParam, this.fragmentProvider = dagger.internal.InstanceFactory.create(fragmentParam))), parentComponent.translationsLoaderProvider));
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
            this.presenterProvider = dagger.internal.DoubleCheck.provider(ComposeOrderRootPresenterFactory.create(composeOrderRootComponentFactoryParam, fragmentProvider, parentComponent.composeOrderFormStoreProvider, parentComponent.surgePricingProvider, parentComponent.authProvider, parentComponent.analyticsTrackerProvider, holderProvider, parentComponent.networkStateProvider, parentComponent.translationsLoaderProvider, parentComponent.clientProvider, (javax.inject.Provider) parentComponent.orderProvider, parentComponent.orderCreationProvider));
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
            BaseActivityInjector.injectChatManager(instance, parentComponent.chatPresenter.get());
            BaseActivityInjector.injectInitialization(instance, parentComponent.startupInitializationProvider.get());
            BaseActivityInjector.injectMigrationProvider(instance, parentComponent.welnoRaStorageProvider.get());
            BaseActivityInjector.injectCountryProvider(instance, parentComponent.countryModelProvider.get());
            BaseActivityInjector.injectStateStore(instance, parentComponent.stateStoreProvider.get());
            BaseActivityInjector.injectCaptchaRepository(instance, parentComponent.captchaProvider.get());
            BaseActivityInjector.injectResourceProvider(instance, parentComponent.createAppFormatters());
            BaseActivityInjector.injectAnalyticsProvider(instance, parentComponent.analyticsProviderProvider.get());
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
            BaseActivityInjector.injectChatManager(instance, parentComponent.chatPresenter.get());
            BaseActivityInjector.injectInitialization(instance, parentComponent.startupInitializationProvider.get());
            BaseActivityInjector.injectMigrationProvider(instance, parentComponent.welnoRaStorageProvider.get());
            BaseActivityInjector.injectCountryProvider(instance, parentComponent.countryModelProvider.get());
            BaseActivityInjector.injectStateStore(instance, parentComponent.stateStoreProvider.get());
            BaseActivityInjector.injectCaptchaRepository(instance, parentComponent.captchaProvider.get());
            BaseActivityInjector.injectResourceProvider(instance, parentComponent.createAppFormatters());
            BaseActivityInjector.injectAnalyticsProvider(instance, parentComponent.analyticsProviderProvider.get());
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
            ApiUrlFragmentMembersInjector.injectSessionProvider(instance, parentComponent.sessionProvider.get());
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
            this.presenterProvider = dagger.internal.DoubleCheck.provider(OverrideValuePresenterFactory_CreatePresenterFactory.create(overrideValuePresenterFactoryParam, fragmentProvider, parentComponent.configOverridesProvider, valueProvider));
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
            TestUtilsListFragmentMembersInjector.injectRegionsProvider(instance, parentComponent.regionManagerProvider.get());
            TestUtilsListFragmentMembersInjector.injectTranslationsProvider(instance, parentComponent.translationsProvider.get());
            TestUtilsListFragmentMembersInjector.injectFirebaseConfigProvider(instance, parentComponent.firebaseConfigProvider.get());
            TestUtilsListFragmentMembersInjector.injectAutoUpdateProvider(instance, parentComponent.autoUpdateProvider.get());
            TestUtilsListFragmentMembersInjector.injectStrings(instance, parentComponent.createAppFormatters());
            TestUtilsListFragmentMembersInjector.injectDataProvider(instance, parentComponent.analyticsProviderProvider.get());
            // The chat controller comes from chatManagerProvider, the same provider that supplies
            // the chat manager to the activities above.
            TestUtilsListFragmentMembersInjector.injectChat(instance, parentComponent.chatPresenter.get());
            TestUtilsListFragmentMembersInjector.injectCountryProvider(instance, parentComponent.countryModelProvider.get());
            TestUtilsListFragmentMembersInjector.injectExperimentsConfigProvider(instance, parentComponent.experimentsManagerProvider.get());
            TestUtilsListFragmentMembersInjector.injectAuthProvider(instance, parentComponent.authProvider.get());
            TestUtilsListFragmentMembersInjector.injectPushTokenProvider(instance, parentComponent.pushTokenRepository.get());
            TestUtilsListFragmentMembersInjector.injectClipBoardProvider(instance, parentComponent.jiProvider.get());
            TestUtilsListFragmentMembersInjector.injectNotificationProvider(instance, parentComponent.permissionRequestStorageProvider.get());
            TestUtilsListFragmentMembersInjector.injectSurveyProvider(instance, parentComponent.surveyManagerProvider.get());
            TestUtilsListFragmentMembersInjector.injectHolidayProvider(instance, parentComponent.holidayProvider.get());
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
            RequiredUpdateFragmentInjector.injectStrings(instance, parentComponent.createAppFormatters());
            RequiredUpdateFragmentInjector.injectPresenterProvider(instance, presenterProvider);
            RequiredUpdateFragmentInjector.injectChat(instance, parentComponent.chatPresenter.get());
            return instance;
        }

        private void initialize(final RequiredUpdatePresenterFactory requiredUpdatePresenterFactoryParam,
       final RequiredUpdateFragment fragmentParam) {
            this.presenterProvider = dagger.internal.DoubleCheck.provider(com.zenberel.delivery.client.ui.auto_update.RequiredUpdatePresenterFactory_CreateFactory.create(requiredUpdatePresenterFactoryParam, parentComponent.autoUpdateProvider, parentComponent.appUpdateManagerHelperProvider));
        }

        private RequiredUpdateComponent(AppComponentImpl parentComponent,
       RequiredUpdatePresenterFactory requiredUpdatePresenterFactoryParam,
       RequiredUpdateFragment fragmentParam) {
            this.parentComponent = parentComponent;
            initialize(requiredUpdatePresenterFactoryParam, fragmentParam);
        }

        @Override
        public void inject(RequiredUpdateFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Activity injectors for the about, app report, notification settings and notification center
     * screens. Each gets the shared BaseActivity set; the app report screen also gets the app
     * config.
     */
    private static final class AboutActivitySubcomponentImpl implements AboutActivitySubcomponent {
        private final AboutActivitySubcomponentImpl self = this;

        private final AppComponentImpl parentComponent;

        private AboutActivity injectActivity(AboutActivity instance) {
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, parentComponent.dispatchingInjector());
            BaseActivityInjector.injectChatManager(instance, parentComponent.chatPresenter.get());
            BaseActivityInjector.injectInitialization(instance, parentComponent.startupInitializationProvider.get());
            BaseActivityInjector.injectMigrationProvider(instance, parentComponent.welnoRaStorageProvider.get());
            BaseActivityInjector.injectCountryProvider(instance, parentComponent.countryModelProvider.get());
            BaseActivityInjector.injectStateStore(instance, parentComponent.stateStoreProvider.get());
            BaseActivityInjector.injectCaptchaRepository(instance, parentComponent.captchaProvider.get());
            BaseActivityInjector.injectResourceProvider(instance, parentComponent.createAppFormatters());
            BaseActivityInjector.injectAnalyticsProvider(instance, parentComponent.analyticsProviderProvider.get());
            return instance;
        }

        private AboutActivitySubcomponentImpl(AppComponentImpl parentComponent, AboutActivity activity) {
            this.parentComponent = parentComponent;
        }

        @Override
        public void inject(AboutActivity activity) {
            injectActivity(activity);
        }
    }

    private static final class AppReportActivitySubcomponentImpl implements AppReportActivitySubcomponent {
        private final AppReportActivitySubcomponentImpl self = this;

        private final AppComponentImpl parentComponent;

        private AppReportActivity injectActivity(AppReportActivity instance) {
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, parentComponent.dispatchingInjector());
            BaseActivityInjector.injectChatManager(instance, parentComponent.chatPresenter.get());
            BaseActivityInjector.injectInitialization(instance, parentComponent.startupInitializationProvider.get());
            BaseActivityInjector.injectMigrationProvider(instance, parentComponent.welnoRaStorageProvider.get());
            BaseActivityInjector.injectCountryProvider(instance, parentComponent.countryModelProvider.get());
            BaseActivityInjector.injectStateStore(instance, parentComponent.stateStoreProvider.get());
            BaseActivityInjector.injectCaptchaRepository(instance, parentComponent.captchaProvider.get());
            BaseActivityInjector.injectResourceProvider(instance, parentComponent.createAppFormatters());
            BaseActivityInjector.injectAnalyticsProvider(instance, parentComponent.analyticsProviderProvider.get());
            // The screen's own member, set straight into its field.
            instance.appConfigProvider = parentComponent.appConfigProvider.get();
            return instance;
        }

        private AppReportActivitySubcomponentImpl(AppComponentImpl parentComponent, AppReportActivity activity) {
            this.parentComponent = parentComponent;
        }

        @Override
        public void inject(AppReportActivity activity) {
            injectActivity(activity);
        }
    }

    private static final class ClientNotificationSettingsActivitySubcomponentImpl implements ClientNotificationSettingsActivitySubcomponent {
        private final ClientNotificationSettingsActivitySubcomponentImpl self = this;

        private final AppComponentImpl parentComponent;

        private ClientNotificationSettingsActivity injectActivity(ClientNotificationSettingsActivity instance) {
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, parentComponent.dispatchingInjector());
            BaseActivityInjector.injectChatManager(instance, parentComponent.chatPresenter.get());
            BaseActivityInjector.injectInitialization(instance, parentComponent.startupInitializationProvider.get());
            BaseActivityInjector.injectMigrationProvider(instance, parentComponent.welnoRaStorageProvider.get());
            BaseActivityInjector.injectCountryProvider(instance, parentComponent.countryModelProvider.get());
            BaseActivityInjector.injectStateStore(instance, parentComponent.stateStoreProvider.get());
            BaseActivityInjector.injectCaptchaRepository(instance, parentComponent.captchaProvider.get());
            BaseActivityInjector.injectResourceProvider(instance, parentComponent.createAppFormatters());
            BaseActivityInjector.injectAnalyticsProvider(instance, parentComponent.analyticsProviderProvider.get());
            return instance;
        }

        private ClientNotificationSettingsActivitySubcomponentImpl(AppComponentImpl parentComponent, ClientNotificationSettingsActivity activity) {
            this.parentComponent = parentComponent;
        }

        @Override
        public void inject(ClientNotificationSettingsActivity activity) {
            injectActivity(activity);
        }
    }

    private static final class NotificationCenterActivitySubcomponentImpl implements NotificationCenterActivitySubcomponent {
        private final NotificationCenterActivitySubcomponentImpl self = this;

        private final AppComponentImpl parentComponent;

        private NotificationCenterActivity injectActivity(NotificationCenterActivity instance) {
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, parentComponent.dispatchingInjector());
            BaseActivityInjector.injectChatManager(instance, parentComponent.chatPresenter.get());
            BaseActivityInjector.injectInitialization(instance, parentComponent.startupInitializationProvider.get());
            BaseActivityInjector.injectMigrationProvider(instance, parentComponent.welnoRaStorageProvider.get());
            BaseActivityInjector.injectCountryProvider(instance, parentComponent.countryModelProvider.get());
            BaseActivityInjector.injectStateStore(instance, parentComponent.stateStoreProvider.get());
            BaseActivityInjector.injectCaptchaRepository(instance, parentComponent.captchaProvider.get());
            BaseActivityInjector.injectResourceProvider(instance, parentComponent.createAppFormatters());
            BaseActivityInjector.injectAnalyticsProvider(instance, parentComponent.analyticsProviderProvider.get());
            return instance;
        }

        private NotificationCenterActivitySubcomponentImpl(AppComponentImpl parentComponent, NotificationCenterActivity activity) {
            this.parentComponent = parentComponent;
        }

        @Override
        public void inject(NotificationCenterActivity activity) {
            injectActivity(activity);
        }
    }

    /**
     * About screen. The presenter provider is handed to the fragment, which builds the presenter
     * on first use.
     */
    private static final class AboutFragmentSubcomponentImpl implements AboutFragmentSubcomponent {
        private javax.inject.Provider<com.zenberel.delivery.client.ui.about.AboutPresenter> presenterProvider;

        private final AboutFragmentSubcomponentImpl self = this;

        private final AppComponentImpl parentComponent;

        private void initialize(final com.zenberel.delivery.client.ui.about.AboutPresenterFactory module,
       final AboutFragment fragmentParam) {
            this.presenterProvider = com.zenberel.delivery.client.ui.about.AboutPresenterFactory_CreatePresenterFactory.create(module, parentComponent.countryModelProvider, parentComponent.appConfigProvider, parentComponent.translations, parentComponent.regionProvider, parentComponent.translationsLoaderProvider);
        }

        private AboutFragment injectFragment(AboutFragment instance) {
            ui.BaseFragmentMembersInjector.injectAndroidInjector(instance, parentComponent.dispatchingInjector());
            com.zenberel.delivery.client.ui.about.AboutFragmentMembersInjector.injectPresenter(instance, presenterProvider);
            return instance;
        }

        private AboutFragmentSubcomponentImpl(AppComponentImpl parentComponent,
       com.zenberel.delivery.client.ui.about.AboutPresenterFactory module, AboutFragment fragmentParam) {
            this.parentComponent = parentComponent;
            initialize(module, fragmentParam);
        }

        @Override
        public void inject(AboutFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Address selection, version 3. The presenter is built during injection and set together with
     * the remote config.
     */
    private static final class AddressSelectionFragmentSubcomponentImpl implements AddressSelectionFragmentSubcomponent {
        private javax.inject.Provider<com.zenberel.delivery.client.ui.orders.create.address_selection.v3.AddressSelectionView> presenterProvider;

        private javax.inject.Provider<AddressSelectionFragment> fragmentProvider;

        private final AddressSelectionFragmentSubcomponentImpl self = this;

        private final AppComponentImpl parentComponent;

        private void initialize(final com.zenberel.delivery.client.ui.orders.create.address_selection.v3.AddressSelectionPresenterFactory module,
       final AddressSelectionFragment fragmentParam) {
            this.fragmentProvider = dagger.internal.InstanceFactory.create(fragmentParam);
            this.presenterProvider = dagger.internal.DoubleCheck.provider(com.zenberel.delivery.client.ui.orders.create.address_selection.v3.AddressSelectionV3PresenterFactory.create(module, fragmentProvider, parentComponent.translationsLoaderProvider, parentComponent.addressBookProvider, parentComponent.locationProvider, parentComponent.geocoderModelProvider, parentComponent.addressSuggestionsModelProvider, parentComponent.locationPermissionStorageProvider, parentComponent.regionProvider, parentComponent.firebaseConfigProvider, parentComponent.authProvider));
        }

        private AddressSelectionFragment injectFragment(AddressSelectionFragment instance) {
            ui.BaseFragmentMembersInjector.injectAndroidInjector(instance, parentComponent.dispatchingInjector());
            com.zenberel.delivery.client.ui.orders.create.address_selection.v3.AddressSelectionV3FragmentInjector.setRemoteConfigProvider(instance, parentComponent.firebaseConfigProvider.get());
            com.zenberel.delivery.client.ui.orders.create.address_selection.v3.AddressSelectionV3FragmentInjector.setPresenter(instance, presenterProvider.get());
            return instance;
        }

        private AddressSelectionFragmentSubcomponentImpl(AppComponentImpl parentComponent,
       com.zenberel.delivery.client.ui.orders.create.address_selection.v3.AddressSelectionPresenterFactory module,
       AddressSelectionFragment fragmentParam) {
            this.parentComponent = parentComponent;
            initialize(module, fragmentParam);
        }

        @Override
        public void inject(AddressSelectionFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Address selection, version 4. Unlike version 3, the fragment receives the provider and
     * builds the presenter itself.
     */
    private static final class AddressSelectionV4FragmentSubcomponentImpl implements AddressSelectionV4FragmentSubcomponent {
        private javax.inject.Provider<com.zenberel.delivery.client.ui.orders.create.address_selection.v4.AddressSelectionV4Presenter> presenterProvider;

        private javax.inject.Provider<AddressSelectionV4Fragment> fragmentProvider;

        private final AddressSelectionV4FragmentSubcomponentImpl self = this;

        private final AppComponentImpl parentComponent;

        private void initialize(final com.zenberel.delivery.client.ui.orders.create.address_selection.v4.AddressSelectionV4PresenterFactory module,
       final AddressSelectionV4Fragment fragmentParam) {
            this.fragmentProvider = dagger.internal.InstanceFactory.create(fragmentParam);
            this.presenterProvider = com.zenberel.delivery.client.ui.orders.create.address_selection.v4.AddressSelectionV4PresenterFactory_CreatePresenterFactory.create(module, fragmentProvider, parentComponent.appConfigProvider, parentComponent.translationsLoaderProvider, parentComponent.addressBookProvider, parentComponent.locationProvider, parentComponent.geocoderModelProvider, parentComponent.addressSuggestionsModelProvider, parentComponent.locationPermissionStorageProvider, parentComponent.regionProvider, parentComponent.authProvider);
        }

        private AddressSelectionV4Fragment injectFragment(AddressSelectionV4Fragment instance) {
            ui.BaseFragmentMembersInjector.injectAndroidInjector(instance, parentComponent.dispatchingInjector());
            com.zenberel.delivery.client.ui.orders.create.address_selection.v4.AddressSelectionV4FragmentInjector.setPresenter(instance, presenterProvider);
            return instance;
        }

        private AddressSelectionV4FragmentSubcomponentImpl(AppComponentImpl parentComponent,
       com.zenberel.delivery.client.ui.orders.create.address_selection.v4.AddressSelectionV4PresenterFactory module,
       AddressSelectionV4Fragment fragmentParam) {
            this.parentComponent = parentComponent;
            initialize(module, fragmentParam);
        }

        @Override
        public void inject(AddressSelectionV4Fragment fragment) {
            injectFragment(fragment);
        }
    }

    private static final class ClientNotificationSettingsFragmentSubcomponentImpl implements ClientNotificationSettingsFragmentSubcomponent {
        private javax.inject.Provider<com.zenberel.delivery.client.ui.client_notification_settings.ClientNotificationSettingsPresenter> presenterProvider;

        private final ClientNotificationSettingsFragmentSubcomponentImpl self = this;

        private final AppComponentImpl parentComponent;

        private void initialize(final com.zenberel.delivery.client.ui.client_notification_settings.ClientNotificationSettingsPresenterFactory module,
       final ClientNotificationSettingsFragment fragmentParam) {
            this.presenterProvider = com.zenberel.delivery.client.ui.client_notification_settings.ClientNotificationSettingsPresenterFactory_CreateFactory.create(module, parentComponent.whiteLabelProvider, parentComponent.appConfigProvider, parentComponent.translationsLoaderProvider, parentComponent.dataStoreProvider);
        }

        private ClientNotificationSettingsFragment injectFragment(ClientNotificationSettingsFragment instance) {
            ui.BaseFragmentMembersInjector.injectAndroidInjector(instance, parentComponent.dispatchingInjector());
            com.zenberel.delivery.client.ui.client_notification_settings.ClientNotificationSettingsFragmentInjector.injectPresenterProvider(instance, presenterProvider);
            com.zenberel.delivery.client.ui.client_notification_settings.ClientNotificationSettingsFragmentInjector.injectLocalizedStrings(instance, parentComponent.createAppFormatters());
            return instance;
        }

        private ClientNotificationSettingsFragmentSubcomponentImpl(AppComponentImpl parentComponent,
       com.zenberel.delivery.client.ui.client_notification_settings.ClientNotificationSettingsPresenterFactory module,
       ClientNotificationSettingsFragment fragmentParam) {
            this.parentComponent = parentComponent;
            initialize(module, fragmentParam);
        }

        @Override
        public void inject(ClientNotificationSettingsFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Push services. Both get the notification shower, the order intent provider and a presenter
     * that the parent builds anew for each injection.
     */
    private static final class FirebaseNotificationServiceSubcomponentImpl implements FirebaseNotificationServiceSubcomponent {
        private final FirebaseNotificationServiceSubcomponentImpl self = this;

        private final AppComponentImpl parentComponent;

        private FirebaseNotificationService injectService(FirebaseNotificationService instance) {
            com.zenberel.delivery.client.notifications.service.FirebaseNotificationServiceMembersInjector.injectDisplay(instance, parentComponent.notificationManager.createShowManager());
            com.zenberel.delivery.client.notifications.service.FirebaseNotificationServiceMembersInjector.injectDetailOrderIntentFactory(instance, parentComponent.provideSessionHelper());
            com.zenberel.delivery.client.notifications.service.FirebaseNotificationServiceMembersInjector.injectDetailRecipientPointIntentFactory(instance, com.zenberel.delivery.client.di.AppServicesModule_ProvideRecipientPointIntentProviderFactory.provideService());
            com.zenberel.delivery.client.notifications.service.FirebaseNotificationServiceMembersInjector.injectPresenter(instance, parentComponent.createNotificationServicePresenter());
            return instance;
        }

        private FirebaseNotificationServiceSubcomponentImpl(AppComponentImpl parentComponent, FirebaseNotificationService service) {
            this.parentComponent = parentComponent;
        }

        @Override
        public void inject(FirebaseNotificationService service) {
            injectService(service);
        }
    }

    private static final class HuaweiNotificationServiceSubcomponentImpl implements HuaweiNotificationServiceSubcomponent {
        private final HuaweiNotificationServiceSubcomponentImpl self = this;

        private final AppComponentImpl parentComponent;

        private HuaweiNotificationService injectService(HuaweiNotificationService instance) {
            com.zenberel.delivery.client.notifications.service.HuaweiNotificationServiceMembersInjector.injectNotificationShowManager(instance, parentComponent.notificationManager.createShowManager());
            com.zenberel.delivery.client.notifications.service.HuaweiNotificationServiceMembersInjector.injectDetailOrderIntentFactory(instance, parentComponent.provideSessionHelper());
            com.zenberel.delivery.client.notifications.service.HuaweiNotificationServiceMembersInjector.injectPresenter(instance, parentComponent.createNotificationServicePresenter());
            return instance;
        }

        private HuaweiNotificationServiceSubcomponentImpl(AppComponentImpl parentComponent, HuaweiNotificationService service) {
            this.parentComponent = parentComponent;
        }

        @Override
        public void inject(HuaweiNotificationService service) {
            injectService(service);
        }
    }

    private static final class RestoreSessionFragmentSubcomponentImpl implements RestoreSessionFragmentSubcomponent {
        private javax.inject.Provider<com.zenberel.delivery.client.ui.restore_session.RestoreSessionContract> presenterProvider;

        private final RestoreSessionFragmentSubcomponentImpl self = this;

        private final AppComponentImpl parentComponent;

        private void initialize(final com.zenberel.delivery.client.ui.restore_session.RestoreSessionPresenterFactory module,
       final RestoreSessionFragment fragmentParam) {
            this.presenterProvider = dagger.internal.DoubleCheck.provider(com.zenberel.delivery.client.ui.restore_session.RestoreSessionPresenterFactory_CreateFactory.create(module, parentComponent.startupInitializationProvider, parentComponent.welcomeBackStorageProvider, parentComponent.appConfigProvider, parentComponent.regionProvider, parentComponent.userDaoProvider, parentComponent.deviceIdProvider));
        }

        private RestoreSessionFragment injectFragment(RestoreSessionFragment instance) {
            ui.BaseFragmentMembersInjector.injectAndroidInjector(instance, parentComponent.dispatchingInjector());
            com.zenberel.delivery.client.ui.restore_session.RestoreSessionFragmentInjector.injectPresenter(instance, presenterProvider.get());
            return instance;
        }

        private RestoreSessionFragmentSubcomponentImpl(AppComponentImpl parentComponent,
       com.zenberel.delivery.client.ui.restore_session.RestoreSessionPresenterFactory module,
       RestoreSessionFragment fragmentParam) {
            this.parentComponent = parentComponent;
            initialize(module, fragmentParam);
        }

        @Override
        public void inject(RestoreSessionFragment fragment) {
            injectFragment(fragment);
        }
    }

    private static final class SelectCountryFragmentSubcomponentImpl implements SelectCountryFragmentSubcomponent {
        private javax.inject.Provider<com.zenberel.delivery.client.ui.select_country.SelectCountryPresenterContract> presenterProvider;

        private javax.inject.Provider<SelectCountryFragment> fragmentProvider;

        private final SelectCountryFragmentSubcomponentImpl self = this;

        private final AppComponentImpl parentComponent;

        private void initialize(final com.zenberel.delivery.client.ui.select_country.SelectCountryPresenterFactory module,
       final SelectCountryFragment fragmentParam) {
            this.fragmentProvider = dagger.internal.InstanceFactory.create(fragmentParam);
            this.presenterProvider = dagger.internal.DoubleCheck.provider(com.zenberel.delivery.client.ui.select_country.SelectCountryPresenterFactory_CreatePresenterFactory.create(module, parentComponent.countryModelProvider, fragmentProvider, parentComponent.translationsLoaderProvider, parentComponent.pushTokenRepository, parentComponent.settingsProvider));
        }

        private SelectCountryFragment injectFragment(SelectCountryFragment instance) {
            ui.BaseFragmentMembersInjector.injectAndroidInjector(instance, parentComponent.dispatchingInjector());
            com.zenberel.delivery.client.ui.select_country.SelectCountryFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
            return instance;
        }

        private SelectCountryFragmentSubcomponentImpl(AppComponentImpl parentComponent,
       com.zenberel.delivery.client.ui.select_country.SelectCountryPresenterFactory module,
       SelectCountryFragment fragmentParam) {
            this.parentComponent = parentComponent;
            initialize(module, fragmentParam);
        }

        @Override
        public void inject(SelectCountryFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Region selector. A BaseMoxyFragment, so it is injected through BaseMoxyFragmentMembersInjector
     * like the override-value screen.
     */
    private static final class SelectRegionFragmentSubcomponentImpl implements SelectRegionFragmentSubcomponent {
        private javax.inject.Provider<com.zenberel.delivery.client.ui.select_region.SelectRegionPresenter> presenterProvider;

        private javax.inject.Provider<SelectRegionFragment> fragmentProvider;

        private final SelectRegionFragmentSubcomponentImpl self = this;

        private final AppComponentImpl parentComponent;

        private void initialize(final com.zenberel.delivery.client.ui.select_region.SelectRegionPresenterFactory module,
       final SelectRegionFragment fragmentParam) {
            this.fragmentProvider = dagger.internal.InstanceFactory.create(fragmentParam);
            this.presenterProvider = dagger.internal.DoubleCheck.provider(com.zenberel.delivery.client.ui.select_region.SelectRegionPresenterFactory_CreatePresenterFactory.create(module, fragmentProvider, parentComponent.regionProvider, parentComponent.countryModelProvider, parentComponent.appConfigProvider, parentComponent.translationsLoaderProvider, parentComponent.syveViaModelProvider, parentComponent.vehicleTypeProvider, parentComponent.surveyProvider, parentComponent.firebaseConfigProvider, parentComponent.authProvider, parentComponent.maintenanceProvider));
        }

        private SelectRegionFragment injectFragment(SelectRegionFragment instance) {
            BaseMoxyFragmentMembersInjector.injectAndroidInjector(instance, parentComponent.dispatchingInjector());
            BaseMoxyFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
            return instance;
        }

        private SelectRegionFragmentSubcomponentImpl(AppComponentImpl parentComponent,
       com.zenberel.delivery.client.ui.select_region.SelectRegionPresenterFactory module,
       SelectRegionFragment fragmentParam) {
            this.parentComponent = parentComponent;
            initialize(module, fragmentParam);
        }

        @Override
        public void inject(SelectRegionFragment fragment) {
            injectFragment(fragment);
        }
    }

    private static final class SmsBroadcastReceiverSubcomponentImpl implements SmsBroadcastReceiverSubcomponent {
        private final SmsBroadcastReceiverSubcomponentImpl self = this;

        private final AppComponentImpl parentComponent;

        private SmsBroadcastReceiver injectReceiver(SmsBroadcastReceiver instance) {
            ru.mibetec.client.ui.auth.SmsBroadcastReceiverInjector.injectOtpRetriever(instance, parentComponent.tokenStoreProvider.get());
            return instance;
        }

        private SmsBroadcastReceiverSubcomponentImpl(AppComponentImpl parentComponent, SmsBroadcastReceiver receiver) {
            this.parentComponent = parentComponent;
        }

        @Override
        public void inject(SmsBroadcastReceiver receiver) {
            injectReceiver(receiver);
        }
    }

    private static final class StatisticsSubcomponentImpl implements StatisticsSubcomponent {
        private final StatisticsSubcomponentImpl self = this;

        private final AppComponentImpl parentComponent;

        private StatisticsFragment injectFragment(StatisticsFragment instance) {
            ui.BaseFragmentMembersInjector.injectAndroidInjector(instance, parentComponent.dispatchingInjector());
            com.zenberel.delivery.client.ui.statistics.StatisticsFragmentMembersInjector.injectResources(instance, parentComponent.createAppFormatters());
            return instance;
        }

        private StatisticsSubcomponentImpl(AppComponentImpl parentComponent, StatisticsFragment fragment) {
            this.parentComponent = parentComponent;
        }

        @Override
        public void inject(StatisticsFragment fragment) {
            injectFragment(fragment);
        }
    }

    private static final class StatisticsMonthFragmentSubcomponentImpl implements StatisticsMonthFragmentSubcomponent {
        private final StatisticsMonthFragmentSubcomponentImpl self = this;

        private final AppComponentImpl parentComponent;

        private StatisticsMonthFragment injectFragment(StatisticsMonthFragment instance) {
            ui.BaseFragmentMembersInjector.injectAndroidInjector(instance, parentComponent.dispatchingInjector());
            com.zenberel.delivery.client.ui.statistics.StatisticsMonthFragmentMembersInjector.injectStrings(instance, parentComponent.createAppFormatters());
            return instance;
        }

        private StatisticsMonthFragmentSubcomponentImpl(AppComponentImpl parentComponent, StatisticsMonthFragment fragment) {
            this.parentComponent = parentComponent;
        }

        @Override
        public void inject(StatisticsMonthFragment fragment) {
            injectFragment(fragment);
        }
    }

    private static final class WelcomeBackFragmentSubcomponentImpl implements WelcomeBackFragmentSubcomponent {
        private javax.inject.Provider<com.zenberel.delivery.client.ui.welcome_back.WelcomeBackPresenter> presenterProvider;

        private final WelcomeBackFragmentSubcomponentImpl self = this;

        private final AppComponentImpl parentComponent;

        private void initialize(final com.zenberel.delivery.client.ui.welcome_back.WelcomeBackPresenterFactory module,
       final WelcomeBackFragment fragmentParam) {
            this.presenterProvider = dagger.internal.DoubleCheck.provider(com.zenberel.delivery.client.ui.welcome_back.WelcomeBackPresenterFactory_CreateFactory.create(module, parentComponent.translationsLoaderProvider));
        }

        private WelcomeBackFragment injectFragment(WelcomeBackFragment instance) {
            ui.BaseFragmentMembersInjector.injectAndroidInjector(instance, parentComponent.dispatchingInjector());
            com.zenberel.delivery.client.ui.welcome_back.WelcomeBackFragmentInjector.injectPresenter(instance, presenterProvider.get());
            return instance;
        }

        private WelcomeBackFragmentSubcomponentImpl(AppComponentImpl parentComponent,
       com.zenberel.delivery.client.ui.welcome_back.WelcomeBackPresenterFactory module,
       WelcomeBackFragment fragmentParam) {
            this.parentComponent = parentComponent;
            initialize(module, fragmentParam);
        }

        @Override
        public void inject(WelcomeBackFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Welcome screen. The module is the one WelcomePresenterFactory takes; the presenter type is
     * the fragment's own field type.
     */
    private static final class WelcomeScreenFragmentSubcomponentImpl implements WelcomeScreenFragmentSubcomponent {
        private javax.inject.Provider<com.zenberel.delivery.client.ui.welcome.welcome.WelcomePresenter> presenterProvider;

        private final WelcomeScreenFragmentSubcomponentImpl self = this;

        private final AppComponentImpl parentComponent;

        private void initialize(final com.zenberel.delivery.client.ui.welcome.welcome.WelcomeScreenPresenterFactory module,
       final WelcomeScreenFragment fragmentParam) {
            this.presenterProvider = dagger.internal.DoubleCheck.provider(com.zenberel.delivery.client.ui.welcome.welcome.WelcomePresenterFactory.create(module, parentComponent.countryModelProvider, parentComponent.startupInitializationProvider, parentComponent.appConfigProvider));
        }

        private WelcomeScreenFragment injectFragment(WelcomeScreenFragment instance) {
            ui.BaseFragmentMembersInjector.injectAndroidInjector(instance, parentComponent.dispatchingInjector());
            com.zenberel.delivery.client.ui.welcome.welcome.WelcomeScreenFragmentInjector.injectPresenter(instance, presenterProvider.get());
            return instance;
        }

        private WelcomeScreenFragmentSubcomponentImpl(AppComponentImpl parentComponent,
       com.zenberel.delivery.client.ui.welcome.welcome.WelcomeScreenPresenterFactory module,
       WelcomeScreenFragment fragmentParam) {
            this.parentComponent = parentComponent;
            initialize(module, fragmentParam);
        }

        @Override
        public void inject(WelcomeScreenFragment fragment) {
            injectFragment(fragment);
        }
    }
/*
 * Dagger subcomponent implementations that inject fragments and activities
 * with their dependencies.
 */

  /**
   * Injects SelectAddressFragment. The injector keeps only the app component, so every value comes
   * from app-wide providers at the moment of injection.
   */
  private static final class SelectAddressFragmentInjector implements SelectAddressFragmentSubcomponent {
    private final SelectAddressFragmentInjector self = this;

    private final AppComponentImpl appComponentImpl;

    private SelectAddressFragmentInjector(AppComponentImpl appComponentImpl,SelectAddressFragment fragment){
          this.appComponentImpl = appComponentImpl;

    }

    /**
     * The base fragment's Android injector is set first, then the three screen fields. Each get()
     * runs here, so the fragment receives whatever the providers return at injection time.
     */
    private SelectAddressFragment injectSelectAddressFragment(SelectAddressFragment instance) {
        BaseFragmentMembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingInjector());
        com.zenberel.delivery.client.ui.orders.create.address_selection.v2.SelectAddressFragmentInjector.injectPhoneFormatter(instance, appComponentImpl.phoneFormatProvider.get());
        com.zenberel.delivery.client.ui.orders.create.address_selection.v2.SelectAddressFragmentInjector.injectAddressSuggestionRepository(instance, appComponentImpl.addressSuggestionsModelProvider.get());
        com.zenberel.delivery.client.ui.orders.create.address_selection.v2.SelectAddressFragmentInjector.injectFirebaseConfigProvider(instance, appComponentImpl.firebaseConfigProvider.get());
     return instance;
   }

    @Override
    public void inject(SelectAddressFragment fragment) {
        injectSelectAddressFragment(fragment);
    }
  }

  /**
   * Injects PhotoViewFragment. Only the base Android injector is set, so this screen needs nothing
   * beyond what the base fragment class takes.
   */
  private static final class PhotoViewFragmentInjector implements PhotoViewFragmentSubcomponent {
    private final PhotoViewFragmentInjector self = this;

    private final AppComponentImpl appComponentImpl;

    private PhotoViewFragmentInjector(AppComponentImpl appComponentImpl,PhotoViewFragment fragment){
          this.appComponentImpl = appComponentImpl;

    }

    private PhotoViewFragment injectPhotoViewFragment(PhotoViewFragment instance) {
        BaseFragmentMembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingInjector());
     return instance;
   }

    @Override
    public void inject(PhotoViewFragment fragment) {
        injectPhotoViewFragment(fragment);
    }
  }

  /**
   * Injects OrderInfoMapFragment with region and order sources taken from the app component.
   */
  private static final class OrderInfoMapFragmentInjector implements OrderInfoMapFragmentSubcomponent {
    private final OrderInfoMapFragmentInjector self = this;

    private final AppComponentImpl appComponentImpl;

    private OrderInfoMapFragmentInjector(AppComponentImpl appComponentImpl,OrderInfoMapFragment fragment){
          this.appComponentImpl = appComponentImpl;

    }

    /**
     * The same orderProvider2 also feeds RateServiceFragment and OrderMessagesFragment. Any change
     * to that provider reaches all three screens.
     */
    private OrderInfoMapFragment injectOrderInfoMapFragment(OrderInfoMapFragment instance) {
        BaseFragmentMembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingInjector());
        com.zenberel.delivery.client.ui.map.oder_info_map_fragment.OrderInfoMapFragmentInjector.injectRegionsProvider(instance, appComponentImpl.regionProvider.get());
        com.zenberel.delivery.client.ui.map.oder_info_map_fragment.OrderInfoMapFragmentInjector.injectOrderProvider(instance, appComponentImpl.orderProvider2.get());
     return instance;
   }

    @Override
    public void inject(OrderInfoMapFragment fragment) {
        injectOrderInfoMapFragment(fragment);
    }
  }

  /**
   * Injects RateServiceFragment. Unlike the other injectors, it keeps the ReviewModule and a
   * RateServiceFragment passed in when it is built, because the review helper needs both.
   */
  private static final class RouteViewInjector implements BaseFragmentSubcomponent {
    private final RouteViewInjector self = this;

    private final AppComponentImpl appComponentImpl;

    private final ReviewModule dependency;

    private final RateServiceFragment model;

    /**
     * The fragment kept here as model is the one given at construction. It is used by createHelper
     * no matter which instance later reaches injectMembers.
     */
    private RouteViewInjector(AppComponentImpl appComponentImpl,ReviewModule dependency,RateServiceFragment model){
          this.appComponentImpl = appComponentImpl;
          this.dependency = dependency;
          this.model = model;

    }

    /**
     * Builds a new ReviewPrompt on each call from the stored module, the stored fragment and the
     * current app config. Nothing here caches it, so each injection asks RatePresenter_Factory
     * again.
     */
    private ReviewPrompt createHelper() {
    return RatePresenter_Factory.provide(
        dependency, 
        model, 
        appComponentImpl.appConfigProvider.get()
        );



   }
    /**
     * The review helper is created inside this call, so the app config is read at injection time,
     * not when the injector is built.
     */
    private RateServiceFragment injectRoute(RateServiceFragment instance) {
        BaseFragmentMembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingInjector());
        RateServiceInjector.injectInAppReview(instance, createHelper());
        RateServiceInjector.injectOrderRepository(instance, appComponentImpl.orderProvider2.get());
     return instance;
   }

    @Override
    public void inject(RateServiceFragment fragment) {
        injectRoute(fragment);
    }
  }

  /**
   * Injects OrderMessagesFragment with the shared order source from orderProvider2.
   */
  private static final class OrderMessagesInjector implements OrdersMessagesSubcomponent {
    private final OrderMessagesInjector self = this;

    private final AppComponentImpl appComponentImpl;

    private OrderMessagesInjector(AppComponentImpl appComponentImpl,OrderMessagesFragment fragment){
          this.appComponentImpl = appComponentImpl;

    }

    private OrderMessagesFragment injectOrderMessages(OrderMessagesFragment instance) {
        BaseFragmentMembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingInjector());
        OrderMessagesFragmentInjector.injectOrderRepository(instance, appComponentImpl.orderProvider2.get());
     return instance;
   }

    @Override
    public void inject(OrderMessagesFragment fragment) {
        injectOrderMessages(fragment);
    }
  }

  /**
   * Injects CaptchaDialogFragment. It goes through the dialog base injector, not the fragment one,
   * so base setup must match the dialog's superclass.
   */
  private static final class CaptchaDialogFragmentInjector implements CaptchaDialogFragmentSubcomponent {
    private final CaptchaDialogFragmentInjector self = this;

    private final AppComponentImpl appComponentImpl;

    private CaptchaDialogFragmentInjector(AppComponentImpl appComponentImpl,CaptchaDialogFragment fragment){
          this.appComponentImpl = appComponentImpl;

    }

    /**
     * The three members come from createAppFormatters(), chatPresenter and
     * globalErrorHandlerProvider, in that order. The same sources back the base activity fields
     * below.
     */
    private CaptchaDialogFragment injectCaptchaDialogFragment(CaptchaDialogFragment instance) {
        BaseDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingInjector());
        CaptchaDialogFragmentMembers.setErrorReporter(instance, appComponentImpl.createAppFormatters());
        CaptchaDialogFragmentMembers.setChatRouter(instance, appComponentImpl.chatPresenter.get());
        CaptchaDialogFragmentMembers.setPresenter(instance, appComponentImpl.stateStoreProvider.get());
     return instance;
   }

    @Override
    public void inject(CaptchaDialogFragment fragment) {
        injectCaptchaDialogFragment(fragment);
    }
  }

  /**
   * Injects RequiredUpdateActivity. The full set of base activity members is set first, then the
   * one field of its own.
   */
  private static final class RequiredUpdateActivityInjector implements RequiredUpdateActivitySubcomponent {
    private final RequiredUpdateActivityInjector self = this;

    private final AppComponentImpl appComponentImpl;

    private RequiredUpdateActivityInjector(AppComponentImpl appComponentImpl,RequiredUpdateActivity activity){
          this.appComponentImpl = appComponentImpl;

    }

    /**
     * These nine base activity steps match MigrationRequiredActivityInjector line for line. A
     * member added to the base activity must be added to both lists.
     */
    private RequiredUpdateActivity injectRequiredUpdateActivity(RequiredUpdateActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingInjector());
        BaseActivityInjector.injectChatManager(instance, appComponentImpl.chatPresenter.get());
        BaseActivityInjector.injectInitialization(instance, appComponentImpl.startupInitializationProvider.get());
        BaseActivityInjector.injectMigrationProvider(instance, appComponentImpl.welnoRaStorageProvider.get());
        BaseActivityInjector.injectCountryProvider(instance, appComponentImpl.countryModelProvider.get());
        BaseActivityInjector.injectStateStore(instance, appComponentImpl.stateStoreProvider.get());
        BaseActivityInjector.injectCaptchaRepository(instance, appComponentImpl.captchaProvider.get());
        BaseActivityInjector.injectResourceProvider(instance, appComponentImpl.createAppFormatters());
        BaseActivityInjector.injectAnalyticsProvider(instance, appComponentImpl.analyticsProviderProvider.get());
        // The class-specific member comes last, after every base activity field has been set.
        com.zenberel.delivery.client.ui.auto_update.RequiredUpdateActivityInjector.injectAppUpdateManagerHelper(instance, appComponentImpl.appUpdateManagerHelperProvider.get());
     return instance;
   }

    @Override
    public void inject(RequiredUpdateActivity activity) {
        injectRequiredUpdateActivity(activity);
    }
  }

  /**
   * Injects MigrationRequiredActivity with only the base activity members and no fields of its
   * own.
   */
  private static final class MigrationRequiredActivityInjector implements MigrationRequiredActivitySubcomponent {
    private final MigrationRequiredActivityInjector self = this;

    private final AppComponentImpl appComponentImpl;

    private MigrationRequiredActivityInjector(AppComponentImpl appComponentImpl,MigrationRequiredActivity activity){
          this.appComponentImpl = appComponentImpl;

    }

    private MigrationRequiredActivity injectMigrationRequiredActivity(MigrationRequiredActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingInjector());
        BaseActivityInjector.injectChatManager(instance, appComponentImpl.chatPresenter.get());
        BaseActivityInjector.injectInitialization(instance, appComponentImpl.startupInitializationProvider.get());
        BaseActivityInjector.injectMigrationProvider(instance, appComponentImpl.welnoRaStorageProvider.get());
        BaseActivityInjector.injectCountryProvider(instance, appComponentImpl.countryModelProvider.get());
        BaseActivityInjector.injectStateStore(instance, appComponentImpl.stateStoreProvider.get());
        BaseActivityInjector.injectCaptchaRepository(instance, appComponentImpl.captchaProvider.get());
        BaseActivityInjector.injectResourceProvider(instance, appComponentImpl.createAppFormatters());
        BaseActivityInjector.injectAnalyticsProvider(instance, appComponentImpl.analyticsProviderProvider.get());
     return instance;
   }

    @Override
    public void inject(MigrationRequiredActivity activity) {
        injectMigrationRequiredActivity(activity);
    }
  }

  /**
   * Injects PasswordFragment. The presenter provider is built once per injector in initialize, and
   * the fragment receives the provider itself, not a presenter.
   */
  private static final class PasswordFragmentInjector implements PasswordFragmentSubcomponent {
    private javax.inject.Provider<PasswordFragment> fragmentProvider;

    private javax.inject.Provider<LocalizedStrings> translationsProvider;

    private javax.inject.Provider<PasswordPresenter> presenterProvider;

    private final PasswordFragmentInjector self = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * appComponentImpl must be assigned before initialize runs, because initialize reads its
     * fields. Swapping the two lines would throw a NullPointerException.
     */
    private PasswordFragmentInjector(AppComponentImpl appComponentImpl,PasswordPresenterFactory module,PasswordFragment fragment){
          this.appComponentImpl = appComponentImpl;

          initialize(module,fragment);

    }

    /**
     * Order matters here: fragmentProvider and translationsProvider are passed into the presenter
     * factory on the last line. Moving that line up would hand it null fields.
     */
    private void initialize(final PasswordPresenterFactory module,PasswordFragment fragment){
        this.fragmentProvider = dagger.internal.InstanceFactory.create(fragment);
        this.translationsProvider = TranslatorFactory.create(appComponentImpl.translations,appComponentImpl.contextProvider,appComponentImpl.country);
        this.presenterProvider = dagger.internal.DoubleCheck.provider(PasswordPresenterFactory_CreatePresenterFactory.create(module, fragmentProvider, translationsProvider, appComponentImpl.authProvider2, appComponentImpl.appConfigProvider, appComponentImpl.firebaseConfigProvider, appComponentImpl.surveyModelProvider));

    }

    /**
     * Builds LocalizedStrings directly from the current translations, application and country on
     * each call. The presenter receives it through translationsProvider instead, so the fragment
     * and the presenter get their strings by separate paths.
     */
    private LocalizedStrings createValidator() {
    return TranslatorFactory.provideTranslator(
        appComponentImpl.translations.get(), 
        appComponentImpl.application, 
        appComponentImpl.country.get()
        );



   }
    private PasswordFragment injectPasswordFragment(PasswordFragment instance) {
        BaseMoxyFragmentMembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingInjector());
        // Passing the provider rather than calling get() leaves it to the fragment when the
        // presenter is obtained.
        BaseMoxyFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
        // A fresh LocalizedStrings is built for each injection through createValidator().
        PasswordFragmentMembersInjector.injectDependency(instance, createValidator());
     return instance;
   }

    @Override
    public void inject(PasswordFragment fragment) {
        injectPasswordFragment(fragment);
    }
  }

  /**
   * Injects NameFragment. Its presenter provider takes the phone formatter in addition to the
   * inputs used for the password step.
   */
  private static final class NameFragmentInjector implements NameFragmentSubcomponent {
    private javax.inject.Provider<NameFragment> fragmentProvider;

    private javax.inject.Provider<LocalizedStrings> translationsProvider;

    private javax.inject.Provider<NamePresenter> presenterProvider;

    private final NameFragmentInjector self = this;

    private final AppComponentImpl appComponentImpl;

    private NameFragmentInjector(AppComponentImpl appComponentImpl,NamePresenterFactory module,NameFragment fragment){
          this.appComponentImpl = appComponentImpl;

          initialize(module,fragment);

    }

    /**
     * appComponentImpl is already set when this runs. fragmentProvider and translationsProvider
     * must be assigned before the presenter line that takes them as arguments.
     */
    private void initialize(final NamePresenterFactory module,NameFragment fragment){
        this.fragmentProvider = dagger.internal.InstanceFactory.create(fragment);
        this.translationsProvider = TranslatorFactory.create(appComponentImpl.translations,appComponentImpl.contextProvider,appComponentImpl.country);
        this.presenterProvider = dagger.internal.DoubleCheck.provider(NamePresenterFactory_CreatePresenterFactory.create(module, fragmentProvider, translationsProvider, appComponentImpl.authProvider2, appComponentImpl.phoneFormatProvider, appComponentImpl.appConfigProvider, appComponentImpl.surveyModelProvider));

    }

    private NameFragment injectNameFragment(NameFragment instance) {
        BaseMoxyFragmentMembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingInjector());
        BaseMoxyFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
     return instance;
   }

    @Override
    public void inject(NameFragment fragment) {
        injectNameFragment(fragment);
    }
  }

  /**
   * Injects PhoneConfirmationFragment. Its presenter also takes authFlow, which the password and
   * name steps do not.
   */
  private static final class PhoneConfirmationFragmentInjector implements PhoneConfirmationFragmentSubcomponent {
    private javax.inject.Provider<PhoneConfirmationFragment> fragmentProvider;

    private javax.inject.Provider<LocalizedStrings> translationsProvider;

    private javax.inject.Provider<PhoneConfirmationPresenter> presenterProvider;

    private final PhoneConfirmationFragmentInjector self = this;

    private final AppComponentImpl appComponentImpl;

    private PhoneConfirmationFragmentInjector(AppComponentImpl appComponentImpl,PhoneConfirmationPresenterFactory module,PhoneConfirmationFragment fragment){
          this.appComponentImpl = appComponentImpl;

          initialize(module,fragment);

    }

    /**
     * The fragment and translation providers are set first because the presenter factory on the
     * last line receives them.
     */
    private void initialize(final PhoneConfirmationPresenterFactory module,PhoneConfirmationFragment fragment){
        this.fragmentProvider = dagger.internal.InstanceFactory.create(fragment);
        this.translationsProvider = TranslatorFactory.create(appComponentImpl.translations,appComponentImpl.contextProvider,appComponentImpl.country);
        this.presenterProvider = dagger.internal.DoubleCheck.provider(PhoneConfirmationPresenterFactory_CreatePresenterFactory.create(module, fragmentProvider, translationsProvider, appComponentImpl.authProvider2, appComponentImpl.authFlowProvider, appComponentImpl.phoneFormatProvider, appComponentImpl.appConfigProvider));

    }

    private LocalizedStrings createValidator() {
    return TranslatorFactory.provideTranslator(
        appComponentImpl.translations.get(), 
        appComponentImpl.application, 
        appComponentImpl.country.get()
        );



   }
    private PhoneConfirmationFragment injectPhoneConfirmationFragment(PhoneConfirmationFragment instance) {
        BaseMoxyFragmentMembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingInjector());
        BaseMoxyFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
        // The fragment's own member is a LocalizedStrings from createValidator(), built anew for
        // each injection.
        com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone_confirmation.PhoneConfirmationFragmentInjector.injectStrings(instance, createValidator());
     return instance;
   }

    @Override
    public void inject(PhoneConfirmationFragment fragment) {
        injectPhoneConfirmationFragment(fragment);
    }
  }

  /**
   * Injects PhoneNumberValidationFragment. Unlike the Moxy-based steps, it uses the plain fragment
   * base injector and receives a presenter object, not a provider.
   */
  private static final class PhoneNumberValidationFragmentInjector implements PhoneNumberValidationFragmentSubcomponent {
    private javax.inject.Provider<PhoneNumberValidationFragment> fragmentProvider;

    private javax.inject.Provider<PhoneNumberValidationPresenterContract> presenterProvider;

    private final PhoneNumberValidationFragmentInjector self = this;

    private final AppComponentImpl appComponentImpl;

    private PhoneNumberValidationFragmentInjector(AppComponentImpl appComponentImpl,PhoneNumberValidationPresenterFactory module,PhoneNumberValidationFragment fragment){
          this.appComponentImpl = appComponentImpl;

          initialize(module,fragment);

    }

    /**
     * fragmentProvider must be assigned before the presenter line, which passes it as the eighth
     * argument.
     */
    private void initialize(final PhoneNumberValidationPresenterFactory module,PhoneNumberValidationFragment fragment){
        this.fragmentProvider = dagger.internal.InstanceFactory.create(fragment);
        this.presenterProvider = dagger.internal.DoubleCheck.provider(PhoneNumberValidationPresenterFactory_CreatePresenterFactory.create(module, appComponentImpl.translationsLoaderProvider, appComponentImpl.phoneFormatProvider, appComponentImpl.authFlowProvider, appComponentImpl.appConfigProvider, appComponentImpl.bankCardProvider2, appComponentImpl.phoneNumberValidatorProvider, fragmentProvider, appComponentImpl.authProvider2));

    }

    private PhoneNumberValidationFragment injectPhoneNumberValidationFragment(PhoneNumberValidationFragment instance) {
        BaseFragmentMembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingInjector());
        PhoneNumberValidationFragmentMembersInjector.injectStrings(instance, appComponentImpl.createAppFormatters());
        // get() runs during injection, so the presenter is obtained here, after the interactor has
        // been set on the line above.
        PhoneNumberValidationFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
     return instance;
   }

    @Override
    public void inject(PhoneNumberValidationFragment fragment) {
        injectPhoneNumberValidationFragment(fragment);
    }
  }

  /**
   * Injects PhoneFragment. Both its presenter and the fragment take the phone formatter from
   * phoneFormatProvider.
   */
  private static final class PhoneFragmentInjector implements PhoneFragmentSubcomponent {
    private javax.inject.Provider<PhoneFragment> fragmentProvider;

    private javax.inject.Provider<LocalizedStrings> translationsProvider;

    private javax.inject.Provider<PhonePresenter> presenterProvider;

    private final PhoneFragmentInjector self = this;

    private final AppComponentImpl appComponentImpl;

    private PhoneFragmentInjector(AppComponentImpl appComponentImpl,PhonePresenterFactory module,PhoneFragment fragment){
          this.appComponentImpl = appComponentImpl;

          initialize(module,fragment);

    }

    /**
     * fragmentProvider and translationsProvider are built before the presenter factory that
     * consumes them.
     */
    private void initialize(final PhonePresenterFactory module,PhoneFragment fragment){
        this.fragmentProvider = dagger.internal.InstanceFactory.create(fragment);
        this.translationsProvider = TranslatorFactory.create(appComponentImpl.translations,appComponentImpl.contextProvider,appComponentImpl.country);
        this.presenterProvider = dagger.internal.DoubleCheck.provider(PhonePresenterFactory_CreatePresenterFactory.create(module, fragmentProvider, translationsProvider, appComponentImpl.authProvider2, appComponentImpl.phoneFormatProvider, appComponentImpl.appConfigProvider));

    }

    private PhoneFragment injectPhoneFragment(PhoneFragment instance) {
        BaseMoxyFragmentMembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingInjector());
        BaseMoxyFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
        // The phone formatter is read with get() at injection time, separately from the provider
        // passed into the presenter.
        PhoneFragmentMembersInjector.injectPhoneFormatter(instance, appComponentImpl.phoneFormatProvider.get());
     return instance;
   }

    @Override
    public void inject(PhoneFragment fragment) {
        injectPhoneFragment(fragment);
    }
  }

  /**
   * Injects RegistrationFlowFragment. Its presenter has the widest set of inputs of the
   * registration steps, and the fragment gets only the provider.
   */
  private static final class RegistrationFlowFragmentInjector implements RegistrationFlowFragmentSubcomponent {
    private javax.inject.Provider<RegistrationFlowFragment> fragmentProvider;

    private javax.inject.Provider<LocalizedStrings> translationsProvider;

    private javax.inject.Provider<RegistrationFlowPresenter> presenterProvider;

    private final RegistrationFlowFragmentInjector self = this;

    private final AppComponentImpl appComponentImpl;

    private RegistrationFlowFragmentInjector(AppComponentImpl appComponentImpl,RegistrationFlowPresenterFactory module,RegistrationFlowFragment fragment){
          this.appComponentImpl = appComponentImpl;

          initialize(module,fragment);

    }

    /**
     * translationsProvider is the last argument of the presenter factory, so it must be set before
     * that line.
     */
    private void initialize(final RegistrationFlowPresenterFactory module,RegistrationFlowFragment fragment){
        this.fragmentProvider = dagger.internal.InstanceFactory.create(fragment);
        this.translationsProvider = TranslatorFactory.create(appComponentImpl.translations,appComponentImpl.contextProvider,appComponentImpl.country);
        this.presenterProvider = dagger.internal.DoubleCheck.provider(RegistrationFlowPresenterFactory_CreatePresenterFactory.create(module, fragmentProvider, appComponentImpl.registrationScreenProvider, appComponentImpl.authProvider2, appComponentImpl.authLocalAccessProvider, appComponentImpl.appConfigProvider, appComponentImpl.firebaseConfigProvider, appComponentImpl.surveyModelProvider, appComponentImpl.authFlowProvider, translationsProvider));

    }

    private RegistrationFlowFragment injectRegistrationFlowFragment(RegistrationFlowFragment instance) {
        BaseMoxyFragmentMembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingInjector());
        BaseMoxyFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
     return instance;
   }

    @Override
    public void inject(RegistrationFlowFragment fragment) {
        injectRegistrationFlowFragment(fragment);
    }
  }

  /**
   * Injects SameDayTimePickerFragment. It uses the bottom sheet base injector, so base setup
   * follows that superclass.
   */
  private static final class SameDayTimePickerFragmentInjector implements SameDayTimePickerFragmentSubcomponent {
    private javax.inject.Provider<SameDayTimePickerFragment> fragmentProvider;

    private javax.inject.Provider<SameDayTimePickerPresenter> presenterProvider;

    private final SameDayTimePickerFragmentInjector self = this;

    private final AppComponentImpl appComponentImpl;

    private SameDayTimePickerFragmentInjector(AppComponentImpl appComponentImpl,SameDayPresenterFactory module,SameDayTimePickerFragment fragment){
          this.appComponentImpl = appComponentImpl;

          initialize(module,fragment);

    }

    /**
     * The presenter depends on the delivery intervals, the date format and the resource manager
     * from the app component, plus the fragment provider set just before it.
     */
    private void initialize(final SameDayPresenterFactory module,SameDayTimePickerFragment fragment){
        this.fragmentProvider = dagger.internal.InstanceFactory.create(fragment);
        this.presenterProvider = dagger.internal.DoubleCheck.provider(SameDayTimePickerPresenterFactory.create(module, fragmentProvider, appComponentImpl.quaneDexProvider, appComponentImpl.dateFormatProvider, appComponentImpl.translationsLoaderProvider));

    }

    private SameDayTimePickerFragment injectSameDayTimePickerFragment(SameDayTimePickerFragment instance) {
        BaseBottomSheetFragmentMembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingInjector());
        // The provider is handed over without calling get(), so no presenter exists until the
        // fragment asks for one.
        com.zenberel.delivery.client.ui.orders.compose.blocks.address.time_picker.same_day.SameDayTimePickerFragmentInjector.injectPresenter(instance, presenterProvider);
     return instance;
   }

    @Override
    public void inject(SameDayTimePickerFragment fragment) {
        injectSameDayTimePickerFragment(fragment);
    }
  }
/**
 * Holds the per-screen builders and injectors. Each one keeps a reference to the shared
 * AppComponentImpl, so every screen reads its dependencies from the same set of application-level
 * providers.
 */

  /**
   * Activity injectors with the shared BaseActivity set only; the registration activity also gets
   * the app config.
   */
  private static final class PaymentMethodsProfileActivityInjector implements PaymentMethodsProfileActivitySubcomponent {
    private final AppComponentImpl component;

    private PaymentMethodsProfileActivityInjector(AppComponentImpl component, PaymentMethodsProfileActivity activity) {
      this.component = component;
    }

    private PaymentMethodsProfileActivity injectPaymentMethodsProfileActivity(PaymentMethodsProfileActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
      BaseActivityInjector.injectChatManager(instance, component.chatPresenter.get());
      BaseActivityInjector.injectInitialization(instance, component.startupInitializationProvider.get());
      BaseActivityInjector.injectMigrationProvider(instance, component.welnoRaStorageProvider.get());
      BaseActivityInjector.injectCountryProvider(instance, component.countryModelProvider.get());
      BaseActivityInjector.injectStateStore(instance, component.stateStoreProvider.get());
      BaseActivityInjector.injectCaptchaRepository(instance, component.captchaProvider.get());
      BaseActivityInjector.injectResourceProvider(instance, component.createAppFormatters());
      BaseActivityInjector.injectAnalyticsProvider(instance, component.analyticsProviderProvider.get());
      return instance;
    }

    @Override
    public void inject(PaymentMethodsProfileActivity activity) {
      injectPaymentMethodsProfileActivity(activity);
    }
  }

  private static final class PhotoActivityInjector implements PhotoActivitySubcomponent {
    private final AppComponentImpl component;

    private PhotoActivityInjector(AppComponentImpl component, PhotoActivity activity) {
      this.component = component;
    }

    private PhotoActivity injectPhotoActivity(PhotoActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
      BaseActivityInjector.injectChatManager(instance, component.chatPresenter.get());
      BaseActivityInjector.injectInitialization(instance, component.startupInitializationProvider.get());
      BaseActivityInjector.injectMigrationProvider(instance, component.welnoRaStorageProvider.get());
      BaseActivityInjector.injectCountryProvider(instance, component.countryModelProvider.get());
      BaseActivityInjector.injectStateStore(instance, component.stateStoreProvider.get());
      BaseActivityInjector.injectCaptchaRepository(instance, component.captchaProvider.get());
      BaseActivityInjector.injectResourceProvider(instance, component.createAppFormatters());
      BaseActivityInjector.injectAnalyticsProvider(instance, component.analyticsProviderProvider.get());
      return instance;
    }

    @Override
    public void inject(PhotoActivity activity) {
      injectPhotoActivity(activity);
    }
  }

  private static final class TestUtilsActivityInjector implements TestUtilsActivitySubcomponent {
    private final AppComponentImpl component;

    private TestUtilsActivityInjector(AppComponentImpl component, TestUtilsActivity activity) {
      this.component = component;
    }

    private TestUtilsActivity injectTestUtilsActivity(TestUtilsActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
      BaseActivityInjector.injectChatManager(instance, component.chatPresenter.get());
      BaseActivityInjector.injectInitialization(instance, component.startupInitializationProvider.get());
      BaseActivityInjector.injectMigrationProvider(instance, component.welnoRaStorageProvider.get());
      BaseActivityInjector.injectCountryProvider(instance, component.countryModelProvider.get());
      BaseActivityInjector.injectStateStore(instance, component.stateStoreProvider.get());
      BaseActivityInjector.injectCaptchaRepository(instance, component.captchaProvider.get());
      BaseActivityInjector.injectResourceProvider(instance, component.createAppFormatters());
      BaseActivityInjector.injectAnalyticsProvider(instance, component.analyticsProviderProvider.get());
      return instance;
    }

    @Override
    public void inject(TestUtilsActivity activity) {
      injectTestUtilsActivity(activity);
    }
  }

  private static final class WelcomeActivityInjector implements WelcomeActivitySubcomponent {
    private final AppComponentImpl component;

    private WelcomeActivityInjector(AppComponentImpl component, WelcomeActivity activity) {
      this.component = component;
    }

    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
      BaseActivityInjector.injectChatManager(instance, component.chatPresenter.get());
      BaseActivityInjector.injectInitialization(instance, component.startupInitializationProvider.get());
      BaseActivityInjector.injectMigrationProvider(instance, component.welnoRaStorageProvider.get());
      BaseActivityInjector.injectCountryProvider(instance, component.countryModelProvider.get());
      BaseActivityInjector.injectStateStore(instance, component.stateStoreProvider.get());
      BaseActivityInjector.injectCaptchaRepository(instance, component.captchaProvider.get());
      BaseActivityInjector.injectResourceProvider(instance, component.createAppFormatters());
      BaseActivityInjector.injectAnalyticsProvider(instance, component.analyticsProviderProvider.get());
      return instance;
    }

    @Override
    public void inject(WelcomeActivity activity) {
      injectWelcomeActivity(activity);
    }
  }

  private static final class SelectRegionActivityInjector implements SelectRegionActivitySubcomponent {
    private final AppComponentImpl component;

    private SelectRegionActivityInjector(AppComponentImpl component, SelectRegionActivity activity) {
      this.component = component;
    }

    private SelectRegionActivity injectSelectRegionActivity(SelectRegionActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
      BaseActivityInjector.injectChatManager(instance, component.chatPresenter.get());
      BaseActivityInjector.injectInitialization(instance, component.startupInitializationProvider.get());
      BaseActivityInjector.injectMigrationProvider(instance, component.welnoRaStorageProvider.get());
      BaseActivityInjector.injectCountryProvider(instance, component.countryModelProvider.get());
      BaseActivityInjector.injectStateStore(instance, component.stateStoreProvider.get());
      BaseActivityInjector.injectCaptchaRepository(instance, component.captchaProvider.get());
      BaseActivityInjector.injectResourceProvider(instance, component.createAppFormatters());
      BaseActivityInjector.injectAnalyticsProvider(instance, component.analyticsProviderProvider.get());
      return instance;
    }

    @Override
    public void inject(SelectRegionActivity activity) {
      injectSelectRegionActivity(activity);
    }
  }

  private static final class TopUpBalanceActivityInjector implements TopUpBalanceActivitySubcomponent {
    private final AppComponentImpl component;

    private TopUpBalanceActivityInjector(AppComponentImpl component, TopUpBalanceActivity activity) {
      this.component = component;
    }

    private TopUpBalanceActivity injectTopUpBalanceActivity(TopUpBalanceActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
      BaseActivityInjector.injectChatManager(instance, component.chatPresenter.get());
      BaseActivityInjector.injectInitialization(instance, component.startupInitializationProvider.get());
      BaseActivityInjector.injectMigrationProvider(instance, component.welnoRaStorageProvider.get());
      BaseActivityInjector.injectCountryProvider(instance, component.countryModelProvider.get());
      BaseActivityInjector.injectStateStore(instance, component.stateStoreProvider.get());
      BaseActivityInjector.injectCaptchaRepository(instance, component.captchaProvider.get());
      BaseActivityInjector.injectResourceProvider(instance, component.createAppFormatters());
      BaseActivityInjector.injectAnalyticsProvider(instance, component.analyticsProviderProvider.get());
      return instance;
    }

    @Override
    public void inject(TopUpBalanceActivity activity) {
      injectTopUpBalanceActivity(activity);
    }
  }

  private static final class KillingActivityInjector implements KillingActivitySubcomponent {
    private final AppComponentImpl component;

    private KillingActivityInjector(AppComponentImpl component, KillingActivity activity) {
      this.component = component;
    }

    private KillingActivity injectKillingActivity(KillingActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
      BaseActivityInjector.injectChatManager(instance, component.chatPresenter.get());
      BaseActivityInjector.injectInitialization(instance, component.startupInitializationProvider.get());
      BaseActivityInjector.injectMigrationProvider(instance, component.welnoRaStorageProvider.get());
      BaseActivityInjector.injectCountryProvider(instance, component.countryModelProvider.get());
      BaseActivityInjector.injectStateStore(instance, component.stateStoreProvider.get());
      BaseActivityInjector.injectCaptchaRepository(instance, component.captchaProvider.get());
      BaseActivityInjector.injectResourceProvider(instance, component.createAppFormatters());
      BaseActivityInjector.injectAnalyticsProvider(instance, component.analyticsProviderProvider.get());
      return instance;
    }

    @Override
    public void inject(KillingActivity activity) {
      injectKillingActivity(activity);
    }
  }

  private static final class WebProfileActivityInjector implements WebProfileActivitySubcomponent {
    private final AppComponentImpl component;

    private WebProfileActivityInjector(AppComponentImpl component, WebProfileActivity activity) {
      this.component = component;
    }

    private WebProfileActivity injectWebProfileActivity(WebProfileActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
      BaseActivityInjector.injectChatManager(instance, component.chatPresenter.get());
      BaseActivityInjector.injectInitialization(instance, component.startupInitializationProvider.get());
      BaseActivityInjector.injectMigrationProvider(instance, component.welnoRaStorageProvider.get());
      BaseActivityInjector.injectCountryProvider(instance, component.countryModelProvider.get());
      BaseActivityInjector.injectStateStore(instance, component.stateStoreProvider.get());
      BaseActivityInjector.injectCaptchaRepository(instance, component.captchaProvider.get());
      BaseActivityInjector.injectResourceProvider(instance, component.createAppFormatters());
      BaseActivityInjector.injectAnalyticsProvider(instance, component.analyticsProviderProvider.get());
      return instance;
    }

    @Override
    public void inject(WebProfileActivity activity) {
      injectWebProfileActivity(activity);
    }
  }

  private static final class RegistrationActivityInjector implements RegistrationActivitySubcomponent {
    private final AppComponentImpl component;

    private RegistrationActivityInjector(AppComponentImpl component, RegistrationActivity activity) {
      this.component = component;
    }

    private RegistrationActivity injectRegistrationActivity(RegistrationActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
      BaseActivityInjector.injectChatManager(instance, component.chatPresenter.get());
      BaseActivityInjector.injectInitialization(instance, component.startupInitializationProvider.get());
      BaseActivityInjector.injectMigrationProvider(instance, component.welnoRaStorageProvider.get());
      BaseActivityInjector.injectCountryProvider(instance, component.countryModelProvider.get());
      BaseActivityInjector.injectStateStore(instance, component.stateStoreProvider.get());
      BaseActivityInjector.injectCaptchaRepository(instance, component.captchaProvider.get());
      BaseActivityInjector.injectResourceProvider(instance, component.createAppFormatters());
      BaseActivityInjector.injectAnalyticsProvider(instance, component.analyticsProviderProvider.get());
      instance.appConfigProvider = component.appConfigProvider.get();
      return instance;
    }

    @Override
    public void inject(RegistrationActivity activity) {
      injectRegistrationActivity(activity);
    }
  }

  /**
   * Dialog fragments. The confirmation dialog takes only the base injector; the maintenance dialog
   * also gets the app config, the maintenance provider and the strings.
   */
  private static final class ConfirmationDialogFragmentInjector implements ConfirmationDialogFragmentSubcomponent {
    private final AppComponentImpl component;

    private ConfirmationDialogFragmentInjector(AppComponentImpl component, ConfirmationDialogFragment fragment) {
      this.component = component;
    }

    @Override
    public void inject(ConfirmationDialogFragment fragment) {
      BaseDialogFragment_MembersInjector.injectAndroidInjector(fragment, component.dispatchingInjector());
    }
  }

  private static final class MaintenanceDialogFragmentInjector implements MaintenanceDialogFragmentSubcomponent {
    private final AppComponentImpl component;

    private MaintenanceDialogFragmentInjector(AppComponentImpl component, MaintenanceDialogFragment fragment) {
      this.component = component;
    }

    private MaintenanceDialogFragment injectMaintenanceDialogFragment(MaintenanceDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
      com.zenberel.delivery.client.ui.maintenance_dialog.MaintenanceDialogFragmentInjector.injectAppConfig(instance, component.appConfigProvider.get());
      com.zenberel.delivery.client.ui.maintenance_dialog.MaintenanceDialogFragmentInjector.injectMaintenanceProvider(instance, component.maintenanceProvider.get());
      com.zenberel.delivery.client.ui.maintenance_dialog.MaintenanceDialogFragmentInjector.injectStrings(instance, component.createAppFormatters());
      return instance;
    }

    @Override
    public void inject(MaintenanceDialogFragment fragment) {
      injectMaintenanceDialogFragment(fragment);
    }
  }

  /**
   * The standard time picker. The fragment gets the presenter provider, so the presenter is built
   * on first use.
   */
  private static final class TimePickerFragmentInjector implements TimePickerFragmentSubcomponent {
    private javax.inject.Provider<TimePickerFragment> fragmentProvider;

    private javax.inject.Provider<com.zenberel.delivery.client.ui.orders.compose.blocks.address.time_picker.standard.TimePickerPresenter> presenterProvider;

    private final AppComponentImpl component;

    private void initialize(TimePickerPresenterFactory module, TimePickerFragment fragment) {
      this.fragmentProvider = InstanceFactory.create(fragment);
      this.presenterProvider = DoubleCheck.provider(com.zenberel.delivery.client.ui.orders.compose.blocks.address.time_picker.standard.TimePickerPresenterFactory_CreatePresenterFactory.create(module, component.timeZoneProvider, component.dateFormatProvider, component.translationsLoaderProvider, fragmentProvider));
    }

    private TimePickerFragmentInjector(AppComponentImpl component, TimePickerPresenterFactory module, TimePickerFragment fragment) {
      this.component = component;
      initialize(module, fragment);
    }

    private TimePickerFragment injectTimePickerFragment(TimePickerFragment instance) {
      BaseBottomSheetFragmentMembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
      com.zenberel.delivery.client.ui.orders.compose.blocks.address.time_picker.standard.TimePickerFragmentInjector.injectPresenter(instance, presenterProvider);
      return instance;
    }

    @Override
    public void inject(TimePickerFragment fragment) {
      injectTimePickerFragment(fragment);
    }
  }

  /**
   * The legacy order detail screen. Every member is fetched from the parent at injection time.
   */
  private static final class DetailOrderFragmentInjector implements DetailOrderFragmentSubcomponent {
    private final AppComponentImpl component;

    private DetailOrderFragmentInjector(AppComponentImpl component, DetailOrderFragment fragment) {
      this.component = component;
    }

    private DetailOrderFragment injectDetailOrderFragment(DetailOrderFragment instance) {
      ui.BaseFragmentMembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
      com.zenberel.delivery.client.ui.orders.detail.DetailOrderFragmentInjector.setAppConfig(instance, component.appConfigProvider.get());
      com.zenberel.delivery.client.ui.orders.detail.DetailOrderFragmentInjector.setOrderComposer(instance, component.composeOrderProvider.get());
      com.zenberel.delivery.client.ui.orders.detail.DetailOrderFragmentInjector.setDocumentStore(instance, component.documentProvider.get());
      com.zenberel.delivery.client.ui.orders.detail.DetailOrderFragmentInjector.setMaintenanceChecker(instance, component.maintenanceProvider.get());
      com.zenberel.delivery.client.ui.orders.detail.DetailOrderFragmentInjector.setOrderModel(instance, component.orderProvider2.get());
      com.zenberel.delivery.client.ui.orders.detail.DetailOrderFragmentInjector.setNotificationPermissionChecker(instance, component.notificationSettingsProvider.get());
      com.zenberel.delivery.client.ui.orders.detail.DetailOrderFragmentInjector.setStringProvider(instance, component.createAppFormatters());
      com.zenberel.delivery.client.ui.orders.detail.DetailOrderFragmentInjector.setWhiteLabelConfig(instance, component.whiteLabelProvider.get());
      return instance;
    }

    @Override
    public void inject(DetailOrderFragment fragment) {
      injectDetailOrderFragment(fragment);
    }
  }

  /**
   * Profile screens. Each presenter is built once per subcomponent and set into the fragment
   * during injection.
   */
  private static final class UnauthorizedProfileFragmentInjector implements UnauthorizedProfileFragmentSubcomponent {
    private javax.inject.Provider<com.zenberel.delivery.client.ui.profile.unauthorized.UnauthorizedProfileContract> presenterProvider;

    private final AppComponentImpl component;

    private UnauthorizedProfileFragmentInjector(AppComponentImpl component, UnauthorizedProfilePresenterFactory module, UnauthorizedProfileFragment fragment) {
      this.component = component;
      this.presenterProvider = DoubleCheck.provider(com.zenberel.delivery.client.ui.profile.unauthorized.UnauthorizedProfilePresenterFactory_CreatePresenterFactory.create(module, component.appConfigProvider, component.regionProvider, component.country, component.translationsLoaderProvider));
    }

    private UnauthorizedProfileFragment injectUnauthorizedProfileFragment(UnauthorizedProfileFragment instance) {
      ui.BaseFragmentMembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
      com.zenberel.delivery.client.ui.profile.unauthorized.UnauthorizedProfileFragmentInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }

    @Override
    public void inject(UnauthorizedProfileFragment fragment) {
      injectUnauthorizedProfileFragment(fragment);
    }
  }

  private static final class ProfileFragmentInjector implements ProfileFragmentSubcomponent {
    private javax.inject.Provider<com.zenberel.delivery.client.ui.profile.authorized.ProfilePresenterApi> presenterProvider;

    private final AppComponentImpl component;

    private ProfileFragmentInjector(AppComponentImpl component, ProfilePresenterFactory module, ProfileFragment fragment) {
      this.component = component;
      this.presenterProvider = DoubleCheck.provider(com.zenberel.delivery.client.ui.profile.authorized.AuthorizedProfilePresenterFactory.create(module, component.appConfigProvider, component.regionProvider, component.phoneFormatProvider, component.authProvider, component.country, component.translationsLoaderProvider, component.contextProvider, component.dataStoreProvider, component.whiteLabelProvider, component.firebaseConfigProvider));
    }

    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      ui.BaseFragmentMembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
      com.zenberel.delivery.client.ui.profile.authorized.ProfileFragmentInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }

    @Override
    public void inject(ProfileFragment fragment) {
      injectProfileFragment(fragment);
    }
  }

  private static final class OnBoardingActivityInjector
      implements OnBoardingActivitySubcomponent {
    private final AppComponentImpl component;

    private OnBoardingActivityInjector(AppComponentImpl component, OnBoardingActivity activity) {
      this.component = component;
    }

    private OnBoardingActivity injectOnBoardingActivity(OnBoardingActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
      BaseActivityInjector.injectChatManager(instance, component.chatPresenter.get());
      BaseActivityInjector.injectInitialization(instance, component.startupInitializationProvider.get());
      BaseActivityInjector.injectMigrationProvider(instance, component.welnoRaStorageProvider.get());
      BaseActivityInjector.injectCountryProvider(instance, component.countryModelProvider.get());
      BaseActivityInjector.injectStateStore(instance, component.stateStoreProvider.get());
      BaseActivityInjector.injectCaptchaRepository(instance, component.captchaProvider.get());
      BaseActivityInjector.injectResourceProvider(instance, component.createAppFormatters());
      BaseActivityInjector.injectAnalyticsProvider(instance, component.analyticsProviderProvider.get());
      return instance;
    }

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
          new DaltaTraModule(),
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
      implements WhiteLabelSignatureSubcomponent.WhiteLabelSignatureSubcomponentBuilder {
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
      implements WhiteLabelPromotionSubcomponent.WhiteLabelPromotionSubcomponentBuilder {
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
      implements TopUpAmountFragmentSubcomponent.Factory {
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
      implements TopUpBalanceFlowFragmentSubcomponent.Factory {
    private final AppComponentImpl component;

    @Override
    public TopUpBalanceFlowFragmentSubcomponent create(TopUpBalanceFlowFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TopUpBalanceFlowFragmentInjector(
          component,
          new TopUpBalanceFlowPresenterFactory(),
          fragment);
    }

    private TopUpBalanceFlowFragmentSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Builder for the top-up email step. The presenter provider is created per fragment.
   */
  private static final class TopUpEmailFragmentSubcomponentBuilder
      implements TopUpEmailFragmentSubcomponent.Factory {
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
      implements TopUpWebPaymentFragmentSubcomponent.Factory {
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
  private static final class MainActivitySubcomponentImpl
      implements MainActivitySubcomponent {
    private final AppComponentImpl component;

    private final MainActivitySubcomponentImpl self = this;

    /**
     * Only the shared component is kept. The activity passed in is not stored in this object, so
     * the subcomponent does not hold the activity.
     */
    private MainActivitySubcomponentImpl(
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
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
      // Each provider result is cast to the type the field expects. If a provider is bound to a
      // different type, the cast throws ClassCastException at injection time, not when the
      // component is built.
      BaseActivityInjector.injectChatManager(instance, component.chatPresenter.get());
      BaseActivityInjector.injectInitialization(instance, component.startupInitializationProvider.get());
      BaseActivityInjector.injectMigrationProvider(instance, component.welnoRaStorageProvider.get());
      BaseActivityInjector.injectCountryProvider(instance, component.countryModelProvider.get());
      BaseActivityInjector.injectStateStore(instance, component.stateStoreProvider.get());
      BaseActivityInjector.injectCaptchaRepository(instance, component.captchaProvider.get());
      // createAppFormatters is called directly instead of through a provider field.
      BaseActivityInjector.injectResourceProvider(instance, component.createAppFormatters());
      BaseActivityInjector.injectAnalyticsProvider(instance, component.analyticsProviderProvider.get());
      MainActivityInjector.injectPromoManager(instance, component.compositionProvider.get());
      // createAppFormatters is called a second time for this field. Nothing here makes the two
      // calls return the same object.
      MainActivityInjector.injectStrings(instance, component.createAppFormatters());
      MainActivityInjector.injectPermissionChecker(instance, component.notificationSettingsProvider.get());
      MainActivityInjector.injectMaintenanceChecker(instance, component.jobProvider.get());
      MainActivityInjector.injectRemoteConfig(instance, component.firebaseConfigProvider.get());
      MainActivityInjector.injectAppConfig(instance, component.appConfigProvider.get());
      MainActivityInjector.injectRegionProvider(instance, component.regionProvider.get());
      MainActivityInjector.injectOnboardingChecker(instance, component.mapService.get());
      MainActivityInjector.injectAppUpdateProvider(instance, component.autoUpdateProvider.get());
      // Country is read from its provider on every injection, so a recreated activity gets
      // whatever the provider returns at that moment.
      MainActivityInjector.injectCountry(instance, component.country.get());
      MainActivityInjector.injectAppUpdateHelper(instance, component.appUpdateManagerHelperProvider.get());
      MainActivityInjector.injectOrderComposer(instance, component.composeOrderProvider.get());
      MainActivityInjector.injectAuthProvider(instance, component.authProvider2.get());
      MainActivityInjector.injectCurrencyFormatProvider(instance, component.currencyProvider.get());
      MainActivityInjector.injectSurvey(instance, component.provideSurveyModelProvider.get());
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
  private static final class DetailOrderV2ActivitySubcomponentImpl
      implements DetailOrderV2ActivitySubcomponent {
    private final AppComponentImpl component;

    private final DetailOrderV2ActivitySubcomponentImpl self = this;

    /**
     * Keeps only the shared component. The activity is not stored.
     */
    private DetailOrderV2ActivitySubcomponentImpl(
        AppComponentImpl component,
        DetailOrderV2Activity activity) {
      this.component = component;
    }

    /**
     * Same base block and order as the MainActivity injection. Keep the two in step when a base
     * field is added.
     */
    private DetailOrderV2Activity injectDetailOrderV2Activity(DetailOrderV2Activity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
      BaseActivityInjector.injectChatManager(instance, component.chatPresenter.get());
      BaseActivityInjector.injectInitialization(instance, component.startupInitializationProvider.get());
      BaseActivityInjector.injectMigrationProvider(instance, component.welnoRaStorageProvider.get());
      BaseActivityInjector.injectCountryProvider(instance, component.countryModelProvider.get());
      BaseActivityInjector.injectStateStore(instance, component.stateStoreProvider.get());
      BaseActivityInjector.injectCaptchaRepository(instance, component.captchaProvider.get());
      BaseActivityInjector.injectResourceProvider(instance, component.createAppFormatters());
      BaseActivityInjector.injectAnalyticsProvider(instance, component.analyticsProviderProvider.get());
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
  private static final class DetailOrderActivitySubcomponentImpl
      implements DetailOrderActivitySubcomponent {
    private final AppComponentImpl component;

    private final DetailOrderActivitySubcomponentImpl self = this;

    private DetailOrderActivitySubcomponentImpl(
        AppComponentImpl component,
        DetailOrderActivity activity) {
      this.component = component;
    }

    /**
     * Base fields first, then the screen-specific app config, matching the order used for
     * MainActivity.
     */
    private DetailOrderActivity injectDetailOrderActivity(DetailOrderActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
      BaseActivityInjector.injectChatManager(instance, component.chatPresenter.get());
      BaseActivityInjector.injectInitialization(instance, component.startupInitializationProvider.get());
      BaseActivityInjector.injectMigrationProvider(instance, component.welnoRaStorageProvider.get());
      BaseActivityInjector.injectCountryProvider(instance, component.countryModelProvider.get());
      BaseActivityInjector.injectStateStore(instance, component.stateStoreProvider.get());
      BaseActivityInjector.injectCaptchaRepository(instance, component.captchaProvider.get());
      BaseActivityInjector.injectResourceProvider(instance, component.createAppFormatters());
      BaseActivityInjector.injectAnalyticsProvider(instance, component.analyticsProviderProvider.get());
      // This is the only extra field for this screen. It is set through setAppConfig rather than
      // an inject-prefixed method.
      DetailOrderActivityInjector.setAppConfig(instance, component.appConfigProvider.get());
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
  private static final class ServiceActivitySubcomponentImpl
      implements ServiceActivitySubcomponent {
    private final AppComponentImpl component;

    private final ServiceActivitySubcomponentImpl self = this;

    private ServiceActivitySubcomponentImpl(
        AppComponentImpl component,
        ServiceActivity activity) {
      this.component = component;
    }

    /**
     * Same base block as the other activities. A new base field must be added here too, or this
     * screen's field stays unset.
     */
    private ServiceActivity injectServiceActivity(ServiceActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
      BaseActivityInjector.injectChatManager(instance, component.chatPresenter.get());
      BaseActivityInjector.injectInitialization(instance, component.startupInitializationProvider.get());
      BaseActivityInjector.injectMigrationProvider(instance, component.welnoRaStorageProvider.get());
      BaseActivityInjector.injectCountryProvider(instance, component.countryModelProvider.get());
      BaseActivityInjector.injectStateStore(instance, component.stateStoreProvider.get());
      BaseActivityInjector.injectCaptchaRepository(instance, component.captchaProvider.get());
      BaseActivityInjector.injectResourceProvider(instance, component.createAppFormatters());
      BaseActivityInjector.injectAnalyticsProvider(instance, component.analyticsProviderProvider.get());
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
  private static final class ProfileActivitySubcomponentImpl
      implements ProfileActivitySubcomponent {
    private final AppComponentImpl component;

    private final ProfileActivitySubcomponentImpl self = this;

    private ProfileActivitySubcomponentImpl(
        AppComponentImpl component,
        ProfileActivity activity) {
      this.component = component;
    }

    /**
     * Same base block as the other activities. It must change together with them.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
      BaseActivityInjector.injectChatManager(instance, component.chatPresenter.get());
      BaseActivityInjector.injectInitialization(instance, component.startupInitializationProvider.get());
      BaseActivityInjector.injectMigrationProvider(instance, component.welnoRaStorageProvider.get());
      BaseActivityInjector.injectCountryProvider(instance, component.countryModelProvider.get());
      BaseActivityInjector.injectStateStore(instance, component.stateStoreProvider.get());
      BaseActivityInjector.injectCaptchaRepository(instance, component.captchaProvider.get());
      BaseActivityInjector.injectResourceProvider(instance, component.createAppFormatters());
      BaseActivityInjector.injectAnalyticsProvider(instance, component.analyticsProviderProvider.get());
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
  private static final class PhoneNumberValidationActivitySubcomponentImpl
      implements PhoneNumberValidationActivitySubcomponent {
    private final AppComponentImpl component;

    private final PhoneNumberValidationActivitySubcomponentImpl self = this;

    private PhoneNumberValidationActivitySubcomponentImpl(
        AppComponentImpl component,
        PhoneNumberValidationActivity activity) {
      this.component = component;
    }

    /**
     * Same base block as the other activities, including the captcha source cast to
     * CaptchaUrlSource.
     */
    private PhoneNumberValidationActivity injectPhoneNumberValidationActivity(PhoneNumberValidationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
      BaseActivityInjector.injectChatManager(instance, component.chatPresenter.get());
      BaseActivityInjector.injectInitialization(instance, component.startupInitializationProvider.get());
      BaseActivityInjector.injectMigrationProvider(instance, component.welnoRaStorageProvider.get());
      BaseActivityInjector.injectCountryProvider(instance, component.countryModelProvider.get());
      BaseActivityInjector.injectStateStore(instance, component.stateStoreProvider.get());
      BaseActivityInjector.injectCaptchaRepository(instance, component.captchaProvider.get());
      BaseActivityInjector.injectResourceProvider(instance, component.createAppFormatters());
      BaseActivityInjector.injectAnalyticsProvider(instance, component.analyticsProviderProvider.get());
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
  private static final class StatisticsActivitySubcomponentImpl
      implements StatisticsActivitySubcomponent {
    private final AppComponentImpl component;

    private final StatisticsActivitySubcomponentImpl self = this;

    private StatisticsActivitySubcomponentImpl(
        AppComponentImpl component,
        StatisticsActivity activity) {
      this.component = component;
    }

    /**
     * Same base block as the other activities. It must change together with them.
     */
    private StatisticsActivity injectStatisticsActivity(StatisticsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
      BaseActivityInjector.injectChatManager(instance, component.chatPresenter.get());
      BaseActivityInjector.injectInitialization(instance, component.startupInitializationProvider.get());
      BaseActivityInjector.injectMigrationProvider(instance, component.welnoRaStorageProvider.get());
      BaseActivityInjector.injectCountryProvider(instance, component.countryModelProvider.get());
      BaseActivityInjector.injectStateStore(instance, component.stateStoreProvider.get());
      BaseActivityInjector.injectCaptchaRepository(instance, component.captchaProvider.get());
      BaseActivityInjector.injectResourceProvider(instance, component.createAppFormatters());
      BaseActivityInjector.injectAnalyticsProvider(instance, component.analyticsProviderProvider.get());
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
  private static final class WebViewActivitySubcomponentImpl
      implements WebViewActivitySubcomponent {
    private final AppComponentImpl component;

    private final WebViewActivitySubcomponentImpl self = this;

    private WebViewActivitySubcomponentImpl(
        AppComponentImpl component,
        WebViewActivity activity) {
      this.component = component;
    }

    /**
     * Same base block as the other activities. A base field left out here stays unset on this
     * screen.
     */
    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
      BaseActivityInjector.injectChatManager(instance, component.chatPresenter.get());
      BaseActivityInjector.injectInitialization(instance, component.startupInitializationProvider.get());
      BaseActivityInjector.injectMigrationProvider(instance, component.welnoRaStorageProvider.get());
      BaseActivityInjector.injectCountryProvider(instance, component.countryModelProvider.get());
      BaseActivityInjector.injectStateStore(instance, component.stateStoreProvider.get());
      BaseActivityInjector.injectCaptchaRepository(instance, component.captchaProvider.get());
      BaseActivityInjector.injectResourceProvider(instance, component.createAppFormatters());
      BaseActivityInjector.injectAnalyticsProvider(instance, component.analyticsProviderProvider.get());
      return instance;
    }

    @Override
    public void inject(WebViewActivity activity) {
      injectWebViewActivity(activity);
    }
  }
/**
 * Holds one factory per screen-level subcomponent. Each factory is a static nested class that
 * keeps the AppComponentImpl it was given and passes it into every component it creates. Every
 * component built here therefore hangs off that one parent instance, not a fresh copy.
 */

  private static final class SyveViaPageComponentFactory implements syvevia.SyveViaPageComponent.Factory {
    private final AppComponentImpl appComponent;

    /**
     * Each call returns a new component with its own SyveViaPageModule. Two calls for the
     * same fragment give two separate graphs, so the caller must keep the result if it wants one
     * per fragment.
     */
    @Override
    public syvevia.SyveViaPageComponent create(SyveViaPageFragment fragment) {
      // Dagger's checkNotNull throws NullPointerException on null. A missing fragment fails here,
      // before any component or module is built, instead of later inside a binding.
      dagger.internal.Preconditions.checkNotNull(fragment);
      // Argument order is parent, module, fragment. It must match the
      // SyveViaPageComponentImpl constructor.
      return new SyveViaPageSubcomponent(appComponent, new syvevia.SyveViaPageModule(), fragment);
    }

    private SyveViaPageComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class SyveViaComponentFactory implements syvevia.SyveViaComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public syvevia.SyveViaComponent create(SyveViaFragment fragment) {
      // Same null rule as the other factories: a null SyveViaFragment throws before the
      // module is created.
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new SyveViaSubcomponent(appComponent, new syvevia.SyveViaModule(), fragment);
    }

    private SyveViaComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * The only activity factory in this class that also builds a module, SplashPresenterFactory, for
   * its component.
   */
  private static final class SplashActivityComponentFactory implements com.zenberel.delivery.client.ui.splash.SplashActivityComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public com.zenberel.delivery.client.ui.splash.SplashActivityComponent create(SplashActivity activity) {
      // Rejects a null SplashActivity up front. Nothing is allocated when it is null.
      dagger.internal.Preconditions.checkNotNull(activity);
      return new SplashSubcomponent(appComponent, new com.zenberel.delivery.client.ui.splash.SplashPresenterFactory(), activity);
    }

    private SplashActivityComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class RearrangeAddressComponentFactory implements com.zenberel.delivery.client.rearrange_address_ui.RearrangeAddressComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public com.zenberel.delivery.client.rearrange_address_ui.RearrangeAddressComponent create(RearrangeAddressFragment fragment) {
      // Null-checked before anything is allocated, so a failed create leaves no half-built
      // component behind.
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new RearrangeAddressSubcomponent(appComponent, new com.zenberel.delivery.client.rearrange_address_ui.RearrangeAddressPresenterFactory(), fragment);
    }

    private RearrangeAddressComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * The module type does not follow the component's name. It is ProfileEditPresentationModule from
   * the viewmodel package, so a rename of either side must update this factory by hand.
   */
  private static final class ProfileEditComponentFactory implements profileedit.ProfileEditComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public profileedit.ProfileEditComponent create(ProfileEditFragment fragment) {
      dagger.internal.Preconditions.checkNotNull(fragment);
      // A new ProfileEditPresentationModule is made per call, so each ProfileEditFragment gets its
      // own module instance.
      return new ProfileEditSubcomponentImpl(appComponent, new ProfileEditPresentationModule(), fragment);
    }

    private ProfileEditComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class PaymentSystemComponentFactory implements com.zenberel.delivery.client.payment_system_ui.PaymentSystemComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public com.zenberel.delivery.client.payment_system_ui.PaymentSystemComponent create(PaymentSystemFragment fragment) {
      // Throws NullPointerException for a null PaymentSystemFragment. No PaymentSystemModule is
      // made in that case.
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new PaymentSystemSubcomponent(appComponent, new com.zenberel.delivery.client.payment_system_ui.PaymentSystemPresenterFactory(), fragment);
    }

    private PaymentSystemComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class PaymentMethodsComponentFactory implements com.zenberel.delivery.client.payment_method_ui.shared.PaymentMethodsComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public com.zenberel.delivery.client.payment_method_ui.shared.PaymentMethodsComponent create(PaymentMethodsFragment fragment) {
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new PaymentMethodsSubcomponent(appComponent, new com.zenberel.delivery.client.payment_method_ui.shared.PaymentMethodsPresenterFactory(), fragment);
    }

    private PaymentMethodsComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class PaymentMethodSelectComponentFactory implements com.zenberel.delivery.client.payment_method_ui.select.PaymentMethodSelectComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public com.zenberel.delivery.client.payment_method_ui.select.PaymentMethodSelectComponent create(PaymentMethodSelectFragment fragment) {
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new PaymentMethodSelectSubcomponent(appComponent, new com.zenberel.delivery.client.payment_method_ui.select.PaymentMethodSelectPresenterFactory(), fragment);
    }

    private PaymentMethodSelectComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class OrderCancelComponentFactory implements com.zenberel.delivery.client.ui.orders.order_cancel.OrderCancelComponent.OrderCancelComponentBuilder {
    private final AppComponentImpl appComponent;

    @Override
    public com.zenberel.delivery.client.ui.orders.order_cancel.OrderCancelComponent create(OrderCancelDialogFragment fragment) {
      // The cancel dialog fragment is checked for null before its OrderCancelModule is created.
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new OrderCancelSubcomponent(appComponent, new com.zenberel.delivery.client.ui.orders.order_cancel.OrderCancelPresenterFactory(), fragment);
    }

    private OrderCancelComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * The component interface sits in order_list_ui while its module comes from order_list_ui.page.
   * Moving either class means updating the fully qualified name used here.
   */
  private static final class RecipientPointsPageComponentFactory implements com.zenberel.delivery.client.order_list_ui.RecipientPointsPageComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public com.zenberel.delivery.client.order_list_ui.RecipientPointsPageComponent create(RecipientPointsPageFragment fragment) {
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new RecipientPointsPageSubcomponent(appComponent, new com.zenberel.delivery.client.order_list_ui.page.RecipientPointsPagePresenterFactory(), fragment);
    }

    private RecipientPointsPageComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class OrderMenuComponentFactory implements com.zenberel.delivery.client.order_list_ui.OrderMenuComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public com.zenberel.delivery.client.order_list_ui.OrderMenuComponent create(OrderMenuFragmentV2 fragment) {
      // OrderMenuFragmentV2 must be non-null. The module used is OrderMenuModule from the menu
      // package.
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new OrderMenuSubcomponent(appComponent, new com.zenberel.delivery.client.order_list_ui.menu.OrderMenuPresenterV2Factory(), fragment);
    }

    private OrderMenuComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class OrdersPageComponentFactory implements com.zenberel.delivery.client.order_list_ui.OrdersPageComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public com.zenberel.delivery.client.order_list_ui.OrdersPageComponent create(OrdersPageFragment fragment) {
      // Orders page and recipient points page each get their own factory and module types. Their
      // components are never interchangeable even though both live under order_list_ui.
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new OrdersPageSubcomponent(appComponent, new com.zenberel.delivery.client.order_list_ui.page.OrdersPagePresenterFactory(), fragment);
    }

    private OrdersPageComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class OrdersComponentFactory implements com.zenberel.delivery.client.order_list_ui.OrdersComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public com.zenberel.delivery.client.order_list_ui.OrdersComponent create(OrdersFragment fragment) {
      // The outer orders screen builds its component from OrdersModule. Its page fragments get
      // their components from their own factories.
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new OrdersSubcomponent(appComponent, new com.zenberel.delivery.client.order_list_ui.OrdersPresenterFactory(), fragment);
    }

    private OrdersComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class NpsSurveyComponentFactory implements ru.mibetec.client.ui.nps_survey.NpsSurveyComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public ru.mibetec.client.ui.nps_survey.NpsSurveyComponent create(NpsSurveyFragment fragment) {
      // Null NpsSurveyFragment throws before NpsSurveyModule is instantiated.
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new NpsSurveySubcomponent(appComponent, new ru.mibetec.client.ui.nps_survey.NpsSurveyPresenterFactory(), fragment);
    }

    private NpsSurveyComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class NotificationDetailsComponentFactory implements ru.mibetec.client.ui.notification_center.NotificationDetailsComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public ru.mibetec.client.ui.notification_center.NotificationDetailsComponent create(NotificationDetailsFragment fragment) {
      // The details component takes its module from the details subpackage, while the interface
      // lives in the notification_center package itself.
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new NotificationDetailsSubcomponent(appComponent, new ru.mibetec.client.ui.notification_center.details.NotificationDetailsPresenterFactory(), fragment);
    }

    private NotificationDetailsComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Like the profile edit factory, this one uses a presentation module
   * (NotificationCenterPagePresentationModule) rather than one named after the component.
   */
  private static final class NotificationCenterPageComponentFactory implements ru.mibetec.client.ui.notification_center.NotificationCenterPageComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public ru.mibetec.client.ui.notification_center.NotificationCenterPageComponent create(NotificationCenterPageFragment fragment) {
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new NotificationCenterPageSubcomponent(appComponent, new NotificationCenterPagePresentationModule(), fragment);
    }

    private NotificationCenterPageComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class NotificationCenterComponentFactory implements ru.mibetec.client.ui.notification_center.NotificationCenterComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public ru.mibetec.client.ui.notification_center.NotificationCenterComponent create(NotificationCenterFragment fragment) {
      // The notification center and its page each get their own component. Both share only the
      // parent passed in here.
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new NotificationCenterFragmentSubcomponentImpl(appComponent, new NotificationCenterPresenterFactory(), fragment);
    }

    private NotificationCenterComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class WelnoRaComponentFactory implements ru.mibetec.ui.migration_popup.WelnoRaComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public ru.mibetec.ui.migration_popup.WelnoRaComponent create(WelnoRaFragment fragment) {
      // The migration popup fragment must be non-null. Each popup gets its own
      // WelnoRaPresenterFactory.
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new WelnoRaFragmentSubcomponent(appComponent, new WelnoRaPresenterFactory(), fragment);
    }

    private WelnoRaComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Unlike SplashActivityComponentFactory, this activity factory supplies no module.
   * LoginActivityComponentImpl gets only the parent and the activity.
   */
  private static final class LoginActivityComponentFactory implements com.zenberel.delivery.client.login_ui.LoginActivityComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public com.zenberel.delivery.client.login_ui.LoginActivityComponent create(LoginActivity activity) {
      dagger.internal.Preconditions.checkNotNull(activity);
      // No module argument. Anything the login activity's component needs comes from the parent
      // graph or from whatever LoginActivityComponentImpl builds internally.
      return new LoginActivitySubcomponent(appComponent, activity);
    }

    private LoginActivityComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class EmailPromptComponentFactory implements com.zenberel.delivery.client.login_ui.EmailPromptComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public com.zenberel.delivery.client.login_ui.EmailPromptComponent create(EmailPromptFragment fragment) {
      // The email prompt uses the store restore module. The phone, SMS code and new password
      // prompts below use person restore modules.
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new EmailPromptFragmentSubcomponent(appComponent, new EmailPromptPresenterProvider(), fragment);
    }

    private EmailPromptComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class NewPasswordPromptComponentFactory implements com.zenberel.delivery.client.login_ui.NewPasswordPromptComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public com.zenberel.delivery.client.login_ui.NewPasswordPromptComponent create(NewPasswordPromptFragment fragment) {
      // New password, SMS code and phone prompts each build separate components. Anything they
      // need in common has to come through the shared parent, since no module is passed between
      // them.
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new NewPasswordPromptFragmentSubcomponent(appComponent, new NewPasswordPromptPresenterFactory(), fragment);
    }

    private NewPasswordPromptComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class SmsCodePromptComponentFactory implements com.zenberel.delivery.client.login_ui.SmsCodePromptComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public com.zenberel.delivery.client.login_ui.SmsCodePromptComponent create(SmsCodePromptFragment fragment) {
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new SmsCodePromptFragmentSubcomponent(appComponent, new SmsCodePromptPresenterProvider(), fragment);
    }

    private SmsCodePromptComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class PhonePromptComponentFactory implements com.zenberel.delivery.client.login_ui.PhonePromptComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public com.zenberel.delivery.client.login_ui.PhonePromptComponent create(PhonePromptFragment fragment) {
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new PhonePromptFragmentSubcomponent(appComponent, new PhonePromptPresenterFactory(), fragment);
    }

    private PhonePromptComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class RestorePersonPasswordFlowComponentFactory implements com.zenberel.delivery.client.login_ui.RestorePersonPasswordFlowComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public com.zenberel.delivery.client.login_ui.RestorePersonPasswordFlowComponent create(RestorePersonPasswordFlowFragment fragment) {
      // The restore-password flow component is created independently of the prompt components it
      // hosts. Each has its own factory and module.
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new RestorePersonPasswordFlowFragmentSubcomponent(appComponent, new RestorePersonPasswordFlowModule(), fragment);
    }

    private RestorePersonPasswordFlowComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class LoginStoreComponentFactory implements com.zenberel.delivery.client.login_ui.LoginStoreComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public com.zenberel.delivery.client.login_ui.LoginStoreComponent create(LoginStoreFragment fragment) {
      // Store and person login each use their own module type, although both component interfaces
      // sit in login_ui.
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new LoginStoreFragmentSubcomponent(appComponent, new LoginStorePresenterFactory(), fragment);
    }

    private LoginStoreComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class LoginPersonComponentFactory implements com.zenberel.delivery.client.login_ui.LoginPersonComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public com.zenberel.delivery.client.login_ui.LoginPersonComponent create(LoginPersonFragment fragment) {
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new LoginPersonFragmentSubcomponent(appComponent, new LoginPersonPresenterFactory(), fragment);
    }

    private LoginPersonComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class LoginComponentFactory implements com.zenberel.delivery.client.login_ui.LoginComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public com.zenberel.delivery.client.login_ui.LoginComponent create(LoginFragment fragment) {
      // Null check first, then a new LoginPresenterProvider. The login fragment and the login flow fragment
      // never share a module instance.
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new LoginFragmentSubcomponent(appComponent, new LoginPresenterProvider(), fragment);
    }

    private LoginComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class LoginFlowComponentFactory implements com.zenberel.delivery.client.login_ui.LoginFlowComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public com.zenberel.delivery.client.login_ui.LoginFlowComponent create(LoginFlowFragment fragment) {
      // The login flow fragment gets a fresh LoginFlowPresenterProvider per call, like every other fragment
      // factory here.
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new LoginFlowFragmentSubcomponent(appComponent, new LoginFlowPresenterProvider(), fragment);
    }

    private LoginFlowComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * This activity factory and the login one are the only two here whose create passes no module.
   * Their components are built from the parent and the activity alone.
   */
  private static final class DetailRecipientPointActivityComponentFactory implements recipientpoint.DetailRecipientPointActivityComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public recipientpoint.DetailRecipientPointActivityComponent create(DetailRecipientPointActivity activity) {
      dagger.internal.Preconditions.checkNotNull(activity);
      // Takes just two arguments, unlike the fragment factories. Adding a module later means
      // changing this call and the component constructor together.
      return new DetailRecipientPointActivitySubcomponent(appComponent, activity);
    }

    private DetailRecipientPointActivityComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class DetailRecipientPointErrorComponentFactory implements recipientpoint.DetailRecipientPointErrorComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public recipientpoint.DetailRecipientPointErrorComponent create(DetailRecipientPointErrorFragment fragment) {
      // The error screen for a recipient point builds its own component. It does not reuse the
      // flow's component.
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new DetailRecipientPointErrorFragmentSubcomponent(appComponent, new DetailRecipientPointErrorPresenterProvider(), fragment);
    }

    private DetailRecipientPointErrorComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class FullscreenDetailRecipientPointFlowComponentFactory implements recipientpoint.FullscreenDetailRecipientPointFlowComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public recipientpoint.FullscreenDetailRecipientPointFlowComponent create(FullscreenDetailRecipientPointFlowFragment fragment) {
      // The fullscreen flow module comes from the detail subpackage, alongside
      // DetailRecipientPointPresenterFactory.
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new FullscreenRecipientPointFlowInjector(appComponent, new FullscreenDetailRecipientPointFlowPresenterFactory(), fragment);
    }

    private FullscreenDetailRecipientPointFlowComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class DetailRecipientPointLegendComponentFactory implements recipientpoint.DetailRecipientPointLegendComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public recipientpoint.DetailRecipientPointLegendComponent create(DetailRecipientPointLegendFragment fragment) {
      // The legend fragment must be non-null. Its module is separate from the map and flow
      // modules.
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new RecipientPointLegendInjector(appComponent, new DetailRecipientPointLegendPresenterFactory(), fragment);
    }

    private DetailRecipientPointLegendComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class DetailRecipientPointComponentFactory implements recipientpoint.DetailRecipientPointComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public recipientpoint.DetailRecipientPointComponent create(DetailRecipientPointFragment fragment) {
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new DetailRecipientPointFragmentComponent(appComponent, new DetailRecipientPointPresenterFactory(), fragment);
    }

    private DetailRecipientPointComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class DetailRecipientPointMapFlowComponentFactory implements recipientpoint.DetailRecipientPointMapFlowComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public recipientpoint.DetailRecipientPointMapFlowComponent create(DetailRecipientPointMapFlowFragment fragment) {
      // The map flow component is built independently of the detail flow component. Both take only
      // the shared parent from this factory.
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new RecipientPointMapFlowInjector(appComponent, new DetailRecipientPointMapPresenterProvider(), fragment);
    }

    private DetailRecipientPointMapFlowComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class DetailRecipientPointFlowComponentFactory implements recipientpoint.DetailRecipientPointFlowComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public recipientpoint.DetailRecipientPointFlowComponent create(DetailRecipientPointFlowFragment fragment) {
      // The flow fragment's component gets a new DetailRecipientPointFlowPresenterFactory on each call.
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new RecipientPointFlowInjector(appComponent, new DetailRecipientPointFlowPresenterFactory(), fragment);
    }

    private DetailRecipientPointFlowComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * The order detail factories below mirror the recipient point ones: error, fullscreen flow,
   * legend, map flow and flow, plus messages.
   */
  private static final class DetailOrderErrorV2ComponentFactory implements orderdetail.DetailOrderErrorV2Component.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public orderdetail.DetailOrderErrorV2Component create(DetailOrderErrorV2Fragment fragment) {
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new OrderErrorV2Injector(appComponent, new DetailOrderErrorPresenterFactory(), fragment);
    }

    private DetailOrderErrorV2ComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class FullscreenDetailOrderV2FlowComponentFactory implements orderdetail.FullscreenDetailOrderV2FlowComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public orderdetail.FullscreenDetailOrderV2FlowComponent create(FullscreenDetailOrderV2FlowFragment fragment) {
      dagger.internal.Preconditions.checkNotNull(fragment);
      // The fullscreen flow module for orders lives in the details subpackage, next to
      // DetailOrderV2Module.
      return new FullscreenOrderV2FlowInjector(appComponent, new FullscreenDetailOrderV2PresenterFactory(), fragment);
    }

    private FullscreenDetailOrderV2FlowComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class DetailOrderLegendV2ComponentFactory implements orderdetail.DetailOrderLegendV2Component.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public orderdetail.DetailOrderLegendV2Component create(DetailOrderLegendV2Fragment fragment) {
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new OrderLegendV2Injector(appComponent, new DetailOrderLegendPresenterFactory(), fragment);
    }

    private DetailOrderLegendV2ComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class OrderMessagesV2FlowComponentFactory implements orderdetail.OrderMessagesV2FlowComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public orderdetail.OrderMessagesV2FlowComponent create(OrderMessagesV2FlowFragment fragment) {
      dagger.internal.Preconditions.checkNotNull(fragment);
      // The messages flow is the one order detail screen with no recipient point counterpart in
      // this class.
      return new OrderMessagesV2Injector(appComponent, new OrderMessagesV2FlowPresenterFactory(), fragment);
    }

    private OrderMessagesV2FlowComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class DetailOrderV2ComponentFactory implements orderdetail.DetailOrderV2Component.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public orderdetail.DetailOrderV2Component create(DetailOrderV2Fragment fragment) {
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new OrderV2DetailInjector(appComponent, new com.zenberel.delivery.client.ui.orders.detailv2.details.DetailOrderV2Module(), fragment);
    }

    private DetailOrderV2ComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class DetailOrderMapV2FlowComponentFactory implements orderdetail.DetailOrderMapV2FlowComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public orderdetail.DetailOrderMapV2FlowComponent create(DetailOrderMapV2FlowFragment fragment) {
      dagger.internal.Preconditions.checkNotNull(fragment);
      // Each map flow fragment gets a separate component and module, even when shown for the same
      // order.
      return new OrderMapV2Injector(appComponent, new DetailOrderMapV2PresenterFactory(), fragment);
    }

    private DetailOrderMapV2FlowComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  private static final class DetailOrderFlowV2ComponentFactory implements orderdetail.DetailOrderFlowV2Component.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public orderdetail.DetailOrderFlowV2Component create(DetailOrderFlowV2Fragment fragment) {
      // The order detail flow fragment is null-checked before its DetailOrderFlowV2PresenterFactory is
      // created.
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new OrderFlowV2Injector(appComponent, new DetailOrderFlowV2PresenterFactory(), fragment);
    }

    private DetailOrderFlowV2ComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }
// Private factories that create the injector subcomponents for activities, fragments and workers.
  /**
   * Builds the injector for one DeleteAccountActivity. The factory keeps only the app-level
   * component, so one factory instance can serve any number of activities, one after another.
   */
  private static final class DeleteAccountActivityFactory implements DeleteAccountActivitySubcomponent.Factory {
    /**
     * Every injector made by this factory is tied to this component and resolves its app-wide
     * dependencies through it.
     */
    private final AppComponentImpl component;

    /**
     * Private, but still reachable from DaggerAppComponent because this is a nested class. Only
     * the enclosing component can create these factories.
     */
    private DeleteAccountActivityFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public DeleteAccountActivitySubcomponent create(DeleteAccountActivity activity) {
      // A null activity throws NullPointerException here, before any injector is built, so a null
      // never reaches DeleteAccountActivityInjector.
      Preconditions.checkNotNull(activity);
      // Each call returns a new injector bound to this one activity instance. Nothing is cached,
      // so a recreated activity gets a new injector.
      return new DeleteAccountActivityInjector(component, activity);
    }
  }

  /**
   * Builds the injector for the account-deletion flow fragment. Unlike the activity above, this
   * injector also receives a presenter factory.
   */
  private static final class DeleteAccountFlowFragmentFactory implements DeleteAccountFlowFragmentSubcomponent.Factory {
    private final AppComponentImpl component;

    private DeleteAccountFlowFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public DeleteAccountFlowFragmentSubcomponent create(DeleteAccountFlowFragment fragment) {
      // Fails with NullPointerException on a null fragment before any presenter factory is
      // allocated.
      Preconditions.checkNotNull(fragment);
      // A new DeleteAccountFlowPresenterFactory is made on every call. Two flow fragments
      // therefore never share presenter-factory state through this path.
      return new DeleteAccountFlowInjector(component, new DeleteAccountFlowPresenterFactory(), fragment);
    }
  }

  /**
   * Implements the subcomponent's Factory interface rather than a Builder. Its create method has
   * the same one-argument shape, so it is called the same way as the Builder-based factories.
   */
  private static final class CourierInstructionsFragmentFactory implements CourierInstructionsSubcomponent.Factory {
    private final AppComponentImpl component;

    private CourierInstructionsFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public CourierInstructionsSubcomponent create(CourierInstructionsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // The courier-instructions injector gets its own CourierInstructionsPresenterFactory,
      // created here and not shared with any other fragment.
      return new CourierInstructionsInjector(component, new CourierInstructionsPresenterFactory(), fragment);
    }
  }

  /**
   * Builds the injector for the fragment that reorders addresses in the order form.
   */
  private static final class RearrangeAddressFragmentFactory implements ComposeOrderRearrangeAddressSubcomponent.Builder {
    private final AppComponentImpl component;

    private RearrangeAddressFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public ComposeOrderRearrangeAddressSubcomponent create(ComposeOrderRearrangeAddressFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // The fragment, a new presenter factory and the app component are handed over together. The
      // injector needs all three from the start.
      return new RearrangeAddressSubcomponent2(component, new ComposeOrderRearrangeAddressPresenterFactory(), fragment);
    }
  }

  /**
   * The payment block of the order form gets its own injector per fragment instance.
   */
  private static final class ComposeOrderPaymentFragmentFactory implements ComposeOrderPaymentSubcomponent.Builder {
    private final AppComponentImpl component;

    private ComposeOrderPaymentFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public ComposeOrderPaymentSubcomponent create(ComposeOrderPaymentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ComposePaymentSubcomponent(component, new ComposeOrderPaymentPresenterFactory(), fragment);
    }
  }

  /**
   * Builds the injector for the CloudTips fragment, following the same pattern: null check, then a
   * new presenter factory and a new injector.
   */
  private static final class CloudTipsFragmentFactory implements CloudTipsSubcomponent.Builder {
    private final AppComponentImpl component;

    private CloudTipsFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public CloudTipsSubcomponent create(CloudTipsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CloudTipsSubcomponentImpl(component, new CloudTipsPresenterFactory(), fragment);
    }
  }

  /**
   * The bank-card binding screens use three factories: flow, explanation and web. Each builds a
   * separate injector per fragment, so none of them shares a presenter factory with the others.
   */
  private static final class BankCardBindingWebFragmentFactory implements BankCardBindingWebSubcomponent.BankCardBindingWebSubcomponentBuilder {
    private final AppComponentImpl component;

    private BankCardBindingWebFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public BankCardBindingWebSubcomponent create(BankCardBindingWebFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // The web step receives a BankCardBindingPresenterFactory, not one named after the web
      // fragment. The presenter type is tied to binding as a whole.
      return new BankCardBindingWebSubcomponentImpl(component, new BankCardBindingPresenterFactory(), fragment);
    }
  }

  private static final class BankCardBindingExplanationFragmentFactory implements BankCardBindingExplanationSubcomponent.BankCardBindingExplanationSubcomponentBuilder {
    private final AppComponentImpl component;

    private BankCardBindingExplanationFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public BankCardBindingExplanationSubcomponent create(BankCardBindingExplanationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BankCardBindingExplanationSubcomponentImpl(component, new BankCardBindingExplanationPresenterFactory(), fragment);
    }
  }

  /**
   * This is the flow fragment that holds the binding steps. Its injector is built independently of
   * the steps' injectors.
   */
  private static final class BankCardBindingFlowFragmentFactory implements BankCardBindingFlowSubcomponent.BankCardBindingFlowSubcomponentBuilder {
    private final AppComponentImpl component;

    private BankCardBindingFlowFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public BankCardBindingFlowSubcomponent create(BankCardBindingFlowFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BankCardBindingFlowSubcomponentImpl(component, new BankCardBindingFlowPresenterFactory(), fragment);
    }
  }

  /**
   * The app-report screens use four factories: fail, success, submit and report, plus the flow
   * that contains them. Each creates its own injector.
   */
  private static final class AppReportFailFragmentFactory implements AppReportFailSubcomponent.AppReportFailSubcomponentBuilder {
    private final AppComponentImpl component;

    private AppReportFailFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public AppReportFailSubcomponent create(AppReportFailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AppReportFailSubcomponentImpl(component, new AppReportFailPresenterFactory(), fragment);
    }
  }

  private static final class AppReportSuccessFragmentFactory implements AppReportSuccessSubcomponent.AppReportSuccessSubcomponentBuilder {
    private final AppComponentImpl component;

    private AppReportSuccessFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public AppReportSuccessSubcomponent create(AppReportSuccessFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Success passes a presenter provider instead of a presenter factory. Like the factories, a
      // new one is made on every call.
      return new AppReportSuccessSubcomponentImpl(component, new AppReportSuccessPresenterProvider(), fragment);
    }
  }

  private static final class AppReportSubmitFragmentFactory implements AppReportSubmitSubcomponent.AppReportSubmitSubcomponentBuilder {
    private final AppComponentImpl component;

    private AppReportSubmitFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public AppReportSubmitSubcomponent create(AppReportSubmitFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Submit also passes a presenter provider, new per call, rather than a presenter factory.
      return new AppReportSubmitSubcomponentImpl(component, new AppReportSubmitPresenterProvider(), fragment);
    }
  }

  private static final class AppReportFragmentFactory implements AppReportSubcomponent.AppReportSubcomponentBuilder {
    private final AppComponentImpl component;

    private AppReportFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public AppReportSubcomponent create(AppReportFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AppReportSubcomponentImpl(component, new AppReportPresenterFactory(), fragment);
    }
  }

  private static final class AppReportFlowFragmentFactory implements AppReportFlowSubcomponent.AppReportFlowSubcomponentBuilder {
    private final AppComponentImpl component;

    private AppReportFlowFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public AppReportFlowSubcomponent create(AppReportFlowFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // The flow injector gets its own AppReportFlowPresenterFactory. It is separate from the
      // presenter objects of the report steps it contains.
      return new AppReportFlowSubcomponentImpl(component, new AppReportFlowPresenterFactory(), fragment);
    }
  }

  /**
   * Builds the injector for the notification-permission dialog fragment. The location variant
   * below has the same shape with its own presenter factory.
   */
  private static final class NotificationPermissionFragmentFactory implements NotificationPermissionFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    private NotificationPermissionFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public NotificationPermissionFragmentSubcomponent create(NotificationPermissionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // The injector class is NotificationPermissionSubcomponent. The returned object is what the
      // caller uses to inject this one fragment.
      return new NotificationPermissionSubcomponent(component, new NotificationPermissionPresenterFactory(), fragment);
    }
  }

  private static final class LocationPermissionFragmentFactory implements LocationPermissionFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    private LocationPermissionFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public LocationPermissionFragmentSubcomponent create(LocationPermissionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LocationPermissionSubcomponent(component, new LocationPermissionPresenterFactory(), fragment);
    }
  }

  /**
   * The payment-methods list in the profile is wired through a module rather than a presenter
   * factory.
   */
  private static final class PaymentMethodsProfileFragmentFactory implements PaymentMethodsProfileFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    private PaymentMethodsProfileFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public PaymentMethodsProfileFragmentSubcomponent create(PaymentMethodsProfileFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A new PaymentMethodsProfileModule is made per fragment. Whatever the module provides is
      // scoped to that fragment's injector, not shared across instances.
      return new PaymentMethodsProfileFragmentInjector(component, new PaymentMethodsProfileModule(), fragment);
    }
  }

  private static final class PaymentMethodsProfileFlowFragmentFactory implements PaymentMethodsProfileFlowFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    private PaymentMethodsProfileFlowFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public PaymentMethodsProfileFlowFragmentSubcomponent create(PaymentMethodsProfileFlowFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PaymentMethodsProfileFlowFragmentInjector(component, new PaymentMethodsProfileFlowPresenterFactory(), fragment);
    }
  }

  /**
   * The route-optimisation progress dialog needs no presenter factory. Its injector gets only the
   * component and the dialog fragment.
   */
  private static final class OptimizeRouteProgressDialogFragmentFactory implements OptimizeRouteProgressDialogFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    private OptimizeRouteProgressDialogFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public OptimizeRouteProgressDialogFragmentSubcomponent create(OptimizeRouteProgressDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Because only the component and fragment are passed, everything this dialog injects must
      // come from app-level bindings.
      return new OptimizeRouteProgressDialogFragmentInjector(component, fragment);
    }
  }

  private static final class ComposeBuyoutOrderWebFragmentFactory implements ComposeBuyoutOrderWebFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    private ComposeBuyoutOrderWebFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public ComposeBuyoutOrderWebFragmentSubcomponent create(ComposeBuyoutOrderWebFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ComposeBuyoutOrderWebFragmentInjector(component, new ComposeBuyoutOrderWebPresenterFactory(), fragment);
    }
  }

  /**
   * Activity factories here (buyout web, onboarding survey, standalone survey, account deletion)
   * pass no presenter factory. Their injectors get only the component and the activity.
   */
  private static final class ComposeBuyoutOrderWebActivityFactory implements ComposeBuyoutOrderWebActivitySubcomponent.Builder {
    private final AppComponentImpl component;

    private ComposeBuyoutOrderWebActivityFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public ComposeBuyoutOrderWebActivitySubcomponent create(ComposeBuyoutOrderWebActivity activity) {
      // Null check first, matching every other factory. A null activity throws rather than
      // yielding an injector with no target.
      Preconditions.checkNotNull(activity);
      return new ComposeBuyoutOrderWebActivityInjector(component, activity);
    }
  }

  private static final class OnboardingSurveyActivityFactory implements OnboardingSurveyActivitySubcomponent.Builder {
    private final AppComponentImpl component;

    private OnboardingSurveyActivityFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public OnboardingSurveyActivitySubcomponent create(OnboardingSurveyActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OnboardingSurveyActivityInjector(component, activity);
    }
  }

  private static final class StandaloneSurveyActivityFactory implements StandaloneSurveyActivitySubcomponent.Builder {
    private final AppComponentImpl component;

    private StandaloneSurveyActivityFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public StandaloneSurveyActivitySubcomponent create(StandaloneSurveyActivity activity) {
      Preconditions.checkNotNull(activity);
      return new StandaloneSurveyActivityInjector(component, activity);
    }
  }

  /**
   * The standalone, registration and shared survey fragments each get their own presenter factory
   * type. Changing one does not affect the injectors of the others.
   */
  private static final class StandaloneSurveyFragmentFactory implements StandaloneSurveyFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    private StandaloneSurveyFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public StandaloneSurveyFragmentSubcomponent create(StandaloneSurveyFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // StandaloneSurveyPresenterFactory is new per call. Two standalone survey fragments never
      // share it through this factory.
      return new StandaloneSurveyFragmentInjector(component, new StandaloneSurveyPresenterFactory(), fragment);
    }
  }

  private static final class RegistrationSurveyFragmentFactory implements RegistrationSurveyFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    private RegistrationSurveyFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public RegistrationSurveyFragmentSubcomponent create(RegistrationSurveyFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RegistrationSurveyFragmentInjector(component, new RegistrationSurveyPresenterFactory(), fragment);
    }
  }

  private static final class SurveyFragmentFactory implements SurveyFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    private SurveyFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public SurveyFragmentSubcomponent create(SurveyFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SurveyFragmentInjector(component, new SurveyPresenterFactory(), fragment);
    }
  }

  /**
   * The map wrapper fragment takes no presenter factory, so its dependencies come only through the
   * app component.
   */
  private static final class MapWrapperFragmentFactory implements MapWrapperFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    private MapWrapperFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public MapWrapperFragmentSubcomponent create(MapWrapperFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MapWrapperFragmentInjector(component, fragment);
    }
  }

  /**
   * From here on, most factories build injectors for single blocks of the order form. Each block
   * fragment gets its own injector and its own presenter factory.
   */
  private static final class ComposeOrderCompletedAddressFragmentFactory implements ComposeOrderCompletedAddressFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    private ComposeOrderCompletedAddressFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public ComposeOrderCompletedAddressFragmentSubcomponent create(ComposeOrderCompletedAddressFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ComposeOrderCompletedAddressFragmentInjector(component, new ComposeOrderCompletedAddressPresenterFactory(), fragment);
    }
  }

  private static final class OneDeliveryAddressMessageFragmentFactory implements OneDeliveryAddressMessageFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    private OneDeliveryAddressMessageFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public OneDeliveryAddressMessageFragmentSubcomponent create(OneDeliveryAddressMessageFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // The one-delivery-address message dialog is created under the form-type block, but its
      // injector is built independently of the form's own.
      return new OneDeliveryAddressMessageFragmentInjector(component, new OneDeliveryAddressMessagePresenterFactory(), fragment);
    }
  }

  private static final class ComposeOrderTitleFragmentFactory implements ComposeOrderTitleFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    private ComposeOrderTitleFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public ComposeOrderTitleFragmentSubcomponent create(ComposeOrderTitleFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ComposeOrderTitleFragmentInjector(component, new ComposeOrderTitlePresenterFactory(), fragment);
    }
  }

  private static final class ComposeOrderSubtitleFragmentFactory implements ComposeOrderSubtitleFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    private ComposeOrderSubtitleFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public ComposeOrderSubtitleFragmentSubcomponent create(ComposeOrderSubtitleFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ComposeOrderSubtitleFragmentInjector(component, new ComposeOrderSubtitlePresenterFactory(), fragment);
    }
  }

  /**
   * This is the only factory here whose target is not an activity or fragment: a SendPushIdWorker.
   */
  private static final class SendPushIdWorkerFactory implements SendPushIdWorkerSubcomponent.Builder {
    private final AppComponentImpl component;

    private SendPushIdWorkerFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public SendPushIdWorkerSubcomponent create(SendPushIdWorker worker) {
      // A null worker throws NullPointerException here, so the worker injector is never built
      // without a target.
      Preconditions.checkNotNull(worker);
      // Each worker instance gets a new injector, so repeated runs of the worker do not reuse an
      // earlier injector.
      return new SendPushIdWorkerInjector(component, worker);
    }
  }

  private static final class ComposeOrderFormTypeUnavailableFragmentFactory implements ComposeOrderFormTypeUnavailableFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    private ComposeOrderFormTypeUnavailableFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public ComposeOrderFormTypeUnavailableFragmentSubcomponent create(ComposeOrderFormTypeUnavailableFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // The injector class is FormTypeUnavailableFragmentInjector. It is still bound to the
      // ComposeOrderFormTypeUnavailableFragment passed in.
      return new FormTypeUnavailableFragmentInjector(component, new ComposeOrderFormTypeUnavailablePresenterFactory(), fragment);
    }
  }

  private static final class ComposeOrderBuyoutSummaryFragmentFactory implements ComposeOrderBuyoutSummaryFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    private ComposeOrderBuyoutSummaryFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public ComposeOrderBuyoutSummaryFragmentSubcomponent create(ComposeOrderBuyoutSummaryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Buyout summary, switch option, client phone, promo code and cargo dimensions follow the
      // same rule: a new presenter factory and a new injector per fragment instance.
      return new BuyoutSummaryFragmentInjector(component, new ComposeOrderBuyoutSummaryPresenterFactory(), fragment);
    }
  }

  private static final class ComposeOrderSwitchFragmentFactory implements ComposeOrderSwitchFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    private ComposeOrderSwitchFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public ComposeOrderSwitchFragmentSubcomponent create(ComposeOrderSwitchFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SwitchOptionFragmentInjector(component, new ComposeOrderSwitchPresenterFactory(), fragment);
    }
  }

  private static final class ComposeOrderClientPhoneFragmentFactory implements ComposeOrderClientPhoneFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    private ComposeOrderClientPhoneFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public ComposeOrderClientPhoneFragmentSubcomponent create(ComposeOrderClientPhoneFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ClientPhoneFragmentInjector(component, new ComposeOrderClientPhonePresenterFactory(), fragment);
    }
  }

  private static final class ComposeOrderPromoCodeFragmentFactory implements ComposeOrderPromoCodeFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    private ComposeOrderPromoCodeFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public ComposeOrderPromoCodeFragmentSubcomponent create(ComposeOrderPromoCodeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PromoCodeFragmentInjector(component, new ComposeOrderPromoCodePresenterFactory(), fragment);
    }
  }

  private static final class ComposeOrderCargoDimensionsFragmentFactory implements ComposeOrderCargoDimensionsFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    private ComposeOrderCargoDimensionsFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public ComposeOrderCargoDimensionsFragmentSubcomponent create(ComposeOrderCargoDimensionsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CargoDimensionsFragmentInjector(component, new ComposeOrderCargoDimensionsPresenterFactory(), fragment);
    }
  }

  /**
   * Order confirmation is wired through a module rather than a presenter factory.
   */
  private static final class ComposeOrderConfirmationFragmentFactory implements ComposeOrderConfirmationFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    private ComposeOrderConfirmationFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public ComposeOrderConfirmationFragmentSubcomponent create(ComposeOrderConfirmationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A new ComposeOrderConfirmationModule per call, so module-provided objects belong to this
      // confirmation fragment's injector only.
      return new ConfirmationFragmentInjector(component, new ComposeOrderConfirmationModule(), fragment);
    }
  }

  /**
   * Holds the app component for the form-type subcomponent, in the same way the other factories
   * do.
   */
  private static final class ComposeOrderSubcomponentFactory implements ComposeOrderFormTypeFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public ComposeOrderFormTypeFragmentSubcomponent create(ComposeOrderFormTypeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FormTypeFragmentInjector(component,
          new com.zenberel.delivery.client.ui.orders.compose.blocks.form_type.ComposeOrderFormTypePresenterFactory(), fragment);
    }

    private ComposeOrderSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }
  }
/**
 * Holds one nested factory per injectable type. Each factory keeps the AppComponentImpl it was
 * built with and passes that same instance to every subcomponent it creates, so all of them share
 * one parent.
 */

    /**
     * Factory for the form-type block of the order composer. Its only state is the parent
     * reference, so one factory can serve any number of fragments. Nothing is cached between
     * calls, and each create returns a new subcomponent.
     */
    private static final class ComposeOrderFormTypeFragmentFactory implements ComposeOrderFormTypeFragmentSubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        @Override
        public ComposeOrderFormTypeFragmentSubcomponent create(ComposeOrderFormTypeFragment fragment) {
            // Throws NullPointerException on a null fragment before any module is allocated or
            // subcomponent built. Without this check, a null would only surface later, when the
            // subcomponent tries to inject into it.
            Preconditions.checkNotNull(fragment);
            // A new ComposeOrderFormTypePresenterFactory is made on every call, so two fragments never share
            // one module instance. Calling create twice for the same fragment also yields two
            // separate subcomponents.
            return new FormTypeFragmentInjector(appComponentImpl,
                    new com.zenberel.delivery.client.ui.orders.compose.blocks.form_type.ComposeOrderFormTypePresenterFactory(), fragment);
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
    private static final class ComposeOrderFixedInsuranceFragmentFactory implements ComposeOrderFixedInsuranceFragmentSubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        @Override
        public ComposeOrderFixedInsuranceFragmentSubcomponent create(ComposeOrderFixedInsuranceFragment fragment) {
            // The null check comes first, so a failed call leaves no half-built subcomponent
            // behind.
            Preconditions.checkNotNull(fragment);
            // A new ComposeOrderFixedInsurancePresenterFactory is made per call, not shared between
            // fixed-insurance fragments.
            return new FixedInsuranceFragmentInjector(appComponentImpl,
                    new ComposeOrderFixedInsurancePresenterFactory(), fragment);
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
    private static final class ComposeOrderInsuranceFragmentV2Factory implements ComposeOrderInsuranceFragmentV2Subcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        @Override
        public ComposeOrderInsuranceFragmentV2Subcomponent create(ComposeOrderInsuranceFragmentV2 fragment) {
            Preconditions.checkNotNull(fragment);
            // A new InsurancePresenterFactory is made on each call.
            return new InsuranceV2FragmentInjector(appComponentImpl,
                    new com.zenberel.delivery.client.ui.orders.compose.blocks.insurance_v2.InsurancePresenterFactory(), fragment);
        }

        private ComposeOrderInsuranceFragmentV2Factory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Factory for the first insurance block. It is independent of the V2 factory above, even
     * though both build insurance subcomponents.
     */
    private static final class ComposeOrderInsuranceFragmentFactory implements ComposeOrderInsuranceFragmentSubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        @Override
        public ComposeOrderInsuranceFragmentSubcomponent create(ComposeOrderInsuranceFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // Uses ComposeOrderInsurancePresenterFactory, not the V2 module. Swapping the two would change
            // which bindings the fragment receives.
            return new InsuranceFragmentInjector(appComponentImpl,
                    new com.zenberel.delivery.client.ui.orders.compose.blocks.insurance.ComposeOrderInsurancePresenterFactory(), fragment);
        }

        private ComposeOrderInsuranceFragmentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Factory for the matter block of the order composer.
     */
    private static final class ComposeOrderMatterFragmentFactory implements ComposeOrderMatterFragmentSubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        @Override
        public ComposeOrderMatterFragmentSubcomponent create(ComposeOrderMatterFragment fragment) {
            // A null fragment fails here with NullPointerException rather than inside the
            // subcomponent.
            Preconditions.checkNotNull(fragment);
            return new MatterFragmentInjector(appComponentImpl,
                    new ComposeOrderMatterBlockFactory(), fragment);
        }

        private ComposeOrderMatterFragmentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Factory for the space block of the order composer.
     */
    private static final class ComposeOrderSpaceFragmentFactory implements ComposeOrderSpaceFragmentSubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        @Override
        public ComposeOrderSpaceFragmentSubcomponent create(ComposeOrderSpaceFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ComposeOrderSpaceComponent(appComponentImpl,
                    new ComposeOrderSpacePresenterFactory(), fragment);
        }

        private ComposeOrderSpaceFragmentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Factory for the route-optimization block of the order composer.
     */
    private static final class ComposeOrderRouteOptimizationFragmentFactory implements ComposeOrderRouteOptimizationFragmentSubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        @Override
        public ComposeOrderRouteOptimizationFragmentSubcomponent create(ComposeOrderRouteOptimizationFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // A new ComposeOrderRouteOptimizationFactory is made for each fragment passed in.
            return new ComposeOrderRouteOptimizationComponent(appComponentImpl,
                    new ComposeOrderRouteOptimizationFactory(),
                    fragment);
        }

        private ComposeOrderRouteOptimizationFragmentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * The add-address block and the address block below have separate factories and modules. An
     * add-address fragment never goes through ComposeOrderAddressFactory.
     */
    private static final class ComposeOrderAddAddressFragmentFactory implements ComposeOrderAddAddressFragmentSubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        @Override
        public ComposeOrderAddAddressFragmentSubcomponent create(ComposeOrderAddAddressFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ComposeOrderAddAddressComponent(appComponentImpl,
                    new ComposeOrderAddAddressPresenterFactory(), fragment);
        }

        private ComposeOrderAddAddressFragmentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Factory for the address block. Each create builds a new ComposeOrderAddressFactory.
     */
    private static final class ComposeOrderAddressFragmentFactory implements ComposeOrderAddressFragmentSubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        @Override
        public ComposeOrderAddressFragmentSubcomponent create(ComposeOrderAddressFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ComposeOrderAddressComponent(appComponentImpl,
                    new ComposeOrderAddressFactory(), fragment);
        }

        private ComposeOrderAddressFragmentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Factory for the transport-and-weight block of the order composer.
     */
    private static final class ComposeOrderTransportAndWeightFragmentFactory implements ComposeOrderTransportAndWeightFragmentSubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        @Override
        public ComposeOrderTransportAndWeightFragmentSubcomponent create(ComposeOrderTransportAndWeightFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ComposeOrderTransportAndWeightComponent(appComponentImpl,
                    new ComposeOrderTransportAndWeightPresenterFactory(),
                    fragment);
        }

        private ComposeOrderTransportAndWeightFragmentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Factory for the root fragment that hosts the compose-order blocks. It follows the same
     * pattern as the block factories and takes its own ComposeOrderRootComponentFactory.
     */
    private static final class ComposeOrderRootFragmentFactory implements ComposeOrderRootFragmentSubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        @Override
        public ComposeOrderRootFragmentSubcomponent create(ComposeOrderRootFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // The root module is not shared with the block subcomponents; each block factory above
            // makes its own module.
            return new ComposeOrderRootComponent(appComponentImpl,
                    new ComposeOrderRootComponentFactory(), fragment);
        }

        private ComposeOrderRootFragmentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Activity factory. No module is passed, so the subcomponent gets only the parent and the
     * activity.
     */
    private static final class AddressSelectionActivityFactory implements AddressSelectionActivitySubcomponent.Builder {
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
    private static final class ComposeOrderActivityFactory implements ComposeOrderActivitySubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        @Override
        public ComposeOrderActivitySubcomponent create(ComposeOrderActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ComposeOrderActivityComponent(appComponentImpl, activity);
        }

        private ComposeOrderActivityFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * The target here is a content provider, not a screen, but the contract is the same: create
     * needs the provider instance itself and rejects null.
     */
    private static final class SessionContentProviderFactory implements SessionContentProviderSubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        @Override
        public SessionContentProviderSubcomponent create(SessionContentProvider provider) {
            // The null check runs before the subcomponent is built, matching every other factory
            // here.
            Preconditions.checkNotNull(provider);
            return new SessionContentProviderComponent(appComponentImpl, provider);
        }

        private SessionContentProviderFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * The test_utils factories below follow the same pattern as the production screens. They are
     * registered on the same parent.
     */
    private static final class CustomInputLayoutTestFragmentFactory implements CustomInputLayoutTestFragmentSubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        @Override
        public CustomInputLayoutTestFragmentSubcomponent create(CustomInputLayoutTestFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CustomInputLayoutTestComponent(appComponentImpl, fragment);
        }

        private CustomInputLayoutTestFragmentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Factory for the API URL fragment. It takes no module, only the parent and the fragment.
     */
    private static final class ApiUrlFragmentFactory implements ApiUrlFragmentSubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        @Override
        public ApiUrlFragmentSubcomponent create(ApiUrlFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ApiUrlComponent(appComponentImpl, fragment);
        }

        private ApiUrlFragmentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Of the test_utils fragments here, OverrideValueFragment is the only one that gets a module
     * of its own. OverrideConfigFragment, whose class sits in the same package, takes none.
     */
    private static final class OverrideValueFragmentFactory implements OverrideValueFragmentSubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        @Override
        public OverrideValueFragmentSubcomponent create(OverrideValueFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // A new OverrideValuePresenterFactory is made for every fragment instance.
            return new OverrideValueComponent(appComponentImpl,
                    new OverrideValuePresenterFactory(), fragment);
        }

        private OverrideValueFragmentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Module-less factory; the subcomponent receives only the parent and the fragment.
     */
    private static final class OverrideConfigFragmentFactory implements OverrideConfigFragmentSubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        @Override
        public OverrideConfigFragmentSubcomponent create(OverrideConfigFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new OverrideConfigComponent(appComponentImpl, fragment);
        }

        private OverrideConfigFragmentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Module-less factory for the test_utils list fragment.
     */
    private static final class TestUtilsListFragmentFactory implements TestUtilsListFragmentSubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        @Override
        public TestUtilsListFragmentSubcomponent create(TestUtilsListFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new TestUtilsListComponent(appComponentImpl, fragment);
        }

        private TestUtilsListFragmentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Factory for the required-update fragment. Each create makes a new RequiredUpdatePresenterFactory.
     */
    private static final class RequiredUpdateFragmentFactory implements RequiredUpdateFragmentSubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        @Override
        public RequiredUpdateFragmentSubcomponent create(RequiredUpdateFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new RequiredUpdateComponent(appComponentImpl,
                    new RequiredUpdatePresenterFactory(), fragment);
        }

        private RequiredUpdateFragmentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Factory for the welcome-back fragment, with a new WelcomeBackPresenterFactory per call.
     */
    private static final class WelcomeBackFragmentFactory implements WelcomeBackFragmentSubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        @Override
        public WelcomeBackFragmentSubcomponent create(WelcomeBackFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new WelcomeBackFragmentSubcomponentImpl(appComponentImpl,
                    new com.zenberel.delivery.client.ui.welcome_back.WelcomeBackPresenterFactory(), fragment);
        }

        private WelcomeBackFragmentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Factory for the restore-session fragment, with a new RestoreSessionPresenterFactory per call.
     */
    private static final class RestoreSessionFragmentFactory implements RestoreSessionFragmentSubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        @Override
        public RestoreSessionFragmentSubcomponent create(RestoreSessionFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new RestoreSessionFragmentSubcomponentImpl(appComponentImpl,
                    new com.zenberel.delivery.client.ui.restore_session.RestoreSessionPresenterFactory(), fragment);
        }

        private RestoreSessionFragmentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Factory for the welcome screen fragment, with a new WelcomeScreenModule per call.
     */
    private static final class WelcomeScreenFragmentFactory implements WelcomeScreenFragmentSubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        @Override
        public WelcomeScreenFragmentSubcomponent create(WelcomeScreenFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new WelcomeScreenFragmentSubcomponentImpl(appComponentImpl,
                    new com.zenberel.delivery.client.ui.welcome.welcome.WelcomeScreenPresenterFactory(), fragment);
        }

        private WelcomeScreenFragmentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * The region and country selectors have separate factories and modules. Neither subcomponent
     * is built from the other's module.
     */
    private static final class SelectRegionFragmentFactory implements SelectRegionFragmentSubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        @Override
        public SelectRegionFragmentSubcomponent create(SelectRegionFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SelectRegionFragmentSubcomponentImpl(appComponentImpl,
                    new com.zenberel.delivery.client.ui.select_region.SelectRegionPresenterFactory(), fragment);
        }

        private SelectRegionFragmentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Factory for the country selector, with a new SelectCountryPresenterFactory per call.
     */
    private static final class SelectCountryFragmentFactory implements SelectCountryFragmentSubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        @Override
        public SelectCountryFragmentSubcomponent create(SelectCountryFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SelectCountryFragmentSubcomponentImpl(appComponentImpl,
                    new com.zenberel.delivery.client.ui.select_country.SelectCountryPresenterFactory(), fragment);
        }

        private SelectCountryFragmentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * The target is a broadcast receiver, not a screen. The receiver instance itself must be
     * passed in, and null is rejected.
     */
    private static final class SmsBroadcastReceiverFactory implements SmsBroadcastReceiverSubcomponent.Builder {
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
    private static final class HuaweiNotificationServiceFactory implements HuaweiNotificationServiceSubcomponent.Builder {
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
    private static final class FirebaseNotificationServiceFactory implements FirebaseNotificationServiceSubcomponent.Builder {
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
     * The v4 address selection fragment uses AddressSelectionV4PresenterFactory. It is kept apart from the
     * v3 factory below, so each version receives its own bindings.
     */
    private static final class AddressSelectionV4FragmentFactory implements AddressSelectionV4FragmentSubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        @Override
        public AddressSelectionV4FragmentSubcomponent create(AddressSelectionV4Fragment fragment) {
            Preconditions.checkNotNull(fragment);
            // A new AddressSelectionV4PresenterFactory is made on each call.
            return new AddressSelectionV4FragmentSubcomponentImpl(appComponentImpl,
                    new com.zenberel.delivery.client.ui.orders.create.address_selection.v4.AddressSelectionV4PresenterFactory(), fragment);
        }

        private AddressSelectionV4FragmentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Factory for the v3 address selection fragment, with AddressSelectionPresenterFactory from the v3
     * package.
     */
    private static final class AddressSelectionFragmentFactory implements AddressSelectionFragmentSubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        @Override
        public AddressSelectionFragmentSubcomponent create(AddressSelectionFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // The v3 module is made per call, like the v4 one.
            return new AddressSelectionFragmentSubcomponentImpl(appComponentImpl,
                    new com.zenberel.delivery.client.ui.orders.create.address_selection.v3.AddressSelectionPresenterFactory(), fragment);
        }

        private AddressSelectionFragmentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * The notification settings fragment takes ClientNotificationSettingsPresenterFactory. The activity
     * factory for the same feature, further down, passes no module.
     */
    private static final class ClientNotificationSettingsFragmentFactory implements ClientNotificationSettingsFragmentSubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        @Override
        public ClientNotificationSettingsFragmentSubcomponent create(ClientNotificationSettingsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ClientNotificationSettingsFragmentSubcomponentImpl(appComponentImpl,
                    new com.zenberel.delivery.client.ui.client_notification_settings.ClientNotificationSettingsPresenterFactory(), fragment);
        }

        private ClientNotificationSettingsFragmentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Module-less activity factory for the app report screen.
     */
    private static final class AppReportActivityFactory implements AppReportActivitySubcomponent.Builder {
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
    private static final class ClientNotificationSettingsActivityFactory implements ClientNotificationSettingsActivitySubcomponent.Builder {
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
    private static final class NotificationCenterActivityFactory implements NotificationCenterActivitySubcomponent.Builder {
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
     * The about fragment gets AboutPresenterFactory. The AboutActivity factory below does not, so bindings
     * from that module reach only the fragment subcomponent.
     */
    private static final class AboutFragmentFactory implements AboutFragmentSubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        @Override
        public AboutFragmentSubcomponent create(AboutFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // A new AboutPresenterFactory is made for each fragment.
            return new AboutFragmentSubcomponentImpl(appComponentImpl, new com.zenberel.delivery.client.ui.about.AboutPresenterFactory(), fragment);
        }

        private AboutFragmentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Module-less activity factory for the about screen.
     */
    private static final class AboutActivityFactory implements AboutActivitySubcomponent.Builder {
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
     * Module-less factory for the monthly statistics fragment.
     */
    private static final class StatisticsMonthFragmentFactory implements StatisticsMonthFragmentSubcomponent.Builder {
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
    private static final class SelectAddressFragmentFactory implements SelectAddressFragmentSubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        @Override
        public SelectAddressFragmentSubcomponent create(SelectAddressFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SelectAddressFragmentInjector(appComponentImpl, fragment);
        }

        private SelectAddressFragmentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Module-less factory for the photo view fragment.
     */
    private static final class PhotoViewFragmentFactory implements PhotoViewFragmentSubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        @Override
        public PhotoViewFragmentSubcomponent create(PhotoViewFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PhotoViewFragmentInjector(appComponentImpl, fragment);
        }

        private PhotoViewFragmentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Module-less factory for the order info map fragment.
     */
    private static final class OrderInfoMapFragmentFactory implements OrderInfoMapFragmentSubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        @Override
        public OrderInfoMapFragmentSubcomponent create(OrderInfoMapFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new OrderInfoMapFragmentInjector(appComponentImpl, fragment);
        }

        private OrderInfoMapFragmentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

/**
 * Entry point for the application-wide object graph. AppComponentBuilder collects the single
 * required input, and each nested *ComponentBuilder creates per-screen injectors tied to one
 * shared AppComponentImpl. Every nested builder constructor is private, so only code inside this
 * class can create them.
 */

  /**
   * Builder for the root component. Its only state is the Application; all modules are created
   * inside build(), so callers cannot supply module instances.
   */
  private static final class AppComponentBuilder implements AppComponent.AppComponentBuilder {
    /**
     * Stays null until setApplication is called. build() treats null as "not set".
     */
    private Application application;

    /**
     * Can be called more than once. Each call returns a new, independent component, because the
     * field is not cleared and the modules are not cached.
     */
    @Override
    public AppComponent build() {
      // build() refuses to run until setApplication has been called. Dagger's
      // checkBuilderRequirement throws IllegalStateException naming Application.class, so a
      // missing application fails here with a clear message instead of as a null deep inside some
      // provider.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // The arguments are positional and must stay in the exact order of the AppComponentImpl
      // constructor parameters, with the Application always last. Every module is constructed
      // fresh on each build() call, so two components built from one builder share only the
      // Application and no module instances.
      return new AppComponentImpl(
          new AddressBookModule(),
          new AddressSuggestionsModule(),
          new AppConfigProviderFactory(),
          new AppReportProviderFactory(),
          new AppUpdateManagerModule(),
          new AttributionProviderFactory(),
          new AuthModule(),
          new ru.mibetec.client.ui.auth.AuthModule(),
          new AutoUpdateProviderFactory(),
          new BankCardProviderFactory(),
          new StateStoreFactory(),
          new CaptchaModule(),
          new ChatModule(),
          new clipboard.ClipboardModule(),
          new ClockProvider(),
          new ComposeBuyoutOrderWebProviderFactory(),
          new ComposeOrderProviderFactory(),
          new ComposeOrderDefaultsProviderFactory(),
          new CountryProviderFactory(),
          new CurrencyFormatModule(),
          new DatabaseProvider(),
          new DateFormatterFactory(),
          new QuaneDexProviderFactory(),
          new DocumentModule(),
          new MibetecAnalyticsProviderFactory(),
          new ExperimentsModule(),
          new RemoteConfigModule(),
          new GeocoderModule(),
          new GlobalErrorHandlerFactory(),
          new GlobalPushHandlerModule(),
          new HolidayProviderFactory(),
          new LocationModule(),
          new LocationPermissionStoreFactory(),
          new maintenance.MaintenanceProviderModule(),
          new WelnoRaStorageFactory(),
          new ApiProviderFactory(),
          new NotificationCenterModule(),
          new NotificationServiceFactory(),
          new NpsSurveyRepositoryFactory(),
          new TipsPopupsControlFactory(),
          new OrderProviderFactory(),
          new PaymentTypeProviderFactory(),
          new permissions.PermissionRequestStorageModule(),
          new CountryFormatterFactory(),
          new PhoneNumberValidationProviderFactory(),
          new PromoPopupFactory(),
          new PushTokenModule(),
          new ResourceReaderFactory(),
          new RegionsProviderFactory(),
          new LaunchTrackerFactory(),
          new ScreenFactoriesModule(),
          new SessionProviderFactory(),
          new StartupInitializationProviderFactory(),
          new SurveyProviderFactory(),
          new FragmentCallbacksFactory(),
          new SyveViaModule(),
          new time.TimeModule(),
          new TipsProviderFactory(),
          new topup.TopUpModule(),
          new TranslationsProviderFactory(),
          new VehicleTypesProviderFactory(),
          new DaltaTraFormStorageFactory(),
          new DaltaTraProviderFactory(),
          new WelcomeBackStoreFactory(),
          new WhitelabelModule(),
          new CacheCleanerFactory(),
          new InsuranceTemplatesModule(),
          application);
    }

    /**
     * Returns this builder so the call can be chained straight into build().
     */
    @Override
    public AppComponentBuilder setApplication(Application application) {
      // A null application is rejected right away with a NullPointerException. The error then
      // points at the caller rather than at the later build() check. Calling this twice keeps only
      // the last value.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * Builds the RateServiceFragment injector, a RouteViewInjector, with a new ReviewModule for each
   * fragment.
   */
  private static final class BaseFragmentComponentBuilder implements BaseFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public BaseFragmentSubcomponent create(RateServiceFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RouteViewInjector(component, new ReviewModule(), fragment);
    }

    private BaseFragmentComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Module-less builder for the statistics pager fragment.
   */
  private static final class StatisticsFactory implements StatisticsSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public StatisticsSubcomponent create(StatisticsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new StatisticsSubcomponentImpl(component, fragment);
    }

    private StatisticsFactory(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * One OrderMessagesInjector is created per OrderMessagesFragment passed in.
   */
  private static final class OrderMessagesComponentBuilder implements OrdersMessagesSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public OrdersMessagesSubcomponent create(OrderMessagesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OrderMessagesInjector(component, fragment);
    }

    private OrderMessagesComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Supplies CaptchaDialogFragment with its subcomponent. The only inputs are the shared parent
   * component and the fragment itself.
   */
  private static final class CaptchaDialogComponentBuilder implements CaptchaDialogFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public CaptchaDialogFragmentSubcomponent create(CaptchaDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CaptchaDialogFragmentInjector(component, fragment);
    }

    private CaptchaDialogComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Subcomponent builder for RequiredUpdateActivity. It takes no extra modules, just the parent
   * component and the activity.
   */
  private static final class RequiredUpdateActivityComponentBuilder implements RequiredUpdateActivitySubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public RequiredUpdateActivitySubcomponent create(RequiredUpdateActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RequiredUpdateActivityInjector(component, activity);
    }

    private RequiredUpdateActivityComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Subcomponent builder for MigrationRequiredActivity, built the same way as the required-update
   * builder above.
   */
  private static final class MigrationRequiredActivityComponentBuilder implements MigrationRequiredActivitySubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public MigrationRequiredActivitySubcomponent create(MigrationRequiredActivity activity
        ) {
      Preconditions.checkNotNull(activity);
      return new MigrationRequiredActivityInjector(component, activity);
    }

    private MigrationRequiredActivityComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Unlike the plain builders, this one and the other registration-step builders below also pass
   * in a presenter factory.
   */
  private static final class PasswordFragmentComponentBuilder implements PasswordFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public PasswordFragmentSubcomponent create(PasswordFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A new PasswordPresenterFactory is created for every subcomponent. Two PasswordFragment
      // instances therefore never share a factory object, which keeps per-screen presenter state
      // apart.
      return new PasswordFragmentInjector(component, new PasswordPresenterFactory(), fragment);
    }

    private PasswordFragmentComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  private static final class NameFragmentComponentBuilder implements NameFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public NameFragmentSubcomponent create(NameFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Same rule as the password step: each NameFragment subcomponent gets its own
      // NamePresenterFactory.
      return new NameFragmentInjector(component, new NamePresenterFactory(), fragment);
    }

    private NameFragmentComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  private static final class PhoneConfirmationFragmentComponentBuilder implements PhoneConfirmationFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public PhoneConfirmationFragmentSubcomponent create(PhoneConfirmationFragment fragment
        ) {
      Preconditions.checkNotNull(fragment);
      // Each PhoneConfirmationFragment subcomponent gets its own
      // PhoneConfirmationPresenterFactory.
      return new PhoneConfirmationFragmentInjector(component, new PhoneConfirmationPresenterFactory(), fragment);
    }

    private PhoneConfirmationFragmentComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  private static final class PhoneNumberValidationFragmentComponentBuilder implements PhoneNumberValidationFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public PhoneNumberValidationFragmentSubcomponent create(
        PhoneNumberValidationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Each PhoneNumberValidationFragment subcomponent gets a fresh
      // PhoneNumberValidationPresenterFactory. This builder is separate from the
      // PhoneNumberValidationActivity builder further down, so the activity and the fragment each
      // get their own injector.
      return new PhoneNumberValidationFragmentInjector(component, new PhoneNumberValidationPresenterFactory(), fragment);
    }

    private PhoneNumberValidationFragmentComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  private static final class PhoneFragmentComponentBuilder implements PhoneFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public PhoneFragmentSubcomponent create(PhoneFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Each PhoneFragment subcomponent gets a fresh PhonePresenterFactory.
      return new PhoneFragmentInjector(component, new PhonePresenterFactory(), fragment);
    }

    private PhoneFragmentComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  private static final class RegistrationFlowFragmentComponentBuilder implements RegistrationFlowFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public RegistrationFlowFragmentSubcomponent create(RegistrationFlowFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Each RegistrationFlowFragment subcomponent gets a fresh RegistrationFlowPresenterFactory.
      // The flow fragment and each of its step fragments are injected by different builders.
      return new RegistrationFlowFragmentInjector(component, new RegistrationFlowPresenterFactory(), fragment);
    }

    private RegistrationFlowFragmentComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Same-day and standard time pickers use separate builders and separate presenter factories.
   * Changing one does not affect the other.
   */
  private static final class SameDayTimePickerFragmentComponentBuilder implements SameDayTimePickerFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public SameDayTimePickerFragmentSubcomponent create(SameDayTimePickerFragment fragment
        ) {
      Preconditions.checkNotNull(fragment);
      // A fresh SameDayPresenterFactory is created for each SameDayTimePickerFragment
      // subcomponent.
      return new SameDayTimePickerFragmentInjector(component, new SameDayPresenterFactory(), fragment);
    }

    private SameDayTimePickerFragmentComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  private static final class TimePickerFragmentComponentBuilder implements TimePickerFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public TimePickerFragmentSubcomponent create(TimePickerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A fresh TimePickerPresenterFactory is created for each TimePickerFragment subcomponent.
      return new TimePickerFragmentInjector(component, new TimePickerPresenterFactory(), fragment);
    }

    private TimePickerFragmentComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * MaintenanceDialogFragment gets only the parent component; no presenter factory is passed.
   */
  private static final class MaintenanceDialogFragmentComponentBuilder implements MaintenanceDialogFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public MaintenanceDialogFragmentSubcomponent create(MaintenanceDialogFragment fragment
        ) {
      Preconditions.checkNotNull(fragment);
      return new MaintenanceDialogFragmentInjector(component, fragment);
    }

    private MaintenanceDialogFragmentComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * DetailOrderFragment has its own builder, apart from both DetailOrderActivity and
   * DetailOrderV2Activity below.
   */
  private static final class DetailOrderFragmentComponentBuilder implements DetailOrderFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public DetailOrderFragmentSubcomponent create(DetailOrderFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DetailOrderFragmentInjector(component, fragment);
    }

    private DetailOrderFragmentComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Subcomponent builder for ConfirmationDialogFragment. It takes only the parent component and
   * the fragment.
   */
  private static final class ConfirmationDialogFragmentComponentBuilder implements ConfirmationDialogFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public ConfirmationDialogFragmentSubcomponent create(ConfirmationDialogFragment fragment
        ) {
      Preconditions.checkNotNull(fragment);
      return new ConfirmationDialogFragmentInjector(component, fragment);
    }

    private ConfirmationDialogFragmentComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * The unauthorized profile screen has its own presenter factory type, separate from the one used
   * by the authorized ProfileFragment below.
   */
  private static final class UnauthorizedProfileFragmentComponentBuilder implements UnauthorizedProfileFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public UnauthorizedProfileFragmentSubcomponent create(
        UnauthorizedProfileFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A fresh UnauthorizedProfilePresenterFactory is created for each subcomponent.
      return new UnauthorizedProfileFragmentInjector(component, new UnauthorizedProfilePresenterFactory(), fragment);
    }

    private UnauthorizedProfileFragmentComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Subcomponent builder for the authorized ProfileFragment.
   */
  private static final class ProfileFragmentComponentBuilder implements ProfileFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public ProfileFragmentSubcomponent create(ProfileFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A fresh ProfilePresenterFactory is created for each subcomponent.
      return new ProfileFragmentInjector(component, new ProfilePresenterFactory(), fragment);
    }

    private ProfileFragmentComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * The activity builders from here down all follow one shape: null check, then a new injector
   * over the shared parent component, with no presenter factory.
   */
  private static final class PaymentMethodsProfileActivityComponentBuilder implements PaymentMethodsProfileActivitySubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public PaymentMethodsProfileActivitySubcomponent create(
        PaymentMethodsProfileActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PaymentMethodsProfileActivityInjector(component, activity);
    }

    private PaymentMethodsProfileActivityComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  private static final class PhotoActivityComponentBuilder implements PhotoActivitySubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public PhotoActivitySubcomponent create(PhotoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PhotoActivityInjector(component, activity);
    }

    private PhotoActivityComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Subcomponent builder for TestUtilsActivity. It takes only the parent component and the
   * activity.
   */
  private static final class TestUtilsActivityComponentBuilder implements TestUtilsActivitySubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public TestUtilsActivitySubcomponent create(TestUtilsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TestUtilsActivityInjector(component, activity);
    }

    private TestUtilsActivityComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  private static final class WelcomeActivityComponentBuilder implements WelcomeActivitySubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public WelcomeActivitySubcomponent create(WelcomeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new WelcomeActivityInjector(component, activity);
    }

    private WelcomeActivityComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  private static final class SelectRegionActivityComponentBuilder implements SelectRegionActivitySubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public SelectRegionActivitySubcomponent create(SelectRegionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SelectRegionActivityInjector(component, activity);
    }

    private SelectRegionActivityComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  private static final class TopUpBalanceActivityComponentBuilder implements TopUpBalanceActivitySubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public TopUpBalanceActivitySubcomponent create(TopUpBalanceActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TopUpBalanceActivityInjector(component, activity);
    }

    private TopUpBalanceActivityComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  private static final class RegistrationActivityComponentBuilder implements RegistrationActivitySubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public RegistrationActivitySubcomponent create(RegistrationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RegistrationActivityInjector(component, activity);
    }

    private RegistrationActivityComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  private static final class KillingActivityComponentBuilder implements KillingActivitySubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public KillingActivitySubcomponent create(KillingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new KillingActivityInjector(component, activity);
    }

    private KillingActivityComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  private static final class WebProfileActivityComponentBuilder implements WebProfileActivitySubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public WebProfileActivitySubcomponent create(WebProfileActivity activity) {
      Preconditions.checkNotNull(activity);
      return new WebProfileActivityInjector(component, activity);
    }

    private WebProfileActivityComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * The builder interface is spelled OnboardingActivitySubcomponent while the activity class is
   * OnBoardingActivity. The different capitalisation matters when searching for either one.
   */
  private static final class OnBoardingActivityComponentBuilder implements OnBoardingActivitySubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public OnBoardingActivitySubcomponent create(OnBoardingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OnBoardingActivityInjector(component, activity);
    }

    private OnBoardingActivityComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  private static final class WebViewFragmentComponentBuilder implements WebViewFragmentSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public WebViewFragmentSubcomponent create(fragments.WebViewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WebViewFragmentInjector(component);
    }

    private WebViewFragmentComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  private static final class WebViewFragmentInjector implements WebViewFragmentSubcomponent {
    private final AppComponentImpl component;

    private WebViewFragmentInjector(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public void inject(fragments.WebViewFragment fragment) {
      ui.BaseFragmentMembersInjector.injectAndroidInjector(fragment, component.dispatchingInjector());
    }
  }

  private static final class WebViewActivityComponentBuilder implements WebViewActivitySubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public WebViewActivitySubcomponent create(WebViewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new WebViewActivitySubcomponentImpl(component, activity);
    }

    private WebViewActivityComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  private static final class StatisticsActivityComponentBuilder implements StatisticsActivitySubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public StatisticsActivitySubcomponent create(StatisticsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new StatisticsActivitySubcomponentImpl(component, activity);
    }

    private StatisticsActivityComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Subcomponent builder for PhoneNumberValidationActivity, kept separate from the fragment
   * builder for the same feature.
   */
  private static final class PhoneNumberValidationActivityComponentBuilder implements PhoneNumberValidationActivitySubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public PhoneNumberValidationActivitySubcomponent create(
        PhoneNumberValidationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PhoneNumberValidationActivitySubcomponentImpl(component, activity);
    }

    private PhoneNumberValidationActivityComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  private static final class ProfileActivityComponentBuilder implements ProfileActivitySubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public ProfileActivitySubcomponent create(ProfileActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ProfileActivitySubcomponentImpl(component, activity);
    }

    private ProfileActivityComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  private static final class ServiceActivityComponentBuilder implements ServiceActivitySubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public ServiceActivitySubcomponent create(ServiceActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ServiceActivitySubcomponentImpl(component, activity);
    }

    private ServiceActivityComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * DetailOrderV2Activity and DetailOrderActivity each have their own builder and injector. Both
   * stay available side by side.
   */
  private static final class DetailOrderV2ActivityComponentBuilder implements DetailOrderV2ActivitySubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public DetailOrderV2ActivitySubcomponent create(DetailOrderV2Activity activity) {
      Preconditions.checkNotNull(activity);
      return new DetailOrderV2ActivitySubcomponentImpl(component, activity);
    }

    private DetailOrderV2ActivityComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  private static final class DetailOrderActivityComponentBuilder implements DetailOrderActivitySubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public DetailOrderActivitySubcomponent create(DetailOrderActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DetailOrderActivitySubcomponentImpl(component, activity);
    }

    private DetailOrderActivityComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  /**
   * Subcomponent builder for MainActivity. Like the others, it creates a new MainActivityInjector
   * on every call.
   */
  private static final class MainActivityComponentBuilder implements MainActivitySubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public MainActivitySubcomponent create(MainActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(component, activity);
    }

    private MainActivityComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }
}
