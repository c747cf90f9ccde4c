/*
 * Defines report operations: fetching topics as a Single list, and sending a report that completes
 * with no result.
 */
package ru.mibetec.client.model.app_report

import reportmodel.ReportTopic
import io.reactivex.Completable
import io.reactivex.Single

interface AppReportRepository {
    fun getTopics(): Single<List<ReportTopic>>
    fun sendReport(topicId: Long,  description: String, screenshotBase64: String?, logBase64: String?, isAutomatic: Boolean): Completable
}
