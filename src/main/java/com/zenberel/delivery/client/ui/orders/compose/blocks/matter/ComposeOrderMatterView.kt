/*
 * Commands the presenter sends to the matter block. AddToEndSingle keeps only the latest call of
 * each command and replays it to a reattached view.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.matter

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface ComposeOrderMatterView : MvpView {

    fun showError(msg: CharSequence?)

    fun showSuggestions(matterSuggestions: List<String>)

    fun setMatterHint(hint: String)

    fun setMatter(matter: CharSequence)
}
