/*
 * Drives the unauthorized-orders screen through Moxy's viewState. On the first attach it sends the
 * localized texts, plus the New Year icon when that holiday is active. Because these commands are
 * AddToEndSingle, Moxy replays them to recreated views without running this setup again. Taps come
 * back through onCreateOrderTapped and onAuthorizeLinkClicked.
 */
package com.zenberel.delivery.client.unauthorized_order_ui

import com.zenberel.delivery.client.model.holiday.Holiday
import com.zenberel.delivery.client.model.holiday.HolidayProvider
import com.zenberel.delivery.client.ui.maintenance_dialog.provider.UseCase
import app.localization.LocalizedStrings
import maintenance.MaintenanceProvider
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.mvp.BaseMvpPresenter
import ru.mibetec.model.appconfig.AppConfigRepository

class UnauthorizedOrdersPresenterNew(
        private val appConfigProvider: AppConfigRepository,
        private val maintenanceProvider: MaintenanceProvider,
        private val holidayProvider: HolidayProvider,
        private val strings: LocalizedStrings
) : BaseMvpPresenter<UnauthorizedOrdersView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setTitle(strings.getString(R.string.unauthorized_orders_title))
        viewState.setDescription(strings.getString(R.string.unauthorized_orders_description))
        viewState.showAuthorizeText(strings.getString(R.string.unauthorized_orders_authorize))
        viewState.setCreateOrderText(strings.getString(R.string.unauthorized_create_order))
        if (holidayProvider.getActiveHoliday() == Holiday.NEW_YEAR)
            viewState.showNewYearIcon()
    }

    fun onCreateOrderTapped() {
        // Maintenance is checked on each tap, not at startup, so a change takes effect on the next
        // tap.
        if (maintenanceProvider.isMaintenanceEnabled(UseCase.ON_CREATE_ORDER)) {
            viewState.showMaintenanceDialog()
        } else {
            viewState.openComposeOrder()
        }
    }

    fun onAuthorizeLinkClicked(link: String) {
        // Links under /app-links/ are handled inside the app, all others open externally
        if (link.startsWith("/app-links/")) {
            // For example, "/app-links/login" becomes "login". "/app-links/" alone becomes empty,
            // and takeIf turns that into null. Null and any unknown path match no branch, so the
            // tap does nothing.
            val path = link.replace("/app-links/", "")
                    .takeIf { it.isNotBlank() }
            when (path) {
                "login" -> viewState.openLogin()
                "register" -> viewState.openRegistration()
            }
        } else {
            viewState.openUrl(link)
        }
    }
}
