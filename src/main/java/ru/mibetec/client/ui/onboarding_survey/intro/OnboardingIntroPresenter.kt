/*
 * Drives the intro screen. On first attach it sends the localized title, body and both button
 * labels to the view and records a screen-shown analytics event. After that, each user action
 * becomes a single call on the coordinator passed in by its parent. It holds no state of its own.
 */
package ru.mibetec.client.ui.onboarding_survey.intro

import app.localization.LocalizedStrings
import resources.OnboardingStringIds
import ru.mibetec.base.ui.base.BaseMoxyPresenter
import ru.mibetec.model.analytics.AnalyticsTracker
import ru.mibetec.model.analytics.events.OnboardingEvents.FlowType
import ru.mibetec.model.analytics.events.OnboardingSkipTapped
import ru.mibetec.model.analytics.events.OnboardingStartScreenShownEvent

class OnboardingIntroPresenter(
    private val coordinator: OnboardingIntroCoordinator,
    private val strings: LocalizedStrings,
) : BaseMoxyPresenter<OnboardingIntroView>() {

  /**
   * Runs once per presenter, not on every reattach; the view's AddToEndSingle strategy replays
   * these texts to a recreated view.
   */
  override fun onFirstViewAttach() {
    super.onFirstViewAttach()

    viewState.setTitle(strings.getString(OnboardingStringIds.title))
    viewState.setBodyText(strings.getString(OnboardingStringIds.body))
    viewState.setPrimaryButtonText(strings.getString(OnboardingStringIds.primaryButton))
    viewState.setSecondaryButtonText(strings.getString(OnboardingStringIds.secondaryButton))

    AnalyticsTracker.track(OnboardingStartScreenShownEvent(FlowType.SURVEY))
  }

  fun onBackClicked() {
    coordinator.close()
  }

  fun onLaterClicked() {
    coordinator.skipOnboarding()
  }

  fun onStartSurveyClicked() {
    coordinator.openSurvey()
    AnalyticsTracker.track(OnboardingSkipTapped())
  }
}
