/*
 * Builds a SurveyPresenter from the title, description, survey and listener held by a
 * SurveyFragment, plus the strings and auth provider supplied by the caller.
 */
package ru.mibetec.client.ui.survey.shared

import app.localization.LocalizedStrings
import ru.mibetec.client.model.auth.AuthProviderContract

class SurveyPresenterFactory {
    fun createPresenter(
        fragment: SurveyFragment,
        strings: LocalizedStrings,
        authProvider: AuthProviderContract,
    ): SurveyPresenter = SurveyPresenter(
        fragment.title, fragment.description, fragment.survey, fragment.listener,
        strings, authProvider
    )
}
