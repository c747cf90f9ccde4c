package ru.mibetec.client.ui.survey.shared

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the SurveyViewState that Moxy uses to queue and replay view commands.
 */
open class `SurveyPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return SurveyViewState()
    }
}
