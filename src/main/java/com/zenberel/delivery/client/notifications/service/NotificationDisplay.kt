/*
 * Implements NotificationView on Android by building a destination Intent for each show or open
 * call and handing it, with the title, message, id and channel from NotificationParameters, to
 * NotificationShower through startNotificationActivity. initialize must run before any other call,
 * because context, notificationShowManager and detailOrderIntentFactory are lateinit and throw if
 * read before being set. The class also keeps at most one partial wake lock, which the presenter
 * acquires before a fetch and releases when the fetch ends.
 */
package com.zenberel.delivery.client.notifications.service

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.PowerManager
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.zenberel.delivery.client.notifications.SendPushIdWorker
import com.zenberel.delivery.client.notifications.display.NotificationShower
import com.zenberel.delivery.client.ui.notification_center.NotificationCenterActivity
import com.zenberel.delivery.client.ui.splash.SplashActivity
import navigation.order.OrderIntentProvider
import ru.mibetec.base.model.country.Country
import recipients.RecipientPointIntentProvider

class NotificationDisplay: NotificationView {
    lateinit var context: Context
    lateinit var notificationShowManager: NotificationShower
    lateinit var detailOrderIntentFactory: OrderIntentProvider
    lateinit var detailRecipientPointIntentFactory: RecipientPointIntentProvider
    /**
     * Null while no lock is held; acquireWakeLock replaces it and releaseWakeLock clears it.
     */
    private var wakeLock: PowerManager.WakeLock? = null

    fun initialize(context: Context, notificationShowManager: NotificationShower, detailOrderIntentFactory: OrderIntentProvider) {
        this.context = context
        this.notificationShowManager = notificationShowManager
        this.detailOrderIntentFactory = detailOrderIntentFactory
    }

    override fun showNotification(parameters: NotificationParameters) {
        val intent = SplashActivity.createIntent(this.context, parameters.pushId)
        startNotificationActivity(intent, parameters)
    }

    override fun acquireWakeLock() {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        val wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                "Acme::NotificationServiceWakeLock")

        // Acquired with no timeout, so it stays held until releaseWakeLock or the next
        // acquireWakeLock releases it.
        wakeLock.acquire()

        // The new lock is taken before the old one is released, so repeated calls leave no moment
        // with no lock held, and only the newest lock is kept.
        this.wakeLock?.release()
        this.wakeLock = wakeLock
    }

    override fun openOrder(orderId: Long, parameters: NotificationParameters) {
        // A null pushId is passed on as an empty string.
        val intent = detailOrderIntentFactory.createOrderIntent(this.context, orderId, parameters.pushId ?: "")
        startNotificationActivity(intent, parameters)
    }

    override fun scheduleSendPushId() {
        val work = OneTimeWorkRequest.Builder(SendPushIdWorker::class.java)
                .build()

        WorkManager.getInstance(this.context).enqueue(work)
    }

    override fun setLocale(country: Country) {
        // The fresh Configuration carries only the locale, which is set through setLocale on API
        // 24+ and the deprecated locale field below that.
        val conf = Configuration()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            conf.setLocale(country.systemLocale)
        } else {
            @Suppress("DEPRECATION")
            conf.locale = country.systemLocale
        }
        this.context.resources.updateConfiguration(conf, this.context.resources.displayMetrics)
    }

    override fun openNotificationCenter(orderId: Long, extra: String?, parameters: NotificationParameters) {
        val intent = NotificationCenterActivity.createIntent(this.context, orderId, extra, parameters.pushId)
        startNotificationActivity(intent, parameters)
    }

    override fun openRecipientPoint(recipientPointId: Long, parameters: NotificationParameters) {
        val intent = detailRecipientPointIntentFactory.createRecipientPointIntent(context,
                recipientPointId,
                parameters.pushId ?: "")
        startNotificationActivity(intent, parameters)
    }

    override fun releaseWakeLock() {
        this.wakeLock?.release()
        wakeLock = null
    }

    /**
     * It starts nothing itself: it only passes the intent to NotificationShower.show together with
     * parameters.id, which comes from the rotating counter in NotificationParameters.
     */
    fun startNotificationActivity(notificationIntent: Intent, parameters: NotificationParameters) {
        this.notificationShowManager.show(this.context,
                parameters.id,
                parameters.title,
                parameters.message,
                notificationIntent,
                parameters.channel)
    }
}
