/*
 * Builds a new message presenter from the given localized strings on each call and keeps no state.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.form_type.dialog

import app.localization.LocalizedStrings

class OneDeliveryAddressMessagePresenterFactory {

    fun createPresenter(strings: LocalizedStrings): OneDeliveryAddressMessagePresenter {
        return OneDeliveryAddressMessagePresenter(strings)
    }
}
