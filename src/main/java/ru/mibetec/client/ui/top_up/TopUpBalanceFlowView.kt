/*
 * Lets the flow presenter close the screen; closeFlow runs once and is not replayed.
 */
package ru.mibetec.client.ui.top_up

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface TopUpBalanceFlowView : MvpView {
    @OneExecution
    fun closeFlow()
}
