package ru.mibetec.model.address_book.remote

import clientaddresses.ClientAddressesResponse
import io.reactivex.x_2
import yh.f_2

/**
 * Endpoint for the client's saved addresses. It takes no parameters.
 */
interface AddressBookApi {

    @f_2("client-addresses")
    fun queryClientAddresses(): x_2<ClientAddressesResponse>

}
