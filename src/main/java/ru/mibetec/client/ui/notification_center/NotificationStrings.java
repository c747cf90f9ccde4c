/*
 * Holds Android string resource ids, not text, for the notification centre screens; callers
 * resolve each id through resources to get the localized string.
 */
package ru.mibetec.client.ui.notification_center;

import ph.speedy.express.delivery.client.R;

/**
 * The strings of the notification centre's screens.
 */
public final class NotificationStrings {
    /**
     * Each constant is an int id from R.string, so it stays the same across locales and the text
     * is picked at lookup time. The constants are static final, so no instance is needed.
     */
    public static final int title = R.string.notification_center_title;
    public static final int subtitle = R.string.notification_center_subtitle;
    public static final int COPY_SUCCESS = R.string.notification_center_copy_success;
    public static final int UNAVAILABLE_MESSAGE = R.string.notification_center_unavailable;
    public static final int ACTION_BUTTON_TEXT = R.string.notification_center_action_button;
    public static final int CLOSE_BUTTON_TEXT = R.string.notification_center_close_button;
    public static final int emptyCategoryMessage = R.string.notification_center_empty_category;
    public static final int promocodeCopied = R.string.notification_center_promocode_copied;
    public static final int usePromocode = R.string.notification_center_use_promocode;
    public static final int loadingError = R.string.notification_center_loading_error;
    public static final int discount = R.string.notification_center_discount;
    public static final int date = R.string.notification_center_promo_date;
    public static final int code = R.string.notification_center_promo_code;
}
