/*
 * Builds UnauthorizedOrdersPresenterNew from config, maintenance, holiday and string sources. Each
 * argument goes straight to the constructor in the same order.
 */
package com.zenberel.delivery.client.unauthorized_order_ui

import com.zenberel.delivery.client.model.holiday.HolidayProvider
import app.localization.LocalizedStrings
import maintenance.MaintenanceProvider
import ru.mibetec.model.appconfig.AppConfigRepository

class UnauthorizedOrdersPresenterFactory() {
    fun create(
            appConfigProvider: AppConfigRepository,
            maintenanceProvider: MaintenanceProvider,
            holidayProvider: HolidayProvider,
            strings: LocalizedStrings
    ): UnauthorizedOrdersPresenterNew {
        return UnauthorizedOrdersPresenterNew(appConfigProvider, maintenanceProvider, holidayProvider, strings)
    }
}
