package ru.mibetec.client.ui.notification_center

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Default strategy: each command is kept once in the replay queue, the latest call wins, and it is
 * replayed to a reattached view.
 */
@AddToEndSingle
interface NotificationCenterView : MvpView {
    fun setTitle(title: String)

    fun showSubtitle(subtitle: String)

    fun showRetryAction()

    /**
     * Show and hide share a tag, so only the most recent of the pair is replayed.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "noConnection")
    fun showNoConnection()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "noConnection")
    fun hideNoConnection()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "titleState")
    fun hideTitleState()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "titleState")
    fun hideSelectedCategory()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "tabs")
    fun showTabs()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "tabs")
    fun hideTabs()

    fun setTabsEnabled(isEnabled: Boolean)

    @AddToEndSingle
    fun scrollToCategory(categoryIndex: Int)

    @AddToEndSingle
    fun highlightCategory(categoryIndex: Int)

    fun highlightUnreadCategory(categoryIndex: Int)

    fun scrollToTabIndex(position: Int)

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "loadingProgress")
    fun showLoadingProgress()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "loadingProgress")
    fun hideLoadingProgress()

    /**
     * Runs once and is not replayed, so the details do not reopen when the view is recreated.
     */
    @OneExecution
    fun showNotificationDetails(notificationId: Long)
}
