/*
 * Holds what one notification needs, plus an id drawn from a shared counter that cycles through
 * 200..999.
 */
package com.zenberel.delivery.client.notifications.service

import com.zenberel.delivery.client.notifications.display.AppNotificationChannel

data class NotificationParameters(val channel: AppNotificationChannel,
                                  val title: String,
                                  val message: String,
                                  val pushId: String?) {

    /**
     * Declared in the body, so it is left out of equals, hashCode and copy, and each copy() draws
     * a new id.
     */
    val id = NotificationParameters.nextId()

    companion object {
        var requestCode = 200

        // Example: at requestCode 999 it returns 999 and resets the counter to 200.
        private fun nextId(): Int {
            val id = requestCode++
            if (requestCode == 1000) {
                requestCode = 200
            }

            return id
        }
    }
}
