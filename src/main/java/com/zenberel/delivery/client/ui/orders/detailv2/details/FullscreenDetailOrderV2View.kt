package com.zenberel.delivery.client.ui.orders.detailv2.details

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

/**
 * Only the latest name and count are kept and replayed when the view reattaches.
 */
@AddToEndSingle
interface FullscreenDetailOrderV2View : MvpView {
    fun setOrderName(name: String)
    fun setMessagesCount(messagesCount: Int)
}
