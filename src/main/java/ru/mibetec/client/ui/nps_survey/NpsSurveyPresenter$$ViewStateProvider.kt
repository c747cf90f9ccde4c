package ru.mibetec.client.ui.nps_survey

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the NpsSurveyViewState that Moxy uses to queue and replay view commands.
 */
open class `NpsSurveyPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return NpsSurveyViewState()
    }
}
