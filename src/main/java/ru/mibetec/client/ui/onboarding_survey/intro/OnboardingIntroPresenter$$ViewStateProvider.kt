package ru.mibetec.client.ui.onboarding_survey.intro

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the OnboardingIntroViewState that Moxy uses to queue and replay view commands.
 */
open class `OnboardingIntroPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return OnboardingIntroViewState()
    }
}
