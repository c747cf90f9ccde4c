/*
 * Contract for posting one notification: id identifies it, and in NotificationShowManager subtitle
 * becomes the body text and tapping opens activityIntent.
 */
package com.zenberel.delivery.client.notifications.display

import android.content.Context
import android.content.Intent

interface NotificationShower {
    fun show(
        context: Context,
        id: Int,
        title: String,
        subtitle: String,
        activityIntent: Intent,
        channel: AppNotificationChannel
    )
}
