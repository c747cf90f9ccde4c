/*
 * Drives the survey's closing screen. When the first view attaches, it fetches localized title,
 * body and primary-button text and pushes them into the view state. Back clicks call the
 * coordinator's close and continue clicks call its openMain.
 */
package ru.mibetec.client.ui.onboarding_survey.outro

import app.localization.LocalizedStrings
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.base.BaseMoxyPresenter

class OnboardingOutroPresenter(
    private val coordinator: OnboardingOutroCoordinator,
    private val strings: LocalizedStrings,
) : BaseMoxyPresenter<OnboardingOutroView>() {

  override fun onFirstViewAttach() {
    super.onFirstViewAttach()

    viewState.setTitle(strings.getString(R.string.onboarding_survey_outro_title))
    viewState.setBodyText(strings.getString(R.string.onboarding_survey_outro_body))
    viewState.setPrimaryButtonText(strings.getString(R.string.onboarding_survey_outro_primary_button))
  }

  fun onBackClicked() {
    coordinator.close()
  }

  fun onContinueClicked() {
    coordinator.openMain()
  }
}
