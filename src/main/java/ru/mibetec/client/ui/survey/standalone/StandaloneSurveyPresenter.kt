package ru.mibetec.client.ui.survey.standalone

import app.ui.util.toErrorMessage
import app.localization.LocalizedStrings
import logging.Logger
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.model.network.error.ApiException
import ru.mibetec.base.ui.base.BaseMoxyPresenter
import ru.mibetec.base.utils.ExponentialBackoff
import ru.mibetec.model.analytics.AnalyticsTracker
import ru.mibetec.model.survey.SurveyRepository
import app.core.AppSchedulers
import survey.Survey
import surveyresources.SurveyStringRes

/**
 * Keeps the completion flag so that a view attached after a successful submit shows the thank-you
 * state instead of the form.
 */
class StandaloneSurveyPresenter(
    private val surveyProvider: SurveyRepository,
    val strings: LocalizedStrings,
) : BaseMoxyPresenter<StandaloneSurveyView>() {

    private var surveyCompleted: Boolean = false
    /**
     * Set only in onFirstViewAttach. If no survey was found, it stays unset and reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var survey: Survey

    fun onActionButtonClicked() {
        surveyProvider.submitSurvey(survey)
            .observeOn(AppSchedulers.mainThread())
            .doOnSubscribe {
                viewState.showLoading()
                viewState.showCompletedState()
                viewState.hideErrorMessage()
            }
            .doFinally(::hideLoading)
            .subscribe(
                ::onSurveyCompleted,
                { error: Throwable ->
                    // An error other than the server's shows the general error text.
                    val message = (error as? ApiException)?.apiErrors?.joinToString(", ") {
                        it.toErrorMessage(strings)
                    } ?: strings.getString(R.string.general_error_text)
                    viewState.showError(message)
                    viewState.hideActionButton()
                    viewState.showRetryAction()
                },
            )
            .addUntilDestroy()
    }

    private fun onSurveyCompleted() {
        val surveyTarget = survey.getSurveyTargetEnum()
        AnalyticsTracker.trackWithParamsDefaultContext(
            AnalyticsTracker.AnalyticsEvent.SEGMENTATION_COMPLETED, mapOf("user_type" to surveyTarget?.analyticsValue),
        )
        // Set before the view updates. onCloseButtonClicked reads it, so a submitted survey is
        // never also reported as skipped.
        surveyCompleted = true
        viewState.showThankYou()
        viewState.hideActionButton()
        viewState.showSuccessMessage(strings.getString(SurveyStringRes.survey_success_message))
    }

    override fun onFirstViewAttach() {
        val firstSurvey = surveyProvider.currentSurvey
        // With no survey, the screen closes before super.onFirstViewAttach runs, and no analytics
        // or content is shown.
        if (firstSurvey == null) {
            Logger.error { "Missing survey in SurveyProvider" }
            viewState.closeScreen()
            return
        } else {
            survey = firstSurvey
        }
        super.onFirstViewAttach()
        AnalyticsTracker.trackDefaultContext(AnalyticsTracker.AnalyticsEvent.SEGMENTATION_OPENED)
        viewState.showTitle(strings.getString(SurveyStringRes.survey_title))
        viewState.showSubtitle(strings.getString(SurveyStringRes.survey_subtitle))
        // Restores the finished state when the survey was already submitted, instead of showing
        // the form again.
        if (surveyCompleted) {
            viewState.showThankYou()
            viewState.showCompletedState()
            viewState.hideActionButton()
            viewState.showSuccessMessage(strings.getString(SurveyStringRes.survey_success_message))
        } else {
            viewState.showSurvey(
                title = strings.getString(SurveyStringRes.survey_question),
                subtitle = strings.getString(SurveyStringRes.survey_required),
                survey = survey,
            )
            viewState.showSubmitButton()
            viewState.showRetryAction()
            viewState.hideActionButton()
            showSurveyContent(survey)
        }
    }

    fun onCloseButtonClicked() {
        // Only an unfinished survey is reported as skipped. The screen closes at once without
        // waiting for this request.
        if (!surveyCompleted) {
            surveyProvider
                .submitEmptySurvey()
                .retryWhen(ExponentialBackoff())
                .subscribe(::logSurveySkipped) { Logger.error { "Cannot mark survey as skipped" } }
                .disposeOnPause()
        }
        viewState.closeScreen()
    }

    private fun logSurveySkipped() {
        Logger.debug { "Marked survey as skipped" }
    }

    private fun hideLoading() {
        viewState.hideLoading()
    }

    /**
     * A multiple-choice survey gets choice controls; any other survey gets free text input.
     */
    fun showSurveyContent(survey: Survey) {
        if (survey.isMultipleChoice()) {
            viewState.showMultipleChoice()
        } else {
            viewState.showTextInput()
        }
    }
}
