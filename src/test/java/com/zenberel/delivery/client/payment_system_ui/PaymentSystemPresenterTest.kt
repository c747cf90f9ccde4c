/*
 * Checks the payment page presenter. On attach it loads the start URL and sets the title.
 * Intermediate URLs produce no result. Reaching the failure URL closes the page and reports
 * Failed. A later cancel closes it again, returns true and reports Cancelled. The page fake logs
 * its calls, and the callback lambda collects every result.
 */
package com.zenberel.delivery.client.payment_system_ui

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.localization.TranslatedStrings
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.model.base.NetworkResource
import ru.mibetec.base.translations.TranslationsSource
import ru.mibetec.base.translations.local.Translation

@RunWith(RobolectricTestRunner::class)
class PaymentSystemPresenterTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    private object NoTranslations : TranslationsSource {
        override val translations: List<Translation> = emptyList()
        override fun getResource(): NetworkResource<List<Translation>> = throw UnsupportedOperationException()
    }

    private class Page : PaymentSystemView {
        val calls = mutableListOf<String>()
        override fun loadUrl(url: String) { calls += "load $url" }
        override fun close() { calls += "close" }
        override fun setTitle(text: String) { calls += "title $text" }
    }

    @Test
    fun paymentPageEndsTheFlowOnlyAtTheSuccessOrFailureUrl() {
        val results = mutableListOf<PaymentSystemView.Result>()
        // The test treats the three URLs as start, success and failure, in that order: the first
        // is loaded and the third ends the flow as Failed.
        val presenter = PaymentSystemPresenter(
            PaymentSystemView.FlowParameters("https://pay.test/start", "https://pay.test/ok", "https://pay.test/fail"),
            { results += it },
            TranslatedStrings(NoTranslations, context, Locale.ENGLISH)
        )
        val page = Page()

        // The URL is loaded before the title is set, and both happen on attach.
        presenter.attachView(page)
        assertEquals(
            listOf("load https://pay.test/start", "title " + context.getString(R.string.payment_system_flow_title)),
            page.calls
        )

        // A URL that matches neither end URL, such as a verification step, must leave the results
        // empty.
        presenter.onUrlChanged("https://pay.test/3ds")
        assertTrue(results.isEmpty())
        presenter.onUrlChanged("https://pay.test/fail")
        assertEquals("close", page.calls.last())
        // single() requires that exactly one result exists at this point.
        assertTrue(results.single() is PaymentSystemView.Result.Failed)

        // The log is cleared so that the next check sees only what cancel does.
        page.calls.clear()
        // Cancel still returns true and closes after the flow has already failed. It adds a second
        // result, so last() is checked rather than single().
        assertTrue(presenter.onCancel())
        assertEquals(listOf("close"), page.calls)
        assertTrue(results.last() is PaymentSystemView.Result.Cancelled)
    }
}
