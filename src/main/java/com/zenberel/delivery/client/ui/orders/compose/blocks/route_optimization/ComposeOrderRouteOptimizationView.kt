/*
 * Moxy view contract for the block: each command replaces its earlier call in the replayed view
 * state, while showLoading runs once and is not replayed.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.route_optimization

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface ComposeOrderRouteOptimizationView : MvpView {

    fun showSummary(title: String, subtitle: String, isOptimized: Boolean)

    fun setCheckboxChecked(isChecked: Boolean)

    @OneExecution
    fun showLoading()

    fun showProgressState(state: OptimizeRouteProgressDialogFragment.ProgressState)

    fun hideProgress()
    fun hideActionButton()
    fun showActionButton()
}
