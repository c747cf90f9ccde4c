/*
 * Contract the password step's presenter uses to read and store registration data and to advance
 * the flow.
 */
package com.zenberel.delivery.client.ui.registration.presentation.registration_step.password

import survey.Survey

interface PasswordCoordinator {

    fun savePassword(password: String?)

    fun getUserProfile(): Survey?

    fun setSurvey(survey: Survey?)

    fun getLastName(): String?

    fun goNext()
}
