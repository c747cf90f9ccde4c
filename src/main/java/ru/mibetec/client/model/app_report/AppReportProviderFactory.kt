package ru.mibetec.client.model.app_report

import ru.mibetec.base.model.network.ApiProvider
import systeminfo.SystemInfo

class AppReportProviderFactory {
    /**
     * Each call builds a new API instance and provider; nothing is cached.
     */
    fun createProvider(apiBuilder: ApiProvider, systemInfo: SystemInfo): AppReportRepository {
        val API = apiBuilder.createApi(AppReportApi::class.java)
        return AppReportProvider(API, systemInfo)
    }
}
