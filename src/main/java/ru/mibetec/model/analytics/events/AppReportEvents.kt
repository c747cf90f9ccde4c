/*
 * Enum naming where an app report was triggered; PROFILE is its only value.
 */
package ru.mibetec.model.analytics.events

object AppReportEvents {

    enum class ReportTrigger{
        PROFILE,
    }


}
