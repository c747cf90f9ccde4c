package ru.mibetec.client.ui.notification_center;

import ph.speedy.express.delivery.client.R;

public final class NotificationCenterThemes {
  /**
   * The bottom sheet dialog theme of the notification details.
   */
  public static final int detailsDialog = R.style.AppTheme_BottomSheetDialog;
}
