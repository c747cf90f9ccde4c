/*
 * Declares a Retrofit interface for three geocoding GET calls, each of which yields one parsed
 * response as an RxJava Single.
 */
package ru.mibetec.model.geocoder.remote

import io.reactivex.Single

import geocoding.GeocodeResponse
import geocoding.PlaceResponse
import geocoding.ReverseGeocodeResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface GeocoderApi {

    /**
     * Looks up an address for a coordinate pair; Retrofit leaves a null form-filling id out of the
     * query string.
     */
    @GET("reverse-geocode")
    fun reverseGeocode(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("order_form_filling_id") formFillingId: String?
    ): Single<ReverseGeocodeResponse>

    @GET("geocode")
    fun geocode(
        @Query("address") address: String,
        @Query("order_form_filling_id") formFillingId: String?
    ): Single<GeocodeResponse>

    @GET("place")
    fun geocodeByPlaceId(
        @Query("place_id") placeId: String,
        @Query("order_form_filling_id") formFillingId: String?
    ): Single<PlaceResponse>

}
