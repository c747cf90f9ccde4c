/*
 * Loads the server app config and its child records (tariffs, weight fees, door-to-door prices,
 * payment providers, suggested app version) from the local database. When no config row is stored,
 * it falls back to a config parsed from a bundled raw JSON resource. fetchFromNetwork gets the DTO
 * through the API. saveToDatabase replaces every stored row in one transaction and links each
 * child to the id generated for its parent. The owner key and the 15-minute update period are
 * handed to the RoomNetworkResource base.
 */
package ru.mibetec.model.appconfig.server.local

import com.google.gson.GsonBuilder
import io.reactivex.Single
import app.localization.RawTextReader
import org.joda.time.Period
import database.LocalDatabase
import ru.mibetec.base.model.base.RoomNetworkResource
import ru.mibetec.base.model.country.Country
import ru.mibetec.model.appconfig.ResourceIds
import ru.mibetec.model.appconfig.server.remote.AppServerConfigApi
import configdto.AppConfigDto
import app.clock.Clock

class AppServerConfigNetworkResource(
    private val api: AppServerConfigApi,
    private val database: LocalDatabase,
    private val resources: RawTextReader,
    private val country: Country,
    clock: Clock
) : RoomNetworkResource<AppConfigDto, AppServerConfig>(clock, database) {

    private val configDao = database.dao(AppConfigLocalDataSource::class.java)
    private val cacheKey = "single"
    private val cachePeriod = Period.minutes(15)

    // Fallback built from the bundled default config when nothing is stored locally
    private val cachedConfig: AppServerConfig by lazy {
        // Parsing runs only on the first access that reaches the fallback, and every later
        // fallback returns this same mutable instance.
        val configJson = resources.readRawText(ResourceIds.secondResId)
        val cachedConfigDto = GsonBuilder().create().fromJson(configJson, AppConfigDto::class.java)
        val cachedConfig = AppServerConfig(cachedConfigDto, country)
        // The !! operators make the lazy initialisation throw if the bundled JSON lacks
        // topUpBalances, orderPaymentProviders, tariff or its price lists.
        cachedConfig.topUpBalanceProviders = cachedConfigDto.topUpBalances!!.map {
            // Nothing here is inserted into the database, so children take the parent's id field
            // exactly as the constructor set it.
            TopUpBalanceProvider(it, cachedConfig.id)
        }
        cachedConfig.orderPaymentProviders = cachedConfigDto.orderPaymentProviders!!.map {
            OrderPaymentProvider(it, cachedConfig.id)
        }
        cachedConfig.currentTariff = Tariff(cachedConfigDto.tariff!!, cachedConfig.id)
        cachedConfig.currentTariff.doorToDoorPrices =
            cachedConfigDto.tariff.doorToDoorPrices!!.map { DoorToDoorPrice(it, cachedConfig.currentTariff.id) }
        cachedConfig.currentTariff.weightFeeSettings =
            cachedConfigDto.tariff.weightFees!!.map { WeightFeeSettings(it, cachedConfig.currentTariff.id) }
        cachedConfig.currentSameDayTariff =
            SameDayTariff(cachedConfigDto, cachedConfig.id)
        cachedConfig.currentSameDayTariff.weightFeeSettings =
            cachedConfigDto.sameDayTariff?.weightFees?.map { SameDayWeightFeeSettings(it, cachedConfig.currentSameDayTariff.id) }.orEmpty()
        cachedConfig.currentHyperlocalTariff =
            HyperlocalTariff(cachedConfigDto, cachedConfig.id)
        cachedConfig.currentHyperlocalTariff.weightFeeSettings = cachedConfigDto.hyperlocalWeightFees?.map {
            HyperlocalWeightFeeSettings(it, cachedConfig.currentHyperlocalTariff.id) }.orEmpty()
        // Stays null when the bundled JSON has no suggested version.
        cachedConfig.suggestedAppVersion = cachedConfigDto.suggestedAppVersion?.let { SuggestedAppVersion(it, cachedConfig.id) }
        cachedConfig
    }

    /**
     * The relations are filled by separate queries. The tariff rows must be read first, because
     * their price and fee lists are keyed by tariff id, not config id.
     */
    override fun loadData(): AppServerConfig {
        val data = configDao.getAppServerConfig()
        return if (data != null) {
            data.topUpBalanceProviders = configDao.getTopUpBalanceProviders(data.id)
            data.orderPaymentProviders = configDao.getOrderPaymentProviders(data.id)
            // Throws if a config row exists without its tariff. saveToDatabase writes both in the
            // same transaction.
            data.currentTariff = configDao.getTariff(data.id)!!
            data.currentTariff.weightFeeSettings = configDao.getTariffPrices(data.currentTariff.id)
            data.currentTariff.doorToDoorPrices = configDao.getDoorToDoorPrices(data.currentTariff.id)
            data.currentSameDayTariff = configDao.getSameDayTariff(data.id)!!
            data.currentSameDayTariff.weightFeeSettings = configDao.getTariffLimits(data.currentSameDayTariff.id)
            data.currentHyperlocalTariff = configDao.getHyperlocalTariff(data.id)!!
            data.currentHyperlocalTariff.weightFeeSettings =
                configDao.getWeightFeeSettings(data.currentHyperlocalTariff.id)
            data.currentSameDayTariff.weightFeeSettings = configDao.getTariffLimits(data.currentSameDayTariff.id)
            data.suggestedAppVersion = configDao.getAppVersion(data.id)
            data
        } else {
            cachedConfig
        }
    }

    /**
     * clearAll runs first, so at most one config tree stays stored after each save.
     */
    override fun saveToDatabase(response: AppConfigDto) {
        // Grouping the clear and all inserts in one transaction makes them take effect together.
        database.runInTransaction {
            configDao.clearAll()
            // The returned row id becomes the foreign key for the children. For example, if the
            // insert returns 7, the tariff is saved with appConfigId 7, and its prices use the id
            // returned for the tariff.
            val appConfigId = configDao.insertAppServerConfig(AppServerConfig(response, country))
            val tariffId = configDao.insertTariff(Tariff(response.tariff!!, appConfigId))
            configDao.saveTariffPrices(response.tariff.weightFees!!.map {
                WeightFeeSettings(it, tariffId)
            })
            configDao.saveDoorToDoorPrices(response.tariff.doorToDoorPrices!!.map {
                DoorToDoorPrice(it, tariffId)
            })
            val sameDayTariffId = configDao.insertSameDayTariff(SameDayTariff(response, appConfigId))
            // A response with no sameDayTariff or weightFees still creates the same-day tariff row
            // but saves an empty limit list.
            configDao.saveTariffLimits(
                response.sameDayTariff?.weightFees.orEmpty().map {
                    SameDayWeightFeeSettings(
                        it,
                        sameDayTariffId
                    )
                }
            )
            val hyperlocalTariffId = configDao.insertHyperlocalTariff( HyperlocalTariff(response, appConfigId))
            configDao.saveWeightFeeSettings(
                response.hyperlocalWeightFees.orEmpty().map {
                    HyperlocalWeightFeeSettings(
                        it,
                        hyperlocalTariffId
                    )
                }
            )

            // The !! throws inside the transaction block if the response has no topUpBalances
            // list.
            configDao.saveTopUpBalanceProviders(response.topUpBalances!!.map {
                TopUpBalanceProvider(it, appConfigId)
            })
            configDao.saveOrderPaymentProviders(response.orderPaymentProviders!!.map {
                OrderPaymentProvider(it, appConfigId)
            })

            response.suggestedAppVersion?.let { configDao.getTariffIdForAppVersion(SuggestedAppVersion(it, appConfigId)) }
        }
    }

    override fun fetchFromNetwork(): Single<AppConfigDto> = api.queryConfig()

    /**
     * A constant key, so every instance reports the same owner.
     */
    override fun getOwnerId(): String = cacheKey

    override fun getUpdatePeriod(): Period = cachePeriod
}
