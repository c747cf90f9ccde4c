package ru.mibetec.model.region

import app.timezone.TimeZoneProvider
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import ru.mibetec.base.model.base.NetworkResource
import ru.mibetec.model.region.local.Region

interface RegionProvider : TimeZoneProvider {

    /**
     * Currently selected region
     */
    val currentRegion: Region

    fun updateRegions(): Single<List<Region>>

    /**
     * Returns null when no loaded region has this id.
     */
    fun getRegionById(id: Long): Region?

    /**
     * Currently selected region by user
     */
    fun getRegionSubject(): BehaviorSubject<Region>


    /**
     * Is region was already selected and stored on device
     */
    val isRegionSelected: Boolean

    /**
     * Asks the server to switch the region and resolves with the region that is now marked
     * current.
     */
    fun changeCurrentRegion(newRegionId: Long): Single<Region>

    /**
     * Resource with all available regions
     */
    fun getRegionsResource(): NetworkResource<List<Region>>

}
