package permissions

import android.content.Context
import notifications.NotificationSettings

/**
 * Each call wraps the context in new notification settings; the popup marks live in preferences,
 * so every instance sees the same ones.
 */
class PermissionRequestStorageModule {
    fun providePermissionRequestStorage(context: Context): NotificationSettings {
        return NotificationSettings(context)
    }
}
