package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

/** Событие "Сообщение об ошибке: Открытие" */
class ErrorReportOpenedEvent(
    @AnalyticsField("trigger") val trigger: AppReportEvents.ReportTrigger,
) : Event("error_report_opened")
