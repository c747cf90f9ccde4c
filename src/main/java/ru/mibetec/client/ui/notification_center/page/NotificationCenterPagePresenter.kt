/*
 * Loads the notifications of one category page by page, keeps them in one list and maps that list
 * to items for the view. loadPage is the only fetch path: it flags a running request, shows a
 * refresh or load-more indicator, then replaces or extends the list and pushes the whole mapped
 * list to the view. onPageDisplayed, onLoadMore and onRetry decide which page to request. The
 * click handlers index into the same list, so positions from the view must follow its order.
 * Changes to the empty state are reported to the parent through the two listener callbacks.
 */
package ru.mibetec.client.ui.notification_center.page

import android.annotation.SuppressLint
import clipboard.ClipboardProvider
import currency.CurrencyFormatProvider
import app.localization.LocalizedStrings
import logging.Logger
import moxy.InjectViewState
import org.joda.time.Duration
import ru.mibetec.base.formatter.date.DateFormatterApi
import ru.mibetec.base.mvp.BaseMvpPresenter
import ru.mibetec.base.utils.DelayedProgressSingleTransformer
import ru.mibetec.client.model.notification_center.NotificationRepository
import notificationmodel.NotificationCategory
import notificationmodel.Notification
import ru.mibetec.client.ui.notification_center.NotificationStrings
import ru.mibetec.client.ui.notification_center.getCodeText
import ru.mibetec.client.ui.notification_center.getDateText
import ru.mibetec.client.ui.notification_center.getDiscountText
import ru.mibetec.model.analytics.AnalyticsTracker
import ru.mibetec.model.analytics.events.NotificationCenterEvents
import ru.mibetec.model.analytics.events.NotificationCenterMessageOpenedEvent
import ru.mibetec.model.analytics.events.NotificationCenterPromocodeAppliedEvent
import app.core.AppSchedulers.mainScheduler

@InjectViewState
class NotificationCenterPagePresenter(
    private val notificationCenterProvider: NotificationRepository,
    val strings: LocalizedStrings,
    val category: NotificationCategory,
    private val unreadExists: Boolean,
    private val clipboardProvider: ClipboardProvider,
    val dateFormatter: DateFormatterApi,
    val onEmptyMessageDisplayedListener: (NotificationCategory) -> Unit,
    val onEmptyMessageHiddenListener: (NotificationCategory) -> Unit,
    val currencyFormatProvider: CurrencyFormatProvider
) : BaseMvpPresenter<NotificationCenterView>() {

    /**
     * Sent as the page size, and onLoadMore also uses it as the minimum list size, so a first page
     * shorter than 20 never leads to a second request.
     */
    private val pageSize = 20
    /**
     * The last page that returned items; it stays 0 until the first non-empty result.
     */
    private var currentPage = 0
    private var endReached = false
    /**
     * Set when the first page comes back empty and cleared by any non-empty page, so
     * onPageDisplayed can replay the state to the parent.
     */
    private var emptyShown = false
    /**
     * Keeps onPageDisplayed from starting a second first load while one is in flight; onLoadMore
     * does not check it.
     */
    private var requestRunning = false
    val notifications = mutableListOf<Notification>()
    var isLoaded = false
        private set

    fun onPageHidden() {
    }

    /**
     * Every time the page is shown it re-sends its current empty state to the parent, but it
     * starts the first load only while nothing has loaded yet.
     */
    fun onPageDisplayed() {
        if (emptyShown) {
            onEmptyMessageDisplayedListener.invoke(category)
        } else {
            onEmptyMessageHiddenListener.invoke(category)
        }
        if (!isLoaded && !requestRunning) {
            loadPage(1, true)
        }
    }

    @SuppressLint("CheckResult")
    override fun onFirstViewAttach() {
        // Tries a category-specific key such as "notification_category_empty_promo" for a value of
        // "promo" and falls back to the generic text when the translation is missing or blank.
        viewState.showError(
            strings.translate("notification_category_empty_${category.value}")
                ?.ifBlank { null }
                ?: strings.getString(NotificationStrings.emptyCategoryMessage)
        )
    }

    /**
     * The position must be a valid index into notifications, otherwise this throws.
     */
    fun onNotificationClick(position: Int) {
        val item = notifications[position]
        viewState.openOrder(item.id)
        // Analytics
        AnalyticsTracker.track(
            NotificationCenterMessageOpenedEvent(
                trigger = NotificationCenterEvents.Trigger.USER,
                isUnread = unreadExists,
                messageId = item.id
            )
        )
    }

    fun copyPromocode(position: Int) {
        val notification = notifications[position]
        // Without an action or a promocode, nothing is copied and no message is shown.
        val promocode = notification.action?.promocode ?: return
        clipboardProvider.copyToClipboard(promocode)
        viewState.copyPromocode(strings.getString(NotificationStrings.promocodeCopied))
    }

    fun onUsePromocode(position: Int) {
        val notification = notifications[position]
        // Without an action, no form opens and no analytics event is sent.
        val notificationAction = notification.action ?: return
        viewState.openOrderForm(notificationAction.orderFormType, notificationAction.promocode)
        // Analytics
        AnalyticsTracker.track(
            NotificationCenterPromocodeAppliedEvent(
                promocode = notificationAction.promocode,
                messageId = notification.id
            )
        )
    }

    @SuppressLint("CheckResult")
    fun loadPage(page: Int, isRefresh: Boolean = false) {
        // The refresh flag also goes to the repository, and observeOn makes the callbacks below
        // touch the list and the view on the main scheduler.
        val single = notificationCenterProvider.getNotifications(category, page, pageSize, isRefresh)
            .observeOn(mainScheduler)
        single
            .doOnSubscribe { requestRunning = true }
            .doFinally { requestRunning = false }
            .compose(
                DelayedProgressSingleTransformer(
                    showProgress = {
                        if (isRefresh && isLoaded) {
                            viewState.showRefreshing()
                        } else {
                            viewState.showLoadingMore()
                        }
                    },
                    hideProgress = {
                        viewState.hideRefreshing()
                        viewState.hideLoadingMore()
                        viewState.hideProgress()
                    },
                    delay = Duration.ZERO
                )
            )
            .subscribe(
                { list ->
                    isLoaded = true
                    // Only an empty first page empties the list, changes the empty state and
                    // notifies the parent. An empty later page just marks the end.
                    if (list.isEmpty()) {
                        if (page == 1) {
                            notifications.clear()
                            viewState.showItems(emptyList())
                            emptyShown = true
                            viewState.hideEmpty()
                            viewState.showScrolling()
                            onEmptyMessageDisplayedListener.invoke(category)
                        }
                        // Set after an empty first page too, so onLoadMore stops asking.
                        endReached = true
                    } else {
                        // Example with 20 per page: page 1 returns 20, so currentPage is 1 and
                        // onLoadMore asks for 2. Page 2 returns 5, so the list holds 25. Page 3
                        // then returns nothing and endReached becomes true.
                        currentPage = page
                        endReached = false
                        emptyShown = false
                        viewState.showEmpty()
                        viewState.scrollToTop()
                        onEmptyMessageHiddenListener.invoke(category)
                        // A refresh replaces the list; a load-more appends to it.
                        if (isRefresh) {
                            notifications.clear()
                        }
                        notifications.addAll(list)
                        // The whole list is mapped, not just the new page, so the view always
                        // receives the complete set.
                        val newItems = notifications.map { notification ->
                            NotificationItem(
                                imageUrl = notification.imageUrl,
                                discount = notification.getDiscountText(strings, currencyFormatProvider),
                                title = notification.title,
                                promocode = notification.getCodeText(strings),
                                promocodeEnd = notification.getDateText(strings, dateFormatter),
                                promocodeButtonText = strings.getString(NotificationStrings.usePromocode),
                                category = notification.category
                            )
                        }
                        viewState.showItems(newItems)
                    }
                },
                { exception ->
                    Logger.d(exception) { "Failed to get notifications" }
                    // On failure the list and flags stay as they were, so if nothing has loaded,
                    // the next onPageDisplayed tries page 1 again.
                    viewState.showMessage(strings.getString(NotificationStrings.loadingError))
                    viewState.hideRefreshing()
                    viewState.hideLoadingMore()
                }
            )
    }

    fun onLoadMore() {
        // Both conditions must hold: at least one full page is held, and the last request did not
        // come back empty.
        if (notifications.size >= pageSize && !endReached) {
            loadPage(currentPage + 1)
        }
    }

    fun onRetry() {
        // Always starts over from page 1 and replaces the list on success.
        loadPage(1, isRefresh = true)
    }
}
