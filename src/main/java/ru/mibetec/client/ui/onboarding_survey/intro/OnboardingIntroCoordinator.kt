/*
 * Declares the three navigation actions that the intro presenter hands off to a parent
 * coordinator.
 */
package ru.mibetec.client.ui.onboarding_survey.intro

interface OnboardingIntroCoordinator {

  fun openSurvey()

  fun skipOnboarding()

  fun close()
}
