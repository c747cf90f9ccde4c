/*
 * Drives the mandatory update screen. It logs analytics for the popup being shown, for the update
 * tap and for the chat tap, all with the same parameter map, and tells the view what to open. On
 * an update tap it starts the in-app required update when the cached update info is AVAILABLE, and
 * otherwise sends the user to the store listing. The dev menu is revealed on the first view
 * attach, and only when isDevMode is true.
 */
package com.zenberel.delivery.client.ui.auto_update

import android.app.Activity
import app.device.AppBuildConfig
import com.zenberel.delivery.client.model.auto_update.app_update_manager_helper.AppUpdateActions
import com.zenberel.delivery.client.model.auto_update.auto_update_provder.AutoUpdateProviderContract
import com.zenberel.delivery.client.model.auto_update.auto_update_provder.local.UpdateInfo
import com.zenberel.delivery.client.model.auto_update.auto_update_provder.local.UpdateStatus
import ru.mibetec.base.mvp.BaseMvpPresenter
import ru.mibetec.model.analytics.AnalyticsTracker

class RequiredUpdatePresenter(
    private val autoUpdateProvider: AutoUpdateProviderContract,
    private val appUpdateManagerHelper: AppUpdateActions,
    private val isDevMode: Boolean
) : BaseMvpPresenter<RequiredUpdateView>() {

    /**
     * For example, version name 1.2 with code 34 gives current_version "1.2:34". available_version
     * is the provider's update key.
     */
    private fun buildAnalyticsParams(): Map<String, String> {
        return mapOf(
            "popup_type" to "mandatory",
            "current_version" to "${AppBuildConfig.versionName}:${AppBuildConfig.versionCode}",
            "available_version" to autoUpdateProvider.getUpdateKey()
        )
    }

    private fun trackPopupShown() {
        AnalyticsTracker.trackWithParams(
            null, AnalyticsTracker.AnalyticsEvent.UPDATE_POPUP_SHOWN, buildAnalyticsParams()
        )
    }

    private fun trackUpdateTapped() {
        AnalyticsTracker.trackWithParams(
            null, AnalyticsTracker.AnalyticsEvent.UPDATE_POPUP_UPDATE_TAPPED, buildAnalyticsParams()
        )
    }
    fun startUpdate(resultActivity: Activity) {
        // Only cached data is read. If nothing is cached, updateInfo is null, the status check is
        // false and the store listing opens.
        val updateInfo: UpdateInfo? = autoUpdateProvider.getUpdateInfo().cachedData

        if (updateInfo?.status == UpdateStatus.AVAILABLE) {
            appUpdateManagerHelper.startRequiredUpdate(resultActivity)
        } else {
            viewState.openAppStore()
        }

        // The tap is tracked after either branch, so the in-app path and the store path log the
        // same event.
        trackUpdateTapped()
    }

    fun onChatClick() {
        AnalyticsTracker.trackWithParams(
            null, AnalyticsTracker.AnalyticsEvent.UPDATE_POPUP_CHAT_TAPPED, buildAnalyticsParams()
        )
        viewState.openChat()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        trackPopupShown()

        if (isDevMode) {
            viewState.showDevMenuView()
        }
    }

    fun onDevMenuClick() {
        viewState.openTestUtils()
    }
}
