/*
 * Supplies the region list from the local table, falling back to regions parsed from bundled JSON
 * text, and refreshes it from the regions API. fetchFromNetwork flags the current region and fills
 * a missing map centre and zoom from saved or bundled data. It queries single regions that still
 * lack them. Its DTO list is the type that saveToDatabase merges into the table. That merge and
 * updateRegion both write through the same DAO that loadData reads, so the table is the state they
 * share.
 */
package ru.mibetec.model.region.local

import app.clock.Clock
import com.google.gson.GsonBuilder
import dto.RegionDto
import dto.RegionsResponse
import io.reactivex.Observable
import io.reactivex.Single
import app.localization.RawTextReader
import org.joda.time.Period
import ru.mibetec.base.model.base.RoomNetworkResource
import ru.mibetec.base.model.network.error.ApiErrorType
import ru.mibetec.base.model.network.error.ApiException
import ru.mibetec.model.region.RegionResources
import ru.mibetec.model.region.remote.RegionsApi
import database.LocalDatabase

class RegionsNetworkResource(
    private val api: RegionsApi,
    private val database: LocalDatabase,
    private val resources: RawTextReader,
    clock: Clock
) : RoomNetworkResource<List<RegionDto>, List<Region>>(clock, database) {

    /**
     * These are returned to the base class by getOwnerId and getUpdatePeriod below.
     */
    private val cacheKey = "single"
    private val refreshPeriod = Period.minutes(15)
    private val regionDao = database.getDao(RegionDao::class.java)

    /**
     * Parsed once on first use; a JSON response without a regions list throws here.
     */
    private val cachedRegionDtos: List<RegionDto> by lazy {
        val json = resources.readRawText(RegionResources.fallback_regions)
        GsonBuilder().create().fromJson(json, RegionsResponse::class.java).regions!!
    }

    /**
     * Each bundled DTO must carry an id, a name and an offset, or the conversion throws.
     */
    private val cachedRegions: List<Region> by lazy { cachedRegionDtos.map { Region(it) } }

    override fun getUpdatePeriod(): Period = refreshPeriod

    override fun getOwnerId(): String = cacheKey

    // Falls back to the bundled regions while nothing has been saved yet
    override fun loadData(): List<Region> {
        val savedRegions = regionDao.loadRegions()
        return if (savedRegions.isEmpty()) {
            cachedRegions
        } else {
            savedRegions
        }
    }

    override fun saveToDatabase(response: List<RegionDto>) {
        database.runInTransaction {
            val savedRegions = regionDao.loadRegions()
            // Server values replace the saved ones except the saved name, which is kept; regions
            // missing from the response are dropped by the clear below.
            val merged = response.map {
                val saved = savedRegions.find { saved -> saved.regionId == it.regionId }
                val new = Region(it)
                saved?.copy(
                    timezoneOffsetSeconds = new.timezoneOffsetSeconds,
                    timezoneName = new.timezoneName,
                    mapCenterLat = new.mapCenterLat,
                    mapCenterLng = new.mapCenterLng,
                    initialZoom = new.initialZoom,
                    isCurrent = new.isCurrent
                ) ?: new
            }
            regionDao.clear()
            regionDao.saveRegions(merged)
        }
    }

    /**
     * Stores one region without notifying listeners; updateRegion notifies after calling it.
     */
    fun saveRegion(region: Region) {
        regionDao.saveRegion(region)
    }

    override fun fetchFromNetwork(): Single<List<RegionDto>> =
        api.queryRegions()
            .map { response ->
                response.regions?.map {
                    // Only the region whose id equals a non-null currentRegionId is flagged
                    // current; a null regions list becomes null and fails the !! below.
                    it.copy(current = response.currentRegionId == it.regionId && response.currentRegionId != null)
                }
            }
            .flatMapObservable {
                // Missing map centre and zoom are taken from the saved or bundled regions
                it!!.map {
                    // Saved values win over bundled ones, and the table is reloaded for every
                    // region; coordinate and zoom are replaced only when both lat and lng are
                    // found, so zoom may still stay null.
                    val savedRegion = regionDao.loadRegions().find { region -> region.regionId == it.regionId }
                    val cachedRegion = cachedRegionDtos.find { region -> region.regionId == it.regionId }
                    val lat = savedRegion?.mapCenterLat ?: cachedRegion?.coordinate?.get(0)
                    val lng = savedRegion?.mapCenterLng ?: cachedRegion?.coordinate?.get(1)
                    if (lat != null && lng != null) {
                        it.copy(
                            coordinate = arrayOf(lat, lng),
                            zoom = savedRegion?.initialZoom ?: cachedRegion?.zoom
                        )
                    } else {
                        it
                    }
                }.let { Observable.fromIterable(it) }
            }
            .flatMap { region ->
                if (region.coordinate != null && region.zoom != null) {
                    Observable.just(region)
                } else {
                    // Regions still lacking them are loaded one by one
                    api.queryRegion(region.regionId!!)
                        .flatMapObservable {
                            if (it.isSuccessful && it.region != null) {
                                Observable.just(it.region!!)
                            } else {
                                Observable.error<RegionDto>(ApiException(setOf(ApiErrorType.UNKNOWN_ERROR), null, "region"))
                            }
                        }
                }
            }
            .toList()

    /**
     * Fetches one region, sets the given current flag, saves it and notifies before emitting it;
     * an unsuccessful or empty reply emits ApiException instead.
     */
    fun updateRegion(regionId: Long, isCurrent: Boolean): Single<Region> =
        api.queryRegion(regionId)
            .flatMap {
                if (it.isSuccessful && it.region != null) {
                    val region = Region(it.region!!).copy(isCurrent = isCurrent).apply { saveRegion(this) }
                    notifyDataChanged()
                    Single.just(region)
                } else {
                    Single.error<Region>(ApiException(setOf(ApiErrorType.UNKNOWN_ERROR), null, "region"))
                }
            }
}
