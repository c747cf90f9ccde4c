/*
 * Supplies the three Cicerone screens the flow presenter navigates between.
 */
package ru.mibetec.client.ui.onboarding_survey.flow

import com.github.terrakok.cicerone.Screen

interface ScreenFactory {
  fun createSurveyScreen(): Screen
  fun createOutroScreen(): Screen
  fun createIntroScreen(): Screen
}
