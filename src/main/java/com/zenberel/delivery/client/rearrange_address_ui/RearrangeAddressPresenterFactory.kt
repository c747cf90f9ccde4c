/*
 * Builds the presenter from the fragment's address list and stored callback, so the fragment must
 * come from RearrangeAddressFragment.create first.
 */
package com.zenberel.delivery.client.rearrange_address_ui

import app.localization.LocalizedStrings

class RearrangeAddressPresenterFactory {
    fun create(
        fragment: RearrangeAddressFragment,
        strings: LocalizedStrings
    ): RearrangeAddressPresenter {
        return RearrangeAddressPresenter(
            addresses = fragment.addresses,
            strings = strings,
            listener = fragment.rearrangeCallback
        )
    }
}
