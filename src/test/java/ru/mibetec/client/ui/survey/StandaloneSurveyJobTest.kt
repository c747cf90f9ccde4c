/*
 * Opens the stand-alone survey from the dev menu, answers both questions, and submits while the
 * backend refuses to save survey results. After checking the outage message, the test clears the
 * outage and submits again. It expects the thank-you text, exactly one stored result, and two save
 * requests answered by the backend.
 */
package ru.mibetec.client.ui.survey

import android.view.View
import com.zenberel.delivery.client.TestApp
import com.zenberel.delivery.client.ui.Start
import com.zenberel.delivery.client.ui.survey.StandaloneSurveyActivity
import com.zenberel.delivery.client.ui.test_utils.DevMenu
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ph.speedy.express.delivery.client.R

/** The stand-alone survey, opened from the dev menu; its retry after a failed save. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class, qualifiers = "h1600dp")
class StandaloneSurveyJobTest {

    @After
    fun reset() = TestApp.clearBuildConfig { true }

    @Test
    fun itShowsTheServersQuestionsAndTheServerStoresTheClientsAnswers() {
        val menu = DevMenu.open(Start.main())
        DevMenu.tap(menu, "Show standalone survey")
        // The menu starts the survey activity only after the tap is handled, so the wait repeats
        // until an activity has been started.
        val survey = Start.open<StandaloneSurveyActivity>(Start.waitFor { shadowOf(menu).nextStartedActivity })

        assertTrue(Start.texts(survey).containsAll(listOf("What do you send?", "Goods for my business")))
        DevMenu.tap(survey, "Goods for my business")
        DevMenu.tap(survey, "Up to 10")
        // The server cannot store it at first: the message shows, and the retry sends the answers again.
        Start.backend.core.outages.add("save-survey-result")
        // The same action button sends the answers both times.
        survey.findViewById<View>(R.id.actionButton).performClick()
        Start.settle()
        assertTrue(Start.texts(survey).contains("The service is temporarily unavailable"))
        // The outage is cleared before the retry, so only the second save can succeed.
        Start.backend.core.outages.clear()
        survey.findViewById<View>(R.id.actionButton).performClick()
        Start.settle()

        assertTrue(Start.texts(survey).contains("Thank you for your answers!"))
        assertEquals(mapOf(1 to 12, 2 to 21), Start.backend.core.surveyResults.values.single())
        // Both saves count as answered, the refused one included, so two requests mean one failure
        // and one retry.
        assertEquals(2, Start.backend.answered.count { it == "POST save-survey-result" })
    }
}
