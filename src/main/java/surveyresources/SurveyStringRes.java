/*
 * Gathers the survey screen's string resource ids as constants. Each field equals the R.string id
 * of the same name, so callers reach them through one class.
 */
package surveyresources;

import ph.speedy.express.delivery.client.R;

/**
 * The strings of the stand-alone survey screen.
 */
public final class SurveyStringRes {
    public static final int survey_title = R.string.survey_title;
    public static final int survey_subtitle = R.string.survey_subtitle;
    public static final int survey_question = R.string.survey_question;
    public static final int survey_required = R.string.survey_required;
    public static final int survey_success_message = R.string.survey_success_message;
}
