package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

/** Событие "Показ обязательного попап о смене приложения" */
class WelnoRaRequiredShownEvent(@AnalyticsField("display_count") val displayCount: Int) :
    Event("welnoRa_required_showed")
