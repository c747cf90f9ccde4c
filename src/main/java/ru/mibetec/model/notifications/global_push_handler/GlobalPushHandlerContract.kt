package ru.mibetec.model.notifications.global_push_handler

import ru.mibetec.model.notifications.PushNotification

/** Интерфейс единой точки доставки пуш-нотификаций подписчикам
 */
interface GlobalPushHandlerContract {

    /** Подписчик на пуш-нотификации. При прихождении нотификации возвращает действие,
     * которое нужно применить к нотификации
     */
    interface PushNotificationCallback {
        /**
         * Return NO_ACTION for notifications not meant for this callback; any other value stops
         * delivery to callbacks registered later, and a thrown exception stops the dispatch
         * entirely.
         */
        fun handleNotification(pushNotification: PushNotification): Action
    }

    /** Действие, которое применяется к нотификации
     * */
    enum class Action {
        /** Нотификация не адресована слушалке и ее можно кидать дальше */
        NO_ACTION,

        /** Нотификация была обработана, и ее можно выкидывать,
         * ничего больше не происходит */
        THROW_AWAY
    }

    /** Добавляет коллбек к прихождению нотификации
     * */
    fun addCallback(callback: PushNotificationCallback)

    /** Убирает коллбек с прихождения нотификации
     * */
    fun removeCallback(callback: PushNotificationCallback)

    /** Отправляет нотификацию по очереди коллбекам, пока один из них
     * не вернет действие, отличное от NO_ACTION
     *
     * @param pushNotification пришедшая нотификация
     *
     * @return действие, которое нужно совершить над нотификацией
     * */
    fun handlePushNotification(pushNotification: PushNotification): Action
}
