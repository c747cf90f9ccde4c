/*
 * Routes an incoming push to registered callbacks in registration order until one of them claims
 * it. The copy-on-write set lets callbacks be added or removed while a dispatch is iterating, and
 * it ignores duplicate registrations.
 */
package ru.mibetec.model.notifications.global_push_handler

import java.util.concurrent.CopyOnWriteArraySet

import ru.mibetec.model.notifications.PushNotification

class GlobalPushHandler : GlobalPushHandlerContract {
    private val callbacks = CopyOnWriteArraySet<GlobalPushHandlerContract.PushNotificationCallback>()

    override fun addCallback(callback: GlobalPushHandlerContract.PushNotificationCallback) {
        callbacks += callback
    }

    override fun removeCallback(callback: GlobalPushHandlerContract.PushNotificationCallback) {
        callbacks -= callback
    }

    override fun handlePushNotification(pushNotification: PushNotification): GlobalPushHandlerContract.Action {
        // The lazy sequence stops calling callbacks after the first result that is not NO_ACTION;
        // if every callback returns NO_ACTION, NO_ACTION is returned.
        return callbacks
                .asSequence()
                /* Каждый слушатель передает свое решение */
                .map { it.handleNotification(pushNotification) }
                /* Находим первое действие, отличное от NO_ACTION */
                .firstOrNull { it != GlobalPushHandlerContract.Action.NO_ACTION }
            ?: GlobalPushHandlerContract.Action.NO_ACTION
    }
}
