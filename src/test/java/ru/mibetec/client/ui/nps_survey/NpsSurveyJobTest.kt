/*
 * Logs a client in, opens the dev menu from the profile tab, shows the NPS survey, picks a score,
 * types a comment and submits. It then waits until the test backend holds exactly one saved result
 * and checks its client, score and comment.
 */
package ru.mibetec.client.ui.nps_survey

import android.app.Activity
import android.view.ViewGroup
import android.widget.EditText
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenberel.delivery.client.TestApp
import com.zenberel.delivery.client.ui.Start
import com.zenberel.delivery.client.ui.Taps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ph.speedy.express.delivery.client.R
import ru.mibetec.client.model.auth.AuthProvider

/** The NPS survey (shown from the test build's dev menu): a score and a comment reach the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class NpsSurveyJobTest {

    @After
    fun reset() = TestApp.clearBuildConfig { true }

    @Test
    fun aScoreAndACommentAreStoredBySaveNpsSurveyResult() {
        AuthProvider.requireInstance().loginByPhone("639171234567", "secret12").blockingGet()
        val main = Start.main()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.bottom_navigation_profile
        Start.settle()
        Taps.tap(main.window.decorView, "Dev menu")
        // The dev menu is the activity started by tapping its entry on the profile screen.
        val devMenu = Start.open<Activity>(shadowOf(main).nextStartedActivity)
        Taps.tap(devMenu.window.decorView, "Show NPS survey")
        // The cast is needed because the menu was opened as a plain Activity and the fragment
        // lookup needs a FragmentActivity.
        val survey = Taps.fragment<NpsSurveyFragment>(devMenu as androidx.fragment.app.FragmentActivity).requireView()

        // The button at child index 9 must carry score 9, as the final assertion shows, so the
        // buttons start at score 0.
        survey.findViewById<ViewGroup>(R.id.scoreButtonsView).getChildAt(9).performClick()
        survey.findViewById<EditText>(R.id.commentInput).setText("Fast couriers")
        survey.findViewById<android.view.View>(R.id.submitButton).performClick()

        // singleOrNull yields null until exactly one result is stored, so a duplicate submission
        // would keep the wait from ending.
        val result = Start.waitFor { Start.backend.notifications.npsResults.singleOrNull() }
        // 101 is the id of the client logged in above.
        assertEquals(listOf(101L, 9, "Fast couriers"), listOf(result.clientId, result.score, result.comment))
    }
}
