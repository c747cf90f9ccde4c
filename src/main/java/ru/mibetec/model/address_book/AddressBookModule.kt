/*
 * Dagger module that binds AddressBookSource to a new AddressBookProvider built over the injected
 * ApiProvider.
 */
package ru.mibetec.model.address_book

import dagger.Module
import dagger.Provides
import ru.mibetec.base.model.network.ApiProvider

@Module
class AddressBookModule {

    @Provides
    fun provideAddressBook(apiBuilder: ApiProvider): AddressBookSource = AddressBookProvider(apiBuilder)
}
