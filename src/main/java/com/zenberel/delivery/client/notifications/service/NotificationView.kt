/*
 * Lists the actions NotificationServicePresenter asks of its view: showing notifications that open
 * a given screen, scheduling push-id sending, applying a locale, and holding a wake lock that the
 * presenter acquires before a fetch and releases after it.
 */
package com.zenberel.delivery.client.notifications.service

import ru.mibetec.base.model.country.Country

interface NotificationView {
    fun showNotification(parameters: NotificationParameters)
    fun acquireWakeLock()
    fun openOrder(orderId: Long, parameters: NotificationParameters)
    fun scheduleSendPushId()
    fun setLocale(country: Country)
    fun openNotificationCenter(orderId: Long, extra: String?, parameters: NotificationParameters)
    fun openRecipientPoint(recipientPointId: Long, parameters: NotificationParameters)
    fun releaseWakeLock()
}
