/*
 * Builds a VehicleTypesProvider from the given dependencies and hands it back as a
 * VehicleTypesRepository.
 */
package ru.mibetec.model.vehicle_type

import database.AppDatabase
import ru.mibetec.base.model.network.ApiProvider
import app.clock.Clock
import app.localization.RawTextReader

/**
 * Vehicle types provider factory.
 */
class VehicleTypesProviderFactory {

    /**
     * Each call builds a new provider, which also replaces the shared instance that getInstance
     * returns.
     */
    fun create(apiBuilder: ApiProvider, database: AppDatabase, resources: RawTextReader, clock: Clock) : VehicleTypesRepository {
        return VehicleTypesProvider(apiBuilder, database, resources, clock)
    }
}
