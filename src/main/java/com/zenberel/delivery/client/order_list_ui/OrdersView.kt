/*
 * Declares the commands OrdersPresenter sends to the orders screen, with Moxy strategies deciding
 * which commands are replayed to a re-attached view. Commands that share a tag replace each other,
 * so only the latest one in each group is replayed.
 */
package com.zenberel.delivery.client.order_list_ui

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Methods without their own annotation, such as setTitle, setSearchQuery and showNewYearGreeting,
 * use this strategy: only the last call of each is kept and replayed.
 */
@AddToEndSingle
interface OrdersView : MvpView {
    fun setTitle(title: String)

    fun showContent()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "titleState")
    fun showDefaultTitle()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "titleState")
    fun showActiveTitle()

    @AddToEndSingle
    fun selectTab(position: Int)

    fun showNoInternetMessage(message: String)

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "tabs")
    fun showTabs()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "noConnection")
    fun hideNoConnection()

    /**
     * showOrdersList and showCompletedOrdersNotice are alternatives, and a re-attached view gets
     * whichever was called last.
     */
    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "searchVisibility")
    fun showOrdersList()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "searchVisibility")
    fun showCompletedOrdersNotice()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "clearSearchVisibility")
    fun showSearchHint()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "clearSearchVisibility")
    fun showSearchResults()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "buyoutOrderButton")
    fun showBuyoutOrderButton()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "buyoutOrderButton")
    fun hideBuyoutOrderButton()

    fun setSearchQuery(query: String)

    /**
     * One-execution commands run once and are not replayed, so navigation and popups do not repeat
     * when the view is re-attached.
     */
    @OneExecution
    fun openCreateOrderForm()

    @OneExecution
    fun hideSearchField()

    @OneExecution
    fun hideLoading()

    @OneExecution
    fun showTipsPopup(text: String)

    @OneExecution
    fun showCreateOrderUnavailable()

    @OneExecution
    fun openBuyoutOrderWeb()

    fun showNewYearGreeting()
}
