/*
 * Builds the survey presenter, reading the order id and previous score from the fragment's
 * arguments.
 */
package ru.mibetec.client.ui.nps_survey

import app.localization.LocalizedStrings
import app.nps.NpsSurveyRepository
import ru.mibetec.model.appconfig.AppConfigRepository

class NpsSurveyPresenterFactory {
    fun createPresenter(
        appConfigProvider: AppConfigRepository,
        npsSurveyProvider: NpsSurveyRepository,
        strings: LocalizedStrings,
        fragment: NpsSurveyFragment,
    ): NpsSurveyPresenter {
        // The "orderId" argument must be present as a Long, while a missing "previousScore"
        // becomes null.
        val orderId = fragment.arguments?.get("orderId") as Long
        val previousScore = fragment.arguments?.get("previousScore") as Int?

        return NpsSurveyPresenter(
            appConfigProvider = appConfigProvider,
            npsSurveyProvider = npsSurveyProvider,
            strings,
            orderId = orderId,
            previousScore = previousScore,
        )
    }
}
