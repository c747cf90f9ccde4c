/*
 * Commands the survey presenter sends to its fragment. By default each command is kept in Moxy's
 * view state, and the latest one is replayed when a view reattaches.
 */
package com.zenberel.delivery.client.ui.registration.presentation.registration_step.survey

import survey.Survey
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.FabButtonState
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface RegistrationSurveyView : MvpView {
    /**
     * Not replayed when a view reattaches, so a recreated fragment gets no second embed call.
     */
    @OneExecution
    fun showSurvey(title: String, description: String, survey: Survey)
    fun setFabButtonState(buttonState: FabButtonState)
}
