/*
 * Routes app analytics from call sites to an ordered list of analytics back ends kept in static
 * state. init builds that list at startup, and every later entry point loops over it: track,
 * trackWithParams and its wrappers, setUserProperty, setSessionParams, onUriReceived and flushAll.
 * There are two event paths. AnalyticsEvent constants with a parameter map go to every back end
 * through trackEvent. Event objects go through sendEvent only to the back ends the event names,
 * plus the dry-run one. Both paths can drop repeats using a boolean flag in the "analytics"
 * SharedPreferences file, and both tag the event with the current country. User properties are
 * checked against an in-memory set (SET) or a stored flag (SET_ONCE), then sent out the same way
 * as Event objects.
 */
package ru.mibetec.model.analytics;

import app.core.BaseApplication;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import app.device.AppBuildConfig;
import kotlin.collections.CollectionsKt;
import ru.mibetec.base.model.country.Country;
import ru.mibetec.base.model.country.CountryProvider;
import ru.mibetec.model.analytics.mibetec_analitycs_provider.AnalyticsProvider;
import ru.mibetec.model.analytics.events.CountrySpecifiedEvent;
import ru.mibetec.model.analytics.events.Event;
import ru.mibetec.model.analytics.properties.UserProperty;
import ru.mibetec.model.analytics.systems.AnalyticsSystemType;
import ru.mibetec.model.attribution.AttributionProviderContract;

/**
 * Has only static members, so the tracker list and the property set live for the whole process and
 * are shared by every caller.
 */
public class AnalyticsTracker {
    /**
     * Each constant pairs the name sent to back ends (key) with a flag that limits it to one send
     * per install. The one-time check stores the constant's Java name, not its key, in
     * preferences. Renaming a single-track constant therefore gives it a new preference key, and
     * existing installs will track it again.
     */
    public enum AnalyticsEvent {
        ADD_BANK_CARD_CLOSE("addBankCard_close", false),
        ADD_BANK_CARD_SUCCESS("addBankCard_success", false),
        ADD_BANK_CARD_ERROR("addBankCard_error", false),
        REGISTRATION_SILENT("registration_silent", false),
        LOGIN("login", false),
        LOGIN_SILENT("login_silent", false),
        LOGOUT("logout", false),

        ORDER_FORM_ADDRESS_PICKER_RECENT_ADDRESS_TAPPED("orderForm_addressPicker_recentAddress_tapped", false),
        ORDER_FORM_ADDRESS_PICKER_GEO_SUGGESTION_TAPPED("orderForm_addressPicker_geoSuggestion_tapped", false),
        ORDER_FORM_ADDRESS_PICKER_ACCEPT_BUTTON_TAPPED("orderForm_addressPicker_acceptButton_tapped", false),
        ORDER_FORM_ADDRESS_PICKER_MAP_TAPPED("orderForm_addressPicker_map_tapped", false),
        ORDER_FORM_ADDRESS_PICKER_MAP_ADDRESS_SELECTED("orderForm_addressPicker_mapAddress_selected", false),

        ORDER_DETAILS_ACTIVE_TRACKING_MAP_COURIER_FAB_TAPPED("orderDetails_active_trackingMapCourierFab_tapped", false),
        ORDER_DETAILS_ACTIVE_WHATS_APP_COURIER_TAPPED("orderDetails_active_whatsAppCourier_tapped", false),
        ORDER_DETAILS_ACTIVE_CALL_COURIER_TAPPED("orderDetails_active_callCourier_tapped", false),
        ORDER_DETAILS_ACTIVE_TRACKING_MAP_ROUTE_FAB_TAPPED("orderDetails_active_trackingMapRouteFab_tapped", false),
        ORDER_LIST_ACTIVE_ORDER_TAPPED("orderList_activeOrder_tapped", false),
        ORDER_LIST_QUICK_ACTION_SELECTED("orderList_quickAction_selected", false),
        ORDER_DETAILS_ACTIVE_MAP_TAPPED("orderDetails_active_map_tapped", false),
        ORDER_DETAILS_ACTIVE_OPENED("orderDetails_active_opened", false),

        MENU_ORDERS_TAPPED("menu_orders_tapped", false),
        MENU_NEWORDER_TAPPED("menu_newOrder_tapped", false),
        MENU_CHAT_TAPPED("menu_chat_tapped", false),
        MENU_PROFILE_TAPPED("menu_profile_tapped", false),

        TAP_NEW_ORDER("new_order_tap", false),
        UNAUTHORIZED_SCREEN_ORDER_BUTTON_TAP("unauthorized_screen_order_button_tap", false),
        TAP_NORMAL_ORDER("normal_order_button_tap", false),
        TAP_PREPAID_ORDER("prepaid_COD_order_button_tap", false),
        TAP_RETURN_ORDER("return_COD_order_button_tap", false),
        TAP_CREATE_ORDER("create_order_button_tap", false),
        TAP_RATE_ORDER("rate_order_tap", false),
        IN_APP_REVIEW_SHOWN("in_app_review_shown", false),
        TAP_CONFIRM_RATING("courier_evaluated", false),
        RATING_SENT("rating_sent", false),
        PAYMENT_OPENED("payment_opened", false),
        PHONE_ENTERED("phone_entered", false),
        CODE_ENTERED("code_entered", false),
        CHANGE_REGION_BUTTON_TAP("change_region_button_tap", false),
        ORDER_APPROVE_BUTTON_TAP("order_approve_button_tap", false),
        ORDER_SUBMIT_BUTTON_TAP("order_submit_button_tap", false),
        REORDER_BUTTON_TAP("reorder_button_tap", false),
        CANCEL_ORDER_BUTTON_TAP("cancel_order_button_tap", false),
        ORDER_CANCELLED("order_cancelled", false),
        REPORT_PROBLEM_BUTTON_TAP("report_problem_button_tap", false),
        ORDERS_SCREEN_TAB_SELECT("orders_screen_tab_select", false),
        COURIER_EVALUATED("courier_evaluated", false),
        EDIT_ORDER_BUTTON_TAP("edit_order_tap", false),
        INTERNET_FIELDS_TAP("internet_fields_tap", false),
        ORDER_MATTER_SUGGESTION_CHOSEN("order_matter_suggestion_chosen", false),
        RECENT_ADDRESS_USED("recent_address_used", false),
        ORDER_CONFIRM_BACK_TAPPED("orderConfirm_back_tapped", false),
        REFERRAL_PROGRAM_BUBBLE_SHOWN("referralProgram_bubble_shown", false),
        REFERRAL_PROGRAM_BUBBLE_SHOW_TAPPED("referralProgram_bubble_show_tapped", false),
        REFERRAL_PROGRAM_BUBBLE_LATER_TAPPED("referralProgram_bubble_later_tapped", false),
        REFERRAL_PROGRAM_BUBBLE_CLOSE_TAPPED("referralProgram_bubble_close_tapped", false),
        PROFILE_PROMO_CODES_TAPPED("profile_promocodes_tapped", false),
        REFERRAL_PROGRAM_BUBBLE_OUTSIDE_ZONE_TAPPED("referralProgram_bubbleOutsideZone_tapped", false),

        SUBSCRIPTION_PLAN_BUBBLE_SHOWN("subscriptionPlan_bubble_shown", false),
        SUBSCRIPTION_PLAN_BUBBLE_SHOW_TAPPED("subscriptionPlan_bubble_show_tapped", false),
        SUBSCRIPTION_PLAN_BUBBLE_LATER_TAPPED("subscriptionPlan_bubble_later_tapped", false),
        SUBSCRIPTION_PLAN_BUBBLE_CLOSE_TAPPED("subscriptionPlan_bubble_close_tapped", false),
        PROFILE_SUBSCRIPTION_PLAN_TAPPED("profile_subscriptionPlan_tapped", false),
        SUBSCRIPTION_PLAN_OUTSIDE_ZONE_TAPPED("subscriptionPlan_bubbleOutsideZone_tapped", false),

        OPTIMIZE_ROUTE_CHECKED("optimize_route_checked", false),
        OPTIMIZE_ROUTE_UNCHECKED("optimize_route_unchecked", false),
        ORDER_WITH_OPTIMIZED_ROUTE_CREATED("order_with_optimized_route_created", false),

        THANK_YOU_GO_TO_ORDER_BUTTON_TAP("thank_you_go_to_order_button_tap", false),
        THANK_YOU_AUTO_SWITCH("thank_you_auto_switch", false),

        ONBOARD_SKIP1_BUTTON_TAP("onboard_skip1_button_tap", false),
        ONBOARD_SKIP2_BUTTON_TAP("onboard_skip2_button_tap", false),
        ONBOARD_NEXT1_TAP("onboard_next1_tap", false),
        ONBOARD_NEXT2_TAP("onboard_next2_tap", false),
        ONBOARD_CREATE_ORDER_TAP("onboard_create_order_tap", false),

        /**
         * These three are single-track. After the first trackWithParams call for one of them, the
         * flag stored under its constant name makes every later call return before any back end is
         * reached, even after the app restarts.
         */
        ONBOARD_SCREEN1_DISPLAYED("onboard_screen1_displayed", true),
        ONBOARD_SCREEN2_DISPLAYED("onboard_screen2_displayed", true),
        ONBOARD_SCREEN3_DISPLAYED("onboard_screen3_displayed", true),

        SENDPACKAGE_BUTTON_TAP_COMPLETED("sendpackage_button_tap_completed", false),
        BUYFROMSTORE_BUTTON_TAP_COMPLETED("buyfromstore_button_tap_competed", false),

        SENDPACKAGE_BUTTON_TAP_ACTIVE("sendpackage_button_tap_active", false),

        BUYFROMSTORE_BUTTON_TAP_ACTIVE("buyfromstore_button_tap_active", false),

        ORDER_CREATED_BUYOUT("order_created_buyout", false),

        RECIPIENT_BUTTON_TAP_COMPLETED("recipient_button_tap_completed", false),

        INCOMING_ORDER_OPENED("incoming_order_opened", false),

        ORDER_FORM_CREATION_OPEN("order_form_creation_open", false),

        ORDER_FORM_CREATION_BUYOUT_OPEN("orderForm_buyout_opened", false),

        ORDER_DETAILS_ACTIVE_CANCEL_POPUP_SHOWN("orderDetails_active_cancelPopup_shown", false),
        ORDER_DETAILS_ACTIVE_CANCEL_POPUP_REASON_TAPPED("orderDetails_active_cancelPopup_reason_tapped", false),
        ORDER_DETAILS_ACTIVE_CANCEL_POPUP_ACCEPT_TAPPED("orderDetails_active_cancelPopup_accept_tapped", false),
        ORDER_DETAILS_ACTIVE_CANCEL_WARNING_SHOWN("orderDetails_active_cancelWarning_shown", false),
        ORDER_DETAILS_ACTIVE_CANCEL_WARNING_ACCEPT_TAPPED("orderDetails_active_cancelWarning_accept_tapped", false),

        ORDER_DETAILS_ACTIVE_COURIER_PHOTO_TAPPED("orderDetails_active_courierPhoto_tapped", false),
        ORDER_DETAILS_COMPLETED_COURIER_PHOTO_TAPPED("orderDetails_completed_courierPhoto_tapped", false),
        ORDER_DETAILS_INCOMING_COURIER_PHOTO_TAPPED("orderDetails_incoming_courierPhoto_tapped", false),

        PERMISSIONS_NOTIFICATIONS_POP_UP_SHOWN("permissions_notifications_popup_shown", false),
        PERMISSIONS_NOTIFICATIONS_ENABLED("permissions_notifications_enabled", false),
        PERMISSIONS_NOTIFICATIONS_POP_UP_SETTINGS_TAPPED("permissions_notifications_popup_settings_tapped", false),
        PERMISSIONS_LOCATION_POP_UP_SHOWN("permissions_location_popup_shown", false),
        /**
         * Single-track like the onboarding screens, so enabling location a second time on the same
         * install sends nothing.
         */
        PERMISSIONS_LOCATION_ENABLED("permissions_location_enabled", true),

        ORDER_FORM_ADDRESS_PICKER_MAP_OPENED("orderForm_addressPicker_map_opened", false),
        ORDER_FORM_ADDRESS_PICKER_MY_LOCATION_TAPPED("orderForm_addressPicker_myLocation_tapped", false),

        REGISTRATION_OPENED("registration_opened", false),
        REGISTRATION_PHONE_SCREEN_SUCCESS("registration_phoneScreen_success", false),
        REGISTRATION_PHONE_VERIFICATION_SUCCESS("registration_phoneVerification_success", false),
        REGISTRATION_PASSWORD_SUCCESS("registration_password_success", false),
        REGISTRATION_NAME_SUCCESS("registration_name_success", false),
        ORDER_FORM_PHONE_VERIFICATION_SUCCESS("orderForm_phoneVerification_success", false),

        CAPTCHA_SHOWED("captcha_showed", false),
        CAPTCHA_SUCCESS("captcha_success", false),

        PROFILE_LOGIN_TAPPED("profile_login_tapped", false),
        PROFILE_CREATEACCOUNT_TAPPED("profile_createAccount_tapped", false),
        PROFILE_LOGOUT_TAPPED("profile_logout_tapped", false),
        PROFILE_PERSONALDATA_TAPPED("profile_personalData_tapped", false),
        PROFILE_REGION_TAPPED("profile_region_tapped", false),
        PROFILE_STATISTICS_TAPPED("profile_statistics_tapped", false),
        PROFILE_REFERRALPROGRAM_TAPPED("profile_referralProgram_tapped", false),
        PROFILE_ABOUTSERVICE_TAPPED("profile_aboutService_tapped", false),
        PROFILE_TERMS_TAPPED("profile_terms_tapped", false),
        PROFILE_ABOUTAPP_TAPPED("profile_aboutApp_tapped", false),
        PROFILE_TOP_UP_OPENED("profile_topUp_opened", false),
        PROFILE_TOP_UP_SUCCESS("profile_topUp_success", false),
        PROFILE_TOP_UP_FAILURE("profile_topUp_failure", false),
        PROFILE_TOP_UP_EMAIL_ADDED("profile_topUp_email_added", false),

        WELCOME_BACK_POPUP_SHOWED("welcomeBackPopup_showed", false),
        UPDATE_POPUP_SHOWN("appUpdatePopup_shown", false),
        UPDATE_POPUP_UPDATE_TAPPED("appUpdatePopup_update_tapped", false),
        UPDATE_POPUP_CHAT_TAPPED("appUpdatePopup_chat_tapped", false),

        APP_UPDATED("app_updated", false),
        PROFILE_NOTIFICATIONS_TAPPED("profile_notifications_tapped", false),

        COURIER_TIPS_OPENED("courierTips_opened", false),
        COURIER_TIPS_SUCCESS("courierTips_success", false),
        COURIER_TIPS_FAILURE("courierTips_failure", false),

        REGISTRATION_SEGMENTATION_SUCCESS("registration_segmentation_success", false),
        SEGMENTATION_OPENED("segmentation_opened", false),
        SEGMENTATION_COMPLETED("segmentation_completed", false),
        ORDER_DETAILS_TRACKING_LINK_OPENED("orderDetails_trackingLink_opened", false),
        /**
         * The lone semicolon ends the constant list, so new constants go above it, each followed
         * by a comma.
         */
        ;

        /**
         * Back ends read it through getKey. trackWithParams itself never reads it and uses the
         * constant's name() for its once-only flag.
         */
        private final String key;

        /**
         * If true, event will be tracked only for the first time, next calls does not emit analytics
         */
        private final boolean singleTrack;

        /**
         * Enum constructors are private by language rule, so the constants above are the only
         * instances that can exist.
         */
        AnalyticsEvent(String key, boolean singleTrack) {
            this.key = key;
            this.singleTrack = singleTrack;
        }

        public String getKey() {
            return key;
        }
    }

    /**
     * Holds trackers in the order init appends them: dry run, default, rating, secondary, common,
     * AdjustAnalytics (only on production non-debug builds), the passed provider, then
     * PostHogAnalytics. Every dispatch loop walks this order. Only init adds to it. Until init
     * runs, every tracking call loops over an empty list and is dropped without error.
     */
    private static final List<AnalyticsSystem> trackers = new ArrayList<>();
    /**
     * Remembers the last SET value per property key for this process, so shouldSetUserProperty can
     * skip repeats. It starts empty after each restart, so the first SET of a key in a process is
     * always sent.
     */
    private static HashSet<UserProperty> userProperties = new HashSet<>();

    /**
     * Forwards the same map reference to every tracker in list order. Nothing is merged or
     * filtered here, so whether new values replace or add to earlier ones is up to each tracker.
     */
    public static void setSessionParams(Map<String, String> sessionParams) {
        for (AnalyticsSystem analytics : trackers) {
            analytics.setGlobalProperties(sessionParams);
        }
    }

    /**
     * Calls onInit on every tracker in list order and leaves the list unchanged. Called before
     * init, it does nothing.
     */
    public static void flushAll() {
        for (AnalyticsSystem analytics : trackers) {
            analytics.onInit();
        }
    }

    /**
     * Must run once at startup before any tracking. Each call appends new tracker instances, so a
     * second call would leave two of each in the list and every event would be sent twice.
     * mibetecAnalytics must also implement AnalyticsSystem, because it is cast to that type below
     * and a mismatch throws ClassCastException.
     */
    public static void init(Application application, AttributionProviderContract attributionProvider, AnalyticsProvider mibetecAnalytics, RatingAnalytics ratingAnalytics, AnalyticsDependencies analyticsDependencies) {

        // Added first, so the dry-run tracker receives every event and property before the real
        // back ends.
        initDryRunAnalytics(application);

        initDefaultAnalytics(application);

        initRatingAnalytics(ratingAnalytics);

        initSecondaryAnalytics(application);

        initCommonAnalytics(application);

        // Both conditions must hold. A debug build pointed at the production server, or a release
        // build on a test server, never gets this tracker.
        if (AppBuildConfig.INSTANCE.isProdServer() && !AppBuildConfig.INSTANCE.isDebugBuild()) {
            initAdjust(application, attributionProvider);
        }

        // The cast is checked at run time after the earlier trackers are already in the list. If
        // it fails, those trackers stay in place but PostHogAnalytics is never added.
        trackers.add((AnalyticsSystem) mibetecAnalytics);
        // Built from the dependencies object and added last, so it is the final stop in every
        // dispatch loop.
        trackers.add(new PostHogAnalytics(application, analyticsDependencies));
    }

    /**
     * Reached only from init under the production, non-debug check. The attribution provider goes
     * straight to the tracker's constructor.
     */
    private static void initAdjust(Application application, AttributionProviderContract attributionProvider) {
        AdjustAnalytics adjustAnalytics = new AdjustAnalytics(application, attributionProvider);
        trackers.add(adjustAnalytics);
    }

    /**
     * Builds the common tracker, registers enum events on it, then appends it. Registration
     * finishes before the tracker joins the list, so no dispatch loop can reach a half-configured
     * instance. Some events registered on the default tracker are not registered here, such as
     * ORDERS_SCREEN_TAB_SELECT, RECIPIENT_BUTTON_TAP_COMPLETED, INCOMING_ORDER_OPENED and the
     * bank-card events.
     */
    private static void initCommonAnalytics(Application application) {

        AnalyticsSystem analyticsSystem = new CommonAnalytics(application);
        analyticsSystem.registerEvent(AnalyticsEvent.BUYFROMSTORE_BUTTON_TAP_COMPLETED);
        analyticsSystem.registerEvent(AnalyticsEvent.BUYFROMSTORE_BUTTON_TAP_ACTIVE);
        analyticsSystem.registerEvent(AnalyticsEvent.CANCEL_ORDER_BUTTON_TAP);
        analyticsSystem.registerEvent(AnalyticsEvent.CHANGE_REGION_BUTTON_TAP);
        analyticsSystem.registerEvent(AnalyticsEvent.COURIER_EVALUATED);
        analyticsSystem.registerEvent(AnalyticsEvent.EDIT_ORDER_BUTTON_TAP);
        analyticsSystem.registerEvent(AnalyticsEvent.INTERNET_FIELDS_TAP);
        analyticsSystem.registerEvent(AnalyticsEvent.LOGIN);
        analyticsSystem.registerEvent(AnalyticsEvent.OPTIMIZE_ROUTE_CHECKED);
        analyticsSystem.registerEvent(AnalyticsEvent.OPTIMIZE_ROUTE_UNCHECKED);
        analyticsSystem.registerEvent(AnalyticsEvent.ORDER_APPROVE_BUTTON_TAP);
        analyticsSystem.registerEvent(AnalyticsEvent.ORDER_CANCELLED);
        analyticsSystem.registerEvent(AnalyticsEvent.ORDER_CREATED_BUYOUT);
        analyticsSystem.registerEvent(AnalyticsEvent.ORDER_MATTER_SUGGESTION_CHOSEN);
        analyticsSystem.registerEvent(AnalyticsEvent.ORDER_SUBMIT_BUTTON_TAP);
        analyticsSystem.registerEvent(AnalyticsEvent.ORDER_WITH_OPTIMIZED_ROUTE_CREATED);
        analyticsSystem.registerEvent(AnalyticsEvent.REORDER_BUTTON_TAP);
        analyticsSystem.registerEvent(AnalyticsEvent.REPORT_PROBLEM_BUTTON_TAP);
        analyticsSystem.registerEvent(AnalyticsEvent.SENDPACKAGE_BUTTON_TAP_ACTIVE);
        analyticsSystem.registerEvent(AnalyticsEvent.SENDPACKAGE_BUTTON_TAP_COMPLETED);
        analyticsSystem.registerEvent(AnalyticsEvent.THANK_YOU_AUTO_SWITCH);
        analyticsSystem.registerEvent(AnalyticsEvent.THANK_YOU_GO_TO_ORDER_BUTTON_TAP);
        analyticsSystem.registerEvent(AnalyticsEvent.ONBOARD_SKIP1_BUTTON_TAP);
        analyticsSystem.registerEvent(AnalyticsEvent.ONBOARD_SKIP2_BUTTON_TAP);
        analyticsSystem.registerEvent(AnalyticsEvent.ONBOARD_NEXT1_TAP);
        analyticsSystem.registerEvent(AnalyticsEvent.ONBOARD_NEXT2_TAP);
        analyticsSystem.registerEvent(AnalyticsEvent.ONBOARD_CREATE_ORDER_TAP);
        // The three single-track onboarding screens are registered here too. Their
        // once-per-install limit is applied in trackWithParams before any tracker is called, so it
        // applies to this tracker as well.
        analyticsSystem.registerEvent(AnalyticsEvent.ONBOARD_SCREEN1_DISPLAYED);
        analyticsSystem.registerEvent(AnalyticsEvent.ONBOARD_SCREEN2_DISPLAYED);
        analyticsSystem.registerEvent(AnalyticsEvent.ONBOARD_SCREEN3_DISPLAYED);
        analyticsSystem.registerEvent(AnalyticsEvent.RECENT_ADDRESS_USED);
        analyticsSystem.registerEvent(AnalyticsEvent.RECENT_ADDRESS_USED);
        analyticsSystem.registerEvent(AnalyticsEvent.REGISTRATION_SILENT);
        analyticsSystem.registerEvent(AnalyticsEvent.LOGIN_SILENT);
        analyticsSystem.registerEvent(AnalyticsEvent.LOGOUT);
        analyticsSystem.registerEvent(AnalyticsEvent.ORDER_FORM_CREATION_BUYOUT_OPEN);
        analyticsSystem.registerEvent(AnalyticsEvent.ORDER_DETAILS_ACTIVE_TRACKING_MAP_COURIER_FAB_TAPPED);
        analyticsSystem.registerEvent(AnalyticsEvent.ORDER_DETAILS_ACTIVE_TRACKING_MAP_ROUTE_FAB_TAPPED);
        analyticsSystem.registerEvent(AnalyticsEvent.ORDER_LIST_ACTIVE_ORDER_TAPPED);
        analyticsSystem.registerEvent(AnalyticsEvent.ORDER_LIST_QUICK_ACTION_SELECTED);
        analyticsSystem.registerEvent(AnalyticsEvent.ORDER_DETAILS_ACTIVE_MAP_TAPPED);
        analyticsSystem.registerEvent(AnalyticsEvent.ORDER_DETAILS_ACTIVE_OPENED);
        analyticsSystem.registerEvent(AnalyticsEvent.ORDER_FORM_ADDRESS_PICKER_MAP_OPENED);
        analyticsSystem.registerEvent(AnalyticsEvent.MENU_ORDERS_TAPPED);
        analyticsSystem.registerEvent(AnalyticsEvent.MENU_NEWORDER_TAPPED);
        analyticsSystem.registerEvent(AnalyticsEvent.MENU_CHAT_TAPPED);
        analyticsSystem.registerEvent(AnalyticsEvent.MENU_PROFILE_TAPPED);
        analyticsSystem.registerEvent(AnalyticsEvent.REFERRAL_PROGRAM_BUBBLE_SHOWN);
        analyticsSystem.registerEvent(AnalyticsEvent.REFERRAL_PROGRAM_BUBBLE_SHOW_TAPPED);
        analyticsSystem.registerEvent(AnalyticsEvent.REFERRAL_PROGRAM_BUBBLE_LATER_TAPPED);
        analyticsSystem.registerEvent(AnalyticsEvent.REFERRAL_PROGRAM_BUBBLE_CLOSE_TAPPED);
        analyticsSystem.registerEvent(AnalyticsEvent.PROFILE_PROMO_CODES_TAPPED);
        analyticsSystem.registerEvent(AnalyticsEvent.REFERRAL_PROGRAM_BUBBLE_OUTSIDE_ZONE_TAPPED);
        analyticsSystem.registerEvent(AnalyticsEvent.SUBSCRIPTION_PLAN_BUBBLE_SHOWN);
        analyticsSystem.registerEvent(AnalyticsEvent.SUBSCRIPTION_PLAN_BUBBLE_SHOW_TAPPED);
        analyticsSystem.registerEvent(AnalyticsEvent.SUBSCRIPTION_PLAN_BUBBLE_LATER_TAPPED);
        analyticsSystem.registerEvent(AnalyticsEvent.SUBSCRIPTION_PLAN_BUBBLE_CLOSE_TAPPED);
        analyticsSystem.registerEvent(AnalyticsEvent.PROFILE_SUBSCRIPTION_PLAN_TAPPED);
        analyticsSystem.registerEvent(AnalyticsEvent.SUBSCRIPTION_PLAN_OUTSIDE_ZONE_TAPPED);
        analyticsSystem.registerEvent(AnalyticsEvent.ORDER_DETAILS_ACTIVE_CANCEL_POPUP_SHOWN);
        analyticsSystem.registerEvent(AnalyticsEvent.ORDER_DETAILS_ACTIVE_CANCEL_POPUP_REASON_TAPPED);
        analyticsSystem.registerEvent(AnalyticsEvent.ORDER_DETAILS_ACTIVE_CANCEL_POPUP_ACCEPT_TAPPED);
        analyticsSystem.registerEvent(AnalyticsEvent.ORDER_DETAILS_ACTIVE_CANCEL_WARNING_SHOWN);
        analyticsSystem.registerEvent(AnalyticsEvent.ORDER_DETAILS_ACTIVE_CANCEL_WARNING_ACCEPT_TAPPED);
        analyticsSystem.registerEvent(AnalyticsEvent.ORDER_DETAILS_ACTIVE_COURIER_PHOTO_TAPPED);
        analyticsSystem.registerEvent(AnalyticsEvent.ORDER_DETAILS_COMPLETED_COURIER_PHOTO_TAPPED);
        analyticsSystem.registerEvent(AnalyticsEvent.ORDER_DETAILS_INCOMING_COURIER_PHOTO_TAPPED);
        analyticsSystem.registerEvent(AnalyticsEvent.ORDER_DETAILS_ACTIVE_WHATS_APP_COURIER_TAPPED);
        analyticsSystem.registerEvent(AnalyticsEvent.ORDER_DETAILS_ACTIVE_CALL_COURIER_TAPPED);
        analyticsSystem.registerEvent(AnalyticsEvent.PERMISSIONS_NOTIFICATIONS_POP_UP_SHOWN);
        analyticsSystem.registerEvent(AnalyticsEvent.PERMISSIONS_NOTIFICATIONS_ENABLED);
        analyticsSystem.registerEvent(AnalyticsEvent.PERMISSIONS_NOTIFICATIONS_POP_UP_SETTINGS_TAPPED);
        analyticsSystem.registerEvent(AnalyticsEvent.PERMISSIONS_LOCATION_POP_UP_SHOWN);
        analyticsSystem.registerEvent(AnalyticsEvent.PERMISSIONS_LOCATION_ENABLED);
        analyticsSystem.registerEvent(AnalyticsEvent.ORDER_CONFIRM_BACK_TAPPED);

        analyticsSystem.registerEvent(AnalyticsEvent.REGISTRATION_OPENED);
        analyticsSystem.registerEvent(AnalyticsEvent.REGISTRATION_PHONE_SCREEN_SUCCESS);
        analyticsSystem.registerEvent(AnalyticsEvent.REGISTRATION_PHONE_VERIFICATION_SUCCESS);
        analyticsSystem.registerEvent(AnalyticsEvent.REGISTRATION_PASSWORD_SUCCESS);
        analyticsSystem.registerEvent(AnalyticsEvent.REGISTRATION_NAME_SUCCESS);
        analyticsSystem.registerEvent(AnalyticsEvent.ORDER_FORM_PHONE_VERIFICATION_SUCCESS);

        analyticsSystem.registerEvent(AnalyticsEvent.CAPTCHA_SUCCESS);
        analyticsSystem.registerEvent(AnalyticsEvent.CAPTCHA_SHOWED);

        analyticsSystem.registerEvent(AnalyticsEvent.PROFILE_LOGIN_TAPPED);
        analyticsSystem.registerEvent(AnalyticsEvent.PROFILE_CREATEACCOUNT_TAPPED);
        analyticsSystem.registerEvent(AnalyticsEvent.PROFILE_LOGOUT_TAPPED);
        analyticsSystem.registerEvent(AnalyticsEvent.PROFILE_PERSONALDATA_TAPPED);
        analyticsSystem.registerEvent(AnalyticsEvent.PROFILE_REGION_TAPPED);
        analyticsSystem.registerEvent(AnalyticsEvent.PROFILE_STATISTICS_TAPPED);
        analyticsSystem.registerEvent(AnalyticsEvent.PROFILE_REFERRALPROGRAM_TAPPED);
        analyticsSystem.registerEvent(AnalyticsEvent.PROFILE_ABOUTSERVICE_TAPPED);
        analyticsSystem.registerEvent(AnalyticsEvent.PROFILE_TERMS_TAPPED);
        analyticsSystem.registerEvent(AnalyticsEvent.PROFILE_ABOUTAPP_TAPPED);
        analyticsSystem.registerEvent(AnalyticsEvent.PROFILE_PROMO_CODES_TAPPED);
        analyticsSystem.registerEvent(AnalyticsEvent.PROFILE_TOP_UP_FAILURE);
        analyticsSystem.registerEvent(AnalyticsEvent.PROFILE_TOP_UP_OPENED);
        analyticsSystem.registerEvent(AnalyticsEvent.PROFILE_TOP_UP_SUCCESS);
        analyticsSystem.registerEvent(AnalyticsEvent.PROFILE_TOP_UP_EMAIL_ADDED);
        analyticsSystem.registerEvent(AnalyticsEvent.WELCOME_BACK_POPUP_SHOWED);
        analyticsSystem.registerEvent(AnalyticsEvent.UPDATE_POPUP_SHOWN);
        analyticsSystem.registerEvent(AnalyticsEvent.UPDATE_POPUP_UPDATE_TAPPED);
        analyticsSystem.registerEvent(AnalyticsEvent.UPDATE_POPUP_CHAT_TAPPED);

        analyticsSystem.registerEvent(AnalyticsEvent.APP_UPDATED);
        analyticsSystem.registerEvent(AnalyticsEvent.PROFILE_NOTIFICATIONS_TAPPED);

        analyticsSystem.registerEvent(AnalyticsEvent.IN_APP_REVIEW_SHOWN);

        analyticsSystem.registerEvent(AnalyticsEvent.COURIER_TIPS_OPENED);
        analyticsSystem.registerEvent(AnalyticsEvent.COURIER_TIPS_FAILURE);
        analyticsSystem.registerEvent(AnalyticsEvent.COURIER_TIPS_SUCCESS);

        analyticsSystem.registerEvent(AnalyticsEvent.REGISTRATION_SEGMENTATION_SUCCESS);
        analyticsSystem.registerEvent(AnalyticsEvent.SEGMENTATION_OPENED);
        analyticsSystem.registerEvent(AnalyticsEvent.SEGMENTATION_COMPLETED);

        analyticsSystem.registerEvent(AnalyticsEvent.ORDER_DETAILS_TRACKING_LINK_OPENED);

        analyticsSystem.registerEvent(AnalyticsEvent.ORDER_FORM_ADDRESS_PICKER_MY_LOCATION_TAPPED);

        // Appended after the secondary tracker, following the order in which init calls the
        // builders.
        trackers.add(analyticsSystem);
    }

    /**
     * Unlike the other builders, this one configures an instance supplied by the caller instead of
     * creating one. RATING_SENT is registered here and on no other tracker in this file.
     */
    private static void initRatingAnalytics(RatingAnalytics analytics) {
        analytics.registerEvent(AnalyticsEvent.RATING_SENT);
        analytics.registerEvent(AnalyticsEvent.ORDER_APPROVE_BUTTON_TAP);
        analytics.registerEvent(AnalyticsEvent.INTERNET_FIELDS_TAP);

        trackers.add(analytics);
    }

    /**
     * Gets no event registrations here. It is added before any other tracker, so it is first in
     * every loop.
     */
    private static void initDryRunAnalytics(Application application) {
        DryRunAnalytics dryRunAnalytics = new DryRunAnalytics(application);
        trackers.add(dryRunAnalytics);
    }

    /**
     * Gets no event registrations in this file. It is appended after the rating tracker and before
     * the common one.
     */
    private static void initSecondaryAnalytics(Application application) {
        SecondaryAnalytics secondaryAnalytics = new SecondaryAnalytics(application);
        trackers.add(secondaryAnalytics);
    }

    /**
     * Same pattern as the common builder: construct, register enum events, then append. The list
     * includes the three bank-card events, ORDERS_SCREEN_TAB_SELECT,
     * RECIPIENT_BUTTON_TAP_COMPLETED and INCOMING_ORDER_OPENED, which the common builder does not
     * register.
     */
    private static void initDefaultAnalytics(Application application) {

        AnalyticsSystem defaultAnalytics = new DefaultAnalytics(application);

        defaultAnalytics.registerEvent(AnalyticsEvent.ADD_BANK_CARD_CLOSE);
        defaultAnalytics.registerEvent(AnalyticsEvent.ADD_BANK_CARD_ERROR);
        defaultAnalytics.registerEvent(AnalyticsEvent.ADD_BANK_CARD_SUCCESS);
        defaultAnalytics.registerEvent(AnalyticsEvent.LOGIN);
        defaultAnalytics.registerEvent(AnalyticsEvent.CHANGE_REGION_BUTTON_TAP);
        defaultAnalytics.registerEvent(AnalyticsEvent.ORDER_APPROVE_BUTTON_TAP);
        defaultAnalytics.registerEvent(AnalyticsEvent.ORDER_SUBMIT_BUTTON_TAP);
        defaultAnalytics.registerEvent(AnalyticsEvent.REORDER_BUTTON_TAP);
        defaultAnalytics.registerEvent(AnalyticsEvent.CANCEL_ORDER_BUTTON_TAP);
        defaultAnalytics.registerEvent(AnalyticsEvent.ORDER_CANCELLED);
        defaultAnalytics.registerEvent(AnalyticsEvent.REPORT_PROBLEM_BUTTON_TAP);
        defaultAnalytics.registerEvent(AnalyticsEvent.ORDERS_SCREEN_TAB_SELECT);
        defaultAnalytics.registerEvent(AnalyticsEvent.COURIER_EVALUATED);
        defaultAnalytics.registerEvent(AnalyticsEvent.EDIT_ORDER_BUTTON_TAP);
        defaultAnalytics.registerEvent(AnalyticsEvent.INTERNET_FIELDS_TAP);
        defaultAnalytics.registerEvent(AnalyticsEvent.THANK_YOU_GO_TO_ORDER_BUTTON_TAP);
        defaultAnalytics.registerEvent(AnalyticsEvent.THANK_YOU_AUTO_SWITCH);
        defaultAnalytics.registerEvent(AnalyticsEvent.BUYFROMSTORE_BUTTON_TAP_COMPLETED);
        defaultAnalytics.registerEvent(AnalyticsEvent.BUYFROMSTORE_BUTTON_TAP_ACTIVE);
        defaultAnalytics.registerEvent(AnalyticsEvent.SENDPACKAGE_BUTTON_TAP_ACTIVE);
        defaultAnalytics.registerEvent(AnalyticsEvent.SENDPACKAGE_BUTTON_TAP_COMPLETED);
        defaultAnalytics.registerEvent(AnalyticsEvent.ORDER_CREATED_BUYOUT);
        defaultAnalytics.registerEvent(AnalyticsEvent.ORDER_MATTER_SUGGESTION_CHOSEN);
        defaultAnalytics.registerEvent(AnalyticsEvent.OPTIMIZE_ROUTE_CHECKED);
        defaultAnalytics.registerEvent(AnalyticsEvent.OPTIMIZE_ROUTE_UNCHECKED);
        defaultAnalytics.registerEvent(AnalyticsEvent.ORDER_WITH_OPTIMIZED_ROUTE_CREATED);
        defaultAnalytics.registerEvent(AnalyticsEvent.RECIPIENT_BUTTON_TAP_COMPLETED);
        defaultAnalytics.registerEvent(AnalyticsEvent.ONBOARD_SKIP1_BUTTON_TAP);
        defaultAnalytics.registerEvent(AnalyticsEvent.ONBOARD_SKIP2_BUTTON_TAP);
        defaultAnalytics.registerEvent(AnalyticsEvent.ONBOARD_NEXT1_TAP);
        defaultAnalytics.registerEvent(AnalyticsEvent.ONBOARD_NEXT2_TAP);
        defaultAnalytics.registerEvent(AnalyticsEvent.ONBOARD_CREATE_ORDER_TAP);
        defaultAnalytics.registerEvent(AnalyticsEvent.ONBOARD_SCREEN1_DISPLAYED);
        defaultAnalytics.registerEvent(AnalyticsEvent.ONBOARD_SCREEN2_DISPLAYED);
        defaultAnalytics.registerEvent(AnalyticsEvent.INCOMING_ORDER_OPENED);
        defaultAnalytics.registerEvent(AnalyticsEvent.ONBOARD_SCREEN3_DISPLAYED);
        defaultAnalytics.registerEvent(AnalyticsEvent.RECENT_ADDRESS_USED);
        defaultAnalytics.registerEvent(AnalyticsEvent.REGISTRATION_SILENT);
        defaultAnalytics.registerEvent(AnalyticsEvent.LOGIN_SILENT);
        defaultAnalytics.registerEvent(AnalyticsEvent.LOGOUT);
        defaultAnalytics.registerEvent(AnalyticsEvent.ORDER_FORM_CREATION_BUYOUT_OPEN);
        defaultAnalytics.registerEvent(AnalyticsEvent.ORDER_DETAILS_ACTIVE_TRACKING_MAP_COURIER_FAB_TAPPED);
        defaultAnalytics.registerEvent(AnalyticsEvent.ORDER_DETAILS_ACTIVE_TRACKING_MAP_ROUTE_FAB_TAPPED);
        defaultAnalytics.registerEvent(AnalyticsEvent.ORDER_LIST_ACTIVE_ORDER_TAPPED);
        defaultAnalytics.registerEvent(AnalyticsEvent.ORDER_LIST_QUICK_ACTION_SELECTED);
        defaultAnalytics.registerEvent(AnalyticsEvent.ORDER_DETAILS_ACTIVE_MAP_TAPPED);
        defaultAnalytics.registerEvent(AnalyticsEvent.ORDER_DETAILS_ACTIVE_OPENED);
        defaultAnalytics.registerEvent(AnalyticsEvent.ORDER_DETAILS_ACTIVE_WHATS_APP_COURIER_TAPPED);
        defaultAnalytics.registerEvent(AnalyticsEvent.ORDER_DETAILS_ACTIVE_CALL_COURIER_TAPPED);
        defaultAnalytics.registerEvent(AnalyticsEvent.REFERRAL_PROGRAM_BUBBLE_OUTSIDE_ZONE_TAPPED);
        defaultAnalytics.registerEvent(AnalyticsEvent.ORDER_FORM_ADDRESS_PICKER_MAP_OPENED);
        defaultAnalytics.registerEvent(AnalyticsEvent.ORDER_FORM_ADDRESS_PICKER_MY_LOCATION_TAPPED);
        defaultAnalytics.registerEvent(AnalyticsEvent.MENU_ORDERS_TAPPED);
        defaultAnalytics.registerEvent(AnalyticsEvent.MENU_NEWORDER_TAPPED);
        defaultAnalytics.registerEvent(AnalyticsEvent.MENU_CHAT_TAPPED);
        defaultAnalytics.registerEvent(AnalyticsEvent.MENU_PROFILE_TAPPED);

        defaultAnalytics.registerEvent(AnalyticsEvent.REGISTRATION_OPENED);
        defaultAnalytics.registerEvent(AnalyticsEvent.REGISTRATION_PHONE_SCREEN_SUCCESS);
        defaultAnalytics.registerEvent(AnalyticsEvent.REGISTRATION_PHONE_VERIFICATION_SUCCESS);
        defaultAnalytics.registerEvent(AnalyticsEvent.REGISTRATION_PASSWORD_SUCCESS);
        defaultAnalytics.registerEvent(AnalyticsEvent.REGISTRATION_NAME_SUCCESS);
        defaultAnalytics.registerEvent(AnalyticsEvent.ORDER_FORM_PHONE_VERIFICATION_SUCCESS);

        defaultAnalytics.registerEvent(AnalyticsEvent.REFERRAL_PROGRAM_BUBBLE_SHOWN);
        defaultAnalytics.registerEvent(AnalyticsEvent.REFERRAL_PROGRAM_BUBBLE_SHOW_TAPPED);
        defaultAnalytics.registerEvent(AnalyticsEvent.REFERRAL_PROGRAM_BUBBLE_LATER_TAPPED);
        defaultAnalytics.registerEvent(AnalyticsEvent.REFERRAL_PROGRAM_BUBBLE_CLOSE_TAPPED);
        defaultAnalytics.registerEvent(AnalyticsEvent.SUBSCRIPTION_PLAN_BUBBLE_SHOWN);
        defaultAnalytics.registerEvent(AnalyticsEvent.SUBSCRIPTION_PLAN_BUBBLE_SHOW_TAPPED);
        defaultAnalytics.registerEvent(AnalyticsEvent.SUBSCRIPTION_PLAN_BUBBLE_LATER_TAPPED);
        defaultAnalytics.registerEvent(AnalyticsEvent.SUBSCRIPTION_PLAN_BUBBLE_CLOSE_TAPPED);
        defaultAnalytics.registerEvent(AnalyticsEvent.PROFILE_SUBSCRIPTION_PLAN_TAPPED);
        defaultAnalytics.registerEvent(AnalyticsEvent.SUBSCRIPTION_PLAN_OUTSIDE_ZONE_TAPPED);

        defaultAnalytics.registerEvent(AnalyticsEvent.PROFILE_LOGIN_TAPPED);
        defaultAnalytics.registerEvent(AnalyticsEvent.PROFILE_CREATEACCOUNT_TAPPED);
        defaultAnalytics.registerEvent(AnalyticsEvent.PROFILE_LOGOUT_TAPPED);
        defaultAnalytics.registerEvent(AnalyticsEvent.PROFILE_PERSONALDATA_TAPPED);
        defaultAnalytics.registerEvent(AnalyticsEvent.PROFILE_REGION_TAPPED);
        defaultAnalytics.registerEvent(AnalyticsEvent.PROFILE_STATISTICS_TAPPED);
        defaultAnalytics.registerEvent(AnalyticsEvent.PROFILE_REFERRALPROGRAM_TAPPED);
        defaultAnalytics.registerEvent(AnalyticsEvent.PROFILE_ABOUTSERVICE_TAPPED);
        defaultAnalytics.registerEvent(AnalyticsEvent.PROFILE_TERMS_TAPPED);
        defaultAnalytics.registerEvent(AnalyticsEvent.PROFILE_ABOUTAPP_TAPPED);
        defaultAnalytics.registerEvent(AnalyticsEvent.PROFILE_PROMO_CODES_TAPPED);
        defaultAnalytics.registerEvent(AnalyticsEvent.PROFILE_TOP_UP_FAILURE);
        defaultAnalytics.registerEvent(AnalyticsEvent.PROFILE_TOP_UP_OPENED);
        defaultAnalytics.registerEvent(AnalyticsEvent.PROFILE_TOP_UP_SUCCESS);
        defaultAnalytics.registerEvent(AnalyticsEvent.PROFILE_TOP_UP_EMAIL_ADDED);
        defaultAnalytics.registerEvent(AnalyticsEvent.WELCOME_BACK_POPUP_SHOWED);
        defaultAnalytics.registerEvent(AnalyticsEvent.UPDATE_POPUP_SHOWN);
        defaultAnalytics.registerEvent(AnalyticsEvent.UPDATE_POPUP_UPDATE_TAPPED);
        defaultAnalytics.registerEvent(AnalyticsEvent.UPDATE_POPUP_CHAT_TAPPED);
        defaultAnalytics.registerEvent(AnalyticsEvent.APP_UPDATED);
        defaultAnalytics.registerEvent(AnalyticsEvent.PROFILE_NOTIFICATIONS_TAPPED);


        defaultAnalytics.registerEvent(AnalyticsEvent.IN_APP_REVIEW_SHOWN);

        defaultAnalytics.registerEvent(AnalyticsEvent.COURIER_TIPS_OPENED);
        defaultAnalytics.registerEvent(AnalyticsEvent.COURIER_TIPS_FAILURE);
        defaultAnalytics.registerEvent(AnalyticsEvent.COURIER_TIPS_SUCCESS);

        defaultAnalytics.registerEvent(AnalyticsEvent.REGISTRATION_SEGMENTATION_SUCCESS);
        defaultAnalytics.registerEvent(AnalyticsEvent.SEGMENTATION_OPENED);
        defaultAnalytics.registerEvent(AnalyticsEvent.SEGMENTATION_COMPLETED);

        defaultAnalytics.registerEvent(AnalyticsEvent.ORDER_DETAILS_TRACKING_LINK_OPENED);

        // Appended second, right after the dry-run tracker, because init calls this builder
        // second.
        trackers.add(defaultAnalytics);
    }

    /**
     * Reads a once-only flag from the "analytics" preferences and returns false when the key was
     * never written. Keys come from two sources: enum constant names from trackWithParams and
     * Event names from track(Event). Neither is prefixed, so an Event and a constant with
     * identical names would share one flag.
     */
    private static boolean wasTracked(String key) {
        return getPreferences().getBoolean(key, false);
    }

    /**
     * Sends the URI to every tracker in list order, with no filtering by system type.
     */
    public static void onUriReceived(Uri uri) {
        for (AnalyticsSystem analytics : trackers) {
            analytics.onUriReceived(uri);
        }
    }

    /**
     * Records a property that shouldSetUserProperty has already let through. SET keeps it only in
     * memory, replacing any earlier entry with the same key. SET_ONCE writes a lasting flag under
     * "property_" plus the key and keeps nothing in memory. Any other behavior stores nothing.
     */
    private static void saveUserProperty(UserProperty userProperty) {
        switch (userProperty.getBehavior()) {
            case SET:
                // Remove previous value
                CollectionsKt.removeAll(userProperties, other -> isSamePropertyName(userProperty, other));
                // After the removal at most one entry per key remains. For example, "plan"="pro"
                // then "plan"="free" leaves only the "free" entry, so a following "plan"="free"
                // counts as a repeat.
                userProperties.add(userProperty);
                break;
            case SET_ONCE:
                // shouldSetUserProperty reads this flag, so once it is written the same key is
                // refused for the rest of the install, across restarts. apply() updates the
                // in-memory preferences at once and writes to disk in the background.
                SharedPreferences.Editor editor = getPreferences().edit();
                editor.putBoolean("property_" + userProperty.getKey(), true);
                editor.apply();
                break;
            default:
                break;
        }
    }

    /**
     * Sets an event's once-only flag. apply() makes the new value visible to the next wasTracked
     * call immediately, before the disk write finishes, so two quick calls in one process still
     * send only once.
     */
    private static void markTracked(String key) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean(key, true);
        editor.apply();
    }

    /**
     * Checks first, then records, then dispatches. State is recorded before any tracker is called,
     * so an exception from a tracker does not undo it, and the same property will count as already
     * set next time.
     */
    public static void setUserProperty(UserProperty userProperty) {
        if (shouldSetUserProperty(userProperty)) {
            saveUserProperty(userProperty);
            for (AnalyticsSystem analytics : trackers) {
                // A tracker receives the property if the property lists its system type, or if the
                // tracker's type is DRY_RUN, which gets every property whatever that list says.
                if (userProperty.getSystems().contains(analytics.getSystemType()) ||
                        analytics.getSystemType() == AnalyticsSystemType.DRY_RUN) {
                    analytics.setUserProperty(userProperty);
                }
            }
        }
    }

    /**
     * Returns false only for a SET whose key already holds an equal value in memory, or a SET_ONCE
     * whose flag is already stored. Every other case returns true.
     */
    private static boolean shouldSetUserProperty(UserProperty userProperty) {
        switch (userProperty.getBehavior()) {
            case SET:
                UserProperty existingProperty = CollectionsKt.firstOrNull(userProperties, other -> matchesPropertyName(userProperty, other));
                // SET is sent only when the key is new in this process or its value changed. For
                // example, "plan"="pro" followed by "plan"="pro" sends once, and a later
                // "plan"="free" sends again. Values are compared with equals(); a signed-out user's
                // id is null.
                if (existingProperty == null || !Objects.equals(existingProperty.getValue(), userProperty.getValue())) {
                    return true;
                } else {
                    return false;
                }
            case SET_ONCE:
                // For example, the first SET_ONCE for key "k" finds no "property_k" flag and
                // returns true. saveUserProperty then writes that flag, so every later call with
                // key "k" returns false whatever its value.
                return !getPreferences().getBoolean("property_" + userProperty.getKey(), false);
            default:
                // Behaviors other than SET and SET_ONCE always pass. saveUserProperty stores
                // nothing for them, so they are sent on every call.
                return true;
        }
    }

    /**
     * The Event-object path: once-only check, country wrapping, then dispatch filtered by system
     * type. It is separate from the enum path in trackWithParams, which uses trackEvent, a
     * "country" map entry and no system filter.
     */
    public static void track(Event event) {
        // For SINGLE events the flag is stored under event.getName() and written before dispatch.
        // A tracker failure below therefore still counts the event as tracked, and it will not be
        // retried.
        if (event.getBehavior() == Event.Behavior.SINGLE) {
            boolean wasTracked = wasTracked(event.getName());
            if (wasTracked) {
                return;
            }
            markTracked(event.getName());
        }
        // The country is looked up on every call, so an event sent after a region change carries
        // the new country.
        Country currentCountry = CountryProvider.getSharedInstance().getCurrentCountry();
        if (currentCountry != null) {
            event = new CountrySpecifiedEvent(event, currentCountry.getCountryCode().toLowerCase(Locale.US));
        }

        // Same filter as setUserProperty: a tracker is called if the event lists its system type
        // or if the tracker's type is DRY_RUN.
        for (AnalyticsSystem analytics : trackers) {
            if (event.getSystems().contains(analytics.getSystemType()) ||
                    analytics.getSystemType() == AnalyticsSystemType.DRY_RUN) {
                analytics.sendEvent(event);
            }
        }
    }

    /**
     * Autoboxes the int into the parameter map. A null key gives an empty map, and the event is
     * still tracked without parameters rather than skipped.
     */
    public static void trackWithIntParam(Context context, AnalyticsEvent event, String key, int value) {
        Map<String, Object> params = new HashMap<>();
        if (key != null) {
            params.put(key, value);
        }
        trackWithParams(context, event, params);
    }

    /**
     * If either the key or the value is null, the pair is dropped and the event goes out with an
     * empty map. An empty string is kept as a value, because only null is checked.
     */
    public static void trackWithStringParam(Context context, AnalyticsEvent event, String key, String value) {
        Map<String, Object> params = new HashMap<>();
        if (key != null && value != null) {
            params.put(key, value);
        }
        trackWithParams(context, event, params);
    }

    /**
     * The shared end point of every enum-event helper. Steps run in order: a null context falls
     * back to the application context, the once-only check runs, a null map is replaced, the
     * country is added, then trackEvent is called on every tracker with no system-type filter.
     */
    public static void trackWithParams(Context context, AnalyticsEvent event, Map<String, Object> params) {
        if (context == null) { context = BaseApplication.getContext(); }

        // The flag is keyed by event.name(), the constant's Java name, not its key. For
        // ONBOARD_SCREEN1_DISPLAYED the preference key is "ONBOARD_SCREEN1_DISPLAYED", not
        // "onboard_screen1_displayed". It is set before dispatch, so only the first call ever
        // reaches the trackers.
        if (event.singleTrack) {
            boolean wasTracked = wasTracked(event.name());
            if (wasTracked) {
                return;
            }
            markTracked(event.name());
        }

        // Lets helpers such as track(Context, AnalyticsEvent) pass null. From here on params is
        // never null, so trackers always receive a map.
        if (params == null) {
            params = new HashMap<>();
        }
        Country currentCountry= CountryProvider.getSharedInstance().getCurrentCountry();
        if (currentCountry != null) {
            // Copies before adding, so the caller's map is not modified and an unmodifiable map
            // still works. put replaces any "country" the caller supplied:
            // {"country":"x","step":2} becomes {"country":<lowercased name>,"step":2}. The value
            // comes from currentCountry.name(), whereas track(Event) uses getCountryCode(), so the
            // two paths may report the country differently.
            Map<String, Object> updatedParams = new HashMap<>(params);
            updatedParams.put("country", currentCountry.name().toLowerCase(Locale.US));
            params = updatedParams;
        }
        // Every tracker in the list gets the call, including the dry-run and secondary ones, which
        // have no registrations here. Whether an unregistered event is dropped is up to each
        // tracker.
        for (AnalyticsSystem analytics : trackers) {
            analytics.trackEvent(event, params);
        }
    }

    /**
     * Opens the private "analytics" preferences file through the application context on every
     * call. It depends on BaseApplication.getContext() returning a usable context.
     */
    private static SharedPreferences getPreferences() {
        return BaseApplication.getContext().getSharedPreferences("analytics", Context.MODE_PRIVATE);
    }

    /**
     * Compares keys only, ignoring values, so when saveUserProperty removes old SET entries, a new
     * value replaces the old one under the same key.
     */
    private static Boolean isSamePropertyName(UserProperty userProperty, UserProperty other) {
        return other.getKey().equals(userProperty.getKey());
    }

    /**
     * The same key-only test, used to find an existing SET entry. Keys are compared with equals,
     * so "Plan" and "plan" are separate properties. The stored property's key must not be null, or
     * the call throws.
     */
    private static Boolean matchesPropertyName(UserProperty userProperty, UserProperty other) {
        return other.getKey().equals(userProperty.getKey());
    }

    /**
     * The parameterless form. It passes null so trackWithParams supplies an empty map before
     * adding the country.
     */
    public static void track(Context context, AnalyticsEvent event) {
        trackWithParams(context, event, null);
    }

    /**
     * Convenience forms that always use the application context, for callers with no Context at
     * hand. They behave exactly like the matching Context-taking methods.
     */
    public static void trackDefaultContext(AnalyticsEvent event) {
        track(BaseApplication.getContext(), event);
    }

    /**
     * Same null rules as trackWithStringParam: a null key or value sends the event with no
     * parameters.
     */
    public static void trackWithStringParamDefaultContext(AnalyticsEvent event, String key, String value) {
        trackWithStringParam(BaseApplication.getContext(), event, key, value);
    }

    /**
     * A null params map is allowed here too, because trackWithParams replaces it with an empty
     * one.
     */
    public static void trackWithParamsDefaultContext(AnalyticsEvent event, Map<String, Object> params) {
        trackWithParams(BaseApplication.getContext(), event, params);
    }
}
