/*
 * Keeps survey answers in a local store and sends them to the survey API. Answers can be sent at
 * once through submitSurvey, or saved and sent later by submitSavedSurvey whenever the user state
 * has a value. queryRequiredSurvey fetches an unfinished survey and caches it in currentSurvey. A
 * successful submitSurvey sets analytics and clears that cache.
 */
package ru.mibetec.model.survey

import android.annotation.SuppressLint
import io.reactivex.Completable
import io.reactivex.Single
import app.logging.Logger2
import ru.mibetec.base.utils.ExponentialBackoff
import ru.mibetec.base.utils.Optional
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.client.model.shared.survey.UserType
import ru.mibetec.model.analytics.AnalyticsTracker
import ru.mibetec.model.analytics.events.SegmentationCompletedAsBusinessEvent
import ru.mibetec.model.analytics.events.SegmentationCompletedAsPersonEvent
import ru.mibetec.model.analytics.properties.UserProperties
import ru.mibetec.model.survey.remote.SurveyApi
import app.core.Schedulers
import survey.SelectedAnswerDto
import survey.SurveyResultRequest
import app.survey.db.SurveyAnswerRecord
import app.survey.db.SurveyAnswerStore
import survey.Survey

@SuppressLint("CheckResult")
class SurveyProvider(
    val api: SurveyApi,
    private val answersDao: SurveyAnswerStore,
    private val authProvider: AuthProviderContract
) : SurveyRepository {

    /**
     * Set only by queryRequiredSurvey when the survey has questions, and reset to null after
     * submitSurvey succeeds.
     */
    override var currentSurvey: Survey? = null

    init {
        // Answers saved before login are sent once a user is logged in
        authProvider
            .observeCurrentUserState()
            .filter { it.value != null }
            .switchMapCompletable {
                Logger2.debug { "User logged in. Sending survey results" }
                // switchMapCompletable cancels a submission still in progress when a new logged-in
                // state arrives.
                submitSavedSurvey()
            }.subscribe(
                { Logger2.debug { "Survey results submitted" } },
                { Logger2.error(it) { "Failed to submit survey on auth change" } }
            )
    }

    /**
     * When the store is empty, the filtered Maybe completes without a request, but clear still
     * runs afterwards. Any failure in reading, sending or clearing is retried with
     * ExponentialBackoff, and each retry starts again from the read.
     */
    fun submitSavedSurvey(): Completable =
        Single
            .fromCallable { answersDao.getAnswers().map { SelectedAnswerDto(it.questionId, it.selectedAnswer) } }
            .subscribeOn(Schedulers.databaseScheduler)
            .filter { it.isNotEmpty() }
            .flatMapCompletable {
                api.submitSurveyResult(SurveyResultRequest(it)).ignoreElement()
            }
            .andThen(Completable.fromAction { answersDao.clear() }.subscribeOn(Schedulers.databaseScheduler))
            .retryWhen(ExponentialBackoff())

    /**
     * Leaves the local store, analytics and currentSurvey untouched.
     */
    override fun submitEmptySurvey(): Completable {
        return api.submitSurveyResult(SurveyResultRequest(emptyList())).ignoreElement()
    }

    override fun submitSurvey(survey: Survey): Completable {
        // PERSON sends only the single question's answer, while any other or null type sends every
        // question. A missing question or answer throws from this call itself, not through the
        // Completable.
        val answers = if (survey.userType == UserType.PERSON) {
            val question = survey.question!!
            listOf(
                SelectedAnswerDto(
                    question.questionId,
                    question.answer!!.answerId
                )
            )
        } else {
            survey.questions.map { question ->
                SelectedAnswerDto(
                    question.questionId,
                    question.answer!!.answerId
                )
            }
        }

        return api.submitSurveyResult(SurveyResultRequest(answers))
            .doOnSuccess {
                // Runs only after the request succeeds. The property is set only when the user
                // type has an analyticsValue.
                survey.userType?.analyticsValue?.let { userType ->
                    AnalyticsTracker.setUserProperty(UserProperties.DeliveryPurposeProperty(userType))
                }
                when (survey.userType) {
                    UserType.PERSON -> AnalyticsTracker.track(SegmentationCompletedAsPersonEvent)
                    UserType.BUSINESS -> AnalyticsTracker.track(SegmentationCompletedAsBusinessEvent)
                    else -> Unit
                }
                currentSurvey = null
            }.ignoreElement()
    }

    /**
     * Clearing first makes each save replace the stored answers rather than add to them.
     * Unanswered questions are skipped, so 3 questions with 2 answers store 2 records.
     */
    override fun saveSurvey(survey: Survey): Completable =
        Completable.fromAction {
            val answers = survey.questions
                .filter { it.answer != null }
                .map { SurveyAnswerRecord(it.questionId, it.answer!!.answerId) }
            answersDao.clear()
            answersDao.setAnswers(answers)
        }.subscribeOn(Schedulers.databaseScheduler)

    override fun hasSavedSurvey() =
        Single.fromCallable {
            answersDao.getAnswers().isNotEmpty()
        }.subscribeOn(Schedulers.databaseScheduler)

    override fun queryRequiredSurvey(): Single<Optional<Survey>> {
        return api.queryUnfinishedSurvey()
            .map {
                // A null or empty question list gives an empty Optional and leaves currentSurvey
                // as it was.
                if (it.questions.isNullOrEmpty()) {
                    Optional<Survey>()
                } else {
                    val survey = Survey(it)
                    currentSurvey = survey
                    Optional(survey)
                }
            }
    }
}
