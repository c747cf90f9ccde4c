/*
 * Builds the suggestion stack. The result of provideApi, a Retrofit API whose Gson serializes
 * nulls, is meant to be passed into provideService. provideService wraps that API together with
 * the region source as an AddressSuggestionsProvider.
 */
package ru.mibetec.model.address_suggestion

import com.google.gson.GsonBuilder
import ru.mibetec.base.model.network.ApiProvider
import ru.mibetec.model.address_suggestion.remote.AddressSuggestionsApi
import ru.mibetec.model.region.RegionProvider

class AddressSuggestionsModule {

    fun provideService(
        api: AddressSuggestionsApi,
        regionProvider: RegionProvider
    ): AddressSuggestionsService = AddressSuggestionsProvider(api, regionProvider)

    fun provideApi(apiBuilder: ApiProvider): AddressSuggestionsApi {
        return apiBuilder.createApi(AddressSuggestionsApi::class.java, gsonBuilder = GsonBuilder().serializeNulls())
    }
}
