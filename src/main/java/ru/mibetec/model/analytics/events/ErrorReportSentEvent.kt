package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

/** Событие "Сообщение об ошибке: Отправлено" */
class ErrorReportSentEvent(
    @AnalyticsField("trigger") val trigger: AppReportEvents.ReportTrigger,
    @AnalyticsField("has_attachments") val hasAttachments: Boolean,
) : Event("error_report_sent")
