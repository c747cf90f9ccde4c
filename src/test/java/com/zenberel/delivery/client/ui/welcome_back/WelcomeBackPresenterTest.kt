/*
 * Tests the presenter made by WelcomeBackPresenterFactory against a fake view and a fake string
 * source. Attaching the view must push the title, the body and then the accept-button text, in
 * that order, and onAccept must then close the popup. The calls must come in that order: attach
 * first, accept after.
 */
package com.zenberel.delivery.client.ui.welcome_back

import app.localization.LocalizedStrings
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ph.speedy.express.delivery.client.R

class WelcomeBackPresenterTest {

    /** Every string is its resource id, so the test can tell which one the presenter asked for. */
    private object Strings : LocalizedStrings {
        override val locale: Locale = Locale.ENGLISH
        /**
         * Turns an id into text the assertions can predict; for id 42 the result is "#42".
         */
        override fun getString(id: Int) = "#$id"
        /**
         * The remaining lookups throw, so a presenter that reached for formatted, HTML or error
         * strings instead of getString would fail the test.
         */
        override fun formatHtml(id: Int, namedArguments: Map<String, CharSequence>) = throw UnsupportedOperationException()
        override fun formatNamed(id: Int, namedArguments: Map<String, String>) = throw UnsupportedOperationException()
        override fun errorMessage(errorCode: String) = throw UnsupportedOperationException()
        override fun formatPositional(id: Int, vararg formatArgs: String) = throw UnsupportedOperationException()
        override fun parameterErrorMessage(parameterErrorCode: String) = throw UnsupportedOperationException()
        override fun translate(translationName: String): String? = null
    }

    /**
     * Records each shown text in call order, so the assertion checks both which strings were shown
     * and their sequence.
     */
    private class Popup : WelcomeBackView {
        val shown = mutableListOf<String>()
        var closed = false
        override fun showTitle(title: String) { shown += title }
        override fun showBody(body: String) { shown += body }
        /**
         * The button text arrives as a CharSequence and is turned into a String, so the recorded
         * list compares equal to plain expected strings.
         */
        override fun showAcceptButtonText(title: CharSequence) { shown += title.toString() }
        override fun closePopup() { closed = true }
    }

    @Test
    fun showsTheGreetingAndClosesOnAccept() {
        val presenter = WelcomeBackPresenterFactory().create(Strings)
        val popup = Popup()
        presenter.attachView(popup)
        assertEquals(
            listOf(
                "#${R.string.welcome_back_popup_title}",
                "#${R.string.welcome_back_popup_body}",
                "#${R.string.welcome_back_popup_accept_button}"
            ),
            popup.shown
        )
        presenter.onAccept()
        assertTrue(popup.closed)
    }
}
