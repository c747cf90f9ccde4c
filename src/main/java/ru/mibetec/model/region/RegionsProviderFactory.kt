/*
 * Builds a RegionsProvider wired to a Retrofit RegionsApi, a RegionsNetworkResource over the
 * database, and a private SharedPreferences file named regions_provider. Each call creates a fresh
 * set, and through the provider's init it replaces the static instance.
 */
package ru.mibetec.model.region

import android.content.Context
import app.clock.Clock
import database.AppDatabase
import app.localization.RawTextReader
import app.timezone.TimeZoneProvider
import com.google.gson.GsonBuilder
import ru.mibetec.base.model.network.ApiProvider
import ru.mibetec.model.region.local.RegionsNetworkResource
import ru.mibetec.model.region.remote.RegionsApi

class RegionsProviderFactory {
    fun createRegionProvider(
        apiBuilder: ApiProvider,
        database: AppDatabase,
        resources: RawTextReader,
        context: Context,
        clock: Clock
    ): RegionProvider {
        // serializeNulls makes Gson write null fields into request bodies instead of omitting
        // them.
        val gson = GsonBuilder().serializeNulls()


        val api = apiBuilder.createApi(RegionsApi::class.java, gsonBuilder = gson)
        val networkResource = RegionsNetworkResource(api, database, resources, clock)

        val preferences = context.getSharedPreferences("regions_provider", Context.MODE_PRIVATE)
        return RegionsProvider(api, networkResource, preferences)
    }

    /**
     * This returns the same object under its TimeZoneProvider type.
     */
    fun asProvider(regionProvider: RegionProvider): TimeZoneProvider {
        return regionProvider
    }
}
