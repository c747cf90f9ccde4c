/*
 * Gson maps the server's snake_case config keys onto these classes through each @SerializedName.
 * Every property is nullable, so a key the JSON omits reads as null and a consumer must choose its
 * own default. AppConfigDto extends ApiResponse and nests the smaller DTOs below:
 * GeocodingSettingsDto, and SameDayTariffDto with its SameDayInsuranceDto. It also holds lists of
 * top-up, weight-fee and payment-provider entries. Most money amounts arrive as strings rather
 * than numbers, among them maxPointTakingAmount, minBalanceAmountForCreatingBuyout and the
 * same-day insurance amounts, so parsing them is left to the consumer. The intervals are plain
 * Long counts whose units are given only by their key names: milliseconds for the refresh interval
 * and seconds for the device-token interval.
 */
package configdto

import com.google.gson.annotations.SerializedName
import dto.HyperlocalWeightFeeSettingsDto
import dto.MinPricesDto
import dto.NpsSurveyDto
import dto.OrderPaymentProviderDto
import dto.SameDayWeightFeeSettingsDto
import dto.SuggestedAppVersionDto
import dto.TariffDto
import ru.mibetec.base.model.network.ApiResponse

/**
 * The server config of `GET config`; also the form of the bundled fallback.
 */
class AppConfigDto(
    @SerializedName("is_order_creation_allowed")
    val isOrderCreationAllowed: Boolean?,
    @SerializedName("is_order_store_to_go_enabled")
    val isOrderStoreToGoEnabled: Boolean?,
    @SerializedName("current_region_id")
    val currentRegionId: Int?,
    @SerializedName("app_min_version")
    val appMinVersion: String?,
    @SerializedName("required_app_version")
    val requiredAppVersion: String?,
    @SerializedName("is_buyout_allowed")
    val isBuyoutAllowed: Boolean?,
    @SerializedName("is_show_flag_send_me_sms")
    val isShowFlagSendMeSms: Boolean?,
    @SerializedName("default_value_flag_send_me_sms")
    val defaultValueFlagSendMeSms: Boolean?,
    @SerializedName("is_show_flag_send_sms_to_recipient")
    val isShowFlagSendSmsToRecipient: Boolean?,
    @SerializedName("default_value_flag_send_sms_to_recipient")
    val defaultValueFlagSendSmsToRecipient: Boolean?,
    @SerializedName("sender_name_for_recipients_max_string_length")
    val senderNameForRecipientsMaxStringLength: Int?,
    @SerializedName("max_point_taking_amount")
    val maxPointTakingAmount: String?,
    @SerializedName("is_bank_card_required_for_client_buyout")
    val isBankCardRequiredForClientBuyout: Boolean?,
    @SerializedName("is_api_based_reverse_geocoding_enabled")
    val isApiBasedReverseGeocodingEnabled: Boolean?,
    @SerializedName("is_api_based_direct_geocoding_enabled")
    val isApiBasedDirectGeocodingEnabled: Boolean?,
    @SerializedName("geocoding_settings")
    val geocodingSettings: GeocodingSettingsDto?,
    @SerializedName("is_asap_form_thermal_box_checkbox_enabled")
    val isAsapFormThermalBoxCheckboxEnabled: Boolean?,
    @SerializedName("min_prices")
    val minPrices: MinPricesDto?,
    @SerializedName("nps_survey")
    val npsSurvey: NpsSurveyDto?,
    @SerializedName("min_balance_amount_for_creating_buyout")
    val minBalanceAmountForCreatingBuyout: String?,
    @SerializedName("is_order_point_apartment_number_required")
    val isOrderPointApartmentNumberRequired: Boolean?,
    @SerializedName("client_orders_manual_refresh_interval_milliseconds")
    val clientOrdersManualRefreshIntervalMilliseconds: Long?,
    @SerializedName("min_time_between_client_add_device_token_seconds")
    val minTimeBetweenClientAddDeviceTokenSeconds: Long?,
    @SerializedName("eula_url")
    val eulaUrl: String?,
    @SerializedName("privacy_policy_url")
    val privacyPolicyUrl: String?,
    @SerializedName("is_legacy_client_payment_type_enabled")
    val isLegacyClientPaymentTypeEnabled: Boolean?,
    @SerializedName("max_insurance_amount")
    val maxInsuranceAmount: Int?,
    @SerializedName("is_hyperlocal_available")
    val isHyperlocalAvailable: Boolean?,
    @SerializedName("is_hyperlocal_banner_available")
    val isHyperlocalBannerAvailable: Boolean?,
    @SerializedName("is_hyperlocal_thermobox_checkbox_enabled")
    val isHyperlocalThermoboxCheckboxEnabled: Boolean?,
    @SerializedName("tariff")
    val tariff: TariffDto?,
    @SerializedName("same_day_tariff")
    val sameDayTariff: SameDayTariffDto?,
    @SerializedName("hyperlocal_weight_fees")
    val hyperlocalWeightFees: List<HyperlocalWeightFeeSettingsDto>?,
    @SerializedName("top_up_balances")
    val topUpBalances: List<TopUpBalanceDto>?,
    @SerializedName("order_payment_providers")
    val orderPaymentProviders: List<OrderPaymentProviderDto>?,
    @SerializedName("suggested_app_version")
    val suggestedAppVersion: SuggestedAppVersionDto?
) : ApiResponse()

/**
 * Geocoding limits nested under geocoding_settings. minAddressLength is null when the key is
 * absent, so a consumer needs its own threshold for that case.
 */
class GeocodingSettingsDto(
    @SerializedName("min_address_length")
    val minAddressLength: Int?
)

/**
 * Same-day settings nested under same_day_tariff. They hold the insurance block, a per-address
 * insurance amount kept as text, quaneDexHours as a whole number, and a weight-fee list. That
 * list's elements are SameDayWeightFeeSettingsDto from the dto package, not WeightFeeDto from this
 * package.
 */
class SameDayTariffDto(
    @SerializedName("insurance")
    val insurance: SameDayInsuranceDto?,
    @SerializedName("insurance_per_address_amount")
    val insurancePerAddressAmount: String?,
    @SerializedName("quane_dex_hours")
    val quaneDexHours: Int?,
    @SerializedName("weight_fees")
    val weightFees: List<SameDayWeightFeeSettingsDto>?
)

/**
 * Insurance limits for same-day orders. The amounts are strings while insurancePercent is a
 * Double, so a rate and the amounts it applies to reach the consumer in different forms.
 */
class SameDayInsuranceDto(
    @SerializedName("max_insurance_amount")
    val maxInsuranceAmount: String?,
    @SerializedName("insurance_percent")
    val insurancePercent: Double?,
    @SerializedName("is_contactless_delivery_enabled")
    val isContactlessDeliveryEnabled: Boolean?,
    @SerializedName("max_contactless_delivery_insurance_amount")
    val maxContactlessDeliveryInsuranceAmount: String?
)
