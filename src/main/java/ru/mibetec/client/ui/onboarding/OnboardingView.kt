/*
 * Moxy view contract for the onboarding screen. Commands default to AddToEndSingle, which keeps
 * only the latest call of each for a reattached view. The page and indicator lists are Skip and
 * are not replayed.
 */
package ru.mibetec.client.ui.onboarding

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.Skip

@AddToEndSingle
interface OnboardingView : MvpView {
  @Skip
  fun showPages(pages: List<OnboardingPage>)

  @Skip
  fun showIndicators(indicators: List<OnboardingPage>)

  fun showTitle(title: String)

  fun showCurrentPage(position: Int)

  fun hideSkipButton()

  fun showNextButton()

  fun showNextText(text: String)

  fun showSkipText(text: String)
}
