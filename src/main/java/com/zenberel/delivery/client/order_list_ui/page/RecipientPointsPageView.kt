/*
 * Declares the commands a recipient points page presenter sends to its screen, using the same Moxy
 * strategies as the orders page view. By default the latest call of each method is replayed,
 * tagged show and hide pairs keep only the latest call under each tag, and OneExecution commands
 * run once.
 */
package com.zenberel.delivery.client.order_list_ui.page

import ui.viewholder.ListItemMarker
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface RecipientPointsPageView : MvpView {
    
    @StateStrategyType(tag = "progressBar", value = AddToEndSingleTagStrategy::class)
    fun showProgressBar()
    @StateStrategyType(tag = "progressBar", value = AddToEndSingleTagStrategy::class)
    fun hideProgressBar()
    
    @StateStrategyType(tag = "loadingMore", value = AddToEndSingleTagStrategy::class)
    fun showLoadingMore()
    @StateStrategyType(tag = "loadingMore", value = AddToEndSingleTagStrategy::class)
    fun hideLoadingMore()
    
    /**
     * No other method here carries the loadingTop tag, so once it has been called, showLoadingTop
     * stays the replayed command for that tag.
     */
    @StateStrategyType(tag = "loadingTop", value = AddToEndSingleTagStrategy::class)
    fun showLoadingTop()
    
    @StateStrategyType(tag = "refreshing", value = AddToEndSingleTagStrategy::class)
    fun showRefreshing()
    @StateStrategyType(tag = "refreshing", value = AddToEndSingleTagStrategy::class)
    fun hideRefreshing()
    
    fun showItems(items: List<ListItemMarker>)
    @StateStrategyType(tag = "empty", value = AddToEndSingleTagStrategy::class)
    fun showEmpty()
    @StateStrategyType(tag = "empty", value = AddToEndSingleTagStrategy::class)
    fun hideEmpty()
    fun reset()
    
    fun showError(text: String)
    
    /**
     * Runs once, so recreating the view does not reopen the details screen.
     */
    @OneExecution
    fun openOrderDetails(orderId: Long)
    
    @OneExecution
    fun showDialog()
    
    @OneExecution
    fun showToast(message: String)
    
    /**
     * scrollToTop and scrollToStart share a tag, so only the later one is replayed.
     */
    @StateStrategyType(tag = "scrolling", value = AddToEndSingleTagStrategy::class)
    fun scrollToTop()
    @StateStrategyType(tag = "scrolling", value = AddToEndSingleTagStrategy::class)
    fun scrollToStart()
    
    @OneExecution
    fun onLoadComplete()
    
    @OneExecution
    fun showRetry()
    
    @OneExecution
    fun hideMenu()
}
