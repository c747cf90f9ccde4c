/*
 * Builds the flow presenter and takes the router from the given fragment's cicerone, so navigation
 * runs through that fragment's own router.
 */
package ru.mibetec.client.ui.onboarding_survey.flow

import factory.PresenterFactory
import app.localization.LocalizedStrings
import ru.mibetec.model.survey.SurveyRepository

class OnboardingSurveyFlowModule : PresenterFactory<OnboardingSurveyFlowFragment>() {

  fun providePresenter(
    fragment: OnboardingSurveyFlowFragment,
    screenFactory: ScreenFactory,
    surveyProvider: SurveyRepository,
    strings: LocalizedStrings
  ) =
    OnboardingSurveyFlowPresenter(fragment.cicerone.router, screenFactory, surveyProvider, strings)
}
