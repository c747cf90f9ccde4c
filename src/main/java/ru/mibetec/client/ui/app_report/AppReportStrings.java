/*
 * Gathers the report flow's string resource ids as constants so its screens share one set of
 * references. The class only holds ids; nothing here loads or formats text.
 */
package ru.mibetec.client.ui.app_report;

import ph.speedy.express.delivery.client.R;

/**
 * The strings of the report flow's screens.
 */
public final class AppReportStrings {
    /**
     * Each value is an R.string id, not text; resolve it with getString or pass it to
     * setText(int).
     */
    public static final int title = R.string.app_report_title;
    public static final int subtitle = R.string.app_report_subtitle;
    public static final int retryButtonText = R.string.app_report_retry_button;
    public static final int topicPlaceholder = R.string.app_report_topic_placeholder;
    public static final int submitButtonText = R.string.app_report_submit_button;
    public static final int submitButtonSecondaryText = R.string.app_report_submit_button_secondary;
    public static final int commentHint = R.string.app_report_comment_hint;
    /**
     * commentHint and commentHintWithScreenshot are two distinct resources; choosing between them
     * is left to the caller.
     */
    public static final int commentHintWithScreenshot = R.string.app_report_comment_hint_with_screenshot;
    public static final int screenshotTitle = R.string.app_report_screenshot_title;
    public static final int topicsLoadError = R.string.app_report_topics_load_error;
    public static final int topicError = R.string.app_report_topic_error;
    public static final int commentError = R.string.app_report_comment_error;
    public static final int success_title = R.string.app_report_success_title;
    public static final int success_message = R.string.app_report_success_message;
}
