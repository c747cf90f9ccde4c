/*
 * With AddToEndSingle, Moxy keeps only the latest call of each method and replays it when a view
 * reattaches.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.client_phone

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface ComposeOrderClientPhoneView : MvpView {
    fun setHint(text: String)

    fun setPhoneText(clientPhone: CharSequence)

    fun showError(sequence: CharSequence?)
}
