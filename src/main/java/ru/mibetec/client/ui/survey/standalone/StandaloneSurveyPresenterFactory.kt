/*
 * Creates a standalone survey presenter, passing the given survey repository and localized strings
 * to its constructor.
 */
package ru.mibetec.client.ui.survey.standalone

import app.localization.LocalizedStrings
import ru.mibetec.model.survey.SurveyRepository

class StandaloneSurveyPresenterFactory {
    fun createPresenter(
        fragment: StandaloneSurveyFragment,
        surveyProvider: SurveyRepository,
        strings: LocalizedStrings,
    ): StandaloneSurveyPresenter {
        return StandaloneSurveyPresenter(surveyProvider, strings)
    }
}
