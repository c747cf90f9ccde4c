/*
 * Reaches the onboarding survey by two routes and runs both through answer(). One route is the
 * dev-menu entry; the other is the first start with the survey flag set, after a region is picked.
 * answer() checks the intro texts, picks one answer for each of the two server questions, and
 * expects the thank-you outro. It then checks that the backend holds exactly one stored result.
 */
package ru.mibetec.client.ui.onboarding_survey

import android.content.Context
import android.view.View
import com.zenberel.delivery.client.TestApp
import com.zenberel.delivery.client.ui.MainActivity
import com.zenberel.delivery.client.ui.Start
import com.zenberel.delivery.client.ui.onboarding_survey.OnboardingSurveyActivity
import com.zenberel.delivery.client.ui.select_region.SelectRegionActivity
import com.zenberel.delivery.client.ui.select_region.SelectRegionTest
import com.zenberel.delivery.client.ui.test_utils.DevMenu
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ph.speedy.express.delivery.client.R

/** The onboarding survey from the dev menu and after the first region pick: intro, the server's questions, the answers stored, outro. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class, qualifiers = "h1600dp")
class OnboardingSurveyTest {

    @After
    fun reset() = TestApp.clearBuildConfig { true }

    @Test
    fun fromTheDevMenuItAsksTheServersQuestionsAndTheServerStoresTheAnswers() {
        val menu = DevMenu.open(Start.main())
        DevMenu.tap(menu, "Show onboarding survey")
        answer(DevMenu.opened(menu, OnboardingSurveyActivity::class.java))
    }

    @Test
    fun afterTheFirstRegionPickWithItsFlagOnItOpens() {
        // The flag is committed before MainActivity is built, so the first start already sees it.
        Start.app.getSharedPreferences("swap_fields", Context.MODE_PRIVATE).edit().putBoolean("isOnboardingSurveyEnabled", true).commit()
        // Start.splash() supplies the intent the main screen is launched with on a first start.
        val start = Robolectric.buildActivity(MainActivity::class.java, Start.splash()).setup().visible()
        Start.settle()
        // The main screen opens region selection first; picking a region then starts the survey
        // activity.
        val region = Start.open<SelectRegionActivity>(shadowOf(start.get()).nextStartedActivity)
        SelectRegionTest.pick(region, 0)
        answer(Start.open(shadowOf(region).nextStartedActivity))
    }

    private fun answer(survey: OnboardingSurveyActivity) {
        // The intro texts show the survey opened on its intro, before any question.
        assertTrue(Start.texts(survey).containsAll(listOf("Tell us about yourself", "Start", "Skip")))
        survey.findViewById<View>(R.id.nextBtn).performClick()
        Start.settle()
        assertTrue(Start.texts(survey).containsAll(listOf("What will you use deliveries for?", "Personal parcels", "Goods for my business")))
        // DevMenu.tap taps a view by its text on whatever activity it is given, not only the dev
        // menu.
        DevMenu.tap(survey, "Goods for my business")
        survey.findViewById<View>(R.id.nextButton).performClick()
        Start.settle()
        assertTrue(Start.texts(survey).contains("How many deliveries do you send a month?"))
        DevMenu.tap(survey, "Up to 10")
        survey.findViewById<View>(R.id.nextButton).performClick()
        Start.settle()

        assertTrue(Start.texts(survey).containsAll(listOf("Thank you!", "Continue")))
        // values().single() fails unless exactly one result was stored, and its answers must equal
        // this map.
        assertEquals(mapOf(1 to 12, 2 to 21), Start.backend.core.surveyResults.values.single())
    }
}
