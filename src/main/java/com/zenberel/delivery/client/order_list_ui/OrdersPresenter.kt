/*
 * Drives the orders screen by turning tab, page, search and create-order events into OrdersView
 * commands sent through Moxy's viewState. Two fields carry state between calls. onTabSelected sets
 * currentPageType, and onOrdersLoaded sets hasOrders. Together they decide whether the
 * completed-orders notice or the orders list is shown. Tab positions, titles and page types all
 * follow the insertion order of pageTitles. Maintenance flags, remote and server config, the tips
 * control and the holiday provider decide whether optional UI appears.
 */
package com.zenberel.delivery.client.order_list_ui

import android.annotation.SuppressLint
import app.localization.LocalizedStrings
import com.zenberel.delivery.client.model.holiday.Holiday
import com.zenberel.delivery.client.model.holiday.HolidayProvider
import com.zenberel.delivery.client.order_list_ui.page.OrderPageType
import com.zenberel.delivery.client.ui.maintenance_dialog.provider.UseCase
import maintenance.MaintenanceProvider
import moxy.InjectViewState
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.mvp.BaseMvpPresenter
import ru.mibetec.model.analytics.AnalyticsTracker
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.order.local.Order
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract

@InjectViewState
class OrdersPresenter(
    private val configProvider: AppConfigRepository,
    private val firebaseConfigProvider: FirebaseConfigProviderContract,
    private val strings: LocalizedStrings,
    private val maintenanceProvider: MaintenanceProvider,
    private val tipsPopupsControl: TipsPopupsControl,
    private val holidayProvider: HolidayProvider
) : BaseMvpPresenter<OrdersView>() {

    /**
     * True when the last list passed to onOrdersLoaded was non-empty; it stays false until the
     * first load.
     */
    private var hasOrders = false
    /**
     * Changed only by onTabSelected, so it is ACTIVE until the first tab selection.
     */
    private var currentPageType: OrderPageType = OrderPageType.ACTIVE
    /**
     * Insertion order fixes the tab positions: 0 is ACTIVE, 1 is COMPLETED and 2 is
     * RECIPIENT_POINTS. Titles are resolved once, when the presenter is built.
     */
    private val pageTitles = linkedMapOf(
        OrderPageType.ACTIVE to strings.getString(R.string.orders_active),
        OrderPageType.COMPLETED to strings.getString(R.string.orders_completed),
        OrderPageType.RECIPIENT_POINTS to strings.getString(R.string.orders_inbox)
    )

    fun clearSearch() {
        viewState.hideSearchField()
        viewState.setSearchQuery("")
    }

    fun onCreateOrderClick() {
        // Checks run in priority order. Maintenance blocks creation outright. The web buyout form
        // needs both the remote flag and a non-null URL. Otherwise the native form opens.
        if (maintenanceProvider.isUseCaseUnavailable(UseCase.ON_CREATE_ORDER)) {
            viewState.showCreateOrderUnavailable()
        } else if (firebaseConfigProvider.shouldShowOrderFormBuyoutWeb && configProvider.clientConfig.orderFormBuyoutWebFormUrl != null) {
            AnalyticsTracker.trackDefaultContext(AnalyticsTracker.AnalyticsEvent.ORDER_FORM_CREATION_BUYOUT_OPEN)
            viewState.openBuyoutOrderWeb()
        } else {
            viewState.openCreateOrderForm()
        }
    }

    fun onOrdersLoaded(orders: List<Order>) {
        hasOrders = orders.isNotEmpty()

        // Shown only when the completed page is the current page and the loaded list holds at
        // least one order.
        if (hasOrders && currentPageType == OrderPageType.COMPLETED) {
            viewState.showCompletedOrdersNotice()
        }

        if (currentPageType == OrderPageType.ACTIVE) {
            // The popup needs the active page, at least one order with tips enabled and the
            // control's approval. It is marked shown before it is displayed.
            val canShowTipPopup = orders.any { it.isTipsEnabled }
            if (canShowTipPopup && tipsPopupsControl.shouldShowTipsPopup()) {
                tipsPopupsControl.markTipsPopupShown()
                viewState.showTipsPopup(strings.getString(R.string.tips_popup_text))
            }
        }
    }

    fun onPageHidden(pageType: OrderPageType) {
        if (pageType == currentPageType) {
            viewState.showDefaultTitle()
        }
        if (pageType == OrderPageType.ACTIVE) {
            viewState.hideBuyoutOrderButton()
        }
    }

    fun onPageShown(pageType: OrderPageType) {
        if (pageType == currentPageType) {
            viewState.showActiveTitle()
        }

        // The buyout button appears only for the active page and only when the server config
        // allows buyout; onPageHidden hides it again for that page.
        val shouldShowBuyoutButton =
            pageType == OrderPageType.ACTIVE && configProvider.serverConfig.isBuyoutAllowed
        if (shouldShowBuyoutButton) {
            viewState.showBuyoutOrderButton()
        }
    }

    fun onTabSelected(position: Int) {
        viewState.hideLoading()
        // position indexes pageTitles in insertion order, so 1 gives COMPLETED; a position outside
        // 0..2 throws from the list lookup.
        currentPageType = pageTitles.toList()[position].first
        viewState.selectTab(position)
        when (currentPageType) {
            OrderPageType.ACTIVE -> {
                AnalyticsTracker.trackWithStringParamDefaultContext(
                    AnalyticsTracker.AnalyticsEvent.ORDERS_SCREEN_TAB_SELECT, "orders_list_type", "active"
                )
                viewState.showOrdersList()
            }
            OrderPageType.COMPLETED -> {
                AnalyticsTracker.trackWithStringParamDefaultContext(
                    AnalyticsTracker.AnalyticsEvent.ORDERS_SCREEN_TAB_SELECT, "orders_list_type", "completed"
                )
                if (hasOrders) {
                    viewState.showCompletedOrdersNotice()
                }
            }
            OrderPageType.RECIPIENT_POINTS -> {
                AnalyticsTracker.trackWithStringParamDefaultContext(
                    AnalyticsTracker.AnalyticsEvent.ORDERS_SCREEN_TAB_SELECT, "orders_list_type", "incoming"
                )
                viewState.showOrdersList()
            }
        }
        // This final step settles the search-visibility group. Both commands share a tag, so the
        // last call wins. For example, COMPLETED with hasOrders false ends on showOrdersList.
        if (currentPageType == OrderPageType.COMPLETED && hasOrders) {
            viewState.showCompletedOrdersNotice()
        } else {
            viewState.showOrdersList()
        }
    }

    @SuppressLint("CheckResult")
    override fun onFirstViewAttach() {
        viewState.setTitle(strings.getString(R.string.orders_title))
        viewState.showNoInternetMessage(strings.getString(R.string.orders_page_no_internet))
        viewState.showTabs()
        viewState.hideNoConnection()
        viewState.showContent()

        if (holidayProvider.getActiveHoliday() == Holiday.NEW_YEAR) {
            viewState.showNewYearGreeting()
        }
    }

    fun onSearchQueryChanged(query: String) {
        // Queries of one or two characters are ignored
        if (query.length > 2 || query.isEmpty()) {
            viewState.setSearchQuery(query)
            if (query.isNotBlank()) {
                viewState.showSearchResults()
            } else {
                viewState.showSearchHint()
            }
        }
    }

    fun onRefresh() {
        viewState.hideLoading()
    }

    /**
     * All three lookups read pageTitles, so the tab count, titles and page types stay aligned with
     * the positions used by onTabSelected.
     */
    fun getTabCount(): Int = pageTitles.size
    fun getTabTitle(position: Int): String = pageTitles.toList()[position].second
    fun getTabPageType(position: Int): OrderPageType = pageTitles.toList()[position].first

    fun onSearchDismissed() {
        viewState.hideLoading()
    }

    fun onErrorRetry() {
        viewState.hideLoading()
    }
}
