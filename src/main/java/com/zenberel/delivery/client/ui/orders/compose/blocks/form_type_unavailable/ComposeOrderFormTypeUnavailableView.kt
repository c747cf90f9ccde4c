/*
 * Moxy view contract for the block. Because of AddToEndSingle, only the latest title and subtitle
 * are replayed to the view.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.form_type_unavailable

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface ComposeOrderFormTypeUnavailableView : MvpView {

    fun setTitle(title: String)

    fun setSubtitle(subtitle: String)
}
