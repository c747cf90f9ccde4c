/*
 * Runs the onboarding survey flow on the inner router. On first attach it reads the current survey
 * from the repository and sets the intro screen as the new root, or exits when there is none. As
 * coordinator for the intro, survey and outro screens, it keeps the latest Survey and maps their
 * callbacks to navigateTo, finishChain or exit.
 */
package ru.mibetec.client.ui.onboarding_survey.flow

import app.localization.LocalizedStrings
import app.logging.d
import ru.mibetec.base.ui.base.BaseMoxyFlowPresenter
import ru.mibetec.client.ui.onboarding_survey.intro.OnboardingIntroCoordinator
import ru.mibetec.client.ui.onboarding_survey.outro.OnboardingOutroCoordinator
import ru.mibetec.client.ui.onboarding_survey.survey.OnboardingSurveyCoordinator
import ru.mibetec.model.survey.SurveyRepository
import survey.Survey
import com.github.terrakok.cicerone.Router
import moxy.MvpView

class OnboardingSurveyFlowPresenter(
  innerRouter: Router,
  private val screenFactory: ScreenFactory,
  private val surveyProvider: SurveyRepository,
  private val strings: LocalizedStrings
) : BaseMoxyFlowPresenter<MvpView>(innerRouter), OnboardingIntroCoordinator,
  OnboardingSurveyCoordinator, OnboardingOutroCoordinator {

  /**
   * Set on first attach and replaced by saveSurvey. Reading it through getProgress before either
   * throws UninitializedPropertyAccessException.
   */
  lateinit var survey: Survey

  /**
   * Without a survey this makes the same router.exit() call as close(). super.onFirstViewAttach runs
   * only once survey is assigned.
   */
  override fun onFirstViewAttach() {
    val loadedSurvey = surveyProvider.currentSurvey
    if (loadedSurvey == null) {
      d { "Missing survey in SurveyProvider" }
      router.exit()
    } else {
      survey = loadedSurvey
      super.onFirstViewAttach()
      router.newRootScreen(screenFactory.createIntroScreen())
    }
  }

  override fun saveSurvey(survey: Survey) {
    this.survey = survey
  }

  override fun openSurvey() {
    // openSurvey and openMain both call finishChain, which in Cicerone clears the flow's screens
    // and leaves it.
    router.finishChain()
  }

  override fun skipOnboarding() {
    router.navigateTo(screenFactory.createSurveyScreen())
  }

  override fun close() {
    router.exit()
  }

  override fun openMain() {
    router.finishChain()
  }

  override fun getProgress(): Survey = survey

  override fun onSurveyCompleted() {
    router.navigateTo(screenFactory.createOutroScreen())
  }
}
