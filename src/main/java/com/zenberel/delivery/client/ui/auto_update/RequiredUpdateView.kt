/*
 * Commands from RequiredUpdatePresenter. Navigation commands run once; showDevMenuView inherits
 * AddToEndSingle and is replayed to recreated views.
 */
package com.zenberel.delivery.client.ui.auto_update

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface RequiredUpdateView : MvpView {
    @OneExecution
    fun openAppStore()

    @OneExecution
    fun openChat()

    fun showDevMenuView()

    @OneExecution
    fun openTestUtils()
}
