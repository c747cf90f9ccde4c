/*
 * Fixed integer string resource id used for the survey title.
 */
package ru.mibetec.client.ui.nps_survey;

public final class NpsSurveyStringIds {
    public static final int surveyTitle = 2131886090;
}
