package ru.mibetec.client.ui.onboarding_survey.survey

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the OnboardingSurveyViewState that Moxy uses to queue and replay view commands.
 */
open class `OnboardingSurveyPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return OnboardingSurveyViewState()
    }
}
