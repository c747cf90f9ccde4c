/*
 * Builds the presenter for one notification category page from the page fragment's arguments and
 * from its parent screen. It reads the category and unread flag the fragment was created with. It
 * then passes the parent presenter's onCategoryHidden and onCategoryDeselected as the two
 * callbacks that the page presenter fires when its empty state changes.
 */
package ru.mibetec.client.ui.notification_center.page

import clipboard.ClipboardProvider
import currency.CurrencyFormatProvider
import app.localization.LocalizedStrings
import ru.mibetec.base.formatter.date.DateFormatterApi
import ru.mibetec.client.model.notification_center.NotificationRepository
import notificationmodel.NotificationCategory
import ru.mibetec.client.ui.notification_center.NotificationCenterFragment

class NotificationCenterPagePresentationModule {
    fun createPresenter(
        notificationCenterProvider: NotificationRepository,
        strings: LocalizedStrings,
        fragment: NotificationCenterPageFragment,
        clipboardProvider: ClipboardProvider,
        dateFormatter: DateFormatterApi,
        currencyFormatProvider: CurrencyFormatProvider
    ): NotificationCenterPagePresenter {
        // These casts throw if the arguments lack "category" or "unreadExists" or hold another
        // type there, so the fragment must be created with both keys set.
        val category = fragment.requireArguments()["category"] as NotificationCategory
        val unreadExists = fragment.requireArguments()["unreadExists"] as Boolean
        // The page fragment must be nested in a NotificationCenterFragment, otherwise this cast
        // fails.
        val parentPresenter = (fragment.parentFragment as NotificationCenterFragment).presenter
        return NotificationCenterPagePresenter(
            notificationCenterProvider,
            strings,
            category,
            unreadExists,
            clipboardProvider,
            dateFormatter,
            parentPresenter::onCategoryHidden,
            parentPresenter::onCategoryDeselected,
            currencyFormatProvider
        )
    }
}
