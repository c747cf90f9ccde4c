/*
 * Defines the app's notification channels and creates or deletes them through the system
 * NotificationManager. Each entry holds a channel id, title and description resources, and
 * optional sound, vibration and light settings. createDefaultChannels registers only the entries
 * flagged isCreatedOnStart, so the three support entries are skipped at start. deleteOldChannels
 * removes any system channel whose id matches no entry. Each operation first calls
 * isChannelApiSupported and does nothing below Android 8.0 (API 26), where channels do not exist.
 */
package com.zenberel.delivery.client.notifications.display

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import app.core.BaseApplication
import io.intercom.android.sdk.R as IntercomR
import ph.speedy.express.delivery.client.R

/**
 * The defaults describe a channel with default importance, vibration and sound on, no custom sound
 * or pattern, no light colour, and creation at start. Entries override only what differs.
 */
enum class AppNotificationChannel(
    val id: String,
    @StringRes val title: Int,
    @StringRes val description: Int,
    val importance: Int = NotificationManager.IMPORTANCE_DEFAULT,
    val isVibrationEnabled: Boolean = true,
    val customVibrationPattern: LongArray? = null,
    val isSoundEnabled: Boolean = true,
    val customSound: Uri? = null,
    @ColorInt val lightColor: Int = 0,
    val isCreatedOnStart: Boolean = true
) {
    /**
     * The system stores channels by id. If this id string is renamed, deleteOldChannels will
     * remove the existing GENERAL channel, and the user's settings for it go with it.
     */
    SIGNIFICANT(
        "GENERAL",
        R.string.notification_channel_significant_title,
        R.string.notification_channel_significant_description,
        NotificationManager.IMPORTANCE_HIGH
    ),

    /**
     * Excluding these entries from creation at start does not expose them to deletion: they are
     * still entries, so deleteOldChannels keeps any system channel with these ids.
     */
    SUPPORT_CHAT_REPLIES(
        "intercom_chat_replies_channel",
        IntercomR.string.intercom_notification_channel_chat_replies_title,
        IntercomR.string.intercom_notification_channel_chat_replies_description,
        isCreatedOnStart = false
    ),

    SUPPORT_NEW_CHATS(
        "intercom_new_chats_channel",
        IntercomR.string.intercom_notification_channel_new_chats_title,
        IntercomR.string.intercom_notification_channel_new_chats_description,
        isCreatedOnStart = false
    ),

    SUPPORT_ACTIONS(
        "intercom_actions_channel",
        IntercomR.string.intercom_notification_channel_actions_title,
        IntercomR.string.intercom_notification_channel_actions_description,
        isCreatedOnStart = false
    );

    companion object {
        /**
         * Fetched lazily on first use instead of when the enum class loads.
         */
        private val notificationManager: NotificationManager by lazy {
            BaseApplication.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }

        @JvmStatic
        fun createDefaultChannels() {
            if (!isChannelApiSupported()) return

            val channelsToCreate = values()
                .filter { it.isCreatedOnStart }

            channelsToCreate.forEach { it.createChannel() }
        }

        // Removes system channels that no longer match any known channel id
        @JvmStatic
        fun deleteOldChannels() {
            if (!isChannelApiSupported()) return

            // This list holds every channel the app has registered, including channels created
            // under ids no longer present in this enum.
            val channels = notificationManager.notificationChannels
            channels.forEach { systemChannel ->
                if (values().none { it.id == systemChannel.id }) {
                    notificationManager.deleteNotificationChannel(systemChannel.id)
                }
            }
        }

        /**
         * Every channel call in this class is guarded by this check, so none of them reach the
         * platform before API 26.
         */
        @JvmStatic
        fun isChannelApiSupported(): Boolean =
            android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }

    /**
     * Builds a channel from this entry's fields and registers it. Creating it again with an
     * existing id updates only its name and description, because the system keeps any sound or
     * importance the user has changed.
     */
    fun createChannel() {
        if (!isChannelApiSupported()) return

        val context = BaseApplication.context

        val channel = NotificationChannel(id, context.getString(title), importance)
        channel.description = context.getString(description)

        // A sound is set only when a custom URI exists. Otherwise the channel keeps the system
        // default sound.
        customSound?.let {
            val attributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
            channel.setSound(it, attributes)
        }
        // If customVibrationPattern is null, the channel keeps the system's default vibration
        // pattern.
        if (isVibrationEnabled) {
            channel.enableVibration(true)
            customVibrationPattern?.let { channel.vibrationPattern = it }
        }
        // A value of 0 means no colour, so a fully transparent black light cannot be configured.
        if (lightColor != 0) {
            channel.lightColor = lightColor
        }

        notificationManager.createNotificationChannel(channel)
    }

    fun deleteChannel() {
        if (!isChannelApiSupported()) return

        notificationManager.deleteNotificationChannel(id)
    }
}
