/*
 * Builds the presenter from the menu fragment's arguments and its parent fragment, which must be
 * present and implement OrderMenuListenerV2, or the cast throws.
 */
package com.zenberel.delivery.client.order_list_ui.menu

import app.localization.LocalizedStrings

class OrderMenuPresenterV2Factory {
    fun createPresenter(strings: LocalizedStrings, fragment: OrderMenuFragmentV2): OrderMenuPresenterV2 {
        val listener = (fragment.parentFragment as OrderMenuListenerV2)
        val availableActions = fragment.requireArguments().get("availableActions") as List<OrderMenuViewV2.Action>

        return OrderMenuPresenterV2(availableActions, strings, listener)
    }
}
