/*
 * Dagger module providing the notification repository as a NotificationCenterProvider over the API
 * that ApiProvider creates.
 */
package ru.mibetec.client.model.notification_center

import dagger.Module
import dagger.Provides
import ru.mibetec.base.model.network.ApiProvider

@Module
class NotificationCenterModule {

    @Provides
    fun createNotificationRepository(apiBuilder: ApiProvider): NotificationRepository =
        NotificationCenterProvider(apiBuilder.createApi(NotificationCenterApi::class.java))
}
