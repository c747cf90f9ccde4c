package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

/** Событие "Нажатие на кнопку связаться с поддержкой в обязательный попап о смене приложения" */
class WelnoRaRequiredChatTappedEvent(
    @AnalyticsField("display_count") val displayCount: Int,
) : Event("welnoRa_required_chat_tapped")
