package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

/** Событие "Нажатие на кнопку скачать необязательный попап о смене приложения" */
class WelnoRaAvailableDownloadTappedEvent(
    @AnalyticsField("display_count") val displayCount: Int,
) : Event("welnoRa_available_download_tapped")
