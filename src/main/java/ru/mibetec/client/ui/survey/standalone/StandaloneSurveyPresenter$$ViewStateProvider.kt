package ru.mibetec.client.ui.survey.standalone

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the StandaloneSurveyViewState that Moxy uses to queue and replay view commands.
 */
open class `StandaloneSurveyPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return StandaloneSurveyViewState()
    }
}
