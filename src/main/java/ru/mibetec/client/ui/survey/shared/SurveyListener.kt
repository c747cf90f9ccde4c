/*
 * Lets a host receive the Survey once the user submits it.
 */
package ru.mibetec.client.ui.survey.shared

import survey.Survey

interface SurveyListener {
    fun onSurveySubmitted(survey: Survey)
}
