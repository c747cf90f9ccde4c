/*
 * Builds the geocoding objects by hand. The remote GeocoderApi comes from ApiProvider, and that
 * API, with config, region and context, goes into a GeocoderProvider that callers see only as
 * GeocoderService, so the API must be made first.
 */
package ru.mibetec.model.geocoder

import android.content.Context
import ru.mibetec.base.model.network.ApiProvider
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.geocoder.remote.GeocoderApi
import ru.mibetec.model.region.RegionProvider
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract

class GeocoderModule {

    fun createGeocoderApi(apiBuilder: ApiProvider, appConfigProvider: AppConfigRepository): GeocoderApi {
        // The apiType is read from the client config once, when this method runs.
        return apiBuilder.createApi(
            GeocoderApi::class.java,
            appConfigProvider.clientConfig.apiType)
    }

    fun createGeocoderProvider(
        appConfigProvider: AppConfigRepository,
        firebaseConfigProvider: FirebaseConfigProviderContract,
        geocoderApi: GeocoderApi,
        context: Context,
        regionProvider: RegionProvider
    ): GeocoderService {
        return GeocoderProvider(
            appConfigProvider,
            firebaseConfigProvider,
            geocoderApi,
            context,
            regionProvider
        )
    }

}
