/*
 * Builds an AddressesPresenter from the addresses AddressesFragment.show put in the fragment
 * arguments.
 */
package com.zenberel.delivery.client.ui.tracking_link_ui

import app.localization.LocalizedStrings

class AddressesPresenterFactory {
    fun providePresenter(strings: LocalizedStrings, fragment: AddressesFragment): AddressesPresenter {
        // Throws if the fragment has no arguments or no addresses entry.
        val addresses = fragment.requireArguments()["addresses"] as List<Pair<Int, String>>
        return AddressesPresenter(strings, addresses)
    }
}
