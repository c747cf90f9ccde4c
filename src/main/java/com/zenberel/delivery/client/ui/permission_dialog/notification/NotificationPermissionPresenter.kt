/*
 * Drives the notification popup. On first attach it sets the localized texts and logs a shown
 * event. It logs the turn-on tap, records that the popup was shown, and leaves through
 * router.exit. Turning on asks the view to request the permission, and both request outcomes exit.
 */
package com.zenberel.delivery.client.ui.permission_dialog.notification

import app.localization.LocalizedStrings
import notifications.NotificationSettings
import ph.speedy.express.delivery.client.R
import com.github.terrakok.cicerone.Router
import ru.mibetec.base.ui.base.BaseMoxyPresenter
import ru.mibetec.model.analytics.AnalyticsTracker

class NotificationPermissionPresenter(
    private val router: Router,
    private val strings: LocalizedStrings,
    private val permissionProvider: NotificationSettings,
    private val callerType: CallerType
) : BaseMoxyPresenter<NotificationPermissionView>() {

    /**
     * Every event carries popup_type "settings" plus a type taken from the caller: "app_launch"
     * for MAIN_ACTIVITY and "order" for DETAILS_ORDERS_FRAGMENT.
     */
    private fun trackEvent(event: AnalyticsTracker.AnalyticsEvent) {
        val type = when (callerType) {
            CallerType.MAIN_ACTIVITY -> "app_launch"
            CallerType.DETAILS_ORDERS_FRAGMENT -> "order"
        }

        val map = HashMap<String, Any>()
        map["popup_type"] = "settings"
        map["type"] = type
        AnalyticsTracker.trackWithParamsDefaultContext(event, map)
    }

    fun onTurnOnClicked() {
        trackEvent(AnalyticsTracker.AnalyticsEvent.PERMISSIONS_NOTIFICATIONS_POP_UP_SETTINGS_TAPPED)
        // Only the main-activity caller marks the popup as shown on turn on. onLaterClicked marks
        // it for both callers.
        when (callerType) {
            CallerType.MAIN_ACTIVITY -> permissionProvider.markPopupShown(callerType)
            CallerType.DETAILS_ORDERS_FRAGMENT -> {}
        }
        viewState.requestPermission()
    }

    fun onLaterClicked() {
        permissionProvider.markPopupShown(callerType)
        router.exit()
    }

    /**
     * Moxy calls this once per presenter. The texts set here are kept by the view state and
     * reapplied to recreated views.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setTitle(strings.getString(R.string.notification_permission_pop_up_title))
        viewState.setBodyText(strings.getString(R.string.notification_permission_pop_up_body))
        viewState.setTurnOnButtonText(
            strings.getString(R.string.notification_permission_pop_up_button_turn_on)
        )
        viewState.setLaterButtonText(
            strings.getString(R.string.notification_permission_pop_up_button_later)
        )
        trackEvent(AnalyticsTracker.AnalyticsEvent.PERMISSIONS_NOTIFICATIONS_POP_UP_SHOWN)
    }

    fun onPermissionDenied() {
        router.exit()
    }

    fun onPermissionGranted() {
        router.exit()
    }
}
