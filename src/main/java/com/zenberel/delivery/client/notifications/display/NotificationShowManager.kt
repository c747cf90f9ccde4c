/*
 * Posts a notification through the system NotificationManager. show wraps the activity intent in a
 * PendingIntent, and buildNotification then assembles the notification for the given channel. The
 * channel supplies the id to post under, and its sound and vibration settings are also applied on
 * the builder. This makes devices older than Android 8, which ignore channels, behave like the
 * channel.
 */
package com.zenberel.delivery.client.notifications.display

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.zenberel.delivery.client.App
import ph.speedy.express.delivery.client.R

class NotificationShowManager : NotificationShower {

    /**
     * Resolved lazily from the application instance on the first show, not from the caller's
     * context.
     */
    private val notificationManager by lazy { App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager }

    private val notificationIcon: Int
        get() = R.drawable.ic_push_notification

    private fun buildNotification(
        context: Context,
        title: String,
        text: String,
        intent: PendingIntent,
        channel: AppNotificationChannel
    ): Notification {
        // BigTextStyle shows the whole text when the notification is expanded. setAutoCancel
        // removes the notification once its content intent is tapped.
        val builder = NotificationCompat.Builder(context, channel.id)
            .setSmallIcon(notificationIcon)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setColor(context.resources.getColor(R.color.main_color))
            .setAutoCancel(true)
            .setContentIntent(intent)

        // System defaults are used only where the channel has no custom sound or vibration
        var defaults = 0

        if (channel.isSoundEnabled) {
            if (channel.customSound != null) {
                builder.setSound(channel.customSound)
            } else {
                defaults = defaults or Notification.DEFAULT_SOUND
            }
        }

        if (channel.isVibrationEnabled) {
            if (channel.customVibrationPattern != null) {
                builder.setVibrate(channel.customVibrationPattern)
            } else {
                defaults = defaults or Notification.DEFAULT_VIBRATE
            }
        }

        // For SIGNIFICANT, with sound and vibration on and no custom values, defaults becomes
        // DEFAULT_SOUND or DEFAULT_VIBRATE. A channel with a custom sound and the default
        // vibration would end with DEFAULT_VIBRATE alone.
        builder.setDefaults(defaults)

        return builder.build()
    }

    override fun show(
        context: Context,
        id: Int,
        title: String,
        subtitle: String,
        activityIntent: Intent,
        channel: AppNotificationChannel
    ) {
        // Using id as the request code gives each notification id its own PendingIntent.
        // FLAG_UPDATE_CURRENT replaces the intent's extras when an id is reused, and Android 12
        // onward requires an explicit mutability flag.
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        val intent = PendingIntent.getActivity(context, id, activityIntent, flags)

        val notification = buildNotification(context, title, subtitle, intent, channel)
        // Posting with an id that is already shown replaces that notification rather than adding a
        // second one.
        notificationManager.notify(id, notification)
    }
}
