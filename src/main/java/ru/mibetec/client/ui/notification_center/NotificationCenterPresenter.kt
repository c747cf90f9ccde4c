package ru.mibetec.client.ui.notification_center

import android.annotation.SuppressLint
import app.localization.LocalizedStrings
import logging.Logger
import moxy.InjectViewState
import notificationmodel.NotificationCategory
import ru.mibetec.base.mvp.BaseMvpPresenter
import ru.mibetec.base.utils.DelayedProgressSingleTransformer
import ru.mibetec.base.utils.clearDisposable
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.client.model.notification_center.NotificationRepository
import ru.mibetec.model.analytics.AnalyticsTracker
import ru.mibetec.model.analytics.events.NotificationCenterEvents
import ru.mibetec.model.analytics.events.NotificationCenterMessageOpenedEvent
import ru.mibetec.model.analytics.events.NotificationCenterOpenedEvent
import app.core.AppSchedulers

/**
 * Presenter for the notification center. onFirstViewAttach loads the categories, marks them read,
 * then shows either a notification's details (opened from a push) or the list (opened by the
 * user).
 */
@InjectViewState
class NotificationCenterPresenter(
    val authProvider: AuthProviderContract,
    private val notificationCenterProvider: NotificationRepository,
    private val strings: LocalizedStrings,
    val initialNotificationId: Long?,
    val initialCategoryId: String?
) : BaseMvpPresenter<NotificationCenterView>() {

    private val categories = mutableListOf<NotificationCategory>()
    private var selectedCategory: NotificationCategory? = null

    val categoryCount: Int
        get() = categories.size

    @SuppressLint("CheckResult")
    override fun onFirstViewAttach() {
        viewState.setTitle(strings.getString(NotificationStrings.title))
        viewState.showSubtitle(strings.getString(NotificationStrings.subtitle))
        viewState.hideTabs()
        viewState.showNoConnection()

        notificationCenterProvider.getNotificationCategories(true)
            .observeOn(AppSchedulers.mainScheduler)
            .compose(
                DelayedProgressSingleTransformer(
                    showProgress = { viewState.showLoadingProgress() },
                    hideProgress = { viewState.hideLoadingProgress() }
                )
            )
            .subscribe({ newCategories ->
                viewState.hideNoConnection()
                val currentUser = authProvider.currentUser!!
                // Captured before markNotificationsAsRead starts, which marks the loaded
                // categories read and then reloads the user.
                val unreadCategoryIds = currentUser.unreadNotificationsCategoryIds
                // Runs before the filter below, so the hidden category is marked read too.
                markNotificationsAsRead(newCategories)

                // The hidden category never gets a tab of its own
                categories.addAll(newCategories.filter { it.value != NotificationCategory.hiddenCategoryId })

                // Tabs are enabled only when at least one category is unread.
                viewState.setTabsEnabled(isEnabled = unreadCategoryIds.isNotEmpty())
                unreadCategoryIds.forEach { categoryId ->
                    val categoryIndex = categories.indexOfFirst { it.value == categoryId }
                    viewState.highlightUnreadCategory(categoryIndex)
                }

                if (initialCategoryId != null) {
                    val categoryIndex = categories.indexOfFirst { it.value == initialCategoryId }
                    // A category id that is not among the tabs is ignored rather than scrolled to.
                    if (categoryIndex != -1) viewState.scrollToCategory(categoryIndex)
                }
                // A notification id means the screen was opened from a push. Both events are
                // tracked with the PUSH trigger and the details open directly.
                if (initialNotificationId != null) {
                    AnalyticsTracker.track(
                        NotificationCenterOpenedEvent(
                            NotificationCenterEvents.Trigger.PUSH, unreadCategoryIds.isNotEmpty()
                        )
                    )
                    AnalyticsTracker.track(
                        NotificationCenterMessageOpenedEvent(
                            NotificationCenterEvents.Trigger.PUSH,
                            isUnread = unreadCategoryIds.isNotEmpty(),
                            messageId = initialNotificationId
                        )
                    )
                    viewState.showNotificationDetails(initialNotificationId)
                } else {
                    AnalyticsTracker.track(
                        NotificationCenterOpenedEvent(
                            NotificationCenterEvents.Trigger.USER, unreadCategoryIds.isNotEmpty()
                        )
                    )
                }
            }, {
                Logger.e(it) { "Failed to get notification categories" }
                // On failure, reverses the loading layout set at the start: the title state, the
                // hidden tabs and the no-connection banner.
                resetViewState()
            }).disposeOnDestroy()
    }

    private fun markNotificationsAsRead(categories: List<NotificationCategory>) {
        // This runs on its own subscription, apart from the category load. A failure is only
        // logged and never reaches the view.
        (
            notificationCenterProvider.markNotificationsAsRead(categories)
                .andThen(authProvider.loadUser())
                .subscribe(
                    { Logger.info { "Notifications marked as read" } },
                    { Logger.e(it) { "Failed to mark notifications as read" } }
                )
        ).clearDisposable()
    }

    private fun resetViewState() {
        viewState.hideTitleState()
        viewState.showTabs()
        viewState.hideNoConnection()
    }

    /**
     * position indexes the filtered list, so it matches tab positions, not the repository's order.
     */
    fun getCategory(position: Int): NotificationCategory {
        return categories[position]
    }

    fun selectCategory(position: Int) {
        val category = categories[position]
        selectedCategory = category

        viewState.highlightCategory(position)
        viewState.scrollToTabIndex(position)
    }

    fun onCategoryHidden(pageCategory: NotificationCategory) {
        // Only the currently selected category affects the title state. Other categories are
        // ignored.
        if (pageCategory == selectedCategory) viewState.hideTitleState()
    }

    fun onCategoryDeselected(pageCategory: NotificationCategory) {
        if (pageCategory == selectedCategory) viewState.hideSelectedCategory()
    }

    fun getCategoryTitle(position: Int): String {
        val category = categories[position]
        // Falls back to "%" plus the id when the string is missing or blank. For example, id
        // "promo" shows as "%promo".
        return strings.getStringByKey("notification_category_${category.value}")?.takeIf { it.isNotBlank() }
            ?: "%${category.value}"
    }

    fun onRetry() {
        viewState.showRetryAction()
    }
}
