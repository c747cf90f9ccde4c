/*
 * Checks the report success and fail presenters together. Each presenter shows its texts on attach
 * and passes its button presses to one shared flow object. The object implements both the exit
 * listener and the fail coordinator. A single calls list records view calls and flow calls in the
 * order they happen, so the assertion checks ordering across both screens. Only the success title
 * is translated, and the other texts are expected to come from string resources.
 */
package ru.mibetec.client.ui.app_report

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.localization.TranslatedStrings
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.model.base.NetworkResource
import ru.mibetec.base.translations.TranslationsSource
import ru.mibetec.base.translations.local.Translation
import ru.mibetec.client.ui.app_report.fail.AppReportFailPresenter
import ru.mibetec.client.ui.app_report.fail.AppReportFailView
import ru.mibetec.client.ui.app_report.success.AppReportSuccessPresenter
import ru.mibetec.client.ui.app_report.success.AppReportSuccessView

@RunWith(RobolectricTestRunner::class)
class AppReportResultScreensTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Holds a translation for the success title only. The assertion expects every other text to
     * equal its string resource.
     */
    private val strings = TranslatedStrings(
        object : TranslationsSource {
            override val translations = listOf(Translation("app_report_success_title", "Report received"))
            // Throws if the strings ever ask to reload, so the test relies on the fixed list
            // alone.
            override fun getResource(): NetworkResource<List<Translation>> = throw UnsupportedOperationException()
        },
        context,
        Locale.ENGLISH
    )

    private val calls = mutableListOf<String>()

    /**
     * One object serves both presenters, so "close" from each screen lands in the same list.
     */
    private val flow = object : AppReportScreenFactory.ReportFlowExitListener,
        AppReportScreenFactory.FailScreenCoordinator {
        override fun onClose() { calls += "close" }
        override fun onRetry() { calls += "retry" }
    }

    @Test
    fun successAndFailScreensShowTheirTextsAndHandTheButtonsToTheFlow() {
        val success = AppReportSuccessPresenter(flow, strings)
        // The title and message are expected in the list before "close", so attaching alone must
        // make the presenter show them.
        success.attachView(object : AppReportSuccessView {
            override fun showTitle(text: String) { calls += "title:$text" }
            override fun showMessage(text: String) { calls += "message:$text" }
        })
        // The success screen's only button ends the flow through onClose.
        success.onButtonClicked()

        val fail = AppReportFailPresenter(flow, strings)
        fail.attachView(object : AppReportFailView {
            override fun showTitle(text: String) { calls += "title:$text" }
            override fun showSubtitle(text: String) { calls += "subtitle:$text" }
            override fun showRetryButtonText(text: String) { calls += "retryText:$text" }
        })
        // Retry and close are forwarded in call order: "retry", then "close".
        fail.onRetry()
        fail.onClose()

        assertEquals(
            listOf(
                "title:Report received",
                "message:" + context.getString(R.string.app_report_success_message),
                "close",
                "title:" + context.getString(R.string.app_report_title),
                "subtitle:" + context.getString(R.string.app_report_subtitle),
                "retryText:" + context.getString(R.string.app_report_retry_button),
                "retry",
                "close",
            ),
            calls
        )
    }
}
