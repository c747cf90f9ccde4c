/*
 * Declares four fixed public integer constants under one final class, so other code can refer to
 * these values by name.
 */
package ru.mibetec.client.ui.notification_center;

public final class NotificationCenterStringIds {
    public static final int defaultTitle = 2131886090;
    public static final int closeButtonText = 2131886477;
    public static final int promoButtonText = 2131886478;
    public static final int dismissButtonText = 2131886503;

}
