/*
 * One view command; under AddToEndSingle the view state keeps only its latest call.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.messages

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface OrderMessagesV2FlowView : MvpView {
    fun setOrderName(name: String)
}
