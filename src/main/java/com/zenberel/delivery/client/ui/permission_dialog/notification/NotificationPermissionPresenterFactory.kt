/*
 * Builds the popup presenter with the fragment's caller type, so the analytics and popup marking
 * match the screen that opened it.
 */
package com.zenberel.delivery.client.ui.permission_dialog.notification

import factory.PresenterFactory
import app.localization.LocalizedStrings
import notifications.NotificationSettings
import com.github.terrakok.cicerone.Router

class NotificationPermissionPresenterFactory :
    PresenterFactory<NotificationPermissionFragment>() {

    fun createPresenter(
        fragment: NotificationPermissionFragment,
        strings: LocalizedStrings,
        router: Router,
        permissionProvider: NotificationSettings
    ): NotificationPermissionPresenter {
        // Triggers the lazy argument read, so the fragment's arguments must already be set.
        val type = fragment.callerType
        return NotificationPermissionPresenter(router, strings, permissionProvider, type)
    }
}
