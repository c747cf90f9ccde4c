/*
 * Contract for loading ClientAddress values as a single-emission list.
 */
package ru.mibetec.model.address_book

import addressbook.ClientAddress
import io.reactivex.Single

interface AddressBookSource {

    fun queryAddresses(): Single<List<ClientAddress>>

}
