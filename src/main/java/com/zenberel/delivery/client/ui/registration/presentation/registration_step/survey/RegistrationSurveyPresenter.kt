/*
 * Drives the survey step. On first attach it shows the coordinator's survey with a localized title
 * and description. It then turns each reported survey into a FAB state and hands the survey back
 * to the coordinator. Completing the step logs an analytics event with the user type before
 * telling the coordinator.
 */
package com.zenberel.delivery.client.ui.registration.presentation.registration_step.survey

import app.localization.LocalizedStrings
import survey.Survey
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.FabButtonState
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.base.BaseMoxyPresenter
import ru.mibetec.model.analytics.AnalyticsTracker

class RegistrationSurveyPresenter(
    private val strings: LocalizedStrings,
    private val coordinator: RegistrationSurveyCoordinator
) : BaseMoxyPresenter<RegistrationSurveyView>() {
    /**
     * Read once at construction. A null profile makes !! throw, so the coordinator must hold a
     * survey before this presenter is created.
     */
    private val survey = coordinator.getUserProfile()!!

    fun completeSegmentation() {
        // userType may be null, in which case the event carries a null user_type value.
        AnalyticsTracker.trackWithParamsDefaultContext(
            AnalyticsTracker.AnalyticsEvent.REGISTRATION_SEGMENTATION_SUCCESS,
            mapOf("user_type" to survey.userType?.analyticsValue)
        )

        coordinator.completeStep()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showSurvey(
            strings.getString(R.string.survey_title_during_registration),
            strings.getString(R.string.survey_description_during_registration),
            survey
        )
    }

    fun onSurveyChanged(survey: Survey) {
        // A complete survey enables the FAB and anything else disables it, but the coordinator is
        // updated in both cases.
        if (survey.isComplete()) {
            viewState.setFabButtonState(FabButtonState.ACTIVE)
        } else {
            viewState.setFabButtonState(FabButtonState.INACTIVE)
        }
        coordinator.setSurvey(survey)
    }

    fun refreshFabState() {
        // Reuses the survey captured at construction, so the FAB reflects that object and the
        // coordinator receives it again.
        onSurveyChanged(survey)
    }
}
