/*
 * Gives Moxy a new RegistrationSurveyViewState for this presenter, the object that records view
 * commands and replays them.
 */
package com.zenberel.delivery.client.ui.registration.presentation.registration_step.survey

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `RegistrationSurveyPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return RegistrationSurveyViewState()
    }
}
