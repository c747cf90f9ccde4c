/*
 * The enabled state is asked of the system on each call and is not cached. The popup flag per
 * caller reads false until markPopupShown has run for that caller.
 */
package notifications

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.zenberel.delivery.client.ui.permission_dialog.notification.CallerType

/**
 * Whether the app may post notifications, and per caller whether the permission popup was already
 * shown (kept in the "permission_provider" preferences).
 */
class NotificationSettings(private val context: Context) {

    private val preferences = context.getSharedPreferences("permission_provider", Context.MODE_PRIVATE)

    fun isEnabled(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()

    fun isPermissionGranted(): Boolean = isEnabled()

    fun markPopupShown(caller: CallerType) {
        preferences.edit().putBoolean(popupShownKey(caller), true).apply()
    }

    fun wasDialogShown(caller: CallerType): Boolean = preferences.getBoolean(popupShownKey(caller), false)

    fun wasPermissionRequested(caller: CallerType): Boolean = wasDialogShown(caller)

    fun isPromptSuppressed(caller: CallerType): Boolean = wasDialogShown(caller)

    /**
     * A caller whose name is AbC gets the key notification_popup_shown_abc, so names differing
     * only in case share one key.
     */
    private fun popupShownKey(caller: CallerType) = "notification_popup_shown_${caller.name.lowercase()}"
}
