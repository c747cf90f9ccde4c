/*
 * Declares every command an orders page presenter can send to its screen under Moxy's view state,
 * which records commands and replays them to a view that attaches or reattaches. Each method's
 * strategy decides what is replayed. The interface default, AddToEndSingle, keeps only the latest
 * call of each method. Methods that share a tag under AddToEndSingleTagStrategy keep only the
 * latest call with that tag. OneExecution commands, such as dialogs, navigation and toasts, are
 * dropped once they have run.
 */
package com.zenberel.delivery.client.order_list_ui.page

import android.net.Uri
import com.zenberel.delivery.client.order_list_ui.menu.OrderMenuViewV2
import ru.mibetec.model.order.local.Order
import ui.viewholder.ListItemMarker
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface OrdersPageView : MvpView {
    
    /**
     * showProgressBar and hideProgressBar share one tag, so a later hide removes the earlier show
     * and a reattached view gets only the current state. The loadingMore, loadingTop, refreshing,
     * empty and emptyActions pairs work the same way.
     */
    @StateStrategyType(tag = "progressBar", value = AddToEndSingleTagStrategy::class)
    fun showProgressBar()
    @StateStrategyType(tag = "progressBar", value = AddToEndSingleTagStrategy::class)
    fun hideProgressBar()
    
    @StateStrategyType(tag = "loadingMore", value = AddToEndSingleTagStrategy::class)
    fun showLoadingMore()
    @StateStrategyType(tag = "loadingMore", value = AddToEndSingleTagStrategy::class)
    fun hideLoadingMore()
    
    @StateStrategyType(tag = "loadingTop", value = AddToEndSingleTagStrategy::class)
    fun showLoadingTop()
    @StateStrategyType(tag = "loadingTop", value = AddToEndSingleTagStrategy::class)
    fun hideLoadingTop()
    
    @StateStrategyType(tag = "refreshing", value = AddToEndSingleTagStrategy::class)
    fun showRefreshing()
    @StateStrategyType(tag = "refreshing", value = AddToEndSingleTagStrategy::class)
    fun hideRefreshing()
    
    /**
     * Under the default strategy only the most recent list is kept, so a reattached view is
     * rebuilt from the last showItems call alone.
     */
    fun showItems(items: List<ListItemMarker>)
    @StateStrategyType(tag = "empty", value = AddToEndSingleTagStrategy::class)
    fun showEmpty()
    @StateStrategyType(tag = "empty", value = AddToEndSingleTagStrategy::class)
    fun hideEmpty()
    fun reset()
    
    fun showMessage(message: String)
    
    /**
     * A command sent while no view is attached waits and runs once on attach. After it runs it is
     * not replayed, so recreating the view does not show the dialog again.
     */
    @OneExecution
    fun showConfirmDialog()
    
    @OneExecution
    fun showRetry()
    
    @OneExecution
    fun showTipsPopup()
    
    @OneExecution
    fun showPhone(phone: String)
    
    fun showTitle(string: String)
    
    @OneExecution
    fun showRatingDialog(orderId: Long, orderRating: Int)
    
    @OneExecution
    fun showRating()
    
    @OneExecution
    fun openOrderChat(orderId: Long)
    
    @OneExecution
    fun openOrderTracking(orderId: Long)
    
    @OneExecution
    fun showCancelDialog()
    
    fun showNumber(number: String)
    
    @OneExecution
    fun showOrderMenu(order: Order)
    
    @OneExecution
    fun openUri(uri: Uri)
    
    @OneExecution
    fun showOrderCard(order: Order)
    
    @OneExecution
    fun showOrderDetails(order: Order)
    
    /**
     * Untagged text and error commands use the default strategy, so the last call of each is shown
     * again after a reattach.
     */
    fun showNetworkError()
    
    fun showError(errorString: String)
    
    @OneExecution
    fun showMenuActions(menuActions: List<OrderMenuViewV2.Action>)
    
    fun showEmptyState()
    
    fun setRefreshEnabled(isEnabled: Boolean)
    
    fun showNote(note: String)
    
    @OneExecution
    fun showAddressDialog(title: String, address: String)
    
    @OneExecution
    fun showMap()
    
    @OneExecution
    fun showSharing()
    
    /**
     * Both scroll commands share the "scrolling" tag, so only the later of scrollToTop and
     * scrollToStart is replayed.
     */
    @StateStrategyType(tag = "scrolling", value = AddToEndSingleTagStrategy::class)
    fun scrollToTop()
    
    @StateStrategyType(tag = "scrolling", value = AddToEndSingleTagStrategy::class)
    fun scrollToStart()
    
    @OneExecution
    fun onLoadComplete()
    
    fun showStatus(status: String)
    
    fun showSubtitle(subtitle: String)
    
    @StateStrategyType(tag = "emptyActions", value = AddToEndSingleTagStrategy::class)
    fun showEmptyActions()
    
    @StateStrategyType(tag = "emptyActions", value = AddToEndSingleTagStrategy::class)
    fun hideEmptyActions()
    
    @OneExecution
    fun showAddressHint(address: String)
    
    @OneExecution
    fun showCallDialog(requestCode: Int, phoneNumber: String)
    
    @OneExecution
    fun showCopiedText(label: String)
    
    @OneExecution
    fun hideMenu()
    
    @OneExecution
    fun showSupport()
    
    @OneExecution
    fun showDialog()
    
    @OneExecution
    fun showOrderItems(orderItems: List<DonationOption>)
    
    @OneExecution
    fun showToast(toastText: String)
}
