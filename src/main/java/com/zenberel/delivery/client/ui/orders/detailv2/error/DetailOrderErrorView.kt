/*
 * AddToEndSingle keeps only the latest call of each command, so reattached views replay the
 * current text.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.error

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface DetailOrderErrorView : MvpView {

    fun showMessage(message: String)

    fun showRetryButtonText(text: String)
}
