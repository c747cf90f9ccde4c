package ru.mibetec.model.address_book

import addressbook.ClientAddress
import io.reactivex.x_2

/**
 * Source of the current client's saved addresses.
 */
interface AddressBookSource {

    fun queryAddresses(): x_2<List<ClientAddress>>

}
