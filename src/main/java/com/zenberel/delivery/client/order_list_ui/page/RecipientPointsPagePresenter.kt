/*
 * Drives one page of the order list that shows recipient points: it loads them from the
 * repository, turns each into a list item and pushes the result to the view state.
 * loadRecipientPoints is the single loading path, and loadFirstPageIfNeeded, onResume and refresh
 * all call it with different flags. The fields loaded, isEmptyState, hasNextPage, isLoading and
 * isPaused are shared by these entry points. Together they decide which repository call runs,
 * which progress indicator appears and which router callback fires. The router hears onPageActive
 * when the page is empty and onPageInactive when it holds items, both after each load and on
 * resume.
 */
package com.zenberel.delivery.client.order_list_ui.page

import android.annotation.SuppressLint
import com.zenberel.delivery.client.model.order.compose.ComposeOrderProviderContract
import com.zenberel.delivery.client.order_list_ui.TipsPopupsControl
import com.zenberel.delivery.client.order_list_ui.page.list.recipient_point.RecipientPointItem
import app.core.Schedulers
import currency.CurrencyFormatProvider
import io.reactivex.disposables.Disposable
import app.localization.LocalizedStrings
import app.logging.Logger2
import maintenance.MaintenanceProvider
import org.joda.time.Duration
import app.factory.phone.FormatterProvider
import ru.mibetec.base.formatter.date.DateFormatter
import ru.mibetec.base.formatter.date.DateFormatterApi
import ru.mibetec.base.mvp.BaseMvpPresenter
import ru.mibetec.base.utils.DelayedProgressSingleTransformer
import ru.mibetec.model.analytics.AnalyticsTracker
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.order.RecipientPointRepository
import ru.mibetec.model.order.local.Order
import ru.mibetec.model.order.local.RecipientPoint
import ru.mibetec.model.region.RegionProvider
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract

class RecipientPointsPagePresenter(
    private val configProvider: AppConfigRepository,
    private val firebaseConfigProvider: FirebaseConfigProviderContract,
    private val recipientPointsProvider: RecipientPointRepository,
    val strings: LocalizedStrings,
    val listener: RecipientPointsRouter,
    private val dateFormatter: DateFormatterApi,
    private val composeOrderProvider: ComposeOrderProviderContract,
    private val phoneFormatProvider: FormatterProvider,
    private val maintenanceProvider: MaintenanceProvider,
    private val currencyFormatProvider: CurrencyFormatProvider,
    private val tipsPopupsControl: TipsPopupsControl,
    private val regionsProvider: RegionProvider
) : BaseMvpPresenter<RecipientPointsPageView>() {
    /**
     * Set after an empty successful load and cleared by a non-empty one; loadFirstPageIfNeeded
     * loads only while it is false.
     */
    private var loaded = false
    /**
     * True after an empty first page or an empty refresh; it picks onPageActive on resume and
     * keeps the full progress bar from showing while loading.
     */
    private var isEmptyState = false
    /**
     * Stays true from subscription until the load finishes or is disposed, so onResume does not
     * start a second load.
     */
    private var isLoading = false
    /**
     * Becomes true with the first non-empty page; while it is false, every load starts from the
     * beginning.
     */
    private var hasNextPage = false
    private var loadDisposable: Disposable? = null
    /**
     * Index into orders that openPendingDetails consumes and then clears.
     */
    private var pendingIndex: Int? = null
    /**
     * Blocks the reload in onResume; pause sets it, and resume or any successful refresh clears
     * it.
     */
    private var isPaused = false
    /**
     * Stored by setListOffset and compared with the scroll offset in onScrolled.
     */
    private var listOffset = 0
    /**
     * Recipient points behind the items currently shown, in the same order, so an index or id from
     * the view maps back to its source.
     */
    private val orders = mutableListOf<RecipientPoint>()

    /**
     * Reports a quick-action event carrying the point's order id, its order status and the action
     * name.
     */
    private fun trackQuickAction(recipientPoint: RecipientPoint, action: String) {
        AnalyticsTracker.trackWithParamsDefaultContext(
            AnalyticsTracker.AnalyticsEvent.ORDER_LIST_QUICK_ACTION_SELECTED,
            mapOf(
                "order_id" to recipientPoint.orderId,
                "order_status" to recipientPoint.orderStatus,
                "action" to action
            )
        )
    }


    /**
     * Builds one list row; addressString must be non-null, because `!!` throws
     * NullPointerException otherwise.
     */
    private fun toListItem(order: RecipientPoint): RecipientPointItem {
        // Falls back to the current region when the point's region id is unknown, so completed
        // dates still get a time zone.
        val regionTimeZone = (regionsProvider.getRegionById(order.regionId)
                ?: regionsProvider.currentRegion).dateTimeZone
        return RecipientPointItem(
            recipientPointId = order.id,
            number = strings.formatNamed(
                ph.speedy.express.delivery.client.R.string.orders_list_order_number,
                mapOf("number" to order.orderName)
            ),
            statusText = when (order.orderStatus) {
                Order.Status.REACTIVATED -> strings.getString(ph.speedy.express.delivery.client.R.string.orders_list_order_status_reactivated)
                Order.Status.CANCELED    -> strings.getString(ph.speedy.express.delivery.client.R.string.orders_list_order_status_canceled)
                Order.Status.NEW         -> strings.getString(ph.speedy.express.delivery.client.R.string.orders_list_order_status_new)
                Order.Status.AVAILABLE   -> strings.getString(ph.speedy.express.delivery.client.R.string.orders_list_order_status_available)
                Order.Status.ACTIVE      -> strings.getString(ph.speedy.express.delivery.client.R.string.orders_list_order_status_active)
                Order.Status.COURIER_IS_ON_HIS_WAY -> strings.getString(ph.speedy.express.delivery.client.R.string.orders_list_order_status_on_the_way)
                // The completed label carries the visit date in the region's time zone; without a
                // visit time the date is empty, and trim removes the whitespace the template
                // leaves around it.
                Order.Status.COMPLETED -> {
                    val date = order.visitedDateTime?.let {
                            dateFormatter.formatLocalDate(
                                DateFormatter.Format.DATE_MEDIUM,
                                it.toLocalDate(),
                                timeZone = regionTimeZone
                            )
                        }
                        .orEmpty()
                    strings.formatNamed(
                        ph.speedy.express.delivery.client.R.string.orders_list_order_status_completed,
                        mapOf("date" to date)
                    ).trim()
                }
                Order.Status.DELAYED -> {
                    strings.getString(ph.speedy.express.delivery.client.R.string.orders_list_order_status_delayed)
                }
                Order.Status.PLANNED                 -> {
                    strings.getString(ph.speedy.express.delivery.client.R.string.orders_list_order_status_planned)
                }
                Order.Status.SUSPENDED_ORDER_PLANNED -> {
                    strings.getString(ph.speedy.express.delivery.client.R.string.orders_list_order_status_suspended)
                }
            },
            status = order.orderStatus,
            address = order.addressString!!
        )
    }

    /**
     * Starts a default load, which is the first page unless hasNextPage is set, and only while
     * loaded is false.
     */
    fun loadFirstPageIfNeeded() {
        if (!loaded) {
            loadRecipientPoints()
        }
    }

    /**
     * Compares the scroll offset with listOffset plus the visible count. With listOffset 4 and 5
     * visible items, offset 3 gives 6 < 9 and signals completion, offset 10 exceeds 9 and shows
     * retry, and offset 5 does neither.
     */
    fun onScrolled(offset: Int, visibleItemCount: Int) {
        if (offset * 2 < listOffset + visibleItemCount) {
            viewState.onLoadComplete()
        } else if (offset > listOffset + visibleItemCount) {
            viewState.showRetry()
        }
    }

    /**
     * Tells the router the page state again, then refreshes from the beginning without forcing,
     * unless a load is running or the page is paused.
     */
    fun onResume() {
        if (isEmptyState) {
            listener.onPageActive(OrderPageType.RECIPIENT_POINTS)
        } else {
            listener.onPageInactive(OrderPageType.RECIPIENT_POINTS)
        }
        if (!isLoading && !isPaused) {
            loadRecipientPoints(refresh = true, forceReload = false, showProgressBar = true)
        }
    }

    /**
     * Shows the dialog first and then tells the router the list is empty.
     */
    fun onCreateOrderClicked() {
        viewState.showDialog()
        listener.onOrdersEmpty()
    }

    /**
     * Opens details for the point whose id matches; first throws NoSuchElementException when no
     * loaded point has that id.
     */
    fun scrollToOrder(id: Long) {
        orders.first { it.id.value == id }.let { order ->
            viewState.openOrderDetails(order.id.value)
        }
    }

    /**
     * Does nothing without a pending index; an index outside orders throws, and the index is
     * cleared before the action is tracked.
     */
    fun openPendingDetails() {
        pendingIndex?.let {
            val order = orders[it]
            viewState.openOrderDetails(order.id.value)
            pendingIndex = null
            trackQuickAction(order, "details")
        }
    }

    /**
     * Puts a message into the error slot on first attach and falls back to the key itself when the
     * translation is null or blank.
     */
    @SuppressLint("CheckResult")
    override fun onFirstViewAttach() {
        viewState.showError(
            strings.translate("orders_page_empty_inbox")
                ?.takeUnless { it.isBlank() }
                ?: "orders_page_empty_inbox"
        )
    }

    @SuppressLint("CheckResult")
    fun loadRecipientPoints(refresh: Boolean = false, forceReload: Boolean = false, showProgressBar: Boolean = false) {
        // A refresh, or a state with no page yet, restarts from the beginning and honours
        // forceReload; otherwise it asks for more. For example, refresh=false with
        // hasNextPage=true calls getMoreRecipientPoints.
        val loadOrdersSingle = when {
            refresh || !hasNextPage -> recipientPointsProvider.getRecipientPointsFromBegining(forceReload)
            else                           -> recipientPointsProvider.getMoreRecipientPoints()
        }.subscribeOn(Schedulers.getMainScheduler())

        val delayedProgressTransformer = DelayedProgressSingleTransformer<RecipientPointRepository.LoadResult>(
            showProgress = {
                if (showProgressBar || !hasNextPage && !isEmptyState) {
                    viewState.showProgressBar()

                } else {
                    if (refresh && hasNextPage || orders.isEmpty()) {
                        viewState.showRefreshing()
                    } else {
                        viewState.showLoadingMore()
                    }
                }
            },
            hideProgress = {
                viewState.hideRefreshing()
                viewState.hideLoadingMore()
                viewState.reset()
                viewState.showLoadingTop()
                viewState.hideProgressBar()
            },
            delay = Duration.ZERO
        )

        // Cancels any earlier load so that an older result arriving late cannot overwrite a newer
        // one.
        loadDisposable?.dispose()
        loadDisposable = loadOrdersSingle
            .doOnSubscribe { isLoading = true }
            .doFinally { isLoading = false }
            .compose(delayedProgressTransformer)
            .subscribe(
                { loadResult ->
                    if (refresh) {
                        // A successful refresh also lifts a pause set by pause().
                        isPaused = false
                    }
                    when (loadResult) {
                        is RecipientPointRepository.LoadResult.Error -> {
                            // Failures reported by the repository only log and toast; the list and
                            // the flags stay unchanged.
                            Logger2.logError(loadResult.throwable) { "Failed to get orders" }
                            viewState.showToast(
                                strings.getString(ph.speedy.express.delivery.client.R.string.orders_list_orders_load_failed)
                            )
                        }
                        is RecipientPointRepository.LoadResult.Success -> {
                            val loadedOrders = loadResult.data
                            if (loadedOrders.isEmpty()) {
                                // A further empty page keeps the list that is already shown
                                if (!hasNextPage || refresh) {
                                    isEmptyState = true
                                    viewState.hideEmpty()
                                    viewState.scrollToTop()
                                    listener.onPageActive(OrderPageType.RECIPIENT_POINTS)
                                    orders.clear()
                                    viewState.showItems(emptyList())

                                }
                                // Set even when the empty page was ignored, so
                                // loadFirstPageIfNeeded stops loading.
                                loaded = true
                            } else {
                                // Checked before orders is replaced, so hideMenu runs only when
                                // the list was empty before this page.
                                if (orders.isEmpty()) {
                                    viewState.hideMenu()
                                }

                                hasNextPage = true
                                // Cleared, so a later loadFirstPageIfNeeded loads again.
                                loaded = false
                                isEmptyState = false
                                viewState.showEmpty()
                                viewState.scrollToStart()
                                listener.onPageInactive(OrderPageType.RECIPIENT_POINTS)
                                // Pairs each item with its point and unzips the pairs, so both
                                // lists keep the same order.
                                val (items, ordersToAdd) = loadedOrders
                                    .mapNotNull { order -> toListItem(order)?.let { it to order } }
                                    .unzip()
                                // The new page replaces the held points rather than appending to
                                // them, keeping orders aligned by index with the items just shown.
                                orders.clear()
                                orders.addAll(ordersToAdd)
                                viewState.showItems(items)
                            }
                        }
                    }
                },
                { throwable ->
                    Logger2.logError(throwable) { "Failed to get notifications" }
                    // Errors from the stream itself also hide the refreshing and loading-more
                    // indicators after the toast.
                    viewState.showToast(
                        strings.getString(ph.speedy.express.delivery.client.R.string.orders_list_orders_load_failed)
                    )
                    viewState.hideRefreshing()
                    viewState.hideLoadingMore()
                }
            )
        // Registers the current subscription so it is disposed together with the presenter.
        loadDisposable?.disposeOnDestroy()
    }

    fun refresh() {
        // Reloads from the beginning without forcing and without requesting the full progress bar.
        loadRecipientPoints(refresh = true)
    }

    fun setListOffset(offset: Int) {
        listOffset = offset
    }

    fun pause() {
        // Stops onResume from reloading until resume() or a successful refresh clears the flag.
        isPaused = true
    }

    fun resume() {
        isPaused = false
    }
}
