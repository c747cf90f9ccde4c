/*
 * Holds two int constants, firstValue and secondValue, for other code.
 */
package ru.mibetec.client.ui.notification_center;

public final class NotificationCenterConstants {
  public static final int firstValue = 2131034946;

  public static final int secondValue = 2131034947;
}
