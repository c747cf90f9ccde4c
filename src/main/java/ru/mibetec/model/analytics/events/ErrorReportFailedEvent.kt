package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

/** Событие "Сообщение об ошибке: Ошибка на экране отправки" */
class ErrorReportFailedEvent(
    @AnalyticsField("trigger") val trigger: AppReportEvents.ReportTrigger,
    @AnalyticsField("has_attachments") val hasAttachments: Boolean,
) : Event("error_report_failed")
