/*
 * Holds layout resource ids as constants. Each field equals the R.layout id it names, so callers
 * reach the layouts through this class.
 */
package util.codec;

import ph.speedy.express.delivery.client.R;

/**
 * Layouts of the onboarding survey and onboarding pages.
 */
public final class LayoutIds {
    public static final int imagePage = R.layout.onboarding_image_page;
    public static final int onboardingPage = R.layout.onboarding_page;
    public static final int surveyAnswer = R.layout.onboarding_survey_answer;
    public static final int surveyQuestion = R.layout.onboarding_survey_question;
    public static final int surveyScreen = R.layout.onboarding_survey_screen;
}
