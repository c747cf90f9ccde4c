/*
 * Panel commands; as OneExecution, dismiss and expand are not replayed to a reattached view.
 */
package ru.mibetec.base.ui.trivial

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface TrivialBottomPanelFlowView: MvpView {
    @OneExecution
    fun dismiss()
    
    @OneExecution
    fun expand()
}
