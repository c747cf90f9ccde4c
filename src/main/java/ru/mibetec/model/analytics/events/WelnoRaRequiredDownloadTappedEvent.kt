package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

/** Событие "Нажатие на кнопку скачать обязательный попап о смене приложения" */
class WelnoRaRequiredDownloadTappedEvent(
    @AnalyticsField("display_count") val displayCount: Int,
) : Event("welnoRa_required_download_tapped")
