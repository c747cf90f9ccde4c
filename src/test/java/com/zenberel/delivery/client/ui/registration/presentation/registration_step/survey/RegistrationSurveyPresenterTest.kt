/*
 * Tests the registration survey presenter on the plain JVM, with fake strings, a fake coordinator
 * and a fake view. A one-question survey is parsed from JSON with Gson. The test checks the title
 * shown on attach and that the next button stays inactive while the question is unanswered. It
 * then checks that answering and reporting the change activates the button and hands the same
 * survey object back to the coordinator.
 */
package com.zenberel.delivery.client.ui.registration.presentation.registration_step.survey

import app.localization.LocalizedStrings
import com.google.gson.Gson
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.FabButtonState
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import ph.speedy.express.delivery.client.R
import survey.Survey
import survey.SurveyResponse

class RegistrationSurveyPresenterTest {

    private object Strings : LocalizedStrings {
        override val locale: Locale = Locale.ENGLISH
        /**
         * Returns "#" plus the resource id, so a shown title can be compared against the id that
         * produced it.
         */
        override fun getString(id: Int) = "#$id"
        override fun formatHtml(id: Int, namedArguments: Map<String, CharSequence>) = throw UnsupportedOperationException()
        override fun formatNamed(id: Int, namedArguments: Map<String, String>) = throw UnsupportedOperationException()
        override fun errorMessage(errorCode: String) = throw UnsupportedOperationException()
        override fun formatPositional(id: Int, vararg formatArgs: String) = throw UnsupportedOperationException()
        override fun parameterErrorMessage(parameterErrorCode: String) = throw UnsupportedOperationException()
        override fun translate(translationName: String): String? = null
    }

    private class Registration(val survey: Survey) : RegistrationSurveyCoordinator {
        var handedBack: Survey? = null
        /**
         * The presenter reads the survey from here.
         */
        override fun getUserProfile() = survey
        override fun setSurvey(survey: Survey?) { handedBack = survey }
        override fun completeStep() {}
    }

    private class Step : RegistrationSurveyView {
        var title = ""
        var fab: FabButtonState? = null
        override fun showSurvey(title: String, description: String, survey: Survey) { this.title = title }
        override fun setFabButtonState(buttonState: FabButtonState) { fab = buttonState }
    }

    @Test
    fun theNextButtonActivatesOnceTheSurveyIsAnswered() {
        // The survey has one question with one possible answer, so each single() call below has
        // exactly one item to pick.
        val survey = Survey(Gson().fromJson(
            """{"survey":[{"question_id":1,"question_code":"for_what","question":"What for?",
               "answers":[{"answer_id":7,"answer_code":"personal","answer":"For myself"}]}]}""",
            SurveyResponse::class.java
        ))
        val registration = Registration(survey)
        val presenter = RegistrationSurveyPresenter(Strings, registration)
        val step = Step()
        presenter.attachView(step)
        assertEquals("#${R.string.survey_title_during_registration}", step.title)

        presenter.refreshFabState()
        assertEquals(FabButtonState.INACTIVE, step.fab)

        // The answer is set directly on the question's field before the presenter is told of the
        // change.
        survey.questions.single().answer = survey.questions.single().answers.single()
        presenter.onSurveyChanged(survey)
        assertEquals(FabButtonState.ACTIVE, step.fab)
        // assertSame requires that the coordinator receives the very instance the presenter was
        // given.
        assertSame(survey, registration.handedBack)
    }
}
