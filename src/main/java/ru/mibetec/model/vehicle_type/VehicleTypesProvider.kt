package ru.mibetec.model.vehicle_type

import com.google.gson.GsonBuilder
import database.LocalDatabase
import ru.mibetec.base.model.base.NetworkResource
import ru.mibetec.base.model.network.ApiProvider
import ru.mibetec.model.vehicle_type.local.VehicleType
import ru.mibetec.model.vehicle_type.local.VehicleTypesNetworkResource
import ru.mibetec.model.vehicle_type.remote.VehicleTypesApi
import app.clock.Clock
import app.localization.RawTextReader

/**
 * Provider for vehicle types.
 */
class VehicleTypesProvider(
    apiBuilder: ApiProvider,
    database: LocalDatabase,
    resources: RawTextReader,
    clock: Clock
) : VehicleTypesRepository {

    /**
     * Vehicle types API.
     */
    private val api: VehicleTypesApi

    /**
     * Network resource that fetches data from network. It also sets cache interval and uses
     * permanent database storage.
     */
    override val networkResource: NetworkResource<List<VehicleType>>

    // ----------------------
    // region Initialization
    // ----------------------
    init {
        // Each new provider replaces the shared instance returned by getInstance().
        instance = this
        // Gson writes null fields into request JSON instead of omitting them.
        val gson = GsonBuilder().serializeNulls()
        api = apiBuilder.createApi(VehicleTypesApi::class.java, gsonBuilder = gson)

        networkResource = VehicleTypesNetworkResource(api, database, resources, clock)
    }
    // endregion

    override val vehicleTypes: List<VehicleType>
        get() {
            // Throws if the data reached here is null.
            return networkResource.observe().filter { it.data != null }.blockingFirst().data!!
        }

    override val activeTypes: List<VehicleType>
        get() {
            // Drops types that disallow order creation. In kept types, also drops children that
            // disallow it. A null children list stays null.
            return vehicleTypes.mapNotNull { type ->
                if (type.isCreateOrderAllowed) {
                    // Children are filtered on the copy, not on the type returned by vehicleTypes.
                    type.copy().apply {
                        children = type.children?.filter {
                            it.isCreateOrderAllowed
                        }
                    }
                } else {
                    null
                }
            }
        }

    override fun getById(id: Long): VehicleType? {
        // Searches only active types, so a disallowed type or a filtered-out child yields null.
        return findInTree(id, activeTypes)
    }

    /**
     * Depth-first search in list order. A parent is checked before its children, and the first
     * match wins.
     */
    private fun findInTree(id: Long, list: List<VehicleType>): VehicleType? {
        for (item in list) {
            if (item.vehicleTypeId == id) {
                return item
            }
            val children = item.children
            if (children != null) {
                val result = findInTree(id, children)
                if (result != null) {
                    return result
                }
            }
        }
        return null
    }

    // ----------------------
    // region Global Instance
    // ----------------------
    companion object {

        /**
         * Internal instance of the provider. It is set during construction of the provider.
         */
        private var instance: VehicleTypesRepository? = null

        /**
         * Provides access to shared instance of the provider. You are required to inject [VehicleTypesProvider] prior to
         * using it. Otherwise IllegalStateException is thrown.
         *
         * @return instance
         */
        @JvmStatic
        fun getInstance(): VehicleTypesRepository {
            // Throws until a VehicleTypesProvider has been constructed at least once.
            return instance ?: throw IllegalStateException("Inject ${Companion::class.java.simpleName} at Application.onCreate()")
        }
    }
    // endregion
    // ----------------------
}
