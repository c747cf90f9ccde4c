/*
 * Fetches client addresses through a Retrofit API whose Gson serializes nulls, and turns each
 * entry of the response into a ClientAddress.
 */
package ru.mibetec.model.address_book

import addressbook.ClientAddress
import com.google.gson.GsonBuilder
import io.reactivex.Single
import ru.mibetec.base.model.network.ApiProvider
import ru.mibetec.model.address_book.remote.AddressBookApi

class AddressBookProvider(apiBuilder: ApiProvider): AddressBookSource {

    private val api = apiBuilder.createApi(AddressBookApi::class.java, gsonBuilder = GsonBuilder().serializeNulls())

    override fun queryAddresses(): Single<List<ClientAddress>> {
        return api.queryClientAddresses()
                .flatMap {
                    // If clientAddresses is null, this throws inside flatMap, and RxJava delivers
                    // that as an error on the returned Single.
                    Single.just(it.clientAddresses!!
                            .map { ClientAddress(it) })

                }
    }

}
