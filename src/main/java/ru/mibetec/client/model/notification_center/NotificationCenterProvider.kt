/*
 * Implements NotificationRepository on top of NotificationCenterApi, keeping two in-memory caches:
 * a list of categories and a list of notifications for each category. Each read is answered from
 * the cache unless the caller forces an update or the cache cannot fill the request. Fetched data
 * is merged into the caches inside the Rx map callbacks. If an ApiException reports a network
 * error, the three read methods return cached data instead of failing. All other errors reach the
 * subscriber.
 */
package ru.mibetec.client.model.notification_center

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import money.Money
import notificationmodel.Notification
import notificationmodel.NotificationAction
import notificationmodel.NotificationCategory
import notifications.NotificationDto
import org.joda.time.DateTime
import ru.mibetec.base.model.network.error.ApiErrorType
import ru.mibetec.base.model.network.error.ApiException
import ru.mibetec.base.model.order.OrderFormType
import ru.mibetec.client.model.notification_center.remote.NotificationAttachmentDto

class NotificationCenterProvider(private val api: NotificationCenterApi) : NotificationRepository {

    // Кеш категорий и оповещений по ключу категории
    private val categories = arrayListOf<NotificationCategory>()
    /**
     * Each list holds items in the order they were fetched, and cachedPage slices it by index. A
     * slice matches a server page only if pages were requested in order with the same pageSize.
     */
    private val notificationsByCategory = linkedMapOf<String, ArrayList<Notification>>()

    /**
     * Pages are 1-based, so page 2 with pageSize 20 covers indexes 20 to 39. With 30 cached items
     * it returns 10 of them, and with 15 it returns an empty list. The category key must already
     * exist, which getNotifications ensures.
     */
    private fun cachedPage(category: NotificationCategory, page: Int, pageSize: Int): List<Notification> {
        val notifications = notificationsByCategory[category.value]!!
        val first = (page - 1) * pageSize
        if (first >= notifications.size) return emptyList()
        return notifications.subList(first, minOf(page * pageSize, notifications.size))
    }

    /**
     * Only the first PROMOCODE attachment is checked. An action is built only if that attachment
     * has a value, otherwise action is null. Date strings are parsed as ISO date-times and the
     * zone is dropped.
     */
    private fun NotificationDto.toNotification(): Notification {
        val actionDTO = attachments.firstOrNull { it.type == NotificationAttachmentDto.Type.PROMOCODE }
        val notificationAction = if (actionDTO?.value != null) {
            NotificationAction(
                promocode = actionDTO.value,
                discountPercent = actionDTO.discountPercent,
                discountAmount = Money(actionDTO.discountAmount),
                startDateTime = actionDTO.startDateTime?.let { DateTime.parse(it).toLocalDateTime() },
                finishDateTime = actionDTO.finishDateTime?.let { DateTime.parse(it).toLocalDateTime() },
                orderFormType = actionDTO.orderFormType?.let { OrderFormType.fromLabel(it) }
            )
        } else null
        return Notification(
            id = clientPushId,
            title = title,
            body = body,
            imageUrl = imageUrl,
            category = category,
            action = notificationAction
        )
    }

    override fun getNotifications(
        category: NotificationCategory,
        page: Int,
        pageSize: Int,
        forceUpdate: Boolean
    ): Single<List<Notification>> {
        // A forced refresh of page 1 empties the cache for every category, not only this one. A
        // forced later page keeps the cache but still calls the API.
        if (page == 1 && forceUpdate) {
            notificationsByCategory.clear()
        }

        if (!notificationsByCategory.containsKey(category.value)) {
            notificationsByCategory[category.value] = arrayListOf()
        }
        val notifications = notificationsByCategory[category.value]!!

        // The cache is used only when it holds the whole page. For example, page 3 with pageSize
        // 10 needs at least 30 cached items.
        return if (!forceUpdate && page * pageSize <= notifications.size) {
            Single.just(cachedPage(category, page, pageSize))
        } else {
            api.getNotifications(category = category.value, page, pageSize)
                .map { response ->
                    val newNotifications = response.notifications.map { it.toNotification() }
                    // Items with the same id are removed and the fresh ones appended, so refetched
                    // items move to the end of the list. The caller receives the API page, not a
                    // cache slice.
                    notifications.removeAll { oldNotification -> newNotifications.any { it.id == oldNotification.id } }
                    notifications.addAll(newNotifications)
                    return@map newNotifications
                }
                .onErrorResumeNext { error: Throwable ->
                    // При ошибке сети вернем данные из кеша
                    if ((error as? ApiException)?.apiErrors?.any { it.type == ApiErrorType.NETWORK_ERROR } == true) {
                        // This page may be partial or empty if it was never fully fetched.
                        Single.just(cachedPage(category, page, pageSize))
                    } else Single.error(error)
                }
        }
    }

    override fun getNotificationCategories(forceUpdate: Boolean): Single<List<NotificationCategory>> {
        return if (forceUpdate || categories.isEmpty()) {
            api.getNotificationCategories()
                .map { response ->
                    val newCategories = response.categories.map { NotificationCategory(it) }

                    categories.apply {
                        clear()
                        addAll(newCategories)
                    }
                    return@map newCategories
                }
                .onErrorResumeNext { error: Throwable ->
                    // При ошибке сети вернем данные из кеша
                    if ((error as? ApiException)?.apiErrors?.any { it.type == ApiErrorType.NETWORK_ERROR } == true) {
                        // This may be an empty list if categories were never loaded.
                        Single.just(categories)
                    } else Single.error(error)
                }
        } else {
            Single.just(categories)
        }
    }

    override fun markNotificationsAsRead(categories: List<NotificationCategory>): Completable {
        // Категории в api не передаются, отмечаются все оповещения
        return api.markNotificationsAsRead()
    }

    override fun getNotification(notificationId: Long, forceUpdate: Boolean): Maybe<Notification> {
        // This snapshot is searched again by the network-error fallback.
        val notifications = notificationsByCategory.values.flatten()
        val notification = notifications.find { it.id == notificationId }

        return if (notification != null && !forceUpdate) {
            notifications.find { it.id == notificationId }?.let { Maybe.just(it) } ?: Maybe.empty()
        } else {
            api.getNotification(notificationId)
                .flatMapMaybe { response ->
                    val newNotification = response.notifications.first().toNotification()

                    // A previously cached notification is replaced at its index. Otherwise the new
                    // one is appended to its category's list, which is created if missing.
                    if (notification != null) {
                        val savedNotifications = notificationsByCategory[newNotification.category]
                        if (savedNotifications != null) {
                            savedNotifications[savedNotifications.indexOfFirst { it.id == notificationId }] = newNotification
                            return@flatMapMaybe Maybe.just(newNotification)
                        }
                    }
                    notificationsByCategory.getOrPut(newNotification.category) { arrayListOf() }
                        .add(newNotification)
                    return@flatMapMaybe Maybe.just(newNotification)
                }
                .onErrorResumeNext { error: Throwable ->
                    // При ошибке сети вернем данные из кеша
                    if ((error as? ApiException)?.apiErrors?.any { it.type == ApiErrorType.NETWORK_ERROR } == true) {
                        notifications
                            .find { it.id == notificationId }?.let { Maybe.just(it) } ?: Maybe.empty()
                    } else Maybe.error(error)
                }

        }

    }
}
