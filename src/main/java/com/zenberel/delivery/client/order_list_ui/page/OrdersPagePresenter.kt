/*
 * Drives one page of the orders list, either active or completed, chosen by `type`. On first
 * attach it subscribes to the repository's order stream, and `loadMore` then handles refresh,
 * paging and search loads. Each `Order` is turned into an `OrderItem` row by `createOrderItem`.
 * The loaded orders are kept in `orders`, and the tap, menu, rating and tip handlers look them up
 * there by id. Several flags decide which loader, progress indicator and empty state are used. The
 * menu handlers need `showOrderMenu` to run first, because it stores the `selectedOrderId` they
 * read.
 */
package com.zenberel.delivery.client.order_list_ui.page

import ui.viewholder.ListItemMarker
import android.annotation.SuppressLint
import com.zenberel.delivery.client.model.holiday.Holiday
import com.zenberel.delivery.client.model.holiday.HolidayProvider
import com.zenberel.delivery.client.model.order.compose.ComposeOrderProviderContract
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderOrigin
import com.zenberel.delivery.client.order_list_ui.TipsPopupsControl
import com.zenberel.delivery.client.order_list_ui.menu.OrderMenuViewV2
import com.zenberel.delivery.client.order_list_ui.page.list.order.OrderItem
import com.zenberel.delivery.client.order_list_ui.page.list.order.DaltaTraItem
import com.zenberel.delivery.client.ui.BaseActivity
import com.zenberel.delivery.client.ui.maintenance_dialog.provider.UseCase
import currency.CurrencyFormatProvider
import details.DetailRow
import io.reactivex.disposables.Disposable
import app.localization.LocalizedStrings
import logging.Logger
import maintenance.MaintenanceProvider
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Duration
import ph.speedy.express.delivery.client.R
import app.factory.phone.FormatterProvider
import ru.mibetec.base.formatter.date.DateFormatter
import ru.mibetec.base.formatter.date.DateFormatterApi
import ru.mibetec.base.mvp.BaseMvpPresenter
import ru.mibetec.base.utils.DelayedProgressSingleTransformer
import ru.mibetec.base.utils.makePhoneCall
import ru.mibetec.client.model.shared.tips.TipPaymentStatus
import ru.mibetec.client.ui.cloudtips.CloudTipsResult
import ru.mibetec.model.analytics.AnalyticsTracker
import ru.mibetec.model.analytics.events.DonationCountryChosen
import ru.mibetec.model.analytics.events.DonationTapped
import ru.mibetec.model.analytics.events.OrderFormEvents
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.order.OrderRepository
import ru.mibetec.model.order.local.Order
import ru.mibetec.model.region.RegionProvider
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract
import app.core.Schedulers
import java.util.Locale
import kotlin.math.abs

/**
 * `type` must be ACTIVE or COMPLETED. Any other value throws a RuntimeException in both
 * `onFirstViewAttach` and `loadMore`.
 */
class OrdersPagePresenter(
    private val configProvider: AppConfigRepository,
    private val firebaseConfigProvider: FirebaseConfigProviderContract,
    private val ordersProvider: OrderRepository,
    private val strings: LocalizedStrings,
    private val type: OrderPageType,
    private val listener: RecipientPointsRouter,
    private val dateFormatter: DateFormatterApi,
    private val composeOrderProvider: ComposeOrderProviderContract,
    private val phoneFormatProvider: FormatterProvider,
    private val maintenanceProvider: MaintenanceProvider,
    private val currencyFormatProvider: CurrencyFormatProvider,
    private val tipsPopupsControl: TipsPopupsControl,
    private val regionsProvider: RegionProvider,
    private val holidayProvider: HolidayProvider
) : BaseMvpPresenter<OrdersPageView>() {

    /**
     * Set true when a `loadMore` result is empty and reset to false by any non-empty result. While
     * it is false, `onListEndReached` keeps requesting more.
     */
    private var initialLoadDone = false
    /**
     * True after `onOrdersEmpty` and cleared by non-empty results. It decides which listener
     * callback `onRefresh` fires and which progress indicator `loadMore` shows.
     */
    private var emptyStateShown = false
    /**
     * True from subscription until finally of the current `loadMore` Single. `onRefresh` and
     * `reloadIfIdle` start nothing while it is set.
     */
    private var loadMoreInProgress = false
    /**
     * Set true by any non-empty `loadMore` result. While true, a non-refresh load reads
     * `getOrders`/`searchOrders` instead of the forced or refreshed sources.
     */
    private var isSearchActive: Boolean = false
    /**
     * The query of the last Loaded result, empty or not. `search` compares new input against it,
     * and paging and tip reloads reuse it.
     */
    private var searchQuery: String? = null
    /**
     * Holds only the latest `loadMore` subscription. `search` and `onTipResult` dispose it before
     * starting another.
     */
    private var loadDisposable: Disposable? = null
    /**
     * Set by `openOrderChat`. `openTips` does nothing while it is null.
     */
    private var pendingTipOrderId: Order.OrderId? = null
    /**
     * Set by `showOrderMenu` and cleared by each menu tap handler once that handler has found its
     * order.
     */
    private var selectedOrderId: Order.OrderId? = null
    /**
     * Extra threshold added to `dy` in `onScrolled`. It starts at 0 and is set only through
     * `setScrollOffset`.
     */
    private var scrollOffset: Int = 0
    /**
     * Orders behind the current rows, in the order the repository gave them. Invalid orders are
     * kept here even though `createOrderItem` gives them no row, so row positions need not match
     * indices here.
     */
    private val orders = mutableListOf<Order>()

    @SuppressLint("CheckResult")
    override fun onFirstViewAttach() {
        // The page type is checked before anything is shown, so a wrong type fails on first
        // attach.
        val titleKey = when (type) {
            OrderPageType.ACTIVE -> "orders_page_empty_active"
            OrderPageType.COMPLETED -> "orders_page_empty_completed"
            else -> throw RuntimeException("Wrong page type")
        }
        // a non-blank localized text replaces the key
        viewState.showError(strings.getStringByKey(titleKey)?.takeIf { it.isNotBlank() } ?: titleKey)

        // The refresh control is enabled only when the donate action is shown.
        if (shouldShowDonateAction()) {
            viewState.setRefreshEnabled(true)
            viewState.showSubtitle(strings.getString(R.string.orders_list_empty_action_donate_title))
            viewState.showMessage(strings.getString(R.string.orders_list_empty_action_donate_text))
        } else {
            viewState.setRefreshEnabled(false)
        }

        viewState.showNote(strings.getString(R.string.orders_list_empty_action_create_order_title))
        viewState.showStatus(strings.getString(R.string.orders_list_empty_action_create_order_text))
        viewState.showNumber(strings.getString(R.string.orders_list_empty_action_create_buyout_order_title))
        viewState.showTitle(strings.getString(R.string.orders_list_empty_action_create_buyout_order_text))

        // The extra empty-state view is requested only while the active holiday is NEW_YEAR.
        if (holidayProvider.getActiveHoliday() == Holiday.NEW_YEAR) {
            viewState.showEmptyState()
        }

        // Each emission replaces the list. Unlike loadMore, no DaltaTraItem is inserted
        // here.
        when (type) {
            OrderPageType.ACTIVE -> ordersProvider.getActiveOrders()
            OrderPageType.COMPLETED -> ordersProvider.getCompletedOrders()
            else -> throw RuntimeException("Wrong page type")
        }
            .observeOn(Schedulers.getMainScheduler())
            .subscribe({
                // An empty emission goes to `onOrdersEmpty`, which clears `orders` and shows the
                // empty state. A non-empty one replaces `orders` wholesale.
                if (it.isEmpty()) {
                    onOrdersEmpty()
                } else {
                    orders.clear()
                    orders.addAll(it)
                    // `mapNotNull` drops orders that `createOrderItem` rejects as invalid.
                    val items = orders.mapNotNull { o -> createOrderItem(o) }
                    viewState.showItems(items)
                    emptyStateShown = false
                    viewState.hideEmpty()
                    viewState.showLoadingTop()
                    viewState.onLoadComplete()
                    // Tells the listener this page has content. `onOrdersEmpty` sends
                    // `onPageActive` for the opposite case.
                    listener.onPageInactive(type)
                }
            }, {
                // After an error RxJava ends this subscription, so from then on the list changes
                // only through `loadMore`.
                Logger.d(it) { "Failed to handle order update" }
            })
            .disposeOnDestroy()
    }

    /**
     * Needs both the donations flag and at least one of the two donation URLs. `showDonateLinks`
     * relies on the URL part of this.
     */
    private fun shouldShowDonateAction(): Boolean {
        val clientConfig = configProvider.clientConfig
        return clientConfig.isDonationsEnabled &&
                (clientConfig.donationForTurkeyUrl != null || clientConfig.donationForSyriaUrl != null)
    }

    /**
     * Sends the quick-action analytics event. Each menu tap handler calls it after clearing the
     * selection, passing its own action name.
     */
    private fun onOrderMenuAction(order: Order, action: String) {
        AnalyticsTracker.trackWithParamsDefaultContext(
            AnalyticsTracker.AnalyticsEvent.ORDER_LIST_QUICK_ACTION_SELECTED,
            mapOf(
                "order_id" to order.id.toString(),
                "order_status" to order.status,
                "order_source" to order.orderSourceApplicationType,
                "action" to action
            )
        )
    }

    /**
     * Returns null for an invalid order. The executed point is the started point with the latest
     * `visitedDateTime`, but the first address is used for completed orders or when none has
     * started. The next point comes from the remaining unstarted points, preferring the one where
     * payment is taken, and falls back to the second address. Example: A started at 10:00, B
     * started at 11:00, C not started. Executed is B and next is C. If the same order is
     * COMPLETED, executed is A, and next comes from the unstarted points other than A, which here
     * is C.
     */
    private fun createOrderItem(order: Order): ListItemMarker? {
        if (!order.isValid()) {
            Logger.d { "Invalid order. Skipping" }
            return null
        }
        // find last executed point
        val executedAddress = order.addresses
            .filter { it.isExecutionStarted }
            .sortedWith(compareBy { it.visitedDateTime })
            .lastOrNull()
            ?.takeIf { order.status != Order.Status.COMPLETED }
            ?: order.addresses[0]
        // find next point to be executed
        val nextAddress = (order.addresses - executedAddress)
            .filter { !it.isExecutionStarted }
            .takeIf { it.isNotEmpty() }
            ?.let {
                it.find { address -> address.isOrderPaymentHere } ?: it.firstOrNull()
            }
            ?: order.addresses.getOrNull(1)

        // When the next point is unstarted and is where payment is taken, COURIER_IS_ON_HIS_WAY
        // replaces the stored status. It does so both for the status text and in the item.
        val courierOnTheWay = nextAddress != null && !nextAddress.isExecutionStarted && nextAddress.isOrderPaymentHere
        val orderStatus = when {
            courierOnTheWay -> Order.Status.COURIER_IS_ON_HIS_WAY
            else -> order.status
        }

        // Uses the order's region for time zones. It falls back to the current region when
        // `getRegionById` returns null.
        val dateTimeZone = (regionsProvider.getRegionById(order.regionId) ?: regionsProvider.currentRegion).dateTimeZone

        val payment = order.payment?.let { currencyFormatProvider.formatUtils.formatMoney(it) }
        val orderNumber = strings.format(
            R.string.orders_list_order_number,
            mapOf("number" to order.name)
        )

        // Status text priority: courier assignment time first, then `suspendedUntil`, then a text
        // per status. The day gap is counted in the region's zone. A gap of 0 leaves the day part
        // empty, so only the time shows. Example: an assignment tomorrow at 14:30 gives days = 1,
        // so the DATE_SMART date plus 14:30. The result is lowercased and trimmed, so blanks
        // around an empty day part are dropped.
        val statusText = order.courierAssigment?.dateTime?.let { time ->
            val days = Days.daysBetween(
                DateTime.now(dateTimeZone).toLocalDate(),
                time.withZone(dateTimeZone).toLocalDate()
            ).days
            val day = days.takeIf { abs(it) != 0 }?.let {
                dateFormatter.formatDateTime(DateFormatter.Format.DATE_SMART, time, dateTimeZone) ?: ""
            } ?: ""
            val timeText = DateFormatter.getInstance().formatShortTime(time, dateTimeZone)
            val dateTime = strings.format(
                R.string.orders_list_courier_assigment_datetime,
                mapOf("day" to day, "time" to timeText)
            ).lowercase(Locale.getDefault()).trim()
            strings.format(R.string.orders_list_courier_assigment_datetime_hint, mapOf("datetime" to dateTime))
        } ?: order.suspendedUntil?.let {
            val date = dateFormatter.formatDateTime(DateFormatter.Format.DATE_TIME_MEDIUM, it, dateTimeZone)
                .lowercase(Locale.getDefault())
            strings.format(R.string.orders_list_suspended_order_courier_arrival_hint, mapOf("time" to date))
        } ?: when (orderStatus) {
            Order.Status.REACTIVATED -> strings.getString(R.string.orders_list_order_status_reactivated)
            Order.Status.CANCELED -> strings.getString(R.string.orders_list_order_status_canceled)
            Order.Status.NEW -> strings.getString(R.string.orders_list_order_status_new)
            Order.Status.DELAYED -> strings.getString(R.string.orders_list_order_status_delayed)
            // A missing `finishedAt` gives an empty date. The trimmed template then shows without
            // it.
            Order.Status.COMPLETED -> {
                val date = order.finishedAt?.toLocalDate()
                val dateTime = when (date) {
                    null -> ""
                    else -> dateFormatter.formatLocalDate(DateFormatter.Format.DATE_MEDIUM, date, dateTimeZone) ?: ""
                }
                strings.format(R.string.orders_list_order_status_completed, mapOf("date" to dateTime)).trim()
            }
            Order.Status.AVAILABLE -> strings.getString(R.string.orders_list_order_status_available)
            Order.Status.ACTIVE -> strings.getString(R.string.orders_list_order_status_active)
            Order.Status.PLANNED -> strings.getString(R.string.orders_list_order_status_planned)
            Order.Status.SUSPENDED_ORDER_PLANNED -> strings.getString(R.string.orders_list_order_status_suspended)
            Order.Status.COURIER_IS_ON_HIS_WAY ->
                strings.getString(R.string.orders_list_order_status_on_the_way)
        }

        // Null unless a return is in progress, so the badge only appears for returns.
        val returnBadge = strings.getString(R.string.order_list_return_badge).takeIf { order.isReturnInProgress }
        // Requires a non-null address string on the executed point. A null here throws a
        // NullPointerException.
        val executedAddressText = executedAddress.addressString!!
        val nextAddressText = nextAddress?.addressString
        // Started points get a filled dot and others an outlined one. `nextDotType` is NONE when
        // there is no next point.
        val executedDotType =
            if (executedAddress.isExecutionStarted) OrderItem.DotType.FILLED else OrderItem.DotType.OUTLINED
        val nextDotType = nextAddress?.let {
            if (it.isExecutionStarted) OrderItem.DotType.FILLED else OrderItem.DotType.OUTLINED
        } ?: OrderItem.DotType.NONE

        // the executed point's ETA is shown only for orders in progress
        val executedEta = when {
            // A recorded waiting-fee arrival on an unstarted point shows the waiting row. This
            // takes precedence over the ETA window, which needs both its bounds.
            executedAddress.waitingFee?.arrivalDateTime != null && !executedAddress.isExecutionStarted ->
                DetailRow(strings.getString(R.string.orders_list_courier_waiting), "", false)
            executedAddress.estimatedArrivalFromDatetime != null && executedAddress.estimatedArrivalTillDatetime != null ->
                DetailRow(
                    strings.format(R.string.orders_list_eta, mapOf("time" to " ")).trim(),
                    strings.formatSpanned(
                        R.string.orders_list_eta_time,
                        mapOf(
                            "from" to dateFormatter.formatShortTime(executedAddress.estimatedArrivalFromDatetime!!, dateTimeZone),
                            "to" to dateFormatter.formatShortTime(executedAddress.estimatedArrivalTillDatetime!!, dateTimeZone)
                        )
                    ),
                    false
                )
            else -> null
        }?.takeIf { order.status != Order.Status.COMPLETED && order.status != Order.Status.CANCELED }

        // Same choice as `executedEta`, but it is not hidden for completed or canceled orders.
        val nextEta = when {
            nextAddress != null && nextAddress.waitingFee?.arrivalDateTime != null && !nextAddress.isExecutionStarted ->
                DetailRow(strings.getString(R.string.orders_list_courier_waiting), "", false)
            nextAddress != null && nextAddress.estimatedArrivalFromDatetime != null && nextAddress.estimatedArrivalTillDatetime != null ->
                DetailRow(
                    strings.format(R.string.orders_list_eta, mapOf("time" to " ")).trim(),
                    strings.formatSpanned(
                        R.string.orders_list_eta_time,
                        mapOf(
                            "from" to dateFormatter.formatShortTime(nextAddress.estimatedArrivalFromDatetime!!, dateTimeZone),
                            "to" to dateFormatter.formatShortTime(nextAddress.estimatedArrivalTillDatetime!!, dateTimeZone)
                        )
                    ),
                    false
                )
            else -> null
        }

        // number of further points shown as "+N" beside each of the two displayed points
        val executedCounter = when {
            // Example with 5 addresses, 2 of them started: executed is 2-1 = 1, giving "+1". Next:
            // 3 unstarted is not 5, so 3-1 = 2, giving "+2". With all 5 started: executed is 0 and
            // next is 3. With none started: executed is -1, so no text, and next falls to the else
            // branch, 5-2 = 3. Two-point orders never get counters.
            order.addresses.size == 2 -> 0
            order.addresses.count { it.isExecutionStarted } == order.addresses.size -> 0
            else -> order.addresses.count { it.isExecutionStarted } - 1
        }
        // Zero and negative counts give no text.
        val executedCounterText = executedCounter.takeIf { it > 0 }?.let { "+$it" }

        val nextCounter = when {
            order.addresses.size == 2 -> 0
            order.addresses.count { it.isExecutionStarted } == order.addresses.size -> order.addresses.size - 2
            order.addresses.count { !it.isExecutionStarted } != order.addresses.size ->
                order.addresses.count { !it.isExecutionStarted } - 1
            else -> order.addresses.size - 2
        }
        val nextCounterText = nextCounter.takeIf { it > 0 }?.let { "+$it" }

        // The rating shows when one exists and the order is either rateable or rated above 0.
        // `rating` is -1 when there is none. The rate button needs a rateable order with no rating
        // yet.
        val isRatingVisible = order.rating?.let { order.isRateable || it > 0 } ?: false
        val rateButtonText = strings.getString(R.string.rate_service).takeIf { order.isRateable }
        val rating = order.rating ?: -1
        val isRateButtonVisible = order.isRateable && order.rating == null

        // The tips button needs the global tips flag and the order's flag, and is hidden once a
        // tip is PAID or PENDING. The PAID text requires `tipAmount` to be non-null.
        val isTipsButtonVisible = configProvider.clientConfig.isTipsEnabled && order.isTipsEnabled &&
                order.tipPaymentStatus != TipPaymentStatus.PAID && order.tipPaymentStatus != TipPaymentStatus.PENDING
        val tipsText = when (order.tipPaymentStatus) {
            TipPaymentStatus.PAID -> strings.format(
                R.string.orders_list_tips_left_with_amount,
                mapOf("amount" to currencyFormatProvider.formatUtils.formatMoney(order.tipAmount!!))
            )
            TipPaymentStatus.PENDING -> strings.getString(R.string.orders_list_tips_pending)
            else -> if (order.isTipsEnabled) strings.getString(R.string.orders_list_tips_button) else null
        }

        // A non-zero taking amount wins over buyout. The instruction is kept only when the
        // executed point has started and the status is not COMPLETED.
        val courierInstruction = when {
            !executedAddress.taking.isZero() ->
                strings.getString(R.string.orders_list_courier_instruction_taking)
            !executedAddress.buyout.isZero() ->
                strings.getString(R.string.orders_list_courier_instruction_buyout)
            else -> null
        }?.takeIf { executedAddress.isExecutionStarted && orderStatus != Order.Status.COMPLETED }

        val hasNotifications = order.unreadMessagesCount > 0

        // Arguments are positional, so their order must match the `OrderItem` constructor,
        // including the null in thirteenth place.
        return OrderItem(
            order.id.value,
            payment,
            orderNumber,
            orderStatus,
            statusText,
            returnBadge,
            executedAddressText,
            nextAddressText,
            executedDotType,
            nextDotType,
            executedEta,
            nextEta,
            null,
            executedCounterText,
            nextCounterText,
            isRatingVisible,
            rateButtonText,
            rating,
            isRateButtonVisible,
            isTipsButtonVisible,
            tipsText,
            courierInstruction,
            hasNotifications
        )
    }

    private fun replaceFlagEmoji(stringResId: Int, flagEmoji: String): String {
        var message = strings.getString(stringResId)
        val flagPos = message.indexOf("{flag}")
        if (flagPos != -1) {
            // keeps the flag on the same line as the preceding word
            if (flagPos > 0) {
                message = message.replaceRange(flagPos - 1, flagPos, "\u00a0")
            }
            message = message.replace("{flag}", flagEmoji)
        }
        return message
    }

    /**
     * Does nothing until `openOrderChat` has stored a pending order.
     */
    fun openTips() {
        pendingTipOrderId?.let { orderId ->
            viewState.openOrderChat(orderId.value)
        }
    }

    /**
     * Picks the source per page. ACTIVE: a non-refresh call while search is active uses
     * `getOrders`, and everything else uses `getOrdersForced`; `query` is not passed to either.
     * COMPLETED: `searchOrders(query)`, or `searchOrdersRefreshed` on refresh or outside search
     * mode.
     */
    @SuppressLint("CheckResult")
    fun loadMore(
        refresh: Boolean = false,
        isIgnoreCache: Boolean = false,
        query: String? = null,
        showProgressBar: Boolean = false
    ) {
        val ordersSource = when (type) {
            OrderPageType.ACTIVE -> when {
                !refresh && isSearchActive -> ordersProvider.getOrders()
                else -> ordersProvider.getOrdersForced(isIgnoreCache)
            }
            OrderPageType.COMPLETED -> when {
                !refresh && isSearchActive -> ordersProvider.searchOrders(query)
                else -> ordersProvider.searchOrdersRefreshed(query, isIgnoreCache)
            }
            else -> throw RuntimeException("Wrong page type")
        }
        // `doOnSubscribe` and `doFinally` bracket the request, and `onRefresh` and `reloadIfIdle`
        // read that flag as their guard.
        loadDisposable = ordersSource
            .observeOn(Schedulers.getMainScheduler())
            .doOnSubscribe { loadMoreInProgress = true }
            .doFinally { loadMoreInProgress = false }
            .compose(
                DelayedProgressSingleTransformer(
                    {
                        // The full progress bar shows when it is requested, or when neither search
                        // mode nor the empty state is active. Otherwise `&&` binds tighter than
                        // `||`, so any call with an empty `orders` shows pull-to-refresh. A
                        // refresh with a new non-null query hides the top loader instead, and the
                        // rest show loading-more.
                        if (!showProgressBar && (isSearchActive || emptyStateShown)) {
                            if (refresh && isSearchActive && query == null && searchQuery == null || orders.isEmpty()) {
                                viewState.showRefreshing()
                            } else if (query != null && refresh && query != searchQuery) {
                                viewState.hideLoadingTop()
                            } else {
                                viewState.showLoadingMore()
                            }
                        } else {
                            viewState.showProgressBar()
                        }
                    },
                    {
                        // Hides every indicator that the first lambda could have shown, then
                        // restores the top loader and resets the view.
                        viewState.hideLoadingMore()
                        viewState.hideRefreshing()
                        viewState.hideProgressBar()
                        viewState.showLoadingTop()
                        viewState.reset()
                    },
                    Duration.ZERO
                )
            )
            .subscribe({
                // An Error result is only logged and returns before anything changes, so `orders`,
                // `searchQuery` and the flags keep their values.
                val loadedOrders = when (it) {
                    is OrderRepository.OrdersResult.Error -> {
                        Logger.d(it.throwable) { "Failed to get orders" }
                        return@subscribe
                    }
                    is OrderRepository.OrdersResult.Loaded -> it.orders
                }

                this.searchQuery = query
                // An empty result shows the empty state only outside search mode or on refresh. A
                // non-refresh paging call in search mode just sets `initialLoadDone`, which stops
                // `onListEndReached`.
                if (loadedOrders.isEmpty()) {
                    if (!isSearchActive || refresh) {
                        onOrdersEmpty()
                    }
                    initialLoadDone = true
                    return@subscribe
                }

                if (orders.isEmpty()) {
                    viewState.reset()
                }
                // Any non-empty load switches on search mode, so later non-refresh loads use the
                // non-forced sources.
                isSearchActive = true
                initialLoadDone = false
                emptyStateShown = false
                viewState.hideEmpty()
                viewState.showLoadingTop()
                viewState.onLoadComplete()
                listener.onPageInactive(type)

                // On the ACTIVE page a `DaltaTraItem` row goes first, unlike the stream path in
                // `onFirstViewAttach`.
                val items = mutableListOf<ListItemMarker>()
                items += loadedOrders.mapNotNull { order -> createOrderItem(order) }
                if (type == OrderPageType.ACTIVE) {
                    items.add(0, DaltaTraItem)
                }

                // Each load replaces `orders` instead of appending, so each source is expected to
                // return the whole list.
                orders.clear()
                orders.addAll(loadedOrders)
                viewState.showItems(items)

                if (type == OrderPageType.COMPLETED) {
                    listener.showOrders(orders)
                }

                // The tips popup is considered only after refresh loads.
                if (refresh) {
                    showTipsPopup()
                }
            }, {
                // Errors from the Single itself show the load-failure text and hide the two inline
                // indicators.
                Logger.d(it) { "Failed to get notifications" }
                viewState.showError(strings.getString(R.string.orders_list_orders_load_failed))
                viewState.hideLoadingMore()
                viewState.hideRefreshing()
            })
    }

    /**
     * `first` throws NoSuchElementException when the id is not in `orders`. Analytics are sent
     * only on the ACTIVE page.
     */
    fun onOrderTapped(orderId: Order.OrderId) {
        val order = orders.first { it.id == orderId }
        viewState.openOrderTracking(order.orderId)

        if (type == OrderPageType.ACTIVE) {
            AnalyticsTracker.trackWithParamsDefaultContext(
                AnalyticsTracker.AnalyticsEvent.ORDER_LIST_ACTIVE_ORDER_TAPPED,
                mapOf(
                    "order_id" to order.id.value.toString(),
                    "order_source" to order.orderSourceApplicationType,
                    "form_type" to OrderFormEvents.FormType.fromFormType(order.formType)
                )
            )
        }
    }

    /**
     * indexOfFirst gives -1 for an unknown id and orders[-1] throws. The stored id is read and
     * then cleared by the menu tap handlers, which look the order up again by it.
     */
    fun showOrderMenu(orderId: Order.OrderId) {
        val orderIndex = orders.indexOfFirst { it.id == orderId }
        selectedOrderId = orderId
        val order = orders[orderIndex]

        // Menu order: DETAILS, then CALL_COURIER for unfinished orders with a courier phone,
        // REPEAT, then EDIT and CANCEL when the order allows them.
        val actions = mutableListOf(OrderMenuViewV2.Action.DETAILS)

        if (
            order.status != Order.Status.COMPLETED &&
            order.status != Order.Status.CANCELED &&
            order.courier?.phone != null) {
            actions += OrderMenuViewV2.Action.CALL_COURIER
        }

        actions += OrderMenuViewV2.Action.REPEAT
        if (order.isEditable) {
            actions += OrderMenuViewV2.Action.EDIT
        }
        if (order.isCancelable) {
            actions += OrderMenuViewV2.Action.CANCEL
        }

        viewState.showMenuActions(actions)
    }

    fun onListEndReached() {
        // Paging stops once a load has come back empty, and restarts after any non-empty result.
        if (!initialLoadDone) {
            loadMore(query = searchQuery)
        }
    }

    fun onDonationOptionSelected(option: DonationOption) {
        AnalyticsTracker.track(DonationCountryChosen(option.uri.toString()))
        viewState.openUri(option.uri)
    }

    /**
     * Example with `scrollOffset` 0: dx=1, dy=5 gives 2 < 5, so scroll to start. dx=10, dy=3 gives
     * 20 < 3 false and 10 > 3, so show rating. `showMap` is called in every case.
     */
    fun onScrolled(dx: Int, dy: Int) {
        if (dx * 2 < dy + scrollOffset) {
            viewState.scrollToStart()
        } else if (dx > dy + scrollOffset) {
            viewState.showRating()
        }
        viewState.showMap()
    }

    /**
     * Tells the listener whether the page is currently empty. It then refreshes with the full
     * progress bar unless a load is running.
     */
    fun onRefresh() {
        if (emptyStateShown) {
            listener.onPageActive(type)
        } else {
            listener.onPageInactive(type)
        }
        if (!loadMoreInProgress) {
            loadMore(refresh = true, showProgressBar = true)
        }
    }

    fun onCreateOrderTap() {
        viewState.showDialog()
        listener.onOrdersEmpty()
    }

    /**
     * The order may be missing from `orders`, in which case `courier_id` is sent as null.
     */
    fun showTipFailure(orderId: Order.OrderId) {
        val order = orders.firstOrNull { it.id == orderId }
        AnalyticsTracker.trackWithParamsDefaultContext(
            AnalyticsTracker.AnalyticsEvent.COURIER_TIPS_FAILURE,
            mapOf(
                "courier_id" to order?.courier?.id?.toString(),
                "order_id" to orderId,
                "entry_point" to "order_list"
            )
        )

        viewState.showAddressDialog(
            strings.getString(R.string.tip_fail_error),
            strings.getString(R.string.tips_fail_action)
        )
    }

    /**
     * A Fail result reports the failure and returns without reloading. Any other result is cast to
     * Complete, so another subtype would throw ClassCastException.
     */
    fun onTipResult(result: CloudTipsResult) {
        if (result is CloudTipsResult.Fail) {
            showTipFailure(Order.OrderId(result.orderId))
            return
        }
        (result as CloudTipsResult.Complete).let {
            val orderId = Order.OrderId(it.orderId)
            if (it.status != TipPaymentStatus.PENDING) {
                val order = orders.firstOrNull { order -> order.id == orderId }
                // Here a missing order or courier yields the text "null" for `courier_id`, because
                // `toString` is called on the nullable id.
                AnalyticsTracker.trackWithParamsDefaultContext(
                    AnalyticsTracker.AnalyticsEvent.COURIER_TIPS_SUCCESS,
                    mapOf(
                        "courier_id" to order?.courier?.id.toString(),
                        "order_id" to orderId,
                        "entry_point" to "order_list"
                    )
                )
                viewState.showCopiedText(strings.getString(R.string.tip_result_success))
            } else {
                viewState.showPhone(strings.getString(R.string.tip_result_pending))
            }
        }

        // Drops any running load, then reloads with refresh and cache bypass for the current
        // query, without the full progress bar.
        loadDisposable?.dispose()
        loadMore(true, true, searchQuery, false)
        viewState.showSupport()
    }

    fun reloadIfIdle() {
        if (!loadMoreInProgress) {
            // Passes a null query, so a completed result also clears `searchQuery`.
            loadMore(true, true, null, false)
        }
    }

    // Null when no menu is open, or when its order has left the list since.
    private fun selectedOrder() = orders.firstOrNull { it.id == selectedOrderId }

    /**
     * Shows the failure hint when the courier has no phone or when `makePhoneCall` returns false.
     * A number the formatter cannot format is passed on as an empty string.
     */
    fun onCallCourierTap() {
        selectedOrder()?.let { order ->
            order.courier?.phone?.raw?.takeIf { raw ->
                makePhoneCall(
                    BaseActivity.getCurrentActivity(),
                    phoneFormatProvider.formatter.formatNumber(raw) ?: ""
                )
            } ?: viewState.showAddressHint(strings.getString(R.string.orders_list_courier_call_failed))
            selectedOrderId = null
            onOrderMenuAction(order, "call_courier")
        }
    }

    fun onCancelTap() {
        selectedOrder()?.let { order ->
            viewState.showOrderMenu(order)
            selectedOrderId = null
            onOrderMenuAction(order, "cancel")
        }
    }

    fun onRepeatTap() {
        // A blocked use case returns before selectedOrderId is read, so the selection stays
        // set.
        if (maintenanceProvider.isUseCaseBlocked(UseCase.ON_CREATE_ORDER)) {
            viewState.showSharing()
            return
        }
        // Prepares a cloned order draft and shows the order card on the main thread once it is
        // ready. The selection is cleared right away, not after preparation.
        selectedOrder()?.let { order ->
            composeOrderProvider.prepareFromOrder(ComposeOrderOrigin.CLONE, order.id)
                .observeOn(Schedulers.getMainScheduler())
                .subscribe({ viewState.showOrderCard(order) }, { Logger.d(it) { "Failed to prepare order" } })
                .isDisposed
            selectedOrderId = null
            onOrderMenuAction(order, "reorder")
        }
    }

    fun onDetailsTap() {
        selectedOrder()?.let { order ->
            viewState.openOrderTracking(order.orderId)
            selectedOrderId = null
            onOrderMenuAction(order, "details")
        }
    }

    @SuppressLint("CheckResult")
    fun onEditTap() {
        // Same flow as `onRepeatTap` but with the EDIT origin, and without the maintenance check.
        selectedOrder()?.let { order ->
            composeOrderProvider.prepareFromOrder(ComposeOrderOrigin.EDIT, order.id)
                .observeOn(Schedulers.getMainScheduler())
                .subscribe({ viewState.showOrderDetails(order) }, { Logger.d(it) { "Failed to prepare order" } })
            selectedOrderId = null
            onOrderMenuAction(order, "edit")
        }
    }

    /**
     * Throws NoSuchElementException for an unknown id. Otherwise it opens the rating dialog preset
     * to the tapped rating.
     */
    fun rateOrder(orderId: Order.OrderId, rating: Int) {
        val order = orders.firstOrNull { it.id == orderId }
            ?: throw NoSuchElementException("Collection contains no element matching the predicate.")
        AnalyticsTracker.trackDefaultContext(AnalyticsTracker.AnalyticsEvent.TAP_RATE_ORDER)
        viewState.showRatingDialog(order.orderId, rating)
    }

    fun onBuyoutTap() {
        AnalyticsTracker.trackDefaultContext(AnalyticsTracker.AnalyticsEvent.BUYFROMSTORE_BUTTON_TAP_ACTIVE)

        // A blocked create-order use case and a missing web-buyout setup both end in
        // `showSharing`. The web form is used only when the remote flag is on and the URL is
        // configured.
        if (maintenanceProvider.isUseCaseBlocked(UseCase.ON_CREATE_ORDER)) {
            viewState.showSharing()
        } else if (firebaseConfigProvider.shouldShowOrderFormBuyoutWeb && configProvider.clientConfig.orderFormBuyoutWebFormUrl != null) {
            AnalyticsTracker.trackDefaultContext(AnalyticsTracker.AnalyticsEvent.ORDER_FORM_CREATION_BUYOUT_OPEN)
            viewState.showCancelDialog()
        } else {
            viewState.showSharing()
        }
    }

    fun onSendPackageTap() {
        AnalyticsTracker.trackDefaultContext(AnalyticsTracker.AnalyticsEvent.SENDPACKAGE_BUTTON_TAP_ACTIVE)

        if (maintenanceProvider.isUseCaseBlocked(UseCase.ON_CREATE_ORDER)) {
            viewState.showSharing()
        } else {
            viewState.showConfirmDialog()
        }
    }

    /**
     * Builds one option per configured donation URL. With two it shows a chooser, otherwise it
     * opens the single one. It expects at least one URL, because `options[0]` throws on an empty
     * list.
     */
    fun showDonateLinks() {
        val turkeyLink = configProvider.clientConfig.donationForTurkeyUrl?.let { url ->
            DonationOption(
                title = replaceFlagEmoji(R.string.orders_list_empty_action_donate_for_turkey, "\uD83C\uDDF9\uD83C\uDDF7"),
                uri = url
            )
        }
        val syriaLink = configProvider.clientConfig.donationForSyriaUrl?.let { url ->
            DonationOption(
                title = replaceFlagEmoji(R.string.orders_list_empty_action_donate_for_syria, "\uD83C\uDDF8\uD83C\uDDFE"),
                uri = url
            )
        }
        val options = listOfNotNull(turkeyLink, syriaLink)
        AnalyticsTracker.track(DonationTapped("orderList", options.size))

        if (options.size > 1) {
            viewState.showOrderItems(options)
        } else {
            viewState.openUri(options[0].uri)
        }
    }

    /**
     * A blank query becomes null. Input equal to the last delivered `searchQuery` is ignored.
     * Example: with `searchQuery` null, typing "  " still reloads, because "  " is not null.
     */
    fun search(query: String) {
        if (query != searchQuery) {
            loadDisposable?.dispose()
            loadMore(true, false, if (query.isBlank()) null else query, false)
        }
    }

    fun showTipsPopup() {
        // Only on the COMPLETED page, and only when the control allows it. It marks the popup
        // shown before passing the index in `orders` of the first tips-enabled order.
        if (type == OrderPageType.COMPLETED && tipsPopupsControl.shouldShowTipsPopup()) {
            orders.indexOfFirst { it.isTipsEnabled }
                .takeIf { it >= 0 }
                ?.let {
                    tipsPopupsControl.markTipsPopupShown()
                    viewState.showCallDialog(it, strings.getString(R.string.tips_popup_text))
                }
        }
    }

    fun onOrdersEmpty() {
        emptyStateShown = true
        // On the ACTIVE page it shows the create actions, plus `showNetworkError` when the server
        // config disallows buyout. The COMPLETED page hides those actions.
        when (type) {
            OrderPageType.ACTIVE -> {
                viewState.showEmptyActions()
                if (!configProvider.serverConfig.isBuyoutAllowed) {
                    viewState.showNetworkError()
                }
                viewState.showEmpty()
            }
            else -> {
                viewState.hideEmptyActions()
            }
        }
        viewState.showLoadingMore()
        listener.onPageActive(type)
        // Clearing `orders` here is what later lets `loadMore` show pull-to-refresh and reset the
        // view on the next non-empty result.
        orders.clear()
        viewState.showItems(listOf())
    }

    fun openOrderChat(orderId: Order.OrderId) {
        // Throws when the id is not in `orders`, and `courier!!` requires a courier. The stored id
        // lets `openTips` reopen this chat later.
        val order = orders.first { it.id == orderId }
        pendingTipOrderId = order.id

        AnalyticsTracker.trackWithParamsDefaultContext(
            AnalyticsTracker.AnalyticsEvent.COURIER_TIPS_OPENED,
            mapOf(
                "courier_id" to order.courier!!.id.toString(),
                "order_id" to orderId,
                "entry_point" to "order_list"
            )
        )

        viewState.openOrderChat(orderId.value)
    }

    //region Getters & Setters

    fun getOrders(): List<Order> = orders

    fun getPageType(): OrderPageType = type

    fun getStrings(): LocalizedStrings = strings

    fun getListener(): RecipientPointsRouter = listener

    fun getSearchQuery(): String? = searchQuery

    fun isSearchActive(): Boolean = isSearchActive

    fun isEmptyStateShown(): Boolean = emptyStateShown

    /**
     * Switches which source a non-refresh `loadMore` uses.
     */
    fun setSearchActive(isSearchActive: Boolean) {
        this.isSearchActive = isSearchActive
    }

    fun setSearchQuery(searchQuery: String?) {
        this.searchQuery = searchQuery
    }

    fun setScrollOffset(scrollOffset: Int) {
        this.scrollOffset = scrollOffset
    }

    fun setEmptyStateShown(emptyStateShown: Boolean) {
        this.emptyStateShown = emptyStateShown
    }

    /**
     * Overrides the guard that `onRefresh` and `reloadIfIdle` check before loading.
     */
    fun setLoadMoreInProgress(loadMoreInProgress: Boolean) {
        this.loadMoreInProgress = loadMoreInProgress
    }

    /**
     * Setting true stops `onListEndReached` from loading more.
     */
    fun setInitialLoadDone(initialLoadDone: Boolean) {
        this.initialLoadDone = initialLoadDone
    }

    //endregion

    fun showDefaultState() {
        // `showDefaultState`, `hideDefaultState` and `onPageSelected` each only call `showMap`.
        viewState.showMap()
    }

    fun hideDefaultState() {
        viewState.showMap()
    }

    fun onPageSelected() {
        viewState.showMap()
    }

    fun onViewResumed() {
    }

    fun reload() {
        // Refresh that allows the cache, with a null query and no full progress bar.
        loadMore(refresh = true)
    }
}
