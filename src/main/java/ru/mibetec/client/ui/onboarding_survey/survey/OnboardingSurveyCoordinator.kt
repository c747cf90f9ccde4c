/*
 * Host callbacks for loading, saving, finishing and closing the onboarding survey.
 */
package ru.mibetec.client.ui.onboarding_survey.survey

import survey.Survey

interface OnboardingSurveyCoordinator {
    fun getProgress(): Survey
    fun saveSurvey(survey: Survey)
    fun onSurveyCompleted()
    fun close()
}
