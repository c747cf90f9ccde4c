/*
 * Builds a NotificationDetailsPresenter, taking the notification id from the fragment's arguments
 * and passing every other dependency through unchanged.
 */
package ru.mibetec.client.ui.notification_center.details

import currency.CurrencyFormatProvider
import clipboard.ClipboardProvider
import ru.mibetec.base.formatter.date.DateFormatterApi
import ru.mibetec.client.model.notification_center.NotificationRepository
import app.localization.LocalizedStrings

internal class NotificationDetailsPresenterFactory {
    fun create(
        notificationCenterProvider: NotificationRepository,
        strings: LocalizedStrings,
        fragment: NotificationDetailsFragment,
        clipboardProvider: ClipboardProvider,
        dateFormatter: DateFormatterApi,
        currencyFormatProvider: CurrencyFormatProvider,
    ): NotificationDetailsPresenter {
        // requireArguments throws if the fragment has no arguments. If the Bundle lacks the
        // notificationId key, getLong returns 0, and the presenter then fetches id 0.
        val notificationId = fragment.requireArguments().getLong("notificationId")
        return NotificationDetailsPresenter(
            strings,
            notificationCenterProvider,
            notificationId,
            clipboardProvider,
            dateFormatter,
            currencyFormatProvider,
        )
    }
}
