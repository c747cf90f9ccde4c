/*
 * Drives the report-a-problem screen end to end through the UI, from login through the About
 * screen, the topic dialog, the comment field and submit. sendReport fills the form and runs a
 * hook just before submitting. The hook lets each test stop the backend or attach a missing
 * screenshot. Each test then waits for the success or fail text and inspects the reports the fake
 * backend stored.
 */
package ru.mibetec.client.ui.app_report

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.widget.EditText
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenberel.delivery.client.TestApp
import com.zenberel.delivery.client.ui.Start
import com.zenberel.delivery.client.ui.Taps
import java.io.FileNotFoundException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ph.speedy.express.delivery.client.R
import ru.mibetec.client.model.auth.AuthProvider

/** From About, a topic from the server, a comment and the app's log; create-report stores it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class ReportAProblemTest {

    /**
     * Resets TestApp's build config after each test.
     */
    @After
    fun reset() = TestApp.clearBuildConfig { true }

    /**
     * Returns the report activity after submit. beforeSending runs after the topic and comment are
     * set, so a hook sees a filled form.
     */
    private fun sendReport(beforeSending: (Activity) -> Unit = {}): Activity {
        // Logging in first is what puts client id 101 on the stored report.
        AuthProvider.requireInstance().loginByPhone("639171234567", "secret12").blockingGet()
        val main = Start.main()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.bottom_navigation_profile
        // Lets the profile tab finish loading so its About row can be tapped.
        Start.settle()
        Taps.tap(main.window.decorView, "About the app")
        val about = Start.open<Activity>(shadowOf(main).nextStartedActivity)
        Taps.tap(about.window.decorView, "Report a problem")
        val report = Start.open<Activity>(shadowOf(about).nextStartedActivity)
        report.findViewById<android.view.View>(R.id.topicSelector).performClick()
        Start.settle()
        // The topic list opens as the latest dialog. The first test expects this topic to be
        // stored as id 2.
        Taps.tap(ShadowDialog.getLatestDialog().window!!.decorView, "Wrong price or tariff")
        report.findViewById<EditText>(R.id.commentView).setText("The price changed after I chose a van.")
        beforeSending(report)
        report.findViewById<android.view.View>(R.id.submitButton).performClick()
        return report
    }

    @Test
    fun aReportWithTopicCommentAndLogIsStoredAndTheSuccessScreenShows() {
        val report = sendReport()

        // Polls until the success text appears, with 10 as the limit passed to waitFor.
        Start.waitFor(10) { Start.texts(report).takeIf { "Your report has been sent" in it } }
        // single also asserts that submit stored exactly one report.
        val stored = Start.backend.notifications.reports.single()
        assertEquals(2L, stored.topicId)
        assertEquals("The price changed after I chose a van.", stored.description)
        assertTrue(stored.request.get("log").asString.isNotEmpty())
        assertEquals(101L, stored.clientId)
    }

    @Test
    fun aServerFailureShowsTheFailScreen() {
        // The server goes down just before the report is sent.
        val report = sendReport { Start.backend.stop() }

        // With the backend stopped, the fail text appears and no report is stored.
        Start.waitFor(10) { Start.texts(report).takeIf { "The report could not be sent" in it } }
        assertTrue(Start.backend.notifications.reports.isEmpty())
    }

    @Test
    fun aScreenshotPickedFromTheGalleryThatIsGoneStillLetsTheReportBeSent() {
        // The picker asks the gallery of the user's photos; the photo picked there has since been deleted.
        val report = sendReport { form ->
            Taps.tap(form.window.decorView, "Screenshot")
            // The screenshot button starts an activity for a result, and its intent points at the
            // external images collection.
            val asked = shadowOf(form).nextStartedActivityForResult
            assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, asked.intent.data)
            val gone = Uri.parse("content://media/external/images/media/4242")
            // Opening the picked URI now throws FileNotFoundException, just as for a deleted
            // photo.
            shadowOf(form.contentResolver).registerInputStreamSupplier(gone) { throw FileNotFoundException("$gone") }
            shadowOf(form).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(gone))
        }

        Start.waitFor(10) { Start.texts(report).takeIf { "Your report has been sent" in it } }
        // The report is still stored with its comment, so the unreadable screenshot did not block
        // sending.
        assertEquals("The price changed after I chose a van.", Start.backend.notifications.reports.single().description)
    }
}
