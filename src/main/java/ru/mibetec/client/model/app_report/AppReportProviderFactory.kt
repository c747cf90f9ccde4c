/*
 * Builds an AppReportApi through ApiProvider and wraps it, together with the device info, in an
 * AppReportProvider that is returned as the repository interface.
 */
package ru.mibetec.client.model.app_report

import ru.mibetec.base.model.network.ApiProvider
import app.device.DeviceInfo

class AppReportProviderFactory {
    fun createProvider(apiBuilder: ApiProvider, systemInfo: DeviceInfo): AppReportRepository {
        val API = apiBuilder.createApi(AppReportApi::class.java)
        return AppReportProvider(API, systemInfo)
    }
}
