/*
 * Holds four string resource ids as static constants: the title, the body and the two button
 * labels.
 */
package resources;

import ph.speedy.express.delivery.client.R;

/**
 * The strings of the onboarding survey's intro screen.
 */
public final class OnboardingStringIds {
    public static final int title = R.string.onboarding_survey_intro_title;
    public static final int body = R.string.onboarding_survey_intro_body;
    public static final int primaryButton = R.string.onboarding_survey_intro_primary_button;
    public static final int secondaryButton = R.string.onboarding_survey_intro_secondary_button;
}
