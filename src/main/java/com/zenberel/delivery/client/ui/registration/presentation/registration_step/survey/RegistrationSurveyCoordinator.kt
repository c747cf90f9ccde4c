/*
 * Parent-side contract for supplying, storing and finishing the registration survey step.
 */
package com.zenberel.delivery.client.ui.registration.presentation.registration_step.survey

import survey.Survey

interface RegistrationSurveyCoordinator {
    fun getUserProfile(): Survey?
    fun setSurvey(survey: Survey?)
    fun completeStep()
}
