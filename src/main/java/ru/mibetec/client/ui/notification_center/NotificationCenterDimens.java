/*
 * Holds two int constants, firstDimen and secondDimen, for other code.
 */
package ru.mibetec.client.ui.notification_center;

public final class NotificationCenterDimens {
  public static final int firstDimen = 2131165314;

  public static final int secondDimen = 2131165464;
}
