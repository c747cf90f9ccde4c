/*
 * Receives HMS push events and passes them to an injected presenter, which answers through the
 * view methods that this service forwards to a display helper. The lifecycle follows a fixed
 * order: onCreate injects the fields, initializes the helper and attaches the presenter's view,
 * and onDestroy detaches that view. Incoming data is read from dataOfMap and filtered before it is
 * wrapped with the raw message. New tokens are wrapped and forwarded, and every view method hands
 * its call straight to the helper.
 */
package com.zenberel.delivery.client.notifications.service

import android.content.Context
import android.content.res.Configuration
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import com.zenberel.delivery.client.notifications.display.NotificationShower
import dagger.android.AndroidInjection
import javax.inject.Inject
import app.logging.Logger2
import navigation.order.OrderIntentProvider
import ru.mibetec.base.model.country.Country
import ru.mibetec.model.notifications.PushNotification
import ru.mibetec.push_token.local.PushToken

class HuaweiNotificationService : HmsMessageService(), NotificationView {

    /**
     * These lateinit fields can be read only after AndroidInjection.inject has run in onCreate.
     */
    @Inject lateinit var notificationShowManagerContract: NotificationShower

    @Inject lateinit var detailOrderIntentFactory: OrderIntentProvider
    @Inject lateinit var presenter: NotificationServicePresenter
    /**
     * This helper is created empty and filled by initialize during onCreate.
     */
    private val delegate = NotificationDisplay()

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // After a configuration change, the presenter is asked to apply the country locale again.
        presenter.applyCountryLocale()
    }

    override fun onCreate() {
        Logger2.d { "Huawei service initialized" }
        super.onCreate()
        // Injection has to happen first, because initialize and attachView both use the injected
        // fields.
        AndroidInjection.inject(this)
        initialize(this, notificationShowManagerContract, detailOrderIntentFactory)
        // The view is attached after the helper is initialized, so view calls from the presenter
        // find it ready.
        presenter.attachView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching stops the presenter from calling into the service after it is destroyed.
        presenter.detachView()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // Received push notification; entries whose value is the text "null" are dropped.
        val data = message.dataOfMap
            .filter { it.value != "null" }

        // For data with orderId set to "12" and pushId set to the text "null", only orderId
        // reaches the presenter, so a missing key and a literal "null" look the same downstream.
        presenter.handlePushNotification(PushNotification(rawMessage = message, data = data))
    }

    override fun onNewToken(token: String) {
        // Receive the push token; the token itself is not logged.
        Logger2.d { "Firebase service received token" }

        // The token is wrapped with its type before it goes to the presenter.
        presenter.handlePushToken(PushToken(token, PushToken.Type.FIREBASE))
    }

    override fun showNotification(parameters: com.zenberel.delivery.client.notifications.service.NotificationParameters) {
        // This method and the view methods below it forward their arguments unchanged to the
        // helper.
        delegate.showNotification(parameters)
    }

    override fun acquireWakeLock() {
        delegate.acquireWakeLock()
    }

    override fun openOrder(orderId: Long, parameters: com.zenberel.delivery.client.notifications.service.NotificationParameters) {
        delegate.openOrder(orderId, parameters)
    }

    override fun scheduleSendPushId() {
        delegate.scheduleSendPushId()
    }

    override fun setLocale(country: Country) {
        delegate.setLocale(country)
    }

    override fun openNotificationCenter(
        orderId: Long,
        pushId: String?,
        parameters: com.zenberel.delivery.client.notifications.service.NotificationParameters
    ) {
        delegate.openNotificationCenter(orderId, pushId, parameters)
    }

    override fun openRecipientPoint(recipientPointId: Long, parameters: com.zenberel.delivery.client.notifications.service.NotificationParameters) {
        delegate.openRecipientPoint(recipientPointId, parameters)
    }

    override fun releaseWakeLock() {
        delegate.releaseWakeLock()
    }

    fun initialize(
        context: Context,
        notificationShowManager: NotificationShower,
        detailOrderIntentFactory: OrderIntentProvider
    ) {
        // onCreate passes the service itself here as the context.
        delegate.initialize(context, notificationShowManager, detailOrderIntentFactory)
    }
}
