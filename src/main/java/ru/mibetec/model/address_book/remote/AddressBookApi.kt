/*
 * Retrofit endpoint that fetches the client-addresses list as a single response.
 */
package ru.mibetec.model.address_book.remote

import clientaddresses.ClientAddressesResponse
import io.reactivex.Single
import retrofit2.http.GET

internal interface AddressBookApi {

    @GET("client-addresses")
    fun queryClientAddresses(): Single<ClientAddressesResponse>

}
