/*
 * Supplies the vehicle type tree by fetching DTOs over the network, writing them into the database
 * and reading them back as VehicleType entities with their children attached. These overrides are
 * hooks for the base RoomNetworkResource, which receives the clock and database, with a single
 * owner id and a 15-minute update period. When the stored tables give nothing, a bundled JSON
 * resource, parsed once on first use, serves as the list.
 */
package ru.mibetec.model.vehicle_type.local

import com.google.gson.GsonBuilder
import io.reactivex.Single
import database.LocalDatabase
import org.joda.time.Period
import org.json.JSONException
import ru.mibetec.base.model.base.RoomNetworkResource
import ru.mibetec.model.vehicle_type.VehicleTypeResIds
import vehicletypes.VehicleTypeDto
import ru.mibetec.model.vehicle_type.remote.VehicleTypesApi
import vehicletypes.VehicleTypesResponse
import app.clock.Clock
import app.localization.RawTextReader

/**
 * Network resource that provides vehicle types from network or database.
 */
class VehicleTypesNetworkResource(
        /**
         * Vehicle types API.
         */
    private val api: VehicleTypesApi,
    database: LocalDatabase,
        /**
         * Raw text reader for cached type resources.
         */
    private val resources: RawTextReader,
    clock: Clock
) : RoomNetworkResource<List<VehicleTypeDto>, List<VehicleType>>(clock, database) {

    private val localDatabase: LocalDatabase

    /**
     * Vehicle types DAO.
     */
    private val typeDao: VehicleTypeDao

    /**
     * Types from resources. It is used as fallback when database is empty.
     */
    private val cachedVehicleTypes: List<VehicleType> by lazy {
        val cacheJson = resources.readRawText(VehicleTypeResIds.resourceId)
        val cacheTypes = GsonBuilder().create().fromJson(cacheJson, VehicleTypesResponse::class.java)
        // Each top-level entry becomes a root, and its children get that root's vehicleTypeId as
        // their parent, matching the two-level shape loadData builds from the database.
        cacheTypes.vehicleTypes!!.map { typeResponse ->
            val type = VehicleType(typeResponse)
            typeResponse.children?.let { typeChildren ->
                type.children = typeChildren.map { child -> VehicleType(child, type.vehicleTypeId) }
            }
            type
        }
    }

    // --------------------------------
    // region RoomNetworkResource setup
    // --------------------------------
    // All vehicle types share this single owner id.
    override fun getOwnerId(): String = "single"

    override fun getUpdatePeriod(): Period = Period.minutes(15)

    @Throws(JSONException::class)
    override fun loadData(): List<VehicleType> {
        // Top-level rows are read first, and then each row's children are queried by its
        // vehicleTypeId, giving a tree two levels deep.
        val roomTypes = typeDao.getAll()
        if (roomTypes != null) {
            val result = roomTypes.map { type ->
                val children = typeDao.getByParentId(type.vehicleTypeId)
                type.children = children
                type
            }
            // An empty table is handled like a missing one, so the bundled list is returned
            // instead.
            if (result.isNotEmpty()) {
                return result
            }
        }
        return cachedVehicleTypes
    }

    override fun saveToDatabase(response: List<VehicleTypeDto>) {
        // Clearing and reinserting run as one transaction, so the stored set is replaced as a
        // whole.
        localDatabase.runInTransaction {
            typeDao.clear()
            response.forEach { item ->
                val type = VehicleType(item)
                // The id returned by insert becomes the children's parent id, which getByParentId
                // in loadData later matches.
                val id = typeDao.insert(type)
                item.children?.let { children ->
                    val mapped = children.map { child ->
                        VehicleType(child, id)
                    }
                    typeDao.saveAll(mapped)
                }
            }
        }
    }

    // ----------------------
    // region Initialization
    // ----------------------
    init {
        // Both fields are set here because the database constructor parameter is not kept as a
        // property.
        typeDao = database.dao(VehicleTypeDao::class.java)
        localDatabase = database
    }
    // endregion

    override fun fetchFromNetwork(): Single<List<VehicleTypeDto>> {
        // Only the vehicleTypes list is passed on, since that is the type saveToDatabase receives.
        return api.queryVehicleTypes().map { vehicleTypesResponse: VehicleTypesResponse -> vehicleTypesResponse.vehicleTypes }
    }
    // endregion
    // --------------------------------
}
