/*
 * Contract for sending, saving, checking and fetching surveys through lazy Rx types. Callers can
 * only read currentSurvey.
 */
package ru.mibetec.model.survey

import io.reactivex.Completable
import io.reactivex.Single
import ru.mibetec.base.utils.Optional
import survey.Survey

interface SurveyRepository {

    fun submitEmptySurvey(): Completable

    fun submitSurvey(survey: Survey): Completable

    fun saveSurvey(survey: Survey): Completable

    fun hasSavedSurvey(): Single<Boolean>

    fun queryRequiredSurvey(): Single<Optional<Survey>>

    val currentSurvey: Survey?
}
