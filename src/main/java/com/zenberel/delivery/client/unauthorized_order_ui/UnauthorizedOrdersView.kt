/*
 * Moxy view contract for the unauthorized-orders screen. Content setters use AddToEndSingle, which
 * keeps only the latest call per method and replays it to a reattached view. Navigation and
 * dialogs are OneExecution, so they run once and are not replayed.
 */
package com.zenberel.delivery.client.unauthorized_order_ui

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface UnauthorizedOrdersView: MvpView {
    @OneExecution
    fun openRegistration()

    @OneExecution
    fun openComposeOrder()

    @OneExecution
    fun openLogin()

    fun setTitle(text: String)

    fun setDescription(text: String)

    fun showAuthorizeText(text: String)

    fun setCreateOrderText(text: String)

    @OneExecution
    fun showMaintenanceDialog()

    fun showNewYearIcon()

    @OneExecution
    fun openUrl(url: String)
}
