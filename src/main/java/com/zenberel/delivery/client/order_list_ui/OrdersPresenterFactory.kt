/*
 * Builds an OrdersPresenter from its six dependencies and passes each one through unchanged in
 * constructor order. The factory keeps no state, so each create call returns a separate presenter.
 */
package com.zenberel.delivery.client.order_list_ui

import app.localization.LocalizedStrings
import com.zenberel.delivery.client.model.holiday.HolidayProvider
import maintenance.MaintenanceProvider
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract

class OrdersPresenterFactory {

    /**
     * Each of the six parameters has a distinct type, so two of them cannot be swapped
     * positionally without a compile error.
     */
    fun create(
        appConfigProvider: AppConfigRepository,
        firebaseConfigProvider: FirebaseConfigProviderContract,
        strings: LocalizedStrings,
        maintenanceProvider: MaintenanceProvider,
        tipsPopupsControl: TipsPopupsControl,
        holidayProvider: HolidayProvider
    ) = OrdersPresenter(
        appConfigProvider,
        firebaseConfigProvider,
        strings,
        maintenanceProvider,
        tipsPopupsControl,
        holidayProvider
    )
}
