/*
 * Keeps the app's current region in step with a regions network resource. A subscription started
 * at construction takes each new snapshot, picks the region flagged current or else the first one,
 * and pushes it into a BehaviorSubject. Until that subject has a value, currentRegion and
 * getRegionById block until the resource has data. changeCurrentRegion posts to the API. On
 * success it records the choice in preferences, clears the flag on the previous region and asks
 * the resource to update the new one. The constructed object is also reachable through the static
 * getInstance.
 */
package ru.mibetec.model.region

import android.content.SharedPreferences
import androidx.core.content.edit
import app.core.Schedulers
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import network.region.ChangeCurrentRegionRequest
import org.joda.time.DateTimeZone
import ru.mibetec.base.model.network.error.ApiErrorType
import ru.mibetec.base.model.network.error.ApiException
import ru.mibetec.base.utils.clearDisposable
import ru.mibetec.model.analytics.AnalyticsTracker
import ru.mibetec.model.analytics.properties.UserProperties
import ru.mibetec.model.region.local.Region
import ru.mibetec.model.region.local.RegionsNetworkResource
import ru.mibetec.model.region.remote.RegionsApi

class RegionsProvider(
    private val api: RegionsApi,
    private val regionsNetworkResource: RegionsNetworkResource,
    private val preferences: SharedPreferences
) : RegionProvider {

    override fun getRegionsResource(): RegionsNetworkResource {
        return regionsNetworkResource
    }

    /**
     * The subject is empty until the init subscription delivers its first region, which is why
     * currentRegion checks hasValue.
     */
    private val regionSubject: BehaviorSubject<Region> = BehaviorSubject.create()

    private fun saveRegionSelected(selected: Boolean) {
        preferences.edit { putBoolean(IS_REGION_SELECTED_KEY, selected) }
    }

    /**
     * Is region was already selected and stored on device
     */
    override val isRegionSelected: Boolean
        get() = preferences.getBoolean(IS_REGION_SELECTED_KEY, false)

    /**
     * Currently selected region
     */
    override val currentRegion: Region
        get() {
            // The calling thread blocks until a snapshot with non-null data arrives. For [A,
            // B(current)] this returns B, for [A, B] with no region current it returns A, and an
            // empty list makes first() throw.
            if (!regionSubject.hasValue()) {
                val regions = regionsNetworkResource.observe()
                    .filter { it.data != null }
                    .blockingFirst().data!!
                val currentRegion = regions.firstOrNull { it.isCurrent } ?: regions.first()
                return currentRegion
            } else {
                return regionSubject.value!!
            }
        }


    /**
     * Currently selected region by user
     */
    override fun getRegionSubject(): BehaviorSubject<Region> {
        return regionSubject
    }

    /**
     * This object is registered as the static instance before subscribing, so getInstance works
     * once construction has run.
     */
    init {
        instance = this

        // Snapshots whose stateVersion matches the previous one are dropped, so repeated emissions
        // of the same state do not pick the region again.
        val subscription = regionsNetworkResource.observe()
            .filter { it.data != null }
            .distinctUntilChanged { snapshot -> snapshot.state.stateVersion }
            .observeOn(Schedulers.mainScheduler)
            .flatMapSingle {
                val regions = it.data!!
                val selectedRegion = regions.firstOrNull { region -> region.isCurrent == true }
                Single.just(selectedRegion ?: regions[0])
            }
            .subscribe {
                // The subject only gets a region that differs, by equals, from its current value,
                // but the analytics property is set for every snapshot that passes.
                if (regionSubject.value != it) {
                    regionSubject.onNext(it)
                }
                // Set new region as user property for analytics
                AnalyticsTracker.setUserProperty(UserProperties.RegionIdProperty(it.regionId.toString()))
            }

        subscription.clearDisposable()
    }

    /**
     * This blocks like currentRegion until data exists, and returns null when no region has that
     * id.
     */
    override fun getRegionById(id: Long): Region? {
        val regions = regionsNetworkResource.observe()
            .filter { it.data != null }
            .blockingFirst().data!!
        return regions.firstOrNull { it.regionId == id }
    }

    /**
     * A snapshot with null data becomes an empty list rather than an error.
     */
    override fun updateRegions(): Single<List<Region>> {
        return regionsNetworkResource.update()
            .map { it.data ?: emptyList() }
    }

    override fun changeCurrentRegion(newRegionId: Long): Single<Region> {
        return api.changeCurrentRegion(
            ChangeCurrentRegionRequest(
                region_id = newRegionId
            )
        ).flatMap { response ->
            if (response.isSuccessful) {
                AnalyticsTracker.setUserProperty(UserProperties.RegionIdProperty(newRegionId.toString()))
                saveRegionSelected(true)
                // The previous region is found in the cached list by the subject's regionId. A
                // null cache or an empty subject leaves previousRegion null and skips the save.
                val regions = regionsNetworkResource.cachedData
                val previousRegion =
                    regions?.firstOrNull {
                        val currentRegion = regionSubject.value
                        currentRegion != null && it.regionId == currentRegion.regionId
                    }
                if (previousRegion != null && previousRegion.isCurrent) {
                    // due to [Region] is immutable firstly we should save a new version of previously selected [Region] with isCurrent == false
                    val previousRegionFresh: Region = previousRegion!!.copy(isCurrent = false)
                    regionsNetworkResource.saveRegion(previousRegionFresh)
                }
                return@flatMap regionsNetworkResource.updateRegion(newRegionId, true)
                    .flatMap { Single.just(it) }

            } else {
                // An unsuccessful response becomes an ApiException with UNKNOWN_ERROR and the
                // set-region name. In that case neither analytics nor preferences are touched.
                Single.error(
                    ApiException(
                        setOf(ApiErrorType.UNKNOWN_ERROR),
                        null,
                        API_NAME
                    )
                )
            }
        }
    }

    /**
     * This goes through currentRegion, so it can block the same way before the first region
     * arrives.
     */
    override fun getTimeZone(): DateTimeZone = currentRegion.dateTimeZone

    companion object {
        private const val API_NAME = "set-region"
        private const val IS_REGION_SELECTED_KEY = "isRegionSelected"

        private var instance: RegionProvider? = null

        /**
         * This throws until a RegionsProvider has been constructed. After that, the most recently
         * constructed one is returned.
         */
        @JvmStatic
        fun getInstance(): RegionProvider {
            return instance ?: throw IllegalStateException(
                "Inject ${Companion::class.java.simpleName} at Application.onCreate()"
            )
        }
    }
}
