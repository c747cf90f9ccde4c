package ru.mibetec.client.ui.notification_center

import com.google.android.material.appbar.AppBarLayout

/**
 * Keeps the notification centre's app bar from being dragged while it is installed.
 */
class NotificationCenterDragCallback : AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout): Boolean = false
}
