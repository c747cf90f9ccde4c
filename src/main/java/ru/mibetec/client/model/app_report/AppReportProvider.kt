/*
 * Implements AppReportRepository over AppReportApi. sendReport packs its arguments and the device
 * SDK version into a ReportRequest, and getTopics maps each received topic into a ReportTopic.
 */
package ru.mibetec.client.model.app_report

import reportmodel.ReportTopic
import reportdto.ReportRequest
import io.reactivex.Completable
import io.reactivex.Single
import app.device.DeviceInfo

class AppReportProvider(private val api: AppReportApi, private val systemInfo: DeviceInfo) : AppReportRepository {

    /**
     * Arguments go by position, so their order must match ReportRequest's constructor; here the
     * log comes before the screenshot.
     */
    override fun sendReport(
        topicId: Long,
        description: String,
        screenshot: String?,
        logBase64: String?,
        isAutomatic: Boolean
    ): Completable = api.createReport(
        ReportRequest(
            topicId,
            description,
            systemInfo.getSdkVersion().toString(),
            logBase64,
            screenshot,
            isAutomatic
        )
    )

    override fun getTopics(): Single<List<ReportTopic>> = api.getReportTopics().map { it.topics.map { topic -> ReportTopic(topic)} }
}
