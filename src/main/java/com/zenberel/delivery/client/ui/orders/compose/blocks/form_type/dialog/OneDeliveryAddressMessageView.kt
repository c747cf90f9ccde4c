/*
 * Lists the commands the message presenter sends to its dialog. With AddToEndSingle, each command
 * keeps only its latest call and replays it to a re-attached view.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.form_type.dialog

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface OneDeliveryAddressMessageView : MvpView {

    fun setTitle(title: String)

    fun setMessage(message: String)

    fun setButtonText(text: String)

    fun close()
}
