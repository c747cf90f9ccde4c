package ru.mibetec.client.ui.notification_center

import app.localization.LocalizedStrings
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.client.model.notification_center.NotificationRepository

class NotificationCenterPresenterFactory {
    fun create(
        notificationCenterProvider: NotificationRepository,
        strings: LocalizedStrings,
        fragment: NotificationCenterFragment,
        authProvider: AuthProviderContract
    ): NotificationCenterPresenter {
        return NotificationCenterPresenter(
            authProvider = authProvider,
            notificationCenterProvider = notificationCenterProvider,
            strings = strings,
            initialNotificationId = fragment.requireArguments().get("notificationId") as? Long,
            initialCategoryId = fragment.requireArguments().get("categoryId") as? String
        )
    }
}
