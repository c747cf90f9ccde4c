/*
 * Retrofit definition of the geo-suggestions GET request. Retrofit leaves a null formFillingId out
 * of the query string.
 */
package ru.mibetec.model.address_suggestion.remote

import io.reactivex.Single
import suggestionsdto.AddressSuggestionsResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface AddressSuggestionsApi {

    @GET("geo-suggestions")
    fun querySuggestions(
        @Query("address") address: String,
        @Query("region_id") regionId: Long,
        @Query("order_form_filling_id") formFillingId: String?
    ): Single<AddressSuggestionsResponse>
}
