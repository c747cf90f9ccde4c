/*
 * Receives Firebase Cloud Messaging events and passes them to an injected presenter, which answers
 * through the view methods that this service forwards to a display helper. In onCreate, Dagger
 * injects the fields, initialize hands them to the helper, and the service then attaches itself as
 * the presenter's view; onDestroy detaches it. Each incoming message or new token is wrapped in a
 * model object and sent to the presenter. Every view method forwards its arguments unchanged to
 * the helper.
 */
package com.zenberel.delivery.client.notifications.service

import android.content.Context
import android.content.res.Configuration
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zenberel.delivery.client.notifications.display.NotificationShower
import dagger.android.AndroidInjection
import javax.inject.Inject
import app.logging.Logger2
import navigation.order.OrderIntentProvider
import ru.mibetec.base.model.country.Country
import ru.mibetec.model.notifications.PushNotification
import ru.mibetec.push_token.local.PushToken
import recipients.RecipientPointIntentProvider

class FirebaseNotificationService : FirebaseMessagingService(), NotificationView {

    /**
     * Built together with the service, but it gets its context and factories only through
     * initialize in onCreate, before the presenter can reach it.
     */
    private val delegate = NotificationDisplay()

    /**
     * These lateinit fields throw UninitializedPropertyAccessException if they are read before
     * AndroidInjection.inject runs in onCreate.
     */
    @Inject lateinit var notificationShowManagerContract: NotificationShower
    @Inject lateinit var detailOrderIntentFactory: OrderIntentProvider
    @Inject lateinit var detailRecipientPointIntentFactory: RecipientPointIntentProvider
    @Inject lateinit var presenter: NotificationServicePresenter

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Runs after the superclass has taken the new configuration, so the presenter can put the
        // country locale back in place.
        presenter.applyCountryLocale()
    }

    override fun onCreate() {
        Logger2.d { "Firebase service initialized" }
        super.onCreate()
        // Injection has to come before initialize and attachView, because both of them read the
        // injected fields.
        AndroidInjection.inject(this)
        initialize(this, notificationShowManagerContract, detailOrderIntentFactory)
        // The view is attached last, so the helper is already set up when the presenter makes its
        // first view call.
        presenter.attachView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Once detached, the presenter no longer holds a view that points at this destroyed
        // service.
        presenter.detachView()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        // The data map goes to the presenter unfiltered, together with the raw message.
        presenter.handlePushNotification(PushNotification(rawMessage = message, data = data))
    }

    override fun onNewToken(token: String) {
        // The token itself is not logged.
        Logger2.d { "Firebase service received token" }
        presenter.handlePushToken(PushToken(token, PushToken.Type.FIREBASE))
    }

    override fun showNotification(parameters: com.zenberel.delivery.client.notifications.service.NotificationParameters) {
        // This method and the view methods below it only forward to the helper, so behaviour
        // changes belong in NotificationDisplay.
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
        delegate.initialize(context, notificationShowManager, detailOrderIntentFactory)
        // This reads the injected field and not a parameter, so it throws if initialize is called
        // before injection.
        delegate.detailRecipientPointIntentFactory = detailRecipientPointIntentFactory
    }
}
