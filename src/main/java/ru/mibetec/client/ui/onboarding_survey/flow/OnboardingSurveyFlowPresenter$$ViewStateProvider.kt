package ru.mibetec.client.ui.onboarding_survey.flow

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the OnboardingSurveyFlowViewState that Moxy uses to queue and replay view commands.
 */
open class `OnboardingSurveyFlowPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return OnboardingSurveyFlowViewState()
    }
}
