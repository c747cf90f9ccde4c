/*
 * Turns a country and a flat map of string settings into typed client options. Each property looks
 * up one fixed key on every read, with nothing cached. It parses the value with
 * getBooleanOrDefault, getIntOrDefault or inline parsing into lists, enums, Uri or Joda Hours. A
 * missing or unparsable value falls back to a default, and some defaults depend on the country.
 * The secondary constructor takes the entry list that AppClientConfigStorage.loadEntries returns,
 * so stored entries can be wrapped without conversion.
 */
package ru.mibetec.model.appconfig.client.local

import android.net.Uri
import org.joda.time.Hours
import ru.mibetec.base.model.country.Country
import ru.mibetec.base.model.country.Country.*
import ru.mibetec.base.model.network.ApiType
import ru.mibetec.base.model.order.OrderFormType
import ru.mibetec.client.model.shared.PaymentMethod

/**
 * Equality and hashing cover only country and entries, because every other property is derived
 * from those two on each access.
 */
data class AppClientConfig(
        private val country: Country,
        private val entries: Map<String, String>) {

    /**
     * associateBy keeps the last entry for a repeated key, so [a=1, a=2] becomes {a=2}.
     */
    constructor(country: Country, entries: List<AppClientConfigEntry>) :
            this(country, entries.associateBy({it.key}) {it.value})

    /**
     * Only the exact lowercase "true" gives true; "True", "1" or "yes" give false rather than the
     * default, and only an absent key gives the default.
     */
    private fun getBooleanOrDefault(key: String, default: Boolean): Boolean {
        val value = entries[key]
        return if (value == null) {
            default
        } else {
            value == "true"
        }
    }

    /**
     * toIntOrNull does not trim, so " 5", "5.0" or a number beyond Int range all give the default;
     * negative numbers are accepted as they are.
     */
    private fun getIntOrDefault(key: String, default: Int): Int {
        return entries[key]?.toIntOrNull() ?: default
    }

    /**
     * GEO is chosen both when the key is absent and when it holds "true"; any other stored text
     * selects MAIN.
     */
    val apiType: ApiType
        get()= if (getBooleanOrDefault("is_geo_service_enabled", true)) {
            ApiType.GEO
        } else {
            ApiType.MAIN
        }

    /**
     * A stored value is used as it is, even when blank; only an absent key falls back to the URL
     * built from the country's baseServiceUrl.
     */
    val successfulRegistrationPopupImageUrl get():String {
        val imageUrl = country.baseServiceUrl + "/data/img/registration-popup-greetings.png"
        return entries["successful_registration_popup_image_url"] ?: imageUrl
    }

    val orderCreationDisabledPopupImageUrl get():String {
        val imageUrl = country.baseServiceUrl + "/data/img/order-creation-disabled.png"
        return entries["order_creation_disabled_popup_image_url"] ?: imageUrl
    }

    val isFinalPriceEnabled: Boolean
        get()= getBooleanOrDefault("is_final_price_enabled", false)

    val minPasswordLength: Int
        get()= getIntOrDefault("login_password_min_length", 1)

    val isDonationsEnabled: Boolean
        get()= getBooleanOrDefault("is_donations_enabled", false)

    /**
     * Blank or absent values give null, and so does any exception thrown by Uri.parse; the next
     * two getters follow the same rules for their own keys.
     */
    val donationForSyriaUrl get():Uri? {
        val value = entries["donation_for_syria_url"]
        if (value.isNullOrBlank()) return null
        return try {
            Uri.parse(value)
        } catch (e: Exception) {
            null
        }
    }

    val donationForTurkeyUrl get():Uri? {
        val value = entries["donation_for_turkey_url"]
        if (value.isNullOrBlank()) return null
        return try {
            Uri.parse(value)
        } catch (e: Exception) {
            null
        }
    }

    val orderFormBuyoutWebFormUrl get():Uri? {
        val value = entries["order_form_buyout_web_form_url"]
        if (value.isNullOrBlank()) return null
        return try {
            Uri.parse(value)
        } catch (e: Exception) {
            null
        }
    }

    val isInAppReviewEnabled: Boolean
        get()= getBooleanOrDefault("is_in_app_review_enabled", false)

    /**
     * An invalid or absent value gives 5.
     */
    val inAppReviewMinRating: Int
        get()= getIntOrDefault("in_app_review_min_rating", 5)

    /**
     * Without a stored value the mode is on only for BR, RU and PH.
     */
    val isMarch8ModeEnabled: Boolean
        get()= getBooleanOrDefault("is_march_8_mode_enabled", country in listOf(BR, RU, PH))

    /**
     * These four values form a day/month window, with months counted 1 to 12 judging by the 12
     * used below; the defaults give 28.2 through 9.3.
     */
    val march8ModeStartDay: Int
        get()= getIntOrDefault("march_8_mode_start_day", 28)

    val march8ModeStartMonth: Int
        get()= getIntOrDefault("march_8_mode_start_month", 2)

    val march8ModeEndDay: Int
        get()= getIntOrDefault("march_8_mode_end_day", 9)

    val march8ModeEndMonth: Int
        get()= getIntOrDefault("march_8_mode_end_month", 3)

    val isNewYearModeEnabled: Boolean
        get()= getBooleanOrDefault("is_new_year_mode_enabled", true)

    /**
     * The defaults give 20.12 through 7.1, so the end comes before the start in calendar order and
     * the window crosses the year boundary.
     */
    val newYearModeStartDay: Int
        get()= getIntOrDefault("new_year_mode_start_day", 20)

    val newYearModeStartMonth: Int
        get()= getIntOrDefault("new_year_mode_start_month", 12)

    val newYearModeEndDay: Int
        get()= getIntOrDefault("new_year_mode_end_day", 7)

    val newYearModeEndMonth: Int
        get()= getIntOrDefault("new_year_mode_end_month", 1)

    /**
     * Without a stored value the mode is on only for RU.
     */
    val isValentineModeEnabled: Boolean
        get()= getBooleanOrDefault("is_valentine_mode_enabled", country == RU)

    val valentineModeStartDay: Int
        get()= getIntOrDefault("valentine_mode_start_day", 5)

    val valentineModeStartMonth: Int
        get()= getIntOrDefault("valentine_mode_start_month", 2)

    val valentineModeEndDay: Int
        get()= getIntOrDefault("valentine_mode_end_day", 15)

    val valentineModeEndMonth: Int
        get()= getIntOrDefault("valentine_mode_end_month", 2)

    val inAppReviewDisplayGapDays: Int
        get()= getIntOrDefault("in_app_review_display_gap_days", 60)

    /**
     * Without a stored value the field is on for every country except VN and KR; the next flag
     * uses the same default.
     */
    val isInsuranceFieldEnabled: Boolean
        get()= getBooleanOrDefault("is_insurance_field_enabled", country !in listOf(VN, KR))

    val isPosthogAnalyticsEnabled: Boolean
        get()= getBooleanOrDefault("is_posthog_analytics_enabled", country !in listOf(VN, KR))

    val insuranceByTemplate: Boolean
        get()= getBooleanOrDefault("insurance_by_template", true)

    val isSelectPhoneFromContractEnabled: Boolean
        get()= getBooleanOrDefault("is_select_phone_from_contract_enabled", true)

    val isNpsSurveyEnabled: Boolean
        get()= getBooleanOrDefault("is_nps_survey_enabled", false)

    val isSurveyEnabledInRegistration: Boolean
        get()= getBooleanOrDefault("is_survey_enabled_in_registration", true)

    val isSurveyEnabledInOrderDetails: Boolean
        get()= getBooleanOrDefault("is_survey_enabled_in_order_details", true)

    val isNotificationCenterEnabled: Boolean
        get()= getBooleanOrDefault("is_notification_center_enabled", false)

    // Not in the recovered config; added for OrdersPagePresenter's read (key = snake_case of the name).
    val isEmptyHintDisabled: Boolean
        get()= getBooleanOrDefault("is_empty_hint_disabled", false)

    /**
     * Without a stored value the middle name is off only for MX.
     */
    fun isMiddleNameEnabled(): Boolean = getBooleanOrDefault("is_middle_name_enabled_in_profile_edit", country != MX)

    /**
     * Items are split on commas and trimmed, and items that are not numbers are dropped: "12,
     * x,,7" gives [12, 7], while blank or absent gives an empty list.
     */
    val asapDisableInRegions: List<Long>
        get()= runCatching { entries["asap_disable_in_regions"]?.takeIf { !it.isBlank() }?.split(',')?.mapNotNull { it.trim().toLongOrNull() } ?: listOf() }.getOrDefault(listOf())

    /**
     * Returned raw: it may be blank and is not parsed into a Uri, unlike the donation URLs.
     */
    val subscriptionPlanUrl: String?
        get()= entries["subscription_plan_url"]

    val isTopUpBalanceEnabled: Boolean
        get()= getBooleanOrDefault("is_top_up_balance_enabled", false)

    // Not in the recovered config; added for TopUpBalanceActivity's call (key = snake_case of the name).
    fun isTopUpCloseAllowed(): Boolean = getBooleanOrDefault("is_top_up_close_allowed", true)

    /**
     * Parsed with the same rules as asapDisableInRegions, from its own key.
     */
    val standartDisableInRegions: List<Long>
        get()= runCatching { entries["standart_disable_in_regions"]?.takeIf { !it.isBlank() }?.split(',')?.mapNotNull { (it.trim().toLongOrNull()) } ?: listOf() }.getOrDefault(listOf())

    val isPhotoMinificationEnabled: Boolean
        get()= getBooleanOrDefault("is_photo_minification_enabled", true)

    val shouldSendAddressSuggestionEvents: Boolean
        get()= getBooleanOrDefault("should_send_address_suggestion_events", false)

    val shouldShowAsapEta: Boolean
        get()= getBooleanOrDefault("should_show_asap_eta", true)

    val shouldShowRegistrationStepProgress: Boolean
        get()= getBooleanOrDefault("should_show_registration_step_progress", false)

    val isTipsEnabled: Boolean
        get()= getBooleanOrDefault("is_tips_enabled", false)

    // Not in the recovered config; added for AndroidTipsPopupsControl's calls (key = snake_case of the name).
    fun isTipsPopupsEnabled(): Boolean = getBooleanOrDefault("is_tips_popups_enabled", false)

    fun isNotificationSettingsEnabled(): Boolean = getBooleanOrDefault("is_notification_settings_enabled", false)

    fun isBankCardAddingEnabled(): Boolean = getBooleanOrDefault("is_bank_card_adding_enabled", true)

    val shouldShowSenderNameForRecipients: Boolean
        get()= getBooleanOrDefault("should_show_sender_name_for_recipients", false)

    /**
     * Given in seconds; an invalid or absent value gives 10.
     */
    val tipsStatusUpdateTimeoutSec: Int
        get()= getIntOrDefault("tips_status_update_timeout_sec", 10)

    val isContactlessDeliveryEnabled: Boolean
        get()= getBooleanOrDefault("is_contactless_delivery_enabled", false)

    /**
     * Reads the key global_mobile_logo_image_url, which differs from the property name, and uses
     * the same override rule as the popup images.
     */
    val globalMobileLogoUrl get():String {
        val imageUrl = country.baseServiceUrl + "/data/img/global-mobile-logo.png"
        return entries["global_mobile_logo_image_url"] ?: imageUrl
    }

    val shouldShowCompareTariffs: Boolean
        get()= getBooleanOrDefault("should_show_compare_tariffs", true)

    val shouldShowWhatsappContact: Boolean
        get()= getBooleanOrDefault("should_show_whatsapp_contact", true)

    val referralProgramUrl: String?
        get()= entries["referral_program_url"]

    val verificationCodeLength: Int
        get()= getIntOrDefault("verification_code_length", 4)

    val isChatSupportEnabled: Boolean
        get()= getBooleanOrDefault("is_chat_support_enabled", true)

    // Not in the recovered config; added for AppReportActivity's call: chat is disabled when chat support is off.
    fun isChatDisabled(): Boolean = !isChatSupportEnabled

    /**
     * Without a stored value this is true only for KR.
     */
    val isClientPaymentType: Boolean
        get()= getBooleanOrDefault("is_client_payment_type", country == KR)

    /**
     * Without a stored value swiping is off for the eight listed countries and on for all others.
     */
    val isBottomNavigationSwipeEnabled: Boolean
        get()= getBooleanOrDefault("is_bottom_navigation_swipe_enabled",
                country !in listOf(RU, MY, ID, VN, TR, MX, BR, PH))

    /**
     * The stored name is matched against the enum constant names, ignoring case; an unknown name
     * falls back to the country default, KAKAO for KR and GOOGLE elsewhere.
     */
    val mapEngine: MapEngine
        get() {
            val defaultMapEngine = when (country) {
                KR -> MapEngine.KAKAO
                else -> MapEngine.GOOGLE
            }
            return entries["map_engine"]
                    ?.let { name -> MapEngine.values().firstOrNull { it.toString().equals(name, ignoreCase = true) } }
                    ?: defaultMapEngine
        }

    /**
     * Only RU, IN, MX and BR have a default method; any other country gets an empty list when the
     * key is absent.
     */
    val nonCashPaymentMethods: List<PaymentMethod>
        get() {
            val defaultMethod = when (country) {
                RU -> PaymentMethod.QIWI
                IN -> PaymentMethod.BANK_CARD
                MX -> PaymentMethod.BANK_CARD
                BR -> PaymentMethod.BANK_CARD
                else -> null
            }
            // Names are matched against each PaymentMethod label, not the constant name, and
            // unmatched names are dropped. Once the key exists the default is never used, so a
            // blank or wholly unknown value gives an empty list.
            return entries["non_cash_payment_options"]
                    ?.split(',')
                    ?.mapNotNull { name -> PaymentMethod.values()
                            .firstOrNull { it.label.equals(name.trim(), ignoreCase = true) }}
                    ?: listOfNotNull(defaultMethod)
        }

    /**
     * runCatching turns any exception raised while parsing into an empty list.
     */
    val paymentSystemExcludedFormTypes: List<OrderFormType>
        get()= runCatching {
            // Blank values give an empty list. Items that OrderFormType.findByLabel maps to null
            // are dropped.
            entries["payment_system_excluded_form_types"]
                    ?.takeIf { it.isNotBlank() }
                    ?.split(',')
                    ?.mapNotNull { OrderFormType.findByLabel(it.trim()) }
                    ?: emptyList()
        }.getOrDefault(emptyList())

    val isCodEnabled: Boolean
        get()= getBooleanOrDefault("is_cod_enabled", false)

    val shouldHideIntercomMsgCreateOrder: Boolean
        get()= getBooleanOrDefault("should_hide_intercom_msg_create_order", true)

    val shouldHideIntercomMsgOrderDetails: Boolean
        get()= getBooleanOrDefault("should_hide_intercom_msg_order_details", true)

    val shouldHideIntercomMsgRegistrationAndLogin: Boolean
        get()= getBooleanOrDefault("should_hide_intercom_msg_registration_and_login", true)

    val shouldUsePlaceIdGeocoding: Boolean
        get()= getBooleanOrDefault("should_use_place_id_geocoding", false)

    val chatEngine: ChatEngine
        get() {
            val default = ChatEngine.INTERCOM
            // Matched by constant name, ignoring case; an absent or unknown name gives INTERCOM.
            val chatEngine = entries["chat_engine"]?.let { name ->
                ChatEngine.values().firstOrNull { it.toString().equals(name, ignoreCase = true) }
            } ?: default

            return chatEngine
        }

    /**
     * The key is promo_popup_display_count; an invalid or absent value gives 2.
     */
    val promoPopupMaxDisplayCount get() = getIntOrDefault("promo_popup_display_count", 2)

    /**
     * The key is promo_popup_gap_days, read as a number of days; an invalid or absent value gives
     * 7.
     */
    val promoPopupIntervalDays get() = getIntOrDefault("promo_popup_gap_days", 7)

    val isAnonymousBankCardEnabled get() = getBooleanOrDefault("is_anonymous_bank_card_enabled", false)

    val isTrackAllEventsEnabled get() = getBooleanOrDefault("is_track_all_events_enabled", false)

    val isBankCardEnabled get() = getBooleanOrDefault("is_bank_card_enabled", false)

    val isBalancePaymentForIndividualPersonClientEnabled get() =
        getBooleanOrDefault("is_balance_payment_for_individual_person_client_enabled", false)

    // Not in the recovered sources: added for WelnoRaPresenter; key = snake_case of the name, no image when absent.
    val imageUrl: String?
        get()= entries["image_url"]

    val welnoRaPhase: WelnoRaPhase
        get() {
            val default = WelnoRaPhase.HIDDEN
            // The value comes from the migration_popup_phase key and is matched by constant name,
            // ignoring case; an absent or unknown value gives HIDDEN.
            val phase = entries["migration_popup_phase"]?.let { name ->
                WelnoRaPhase.values().firstOrNull { it.toString().equals(name, ignoreCase = true) }
            }
            return phase ?: default
        }

    val welnoRaAnnounceFrequencyHours: Hours
        get() {
            // A non-integer or absent value gives 168 hours, while zero and negative integers pass
            // straight to Hours.hours.
            return entries["migration_popup_announce_frequency_hours"]
                    ?.toIntOrNull()
                    ?.let { Hours.hours(it) }
                    ?: Hours.hours(168)
        }

    val welnoRaAvailableFrequencyHours: Hours
        get() {
            // Same parsing as the announce frequency, from its own key, with a fallback of 72
            // hours.
            return entries["migration_popup_available_frequency_hours"]
                    ?.toIntOrNull()
                    ?.let { Hours.hours(it) }
                    ?: Hours.hours(72)
        }
}
