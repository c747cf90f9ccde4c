/*
 * Provides the onboarding survey flow with its intro, survey and outro screens. Each method builds
 * a new factory object per call and nothing is shared between them, so the flow alone sets their
 * order.
 */
package screenfactory

import ru.mibetec.client.ui.onboarding_survey.flow.ScreenFactory
import ru.mibetec.client.ui.onboarding_survey.intro.OnboardingIntroScreenFactory
import ru.mibetec.client.ui.onboarding_survey.outro.OnboardingOutroScreenFactory
import ru.mibetec.client.ui.onboarding_survey.survey.OnboardingSurveyFragmentFactory

class OnboardingSurveyScreenFactory : ScreenFactory {
    override fun createIntroScreen() = OnboardingIntroScreenFactory()
    override fun createOutroScreen() = OnboardingOutroScreenFactory()
    override fun createSurveyScreen() = OnboardingSurveyFragmentFactory()
}
