/*
 * Holds the app configuration the server sends, with flags, limits, URLs and geocoding settings,
 * and is built either directly or from an AppConfigDto. The DTO constructor replaces missing
 * values with fixed defaults or per-country defaults. The tariffs and provider lists are not
 * constructor arguments. They must be assigned to the lateinit fields after construction, and read
 * only after that. equals, hashCode and toString cover only the primary-constructor properties, so
 * the attached tariffs and providers never affect comparison or hashing.
 */
package ru.mibetec.model.appconfig.server.local

import configdto.AppConfigDto
import money.Money
import ru.mibetec.base.model.country.Country

/**
 * Конфигурация приложения, получаемая с сервера
 */
class AppServerConfig(
  val id: Long,
  val isOrderCreationAllowed: Boolean,
  val isOrderStoreToGoEnabled: Boolean,
  val currentRegionId: Int,
  val appMinVersion: String?,
  val requiredAppVersion: String?,
  val isBuyoutAllowed: Boolean,
  val isShowFlagSendMeSms: Boolean,
  val defaultValueFlagSendMeSms: Boolean,
  val isShowFlagSendSmsToRecipient: Boolean,
  val defaultValueFlagSendSmsToRecipient: Boolean,
  val senderNameForRecipientsMaxStringLength: Int?,
  val maxPointTakingAmount: String?,
  val isBankCardRequiredForClientBuyout: Boolean,
  val isApiBasedReverseGeocodingEnabled: Boolean,
  val isApiBasedDirectGeocodingEnabled: Boolean,
  val minAddressLenghtForGeocode: Int,
  val isAsapFormThermalBoxCheckboxEnabled: Boolean,
  val minPrices: MinPrices?,
  val npsSurvey: NpsSurvey?,
  val minBalanceAmountForCreatingBuyout: Money?,
  val isOrderPointApartmentNumberRequired: Boolean,
  val clientOrdersManualRefreshIntervalMilliseconds: Long,
  val minTimeBetweenClientAddDeviceTokenSeconds: Long,
  val eulaUrl: String,
  val privacyPolicyUrl: String,
  val isLegacyClientPaymentTypeEnabled: Boolean,
  val maxInsuranceAmount: Int
) {

  /**
   * Neither constructor sets this, and reading it before it is assigned throws
   * UninitializedPropertyAccessException. The same applies to every lateinit field below,
   * including the two provider lists.
   */
  lateinit var currentTariff: Tariff

  lateinit var currentSameDayTariff: SameDayTariff

  lateinit var currentHyperlocalTariff: HyperlocalTariff

  /**
   * Unlike the lateinit fields, this starts as null, so reading it never throws. It is also left
   * out of equals, hashCode and toString.
   */
  var suggestedAppVersion: SuggestedAppVersion? = null

  lateinit var topUpBalanceProviders: List<TopUpBalanceProvider>

  lateinit var orderPaymentProviders: List<OrderPaymentProvider>

  /**
   * Throws NoSuchElementException when orderPaymentProviders is empty. paymentSystem handles the
   * same empty case by returning null instead.
   */
  fun getFirstOrderPaymentProvider(): OrderPaymentProvider {
    return orderPaymentProviders.first()
  }

  /**
   * Scans the providers in list order and returns the first whose billProvider is not
   * BillProvider.UNKNOWN. For example, a list of UNKNOWN followed by two known providers yields
   * the second element. It returns null when the list is empty or every entry is UNKNOWN.
   */
  fun findKnownTopUpBalanceProvider(): TopUpBalanceProvider? {
    return topUpBalanceProviders.firstOrNull {
      it.billProvider != BillProvider.UNKNOWN
    }
  }

  /**
   * The same-day tariff, read by the order detail for the same-day delivery hours.
   */
  val sameDayConfig: SameDayTariff
    get() = currentSameDayTariff

  /**
   * The provider of payment-system orders: the first order payment provider, or null when there is
   * none.
   */
  val paymentSystem: OrderPaymentProvider?
    get() = orderPaymentProviders.firstOrNull()

  /**
   * How long loaded recipient points stay fresh, in milliseconds. Recipient points are the orders
   * sent to the user, so they refresh on the interval of the client's own orders.
   */
  val recipientPointsCacheTtl: Long
    get() = clientOrdersManualRefreshIntervalMilliseconds

  /**
   * Maps the server DTO. id starts at 0 because the DTO carries none, so a freshly built config
   * never equals a stored one with a non-zero id. currentRegionId is required, and a null in the
   * DTO throws NullPointerException. Missing Boolean flags become false, except
   * isLegacyClientPaymentTypeEnabled, which becomes true. Missing numbers fall back to 4 for the
   * geocode address length, 0 for the refresh interval and 600 seconds between device token
   * additions. minPrices is always constructed, even when the DTO has none.
   */
  constructor(
    dto: AppConfigDto,
    country: Country
  ) : this(
    id = 0,
    isOrderCreationAllowed = dto.isOrderCreationAllowed ?: false,
    isOrderStoreToGoEnabled = dto.isOrderStoreToGoEnabled ?: false,
    currentRegionId = dto.currentRegionId!!,
    appMinVersion = dto.appMinVersion,
    requiredAppVersion = dto.requiredAppVersion,
    isBuyoutAllowed = dto.isBuyoutAllowed ?: false,
    isShowFlagSendMeSms = dto.isShowFlagSendMeSms ?: false,
    defaultValueFlagSendMeSms = dto.defaultValueFlagSendMeSms ?: false,
    isShowFlagSendSmsToRecipient = dto.isShowFlagSendSmsToRecipient ?: false,
    defaultValueFlagSendSmsToRecipient = dto.defaultValueFlagSendSmsToRecipient ?: false,
    senderNameForRecipientsMaxStringLength = dto.senderNameForRecipientsMaxStringLength,
    maxPointTakingAmount = dto.maxPointTakingAmount,
    isBankCardRequiredForClientBuyout = dto.isBankCardRequiredForClientBuyout ?: false,
    isApiBasedReverseGeocodingEnabled = dto.isApiBasedReverseGeocodingEnabled ?: false,
    isApiBasedDirectGeocodingEnabled = dto.isApiBasedDirectGeocodingEnabled ?: false,
    minAddressLenghtForGeocode = dto.geocodingSettings?.minAddressLength ?: 4,
    isAsapFormThermalBoxCheckboxEnabled = dto.isAsapFormThermalBoxCheckboxEnabled ?: false,
    minPrices = MinPrices(
      dto = dto.minPrices
    ),
    npsSurvey = dto.npsSurvey?.let {
      // An NpsSurvey is created only when the DTO has one; otherwise npsSurvey stays null.
      NpsSurvey(it)
    },
    minBalanceAmountForCreatingBuyout = dto.minBalanceAmountForCreatingBuyout?.let {
      // The amount is wrapped in Money only when present, so an absent amount stays null.
      Money(it)
    },
    isOrderPointApartmentNumberRequired = dto.isOrderPointApartmentNumberRequired ?: false,
    clientOrdersManualRefreshIntervalMilliseconds = dto.clientOrdersManualRefreshIntervalMilliseconds ?: 0L,
    minTimeBetweenClientAddDeviceTokenSeconds = dto.minTimeBetweenClientAddDeviceTokenSeconds ?: 600L,
    eulaUrl = dto.eulaUrl ?: "",
    privacyPolicyUrl = dto.privacyPolicyUrl ?: "",
    isLegacyClientPaymentTypeEnabled = dto.isLegacyClientPaymentTypeEnabled ?: true,
    maxInsuranceAmount = dto.maxInsuranceAmount ?: when (country) {
      // This per-country fallback is used only when the DTO sends no maxInsuranceAmount. For
      // example, TR with a null DTO value yields 5_000, while a DTO value of 0 is kept for any
      // country. The when has no else branch, so every Country needs a case here, and a new
      // Country will not compile until one is added.
      Country.RU,
      Country.IN -> 50_000
      // KR falls back to 0.
      Country.KR -> 0
      Country.TR -> 5_000
      Country.BR -> 2_000
      Country.MX -> 20_000
      // ID and VN share one fallback, as RU and IN do above.
      Country.ID,
      Country.VN -> 1_000_000
      Country.PH -> 10_000
      Country.MY -> 200
    }
  )

  /**
   * Compares the primary-constructor properties one by one, including id, and returns false at the
   * first mismatch. The tariffs, provider lists and suggestedAppVersion are ignored, so two
   * configs that differ only in those compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AppServerConfig) return false

    if (id != other.id) return false
    if (isOrderCreationAllowed != other.isOrderCreationAllowed) return false
    if (isOrderStoreToGoEnabled != other.isOrderStoreToGoEnabled) return false
    if (currentRegionId != other.currentRegionId) return false
    if (appMinVersion != other.appMinVersion) return false
    if (requiredAppVersion != other.requiredAppVersion) return false
    if (isBuyoutAllowed != other.isBuyoutAllowed) return false
    if (isShowFlagSendMeSms != other.isShowFlagSendMeSms) return false
    if (defaultValueFlagSendMeSms != other.defaultValueFlagSendMeSms) return false
    if (isShowFlagSendSmsToRecipient != other.isShowFlagSendSmsToRecipient) return false
    if (defaultValueFlagSendSmsToRecipient != other.defaultValueFlagSendSmsToRecipient) return false
    if (senderNameForRecipientsMaxStringLength != other.senderNameForRecipientsMaxStringLength) return false
    if (maxPointTakingAmount != other.maxPointTakingAmount) return false
    if (isBankCardRequiredForClientBuyout != other.isBankCardRequiredForClientBuyout) return false
    if (isApiBasedReverseGeocodingEnabled != other.isApiBasedReverseGeocodingEnabled) return false
    if (isApiBasedDirectGeocodingEnabled != other.isApiBasedDirectGeocodingEnabled) return false
    if (minAddressLenghtForGeocode != other.minAddressLenghtForGeocode) return false
    if (isAsapFormThermalBoxCheckboxEnabled != other.isAsapFormThermalBoxCheckboxEnabled) return false
    if (minPrices != other.minPrices) return false
    if (npsSurvey != other.npsSurvey) return false
    if (minBalanceAmountForCreatingBuyout != other.minBalanceAmountForCreatingBuyout) return false
    if (isOrderPointApartmentNumberRequired != other.isOrderPointApartmentNumberRequired) return false
    if (clientOrdersManualRefreshIntervalMilliseconds != other.clientOrdersManualRefreshIntervalMilliseconds) return false
    if (minTimeBetweenClientAddDeviceTokenSeconds != other.minTimeBetweenClientAddDeviceTokenSeconds) return false
    if (eulaUrl != other.eulaUrl) return false
    if (privacyPolicyUrl != other.privacyPolicyUrl) return false
    if (isLegacyClientPaymentTypeEnabled != other.isLegacyClientPaymentTypeEnabled) return false
    if (maxInsuranceAmount != other.maxInsuranceAmount) return false

    return true
  }

  /**
   * Folds the same fields that equals compares, in the same order, as 31 * result + fieldHash,
   * with Int overflow simply wrapping. Booleans add 1 or 0, and null nullable fields add 0, so
   * equal configs always produce equal hashes.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + (if (isOrderCreationAllowed) 1 else 0)
    result = 31 * result + (if (isOrderStoreToGoEnabled) 1 else 0)
    result = 31 * result + currentRegionId
    result = 31 * result + (appMinVersion?.hashCode() ?: 0)
    result = 31 * result + (requiredAppVersion?.hashCode() ?: 0)
    result = 31 * result + (if (isBuyoutAllowed) 1 else 0)
    result = 31 * result + (if (isShowFlagSendMeSms) 1 else 0)
    result = 31 * result + (if (defaultValueFlagSendMeSms) 1 else 0)
    result = 31 * result + (if (isShowFlagSendSmsToRecipient) 1 else 0)
    result = 31 * result + (if (defaultValueFlagSendSmsToRecipient) 1 else 0)
    result = 31 * result + (senderNameForRecipientsMaxStringLength?.hashCode() ?: 0)
    result = 31 * result + (maxPointTakingAmount?.hashCode() ?: 0)
    result = 31 * result + (if (isBankCardRequiredForClientBuyout) 1 else 0)
    result = 31 * result + (if (isApiBasedReverseGeocodingEnabled) 1 else 0)
    result = 31 * result + (if (isApiBasedDirectGeocodingEnabled) 1 else 0)
    result = 31 * result + minAddressLenghtForGeocode
    result = 31 * result + (if (isAsapFormThermalBoxCheckboxEnabled) 1 else 0)
    result = 31 * result + (minPrices?.hashCode() ?: 0)
    result = 31 * result + (npsSurvey?.hashCode() ?: 0)
    result = 31 * result + (minBalanceAmountForCreatingBuyout?.hashCode() ?: 0)
    result = 31 * result + (if (isOrderPointApartmentNumberRequired) 1 else 0)
    result = 31 * result + clientOrdersManualRefreshIntervalMilliseconds.hashCode()
    result = 31 * result + minTimeBetweenClientAddDeviceTokenSeconds.hashCode()
    result = 31 * result + eulaUrl.hashCode()
    result = 31 * result + privacyPolicyUrl.hashCode()
    result = 31 * result + (if (isLegacyClientPaymentTypeEnabled) 1 else 0)
    result = 31 * result + maxInsuranceAmount
    return result
  }

  /**
   * Reads only the constructor properties, never the lateinit fields, so it works even before the
   * tariffs and providers are assigned.
   */
  override fun toString(): String {
    return "AppServerConfig(" +
        "id=$id, " +
        "isOrderCreationAllowed=$isOrderCreationAllowed, " +
        "isOrderStoreToGoEnabled=$isOrderStoreToGoEnabled, " +
        "currentRegionId=$currentRegionId, " +
        "appMinVersion=$appMinVersion, " +
        "requiredAppVersion=$requiredAppVersion, " +
        "isBuyoutAllowed=$isBuyoutAllowed, " +
        "isShowFlagSendMeSms=$isShowFlagSendMeSms, " +
        "defaultValueFlagSendMeSms=$defaultValueFlagSendMeSms, " +
        "isShowFlagSendSmsToRecipient=$isShowFlagSendSmsToRecipient, " +
        "defaultValueFlagSendSmsToRecipient=$defaultValueFlagSendSmsToRecipient, " +
        "senderNameForRecipientsMaxStringLength=$senderNameForRecipientsMaxStringLength, " +
        "maxPointTakingAmount=$maxPointTakingAmount, " +
        "isBankCardRequiredForClientBuyout=$isBankCardRequiredForClientBuyout, " +
        "isApiBasedReverseGeocodingEnabled=$isApiBasedReverseGeocodingEnabled, " +
        "isApiBasedDirectGeocodingEnabled=$isApiBasedDirectGeocodingEnabled, " +
        "minAddressLenghtForGeocode=$minAddressLenghtForGeocode, " +
        "isAsapFormThermalBoxCheckboxEnabled=$isAsapFormThermalBoxCheckboxEnabled, " +
        "minPrices=$minPrices, " +
        "npsSurvey=$npsSurvey, " +
        "minBalanceAmountForCreatingBuyout=$minBalanceAmountForCreatingBuyout, " +
        "isOrderPointApartmentNumberRequired=$isOrderPointApartmentNumberRequired, " +
        "clientOrdersManualRefreshIntervalMilliseconds=$clientOrdersManualRefreshIntervalMilliseconds, " +
        "minTimeBetweenClientAddDeviceTokenSeconds=$minTimeBetweenClientAddDeviceTokenSeconds, " +
        "eulaUrl=$eulaUrl, " +
        "privacyPolicyUrl=$privacyPolicyUrl, " +
        "isLegacyClientPaymentTypeEnabled=$isLegacyClientPaymentTypeEnabled, " +
        "maxInsuranceAmount=$maxInsuranceAmount" +
        ")"
  }
}
