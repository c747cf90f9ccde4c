/*
 * Builds the intro presenter by finding its coordinator among the fragment's ancestors. It reads
 * each parent's presenter, whether the parent is a plain or a bottom-panel Moxy fragment, and
 * stops at the first presenter that implements OnboardingIntroCoordinator. If none matches, error
 * throws IllegalStateException, so this fragment must be hosted inside such a flow.
 */
package ru.mibetec.client.ui.onboarding_survey.intro

import factory.PresenterFactory
import app.localization.LocalizedStrings
import ru.mibetec.base.ui.base.BaseMoxyBottomPanelFlowFragment
import ru.mibetec.base.ui.base.BaseMoxyFragment

class OnboardingIntroPresenterProvider : PresenterFactory<OnboardingIntroFragment>() {

  fun createPresenter(
      fragment: OnboardingIntroFragment,
      strings: LocalizedStrings,
  ): OnboardingIntroPresenter {
    // Walks up the parent fragments until one has a presenter acting as the coordinator.
    var parentFragment = fragment.parentFragment
    while (parentFragment != null) {
      // A parent of neither base type yields null here and the loop moves up past it.
      val parentPresenter = (parentFragment as? BaseMoxyFragment<*>)?.presenter
          ?: (parentFragment as? BaseMoxyBottomPanelFlowFragment<*>)?.presenter
      if (parentPresenter is OnboardingIntroCoordinator) {
        return OnboardingIntroPresenter(parentPresenter, strings)
      }
      parentFragment = parentFragment.parentFragment
    }
    error(
        "Fragment ${fragment::class.java.simpleName} has no parent " +
            "coordinator of ${OnboardingIntroCoordinator::class.simpleName}"
    )
  }
}
