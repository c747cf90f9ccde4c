/*
 * Retrofit interface for the notification center, returning Rx types. It fetches categories,
 * fetches one notification by id or a page of notifications for a category, and marks
 * notifications as read. Both notification reads return NotificationsResponse, so a single-id
 * lookup also comes back as a list.
 */
package ru.mibetec.client.model.notification_center

import io.reactivex.Completable
import io.reactivex.Single
import notifications.NotificationCategoriesResponse
import notifications.NotificationsResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface NotificationCenterApi {

    @GET("notification-categories")
    fun getNotificationCategories(): Single<NotificationCategoriesResponse>

    @GET("notifications")
    fun getNotification(@Query("notification_id") id: Long): Single<NotificationsResponse>

    @GET("notifications")
    fun getNotifications(
        @Query("category") category: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
    ): Single<NotificationsResponse>

    @POST("mark-notifications-as-read")
    fun markNotificationsAsRead(): Completable
}
