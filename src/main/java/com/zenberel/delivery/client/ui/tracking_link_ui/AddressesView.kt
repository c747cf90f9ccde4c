/*
 * Sheet commands: title, subtitle and items replay to a re-attached view, while close and expand
 * run only once.
 */
package com.zenberel.delivery.client.ui.tracking_link_ui

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface AddressesView : MvpView {

    fun setTitle(text: String)

    fun setSubtitle(text: String)

    @OneExecution
    fun close()

    @OneExecution
    fun expand()

    fun showAddresses(items: List<AddressItem>)
}
