/*
 * Android string resource ids for the NPS survey panel; each value is an R.string id that callers
 * resolve through resources for the current locale.
 */
package ru.mibetec.client.ui.nps_survey;

import ph.speedy.express.delivery.client.R;

/**
 * The strings of the NPS survey panel.
 */
public final class NpsSurveyStrings {
    public static final int title = R.string.nps_survey_title;
    public static final int description = R.string.nps_survey_description;
    public static final int confirmButton = R.string.nps_survey_confirm_button;
    public static final int previousScoreText = R.string.nps_survey_previous_score;
    public static final int closeButton = R.string.nps_survey_close_button;
    public static final int footer = R.string.nps_survey_footer;
}
