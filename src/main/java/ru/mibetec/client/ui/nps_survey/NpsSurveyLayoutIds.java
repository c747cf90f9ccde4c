/*
 * Fixed integer layout resource ids for the survey screen and for one survey item.
 */
package ru.mibetec.client.ui.nps_survey;

public final class NpsSurveyLayoutIds {
    public static final int surveyLayout = 2131493054;

    public static final int surveyItemLayout = 2131493372;
}
