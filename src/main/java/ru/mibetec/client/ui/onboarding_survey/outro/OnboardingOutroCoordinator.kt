/*
 * Navigation actions and nullable survey progress that the outro screen expects from its parent
 * coordinator.
 */
package ru.mibetec.client.ui.onboarding_survey.outro

import survey.Survey

interface OnboardingOutroCoordinator {

  fun openMain()

  fun close()

  fun getProgress(): Survey?
}
