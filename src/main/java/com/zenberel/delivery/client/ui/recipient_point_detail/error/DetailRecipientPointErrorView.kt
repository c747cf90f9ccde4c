/*
 * Commands the presenter sends. AddToEndSingle keeps only the latest call of each for replay on
 * reattach.
 */
package com.zenberel.delivery.client.ui.recipient_point_detail.error

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface DetailRecipientPointErrorView : MvpView {
    fun showMessage(message: String)
    fun showRetryText(text: String)
}
