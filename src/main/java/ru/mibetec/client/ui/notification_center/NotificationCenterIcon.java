/*
 * Holds a single int constant, iconId, for other code to reference.
 */
package ru.mibetec.client.ui.notification_center;

public final class NotificationCenterIcon {
  public static final int iconId = 2131230720;
}
