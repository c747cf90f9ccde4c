package ru.mibetec.client.ui.onboarding_survey.flow

import t6.n_2

/**
 * Supplies the three screens the flow presenter hands to its router.
 */
interface ScreenFactory {
  fun createSurveyScreen(): n_2
  fun createOutroScreen(): n_2
  fun createIntroScreen(): n_2
}
