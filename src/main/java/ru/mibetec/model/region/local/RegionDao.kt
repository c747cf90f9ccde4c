/*
 * Storage contract for regions: load all, save one or many, clear.
 */
package ru.mibetec.model.region.local

interface RegionDao {

    fun loadRegions(): List<Region>

    fun saveRegion(region: Region)

    fun saveRegions(slots: List<Region>)

    fun clear()
}
