package ru.mibetec.client.model.notification_center

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import notificationmodel.Notification
import notificationmodel.NotificationCategory

/**
 * Pages are 1-based. With forceUpdate false, a cached result is used instead of calling the api.
 */
interface NotificationRepository {

    /**
     * Берет оповещения из локального кеша, а если их нет, обращается в api.
     */
    fun getNotifications(
        category: NotificationCategory,
        page: Int,
        pageSize: Int,
        forceUpdate: Boolean
    ): Single<List<Notification>>

    /**
     * Берет категории из локального кеша, а если их нет, обращается в api
     */
    fun getNotificationCategories(forceUpdate: Boolean): Single<List<NotificationCategory>>

    /**
     * Отметить оповещения как прочитанные
     */
    fun markNotificationsAsRead(categories: List<NotificationCategory>): Completable

    /**
     * Получить детали оповещения по id.
     */
    fun getNotification(notificationId: Long, forceUpdate: Boolean = false): Maybe<Notification>
}
