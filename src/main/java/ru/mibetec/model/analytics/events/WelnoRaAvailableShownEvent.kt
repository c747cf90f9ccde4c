package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

/** Событие "Показ необязательного попап о смене приложения" */
class WelnoRaAvailableShownEvent(@AnalyticsField("display_count") val displayCount: Int) :
    Event("welnoRa_available_showed")
