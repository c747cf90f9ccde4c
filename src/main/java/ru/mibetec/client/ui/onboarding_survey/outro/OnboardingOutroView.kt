/*
 * Commands the outro presenter sends; AddToEndSingle replays the latest of each to a recreated
 * view.
 */
package ru.mibetec.client.ui.onboarding_survey.outro

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface OnboardingOutroView : MvpView {

  fun setTitle(text: String)

  fun setBodyText(text: String)

  fun setPrimaryButtonText(text: String)
}
