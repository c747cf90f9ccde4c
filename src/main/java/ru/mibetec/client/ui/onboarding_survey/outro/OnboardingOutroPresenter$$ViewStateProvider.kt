package ru.mibetec.client.ui.onboarding_survey.outro

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the OnboardingOutroViewState that Moxy uses to queue and replay view commands.
 */
open class `OnboardingOutroPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return OnboardingOutroViewState()
    }
}
