/*
 * Runs a step-by-step survey by moving an index through the coordinator's Survey. Each question is
 * shown either as its option list or in an answer (editing) state, and the survey is submitted
 * once it is complete or the user type is PERSON. The survey object is read once, changed in place
 * as answers are picked, and saved back through the coordinator after every selection.
 * currentIndex and isEditing together decide what Next, Previous and Back do, and only
 * showCurrentQuestion and showAnswerState set isEditing. Submission goes through the repository
 * stream and ends in onSurveyCompleted or an error message.
 */
package ru.mibetec.client.ui.onboarding_survey.survey

import android.annotation.SuppressLint
import app.core.Schedulers
import app.localization.LocalizedStrings
import app.ui.util.toErrorMessage
import survey.Survey
import survey.SurveyAnswer
import survey.SurveyQuestion
import java.util.regex.Pattern
import ph.speedy.express.delivery.client.R as AppR
import ru.mibetec.base.model.network.error.ApiException
import ru.mibetec.base.ui.base.BaseMoxyPresenter
import ru.mibetec.base.utils.TextFormatter
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.client.model.shared.survey.UserType
import ru.mibetec.model.analytics.AnalyticsTracker
import ru.mibetec.model.analytics.events.OnboardingQuestionAnswered
import ru.mibetec.model.analytics.events.OnboardingQuestionShown
import ru.mibetec.model.survey.SurveyRepository
import util.codec.Base64Decoder
import util.codec.R

class OnboardingSurveyPresenter(
    private val coordinator: OnboardingSurveyCoordinator,
    private val strings: LocalizedStrings,
    private val authProvider: AuthProviderContract,
    private val surveyProvider: SurveyRepository,
    private val base64Decoder: Base64Decoder,
    private val coloredStringReplacer: TextFormatter,
    private val titleSubstitutionColor: Int,
) : BaseMoxyPresenter<OnboardingSurveyView>() {

    /**
     * Read once at construction, so the coordinator must already hold progress when this presenter
     * is created.
     */
    private val survey: Survey = coordinator.getProgress()
    /**
     * Index into survey.questions; when it equals questions.size, showCurrentQuestion updates the
     * buttons but shows no question.
     */
    private var currentIndex = 0
    /**
     * True while the current question is in its answer state rather than its option list.
     */
    private var isEditing = false

    // Colors the first {code} placeholder with the answer given to the question with that code
    private fun substituteColoredTitle(
        title: String
    ): CharSequence {
        // The lazy group takes the text between the first pair of braces, so "Hi {name}!" gives
        // "name"; any later placeholders stay untouched.
        val regex = "\\{(.*?)\\}"
        val descriptionMatcher = Pattern.compile(regex).matcher(title)
        val substitutionCode = if (descriptionMatcher.find()) {
            descriptionMatcher.group(1)
        } else null

        // With no placeholder, or when the referenced question is missing or unanswered, the title
        // is returned unchanged.
        return substitutionCode?.let {
            val value = survey.questions.firstOrNull {
                it.code == substitutionCode
            }?.answer?.value
            value?.let { coloredStringReplacer.format(title, listOf(Triple(substitutionCode, it, titleSubstitutionColor))) }
        } ?: title
    }

    /**
     * Back on the first question leaves the flow; on any other question it acts like Previous.
     */
    fun onBackPressed() {
        if (currentIndex == 0) {
            coordinator.close()
        } else {
            onPreviousClicked()
        }
    }

    fun onNextClicked() {
        val question = survey.questions[currentIndex]
        AnalyticsTracker.track(
            OnboardingQuestionAnswered(
                question.code,
                question.answer?.code,
                question.answer?.value,
            )
        )

        // Submission is checked before navigation, so a PERSON user submits on the first Next,
        // whatever questions remain.
        if (survey.isComplete() || survey.userType == UserType.PERSON) {
            submitSurvey()
            return
        }

        // In the answer state, Next always moves on to the following question.
        if (isEditing) {
            currentIndex++
            showCurrentQuestion()
        } else {
            val placeholder = question.answer?.inputHint
            val isEmployeeCount = question.code == "for_what"
            // Answers without an input hint, and the for_what question, skip the answer state; a
            // blank hint on question 2 moves straight to question 3.
            if (placeholder.isNullOrBlank() || isEmployeeCount) {
                currentIndex++
                showCurrentQuestion()
            } else {
                showAnswerState()
            }
        }
    }

    /**
     * The answer is stored on the question object itself, so the shared survey already holds it
     * when it is saved at the end.
     */
    fun onAnswerSelected(question: SurveyQuestion, answer: SurveyAnswer) {
        viewState.hideError()
        if (isEditing) {
            // Picking an answer equal to the current one in the answer state returns early,
            // without redrawing or saving.
            if (question.answer == answer) {
                return
            }
            question.answer = answer
            viewState.showSelectedAnswer(question, answer)
            viewState.setAnswerText(answer.value)
            viewState.setInputHint(answer.inputHint ?: "")
            answer.encodedNote?.let {
                viewState.showNote(
                    base64Decoder.decode(it).toString(Charsets.UTF_8)
                )
            }

            showAnswerState()
        } else {
            // In the option list the picked answer is redrawn, and every question except for_what
            // then switches to the answer state at once.
            question.answer = answer
            viewState.updateQuestionAnswer(question, question.answer)
            answer.encodedNote?.let {
                viewState.showNote(
                    base64Decoder.decode(it).toString(Charsets.UTF_8)
                )
            }

            if (question.code != "for_what") {
                showAnswerState()
            }
        }

        coordinator.saveSurvey(survey)
    }

    /**
     * In the answer state Previous returns only to the same question's option list; otherwise it
     * steps back and reopens the earlier question in the state its answer's hint calls for.
     */
    fun onPreviousClicked() {
        if (isEditing) {
            showCurrentQuestion()
        } else {
            currentIndex--
            val placeholder = survey.questions[currentIndex].answer?.inputHint
            if (placeholder.isNullOrBlank()) {
                showCurrentQuestion()
            } else {
                showAnswerState()
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.setToolbarTitle(strings.getString(R.string.toolbar_title))

        showCurrentQuestion()
    }

    /**
     * Shows the stored answer or, when there is none, the first option, but then marks
     * question.answer as selected, so an answer must already be set. The Previous button is always
     * shown here, because Previous leads back to the options.
     */
    fun showAnswerState() {
        isEditing = true
        val question = survey.questions[currentIndex]

        viewState.hideError()
        viewState.showPreviousButton()

        viewState.resetAnswerViews()
        viewState.showQuestionAnswer(question, question.answer ?: question.answers[0])
        viewState.showSelectedAnswer(question, question.answer!!)
        viewState.setAnswerText(question.answer?.value ?: "")
        viewState.setInputHint(question.answer?.inputHint ?: "")
    }

    fun showCurrentQuestion() {
        isEditing = false

        // Reaching questions.size gives null: the Previous button is still updated, but no
        // question, note or analytics event follows.
        val question = if (currentIndex != survey.questions.size) {
            survey.questions[currentIndex]
        } else {
            null
        }

        if (currentIndex > 0) {
            viewState.showPreviousButton()
        } else {
            viewState.hidePreviousButton()
        }

        if (question != null) {
            // Without an answer the Next button stays hidden until onAnswerSelected is called.
            if (question.answer != null) {
                viewState.hideError()
            } else {
                viewState.hideNextButton()
            }
        }

        // Built before the branches so the coloured title reflects answers already stored.
        val description = question?.title?.let { substituteColoredTitle(it) }

        // for_what gets fixed localized title and description texts; every other question hides
        // both, together with the action buttons.
        val handled = if (question != null && question.code == "for_what") {
            viewState.setTitle(strings.getString(R.string.for_what_title))
            viewState.setDescription(strings.getString(R.string.for_what_description))
            viewState.resetAnswerViews()
            true
        } else {
            false
        }

        if (!handled) {
            viewState.hideTitle()
            viewState.hideDescription()
            viewState.hideActionButtons()
        }

        if (question != null) {
            viewState.showQuestion(question, description)
            question.encodedNote?.let {
                viewState.showNote(
                    base64Decoder.decode(it).toString(Charsets.UTF_8)
                )
            }
            AnalyticsTracker.track(OnboardingQuestionShown(question.code))
        }
    }

    /**
     * The loading and success views appear on subscription, before the result is known; doFinally
     * resets the views after either outcome.
     */
    fun submitSurvey() {
        surveyProvider.submitSurvey(survey)
            .subscribeOn(Schedulers.getMainScheduler())
            .doOnSubscribe {
                viewState.showSubmitLoading()
                viewState.hideActionButtons()
                viewState.showSubmitSuccess()
            }
            .doFinally {
                viewState.enableControls()
                viewState.hideLoading()
                viewState.resetAnswerViews()
            }
            .subscribe(
                {
                    AnalyticsTracker.trackWithParamsDefaultContext(
                        AnalyticsTracker.AnalyticsEvent.SEGMENTATION_COMPLETED,
                        mapOf("user_type" to survey.userType?.analyticsValue)
                    )

                    coordinator.onSurveyCompleted()
                },
                { error ->
                    val apiErrors = (error as? ApiException)?.apiErrors
                    // Messages from an ApiException are joined with commas, so two errors give "A,
                    // B"; any other error, or one without API errors, shows the general error
                    // text.
                    val errorTitle = apiErrors?.map { it.toErrorMessage(strings) }?.joinToString(", ")
                        ?: strings.getString(AppR.string.general_error_text)
                    viewState.showError(errorTitle)
                    viewState.hideLoading()
                    viewState.resetAnswerViews()
                }
            )
            .disposeBeforeDestroy()
    }

    /**
     * Gives the view side access to the same localized strings.
     */
    fun getStrings(): LocalizedStrings {
        return strings
    }
}
