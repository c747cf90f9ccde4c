/*
 * Declares the commands that the notification center presenter sends to its screen, with Moxy
 * strategies deciding which commands are replayed when a view reattaches. Paired show and hide
 * methods share a tag, so only the latest call of each pair is kept. One-shot actions such as
 * messages, navigation and copying run once and are not replayed.
 */
package ru.mibetec.client.ui.notification_center.page

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import ru.mibetec.base.model.order.OrderFormType

/**
 * Methods without their own annotation keep only their latest call in the view state.
 */
@AddToEndSingle
interface NotificationCenterView : MvpView {

    @StateStrategyType(tag = "refreshing", value = AddToEndSingleTagStrategy::class)
    fun showRefreshing()

    @StateStrategyType(tag = "empty", value = AddToEndSingleTagStrategy::class)
    fun showEmpty()

    @StateStrategyType(tag = "empty", value = AddToEndSingleTagStrategy::class)
    fun hideEmpty()

    @StateStrategyType(tag = "refreshing", value = AddToEndSingleTagStrategy::class)
    fun hideRefreshing()

    fun hideProgress()

    @StateStrategyType(tag = "loadingMore", value = AddToEndSingleTagStrategy::class)
    fun showLoadingMore()

    @StateStrategyType(tag = "loadingMore", value = AddToEndSingleTagStrategy::class)
    fun hideLoadingMore()

    fun showItems(items: List<NotificationItem>)

    @OneExecution
    fun showMessage(message: String)

    @OneExecution
    fun openOrderForm(orderFormType: OrderFormType?, orderFormId: String)

    @OneExecution
    fun copyPromocode(promocode: String)

    @OneExecution
    fun openOrder(orderId: Long)

    fun showError(error: String)

    @StateStrategyType(tag = "scrolling", value = AddToEndSingleTagStrategy::class)
    fun scrollToTop()

    @StateStrategyType(tag = "scrolling", value = AddToEndSingleTagStrategy::class)
    fun showScrolling()

}
