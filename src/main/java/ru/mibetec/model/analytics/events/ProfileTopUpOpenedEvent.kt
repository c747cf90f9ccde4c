package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

/** Событие "Показ экрана Пополнить баланс" */
class ProfileTopUpOpenedEvent(@AnalyticsField("email_requested") val emailRequested: Boolean) : Event("profile_topUp_opened")
