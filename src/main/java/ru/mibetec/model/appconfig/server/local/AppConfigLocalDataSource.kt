/*
 * Declares the local storage contract for the server app configuration and its child records: the
 * config itself, the regular, same-day and hyperlocal tariffs, their weight and door-to-door
 * prices, and the top-up and order payment providers. Single-object reads take a configId, and
 * price and limit reads take a tariffId. Lookups that may find nothing return nullable objects.
 * clearAll removes everything at once.
 */
package ru.mibetec.model.appconfig.server.local

interface AppConfigLocalDataSource {

  /**
   * Nullable, so callers must handle the case where no config has been stored yet.
   */
  fun getAppServerConfig(): AppServerConfig?

  fun insertAppServerConfig(appServerConfig: AppServerConfig): Long

  fun getSameDayTariff(configId: Long): SameDayTariff?

  fun saveTariffLimits(tariffLimits: List<SameDayWeightFeeSettings>)

  fun getTariff(configId: Long): Tariff?

  fun saveTariffPrices(prices: List<WeightFeeSettings>)

  fun getDoorToDoorPrices(tariffId: Long): List<DoorToDoorPrice>

  fun saveDoorToDoorPrices(prices: List<DoorToDoorPrice>)

  fun getTariffIdForAppVersion(suggestedAppVersion: SuggestedAppVersion): Long

  fun getTopUpBalanceProviders(configId: Long): List<TopUpBalanceProvider>

  fun saveTopUpBalanceProviders(providers: List<TopUpBalanceProvider>)

  fun getTariffLimits(tariffId: Long): List<SameDayWeightFeeSettings>

  fun insertTariff(currentTariff: Tariff): Long

  fun insertSameDayTariff(currentTariff: SameDayTariff): Long

  fun insertHyperlocalTariff(currentTariff: HyperlocalTariff): Long

  fun getHyperlocalTariff(configId: Long): HyperlocalTariff?

  fun saveWeightFeeSettings(weightFeeSettings: List<HyperlocalWeightFeeSettings>)

  fun getWeightFeeSettings(tariffId: Long): List<HyperlocalWeightFeeSettings>

  fun saveOrderPaymentProviders(orderPaymentProviders: List<OrderPaymentProvider>)

  fun getOrderPaymentProviders(configId: Long): List<OrderPaymentProvider>

  fun getTariffPrices(tariffId: Long): List<WeightFeeSettings>

  fun getAppVersion(configId: Long): SuggestedAppVersion

  fun clearAll()
}
