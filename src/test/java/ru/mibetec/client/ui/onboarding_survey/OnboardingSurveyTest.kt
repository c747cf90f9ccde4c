package ru.mibetec.client.ui.onboarding_survey

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenberel.delivery.client.TestApp
import com.zenberel.delivery.client.ui.Start
import com.zenberel.delivery.client.ui.onboarding_survey.OnboardingSurveyActivity
import com.zenberel.delivery.client.ui.select_region.SelectRegionActivity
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

/** J67: the onboarding survey after the first region selection, with its remote flag on as a tester sets it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class, qualifiers = "h1600dp")
class OnboardingSurveyTest {

    @After
    fun reset() = TestApp.clearBuildConfig { true }

    @Test
    fun afterRegionSelectionItAsksTheServersQuestionsAndTheServerStoresTheAnswers() {
        Start.app.getSharedPreferences("swap_fields", 0).edit().putBoolean("isOnboardingSurveyEnabled", true).commit()
        val main = Start.main()
        val regions = Start.open<SelectRegionActivity>(Start.waitFor { shadowOf(main).nextStartedActivity })
        Start.waitFor { recycler(regions.window.decorView)?.findViewHolderForAdapterPosition(0) }.itemView.performClick()

        val survey = Start.open<OnboardingSurveyActivity>(Start.waitFor { shadowOf(regions).nextStartedActivity })
        assertTrue(Start.texts(survey).containsAll(listOf("Tell us about yourself", "Start", "Skip")))
        survey.findViewById<View>(R.id.nextBtn).performClick()
        Start.settle()
        assertTrue(Start.texts(survey).containsAll(listOf("What will you use deliveries for?", "Personal parcels", "Goods for my business")))
        DevMenu.tap(survey, "Goods for my business")
        survey.findViewById<View>(R.id.nextButton).performClick()
        Start.settle()
        assertTrue(Start.texts(survey).contains("How many deliveries a month for Goods for my business?"))
        DevMenu.tap(survey, "Up to 10")
        survey.findViewById<View>(R.id.nextButton).performClick()
        Start.settle()

        assertTrue(Start.texts(survey).containsAll(listOf("Thank you!", "Continue")))
        assertEquals(mapOf(1 to 12, 2 to 21), Start.backend.core.surveyResults.values.single())
    }

    private fun recycler(view: View): RecyclerView? = view as? RecyclerView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { recycler(group.getChildAt(it)) } }
}
